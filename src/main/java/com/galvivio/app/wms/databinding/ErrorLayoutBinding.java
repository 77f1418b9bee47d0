/*
 * Binds an error layout whose root is a ConstraintLayout holding a message TextView and a button,
 * and keeps both children in public final fields. Callers pass the inflated root to bind. bind
 * either returns a complete binding or throws, naming the first child it could not find.
 */
package com.galvivio.app.wms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivio.app.wms.ViewIdentifiers;

public final class ErrorLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView errorMsg;

    public final AppCompatButton showInfoButton;

    private ErrorLayoutBinding(
        ConstraintLayout rootView,
        TextView errorMsg,
        AppCompatButton showInfoButton) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.showInfoButton = showInfoButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ErrorLayoutBinding bind(View rootView) {
        int id;
        // Each step writes its ID to id before searching, so a break leaves the ID of the first
        // missing child for the message below.
        missingId: {
            id = ViewIdentifiers.error_msg;
            TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
            if (errorMsg == null) {
                break missingId;
            }

            id = ViewIdentifiers.show_info_button;
            AppCompatButton showInfoButton = ViewBindings.findChildViewById(rootView, id);
            if (showInfoButton == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ErrorLayoutBinding((ConstraintLayout) rootView, errorMsg, showInfoButton);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
