// Stand-in for TedImagePicker (io.github.ParkSangGwon:tedimagepicker, not served on Maven Central): TedImagePicker.
// Instead of the library's own gallery screen it asks the system picker for images (ActivityResultContracts
// GetContent / GetMultipleContents, through the activity's ActivityResultRegistry).
package gun0912.tedimagepicker.builder;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TedImagePicker {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int maxCount = Integer.MAX_VALUE;
        private String maxCountMessage;

        Builder(Context context) {
            this.context = context;
        }

        /** At most maxCount images; if more are picked, maxCountMessage is shown and the first maxCount kept. */
        public Builder max(int maxCount, String maxCountMessage) {
            this.maxCount = maxCount;
            this.maxCountMessage = maxCountMessage;
            return this;
        }

        public void start(final OnSelectedListener listener) {
            final ComponentActivity activity = findActivity(context);
            if (activity == null) {
                Log.w("TedImagePicker", "no activity to pick images from: " + context);
                return;
            }
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String> l = activity.getActivityResultRegistry().register(
                    "TedImagePicker#" + NEXT_KEY.getAndIncrement(), new ActivityResultContracts.GetContent(), uri -> {
                        launcher[0].unregister();
                        if (uri != null) {
                            listener.onSelected(uri);
                        }
                    });
            launcher[0] = l;
            l.launch("image/*");
        }

        public void startMultiImage(final OnMultiSelectedListener listener) {
            final ComponentActivity activity = findActivity(context);
            if (activity == null) {
                Log.w("TedImagePicker", "no activity to pick images from: " + context);
                return;
            }
            final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<String> l = activity.getActivityResultRegistry().register(
                    "TedImagePicker#" + NEXT_KEY.getAndIncrement(), new ActivityResultContracts.GetMultipleContents(), uris -> {
                        launcher[0].unregister();
                        if (uris == null || uris.isEmpty()) {
                            return;
                        }
                        List<Uri> picked = new ArrayList<>(uris);
                        if (picked.size() > maxCount) {
                            if (maxCountMessage != null) {
                                Toast.makeText(activity, maxCountMessage, Toast.LENGTH_SHORT).show();
                            }
                            picked = new ArrayList<>(picked.subList(0, maxCount));
                        }
                        listener.onSelected(picked);
                    });
            launcher[0] = l;
            l.launch("image/*");
        }

        private static ComponentActivity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof ComponentActivity) {
                    return (ComponentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
