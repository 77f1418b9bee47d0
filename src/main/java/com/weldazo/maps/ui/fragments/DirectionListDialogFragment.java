/*
 * Full-screen dialog that lists a route's steps through DirectionsAdapter. Tapping a step reports
 * its position to the listener and closes the dialog. Callers create it with newInstance and must
 * call setData with the stops, steps, listener and night-mode flag before the view is built,
 * because onViewCreated reads those fields. The toolbar's navigation button and the show-map area
 * both only dismiss it.
 */
package com.weldazo.maps.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.Stop;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.DirectionsAdapter;

import java.util.ArrayList;
import java.util.List;

public class DirectionListDialogFragment extends DialogFragment
        implements View.OnClickListener
{


    /**
     * Static, so it is shared by every instance and outlives each one; each setData call replaces
     * it for all of them.
     */
    static OnStepSelectedListener listener;
    /**
     * Bundle key for the navigation flag, written by newInstance and read in onCreate.
     */
    private static String fromNavigationKey = "is_from_navigation";
    private List<LegStep> legSteps;
    /**
     * Stops and night mode, like the steps, live only in fields set by setData and are not saved
     * in the arguments. A recreated dialog gets null stops and day colours.
     */
    private ArrayList<Stop> stops;
    private boolean showNightMode;
    /**
     * Stays false when the dialog has no arguments.
     */
    private Boolean isFromNavigation = false;

    public static DirectionListDialogFragment newInstance(Boolean isFromNavigation)
    {
        DirectionListDialogFragment f = new DirectionListDialogFragment();
        Bundle b = new Bundle();
        b.putBoolean(fromNavigationKey, isFromNavigation);
        f.setArguments(b);
        return f;
    }

    private void onDismissClicked(View view)
    {
        dismiss();
    }

    private void onStepClicked(int selection)
    {
        notifyStepSelected(selection);
    }

    /**
     * The listener runs before the dismiss, while the dialog is still showing.
     */
    private void notifyStepSelected(int selection)
    {
        listener.onStepSelected(selection);
        dismiss();
    }

    public void setData(ArrayList<Stop> stops, List<LegStep> legSteps, OnStepSelectedListener listener, boolean showNightMode)
    {
        DirectionListDialogFragment.listener = listener;
        this.showNightMode = showNightMode;
        this.stops = stops;
        this.legSteps = legSteps;
    }

    @Override
    public void onClick(View v)
    {
        this.dismiss();
    }

    public interface OnStepSelectedListener
    {
        void onStepSelected(int position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before onCreateDialog builds the window.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_NoActionBar);

        if (getArguments() != null)
        {
            isFromNavigation = getArguments().getBoolean(fromNavigationKey);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window title is removed; the layout provides its own toolbar, titled in
        // onViewCreated.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.direction_advice_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        LinearLayout directionListLayout = view.findViewById(R.id.top_layout);
        // Night mode darkens the show-map strip and the list background; day mode makes both
        // white.
        if (showNightMode)
        {
            view.findViewById(R.id.show_map_container).setBackgroundColor(getResources().getColor(R.color.black));
            directionListLayout.setBackgroundColor(getResources().getColor(R.color.nav_frag_direction_list_night_background));
        }
        else
        {
            view.findViewById(R.id.show_map_container).setBackgroundColor(getResources().getColor(R.color.white));
            directionListLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The fragment itself is the listener here, and onClick only dismisses.
        view.findViewById(R.id.show_map_container).setOnClickListener(this);
        if (getActivity() != null)
        {
            toolbar.setTitle(R.string.txt_route_preview);
            toolbar.setNavigationOnClickListener(view1 -> onDismissClicked(view1));

        }


        RecyclerView stepsRecyclerView = view.findViewById(R.id.recycler_direction_list);
        stepsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Step taps come back as adapter positions and go straight to onStepClicked.
        DirectionsAdapter directionsAdapter = new DirectionsAdapter(getContext(), stops, legSteps, showNightMode, position -> onStepClicked(position));
        // In navigation mode the first step is dropped, but only when at least two remain: 5 steps
        // become 4, and a single step is kept. This modifies the list passed to setData, and step
        // indices then count from the shortened list. A dialog recreated without setData has no
        // steps and lists none.
        if (isFromNavigation && legSteps != null && legSteps.size() > 1)
            legSteps.remove(0);
        stepsRecyclerView.setAdapter(directionsAdapter);
    }
}
