package com.weldazo.maps;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import com.airbnb.lottie.LottieAnimationView;
import com.pnikosis.materialishprogress.ProgressWheel;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The build pipeline end to end: R from res/ by aapt2, a first-commit class compiled and run on Android classes. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderStateViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout root = new FrameLayout(context);

    private <T extends View> T add(T view, int id) {
        view.setId(id);
        root.addView(view, new ViewGroup.LayoutParams(10, 10));
        return view;
    }

    @Test
    public void statesDriveThePlaceholderViewsFoundByTheirIds() {
        View progress = add(new ProgressWheel(context), R.id.progress_wheel);
        View card = add(new FrameLayout(context), R.id.error_screen_card);
        View full = add(new FrameLayout(context), R.id.error_screen_full);
        add(new FrameLayout(context), R.id.error_generic_card);
        add(new LottieAnimationView(context), R.id.kite_animation_view);
        add(new AppCompatButton(context), R.id.btn_retry_full_screen);
        AppCompatButton retry = add(new AppCompatButton(context), R.id.btn_retry_card);
        TextView description = add(new TextView(context), R.id.text_view_desc_card);
        TextView poorInternet = add(new TextView(context), R.id.poi_result_poor_internet_connection_text_view);
        for (int id : new int[] {R.id.layout_progress_error_icon, R.id.image_view_card_alert, R.id.image_view_generic_icon}) {
            add(new ImageView(context), id);
        }
        AppCompatButton[] clicked = new AppCompatButton[1];

        PlaceholderStateView placeholder = new PlaceholderStateView();
        placeholder.attach(context, root, PlaceholderStateView.Style.STYLE_SIMPLE, button -> clicked[0] = button);
        assertEquals(View.GONE, root.getVisibility());

        placeholder.setState(PlaceholderStateView.State.STATE_IN_PROGRESS);
        assertEquals(View.VISIBLE, progress.getVisibility());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, poorInternet.getVisibility());

        placeholder.setState(PlaceholderStateView.State.STATE_SHOW_RETRY);
        assertEquals(View.GONE, poorInternet.getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, full.getVisibility());
        assertEquals("Retry", description.getText().toString());
        retry.performClick();
        assertEquals(retry, clicked[0]);
    }
}
