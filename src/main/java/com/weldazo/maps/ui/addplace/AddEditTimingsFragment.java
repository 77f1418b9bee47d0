/*
 * Shows a list of place opening times that the user can add to, then hands the list to the host
 * activity. The list arrives through the "LIST" argument in onCreate. In initCompleted it is
 * replaced by the list from savedInstanceState when state was restored, and onSaveInstanceState
 * writes it back under the same key. initCompleted hands that list to OpeningHoursAdapter. The
 * toolbar's submit item passes the same list reference to the TimingsSubmitListener taken from the
 * host context in onAttach.
 */
package com.weldazo.maps.ui.addplace;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.model.addplace.PlaceTimingsData;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.OpeningHoursAdapter;

import java.util.ArrayList;

public class AddEditTimingsFragment extends BaseFragment implements View.OnClickListener {

    private Button addButton;
    private RecyclerView timingsRecyclerView;
    private OpeningHoursAdapter adapter;
    private ArrayList<PlaceTimingsData> timings;
    private Toolbar toolbar;
    private TimingsSubmitListener listener;

    /**
     * The list is stored in the arguments bundle under "LIST", the key that onCreate reads back.
     */
    public static AddEditTimingsFragment newInstance(ArrayList<PlaceTimingsData> timings) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("LIST", timings);
        AddEditTimingsFragment fragment = new AddEditTimingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_edit_timings, container, false);
        return view;
    }

    @Override
    protected void initSecondaryViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.add_a_place_add_hours));

        // The item is added in code with group, id and order 0 and is always shown in the bar. Its
        // handler returns true, so the click counts as handled.
        MenuItem submit = toolbar.getMenu().add(0, 0, 0, getString(R.string.submit));
        submit.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        submit.setOnMenuItemClickListener(this::submitTimings);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
    }

    @Override
    protected void initPrimaryViews(View view) {
        addButton = view.findViewById(R.id.timings_add_btn);
        addButton.setOnClickListener(this);

        timingsRecyclerView = view.findViewById(R.id.timings_recycler_view);
        // Only the layout manager and animator are set here. The adapter is attached in
        // initCompleted, which needs timingsRecyclerView to be set already.
        timingsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        timingsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.timings_appbar);
    }

    @Override
    protected void onMapLoaded(EvtetroMap map, View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // Restored state takes precedence over the arguments read in onCreate. A missing list from
        // both sources becomes an empty one, so the adapter always gets a non-null list.
        if (savedInstanceState != null) {
            timings = savedInstanceState.getParcelableArrayList("LIST");
        }
        if (timings == null) {
            timings = new ArrayList<>();
        }
        adapter = new OpeningHoursAdapter(getActivity(), timings);
        timingsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and submitting then
        // does nothing.
        if (context instanceof TimingsSubmitListener) {
            listener = (TimingsSubmitListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == addButton.getId()) {
            adapter.showNewTimingDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("LIST")) {
                timings = getArguments().getParcelableArrayList("LIST");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The timings reference is saved under the same key as the arguments, so initCompleted can
        // restore it after recreation.
        outState.putParcelableArrayList("LIST", timings);
    }

    /**
     * Returns true whether or not a listener exists, so the menu click is always consumed. The
     * screen closes through handleBack only after the click has been tracked and the list
     * delivered.
     */
    private boolean submitTimings(MenuItem menuItem) {
        if (listener != null) {
            AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Place Add Hours Submit Button clicked", "Place Add Hours Submit Button clicked");
            listener.onTimingsSubmitted(timings);
            handleBack();
        }
        return true;
    }

    @Override
    public String getScreenName() {
        return "Add/Edit Place Timings Screen";
    }

    @Override
    public String getScreenClassName() {
        return "AddEditTimingsFragment";
    }

    public interface TimingsSubmitListener {
        void onTimingsSubmitted(ArrayList<PlaceTimingsData> data);
    }
}
