/*
 * Binds a retry layout: a ConstraintLayout root holding a message TextView, a
 * ContentLoadingProgressBar and a retry button, each found once and kept in a public final field.
 * bind checks the three children in order and either returns a full binding or throws for the
 * first one that is absent, so callers never get a binding with a null child.
 */
package com.galvivio.app.wms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.app.wms.ViewIdentifiers;

public final class RetryLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView errorMsg;

    public final ContentLoadingProgressBar progressBar;

    public final AppCompatButton retryButton;

    private RetryLayoutBinding(
        ConstraintLayout rootView,
        TextView errorMsg,
        ContentLoadingProgressBar progressBar,
        AppCompatButton retryButton) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RetryLayoutBinding bind(View rootView) {
        int id;
        // id is set before every lookup so that, on a break, it holds the ID of the child that was
        // not found; for example, a missing progress bar means the retry-button lookup never runs.
        missingId: {
            id = ViewIdentifiers.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = ViewIdentifiers.progress_bar;
            ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ViewIdentifiers.retry_button;
            AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root itself must be a
            // ConstraintLayout or the cast throws.
            return new RetryLayoutBinding((ConstraintLayout) rootView, errorMsg, progressBar,
                    retryButton);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
