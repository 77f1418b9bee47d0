/*
 * Shows a dialog built from a custom layout inside an AlertDialog, and both its cancel and okay
 * buttons only close it. newInstance attaches an empty arguments bundle, and TAG gives a name
 * callers can pass when they show the fragment.
 */
package com.weldazo.devices.ui.alarms.geofence.create;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;

public class QuickStarterGuideCreateGeoFenceFragment extends DialogFragment {

    public static String TAG = "QuickStarterGuideCreateGeoFenceFragment";

    public static QuickStarterGuideCreateGeoFenceFragment newInstance() {
        Bundle args = new Bundle();
        QuickStarterGuideCreateGeoFenceFragment fragment = new QuickStarterGuideCreateGeoFenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getActivity() must be non-null here, so the dialog can only be built while the fragment
        // is attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with a null parent because the AlertDialog supplies the container
        // through setView.
        View dialogView = inflater.inflate(LayoutIds.fragment_create_geo_fence_dialog, null);
        dialogView.findViewById(ViewIds.devices_fragment_dialog_box_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing with state loss allowed lets the close run even after the host's
                // state has been saved. The cost is that this change is not kept in the saved
                // state.
                QuickStarterGuideCreateGeoFenceFragment.this.dismissAllowingStateLoss();
            }
        });
        dialogView.findViewById(ViewIds.devices_fragment_dialog_box_okay_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickStarterGuideCreateGeoFenceFragment.this.dismissAllowingStateLoss();
            }
        });
        builder.setView(dialogView);
        return builder.create();
    }
}
