/*
 * Shows a bottom sheet on arrival at a via stop during navigation, with the elapsed trip time, the
 * predicted arrival clock time and the via and destination addresses. newInstance parcels both
 * stops into the arguments, and onViewCreated reads them back after bindViews, so the views exist
 * before any text is set. Continue only dismisses the sheet. Stop navigation ends an active
 * session, triggers the activity's back handling, and then dismisses.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galvivio.app.module.http.model.Stop;
import com.evtetro.sdk.navigation.NavigationEngine;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;

import java.text.DateFormat;
import java.util.Date;

public class ViaPointArrivalFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private TextView timeTravelledView;
    private TextView etaView;
    private TextView viaAddressView;
    private TextView destinationAddressView;
    private Button stopNavigationButton;
    private Button continueButton;
    private Context context;
    private Stop viaStop;
    private Stop destinationStop;

    private void bindViews(View view) {
        timeTravelledView = view.findViewById(R.id.text_view_time_travelled);
        etaView = view.findViewById(R.id.text_view_eta);
        viaAddressView = view.findViewById(R.id.text_view_via_address);
        destinationAddressView = view.findViewById(R.id.text_view_destination_address);
        stopNavigationButton = view.findViewById(R.id.button_stop_navigation);
        continueButton = view.findViewById(R.id.button_continue);
        stopNavigationButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
    }

    /**
     * Both stops are stored under fixed keys even when null; a null stop later leaves its text
     * view as laid out.
     */
    public static ViaPointArrivalFragment newInstance(Stop viaStop, Stop destinationStop) {
        Bundle args = new Bundle();
        args.putParcelable("via_stop", viaStop);
        args.putParcelable("destination_stop", destinationStop);

        ViaPointArrivalFragment fragment = new ViaPointArrivalFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns null once the fragment is detached; onViewCreated uses this as an attachment check
     * before it computes the arrival time.
     */
    public MapsApplication getMapsApplication() {
        if (getActivity() != null) {
            return (MapsApplication) getActivity().getApplication();
        }
        return null;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_stop_navigation:
                // stopNavigation is called only while the engine reports an active session;
                // getActivity() must be non-null for the back call that follows.
                if (NavigationEngine.getInstance().isActive()) {
                    NavigationEngine.getInstance().stopNavigation();
                }
                getActivity().onBackPressed();
                dismiss();
                break;
            case R.id.button_continue:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the context kept in onAttach rather than with the supplied inflater.
        return LayoutInflater.from(context).inflate(R.layout.fragment_via_point_arrival, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        MapsApplication mapsApplication = MapsApplication.getInstance();

        if (getArguments() != null && getArguments().containsKey("via_stop") && getArguments().containsKey("destination_stop")) {
            viaStop = getArguments().getParcelable("via_stop");
            destinationStop = getArguments().getParcelable("destination_stop");
        }

        // The elapsed time comes from the tracker's current trip and is formatted by the SDK
        // duration formatter.
        timeTravelledView.setText(com.evtetro.sdk.navigation.DistanceFormatter.formatDuration(com.evtetro.sdk.navigation.util.Trips.TRACKER.getTrip().getDuration(), mapsApplication));

        if (viaStop != null) {
            // An empty address falls back to a fixed label; the destination shows its name, else its
            // address, else blank.
            viaAddressView.setText(!TextUtils.isEmpty(viaStop.getmAddress()) ? viaStop.getmAddress() : "Reached via point");
        }

        if (destinationStop != null) {
            destinationAddressView.setText(destinationStop.getDisplayName());
        }

        if (getMapsApplication() != null) {
            // getTimeRemaining is multiplied by 1000, which treats it as seconds, and added to the
            // current epoch millis; the result is shown as a short local time. For example, 900
            // remaining adds 900000 ms, so the time shown is a quarter hour after now.
            String etaString = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(System.currentTimeMillis() + (NavigationEngine.getInstance().getTimeRemaining() * 1000)));
            etaView.setText(etaString);
        }
    }
}
