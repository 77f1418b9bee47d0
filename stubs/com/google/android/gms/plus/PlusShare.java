// Stand-in for play-services-plus (not served on Maven Central): PlusShare.Builder, which builds the share intent
// for the Google+ app (ACTION_SEND / ACTION_SEND_MULTIPLE aimed at its package).
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public final class PlusShare {
    public static final String EXTRA_CONTENT_URL = "com.google.android.apps.plus.CONTENT_URL";
    private static final String PLUS_PACKAGE = "com.google.android.apps.plus";

    private PlusShare() {
    }

    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);
        private final ArrayList<Uri> streams = new ArrayList<>();

        public Builder(Activity launchingActivity) {
            intent.setPackage(PLUS_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            if (launchingActivity != null && launchingActivity.getComponentName() != null) {
                intent.putExtra("com.google.android.gms.plus.intent.extra.INTERNAL_CALLING_PACKAGE",
                        launchingActivity.getComponentName().getPackageName());
            }
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setType(String mimeType) {
            intent.setType(mimeType);
            return this;
        }

        public Builder addStream(Uri streamUri) {
            streams.add(streamUri);
            return this;
        }

        public Builder setContentUrl(Uri uri) {
            intent.putExtra(EXTRA_CONTENT_URL, uri != null ? uri.toString() : null);
            return this;
        }

        public Intent getIntent() {
            if (streams.size() > 1) {
                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            } else if (streams.size() == 1) {
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
            }
            return intent;
        }
    }
}
