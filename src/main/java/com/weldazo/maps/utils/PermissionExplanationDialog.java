/*
 * Shows a dialog that explains why a permission is needed, with Continue and Cancel buttons.
 * showPermissionExplanation inflates the explanation layout, then has bindPermissionView fill its
 * image, title and description from the permission type. It then builds the dialog. Each button
 * dismisses the dialog before calling the matching PermissionDialogCallback method.
 */
package com.weldazo.maps.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.weldazo.maps.R;
import com.weldazo.maps.helper.PermissionUtils;

import timber.log.Timber;

public class PermissionExplanationDialog {
    /**
     * Dismisses before calling back, so the dialog is already closed when onPositive runs.
     */
    private static void onPositiveClicked(PermissionDialogCallback callback, MaterialDialog dialog, DialogAction dialogAction) {
        dialog.dismiss();
        callback.onPositive();
    }

    /**
     * Mirrors the positive handler for Cancel, ending in onNegative.
     */
    private static void onNegativeClicked(PermissionDialogCallback callback, MaterialDialog dialog, DialogAction dialogAction) {
        dialog.dismiss();
        callback.onNegative();
    }

    /**
     * Looks up the three views by id in the inflated layout and sets them case by case; every case
     * sets the title and description from string resources, and every case but one also sets an
     * image.
     */
    private static void bindPermissionView(PermissionUtils.PermissionType permissionType, View view) {
        ImageView imageView = view.findViewById(R.id.image_view);
        TextView titleView = view.findViewById(R.id.text_view_title);
        TextView descriptionView = view.findViewById(R.id.text_view_description);
        Timber.d("makeData: called");
        // A null type throws NullPointerException at the switch; a type with no case here leaves
        // the views as the layout defines them.
        switch (permissionType) {
            // Background location, activity recognition, location, push notification, media read,
            // storage read and geo camera all reuse the location artwork.
            case BACKGROUND_LOCATION:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.background_permission_title));
                descriptionView.setText(view.getContext().getString(R.string.background_permission_description));
                break;

            case ACTIVITY_RECOGNITION:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.activity_recognition_permission_title));
                descriptionView.setText(view.getContext().getString(R.string.activity_recognition_permission_description));
                break;
            case LOCATION:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_location));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_location));
                break;

            // CAMERA, CAMERA_AR and REQUEST_GEO_CAM share the camera title; CAMERA_AR swaps in an
            // AR description, and REQUEST_GEO_CAM keeps the camera text but shows the location
            // image.
            case CAMERA:
                imageView.setImageResource(R.drawable.asset_camera_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_camera));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_camera));
                break;

            case STORAGE:
                imageView.setImageResource(R.drawable.asset_storage_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_storage));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_storage));
                break;

            case CONTACTS:
                imageView.setImageResource(R.drawable.asset_contacts_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_contact));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_contact));
                break;

            case PHONE_STATE:
                imageView.setImageResource(R.drawable.asset_phone_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_phone));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_phone));
                break;
            // No image is set here, so the ImageView keeps whatever the layout gives it.
            case BLUE_TOOTH_PERMISSION:
                titleView.setText(view.getContext().getString(R.string.bluetooth_permission_title));
                descriptionView.setText(view.getContext().getString(R.string.bluetooth_permission_description));
                break;
            case REQUEST_PUSH_NOTIFICATION:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.notification_permission_title));
                descriptionView.setText(view.getContext().getString(R.string.notification_permission_description));
                break;
            case REQUEST_MEDIA_READ:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.media_permission_title));
                descriptionView.setText(view.getContext().getString(R.string.media_permission_description));
                break;
            case REQUEST_STORAGE_READ:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.read_storage_permission_title));
                descriptionView.setText(view.getContext().getString(R.string.read_storage_permission_description));
                break;
            case CAMERA_AR:
                imageView.setImageResource(R.drawable.asset_camera_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_camera));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_ar_camera));
                break;
            case REQUEST_GEO_CAM:
                imageView.setImageResource(R.drawable.asset_location_permission_explanation);
                titleView.setText(view.getContext().getString(R.string.permission_title_camera));
                descriptionView.setText(view.getContext().getString(R.string.permission_content_camera));
                break;
        }
    }

    public static void showPermissionExplanation(Context context, PermissionUtils.PermissionType permissionType, PermissionDialogCallback callback) {
        // The layout is inflated with the application context and no parent, so its views are
        // styled from the application rather than from the caller's context, which is used only
        // for the dialog.
        Context contextWrapper = context.getApplicationContext();
        View view = LayoutInflater.from(contextWrapper).inflate(R.layout.layout_permission_explanation_dialog, null);
        bindPermissionView(permissionType, view);

        // customView's false turns off wrapping the view in a scroll view, and cancelable(false)
        // stops back presses and outside touches from closing the dialog, so the user closes it
        // only through the two buttons.
        new MaterialDialog.Builder(context)
                .customView(view, false)
                .positiveText("Continue")
                .negativeText("Cancel")
                .cancelable(false)
                .onPositive((dialog, which) -> onPositiveClicked(callback, dialog, which))
                .onNegative((dialog, which) -> onNegativeClicked(callback, dialog, which))
                .show();
    }

    /**
     * Receives onPositive for Continue or onNegative for Cancel, each after the dialog is
     * dismissed.
     */
    public interface PermissionDialogCallback {
        void onPositive();

        void onNegative();
    }
}
