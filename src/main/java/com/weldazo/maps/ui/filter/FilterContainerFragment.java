/*
 * Filter screen with two lists: a menu of filter groups and the options of the chosen group. The
 * FilterConfig list comes from the arguments in onCreate, is replaced from saved state in
 * initCompleted, and is written back in onSaveInstanceState. Because the options adapter edits
 * each config's selection in place, saving the list also saves the user's choices. Tapping a menu
 * row rebuilds the options list for that group. Apply, Clear and the toolbar arrow notify the
 * FilterCallback and close the screen.
 */
package com.weldazo.maps.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.DividerItemDecoration;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.RecyclerItemClickListener;

import java.util.ArrayList;

public class FilterContainerFragment extends BaseFragment implements RecyclerItemClickListener.OnItemClickListener, View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView menuRecyclerView;
    private RecyclerView optionsRecyclerView;
    private Button clearButton, applyButton;
    /**
     * Set through setListener and not saved in state, so a recreated fragment has no listener
     * until a caller sets one again.
     */
    private FilterCallback listener;
    private FilterMenuAdapter menuAdapter;
    private FilterOptionsAdapter optionsAdapter;
    /**
     * Shared with the adapters: choices made in the options list are written into these configs.
     */
    private ArrayList<FilterConfig> filterConfigs;

    /**
     * To create a new instance for this fragment with the configurations wrapped in bundle
     */
    public static FilterContainerFragment newInstance(ArrayList<FilterConfig> filterConfigs) {
        Bundle args = new Bundle();
        // This key must match the one read in onCreate and initCompleted and written in
        // onSaveInstanceState.
        args.putParcelableArrayList("filter_config_list", filterConfigs);
        FilterContainerFragment fragment = new FilterContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On navigation icon click in toolbar
     */
    private void onNavigationClick(View view) {
        // The arrow counts as applying: the callback hears onFilterApplied, and the screen closes
        // even when no listener is set.
        if (listener != null)
            listener.onFilterApplied();
        handleBack();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The menu position doubles as the index into filterConfigs.
        showOptions(position);
    }


    @Override
    protected void initSecondaryViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.filter);
        toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    @Override
    protected void initPrimaryViews(View view) {
        menuRecyclerView = view.findViewById(R.id.filter_recycler_view_menu);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row taps in the menu reach onItemClick through this touch listener.
        menuRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), this));
        menuRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 0, 2, true));

        optionsRecyclerView = view.findViewById(R.id.filter_recycler_view_options);
        optionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        optionsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, 0, 2, true));

        applyButton = view.findViewById(R.id.filter_apply_btn);
        // Both buttons go to onClick, which tells them apart by view id.
        applyButton.setOnClickListener(this);

        clearButton = view.findViewById(R.id.filter_clear_btn);
        clearButton.setOnClickListener(this);
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.filter_toolbar_layout);
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // Saved state takes precedence over the arguments read in onCreate, so selections made
        // before recreation come back.
        if (null != savedInstanceState)
            filterConfigs = savedInstanceState.getParcelableArrayList("filter_config_list");

        // With no configs, neither list gets an adapter. Otherwise the menu is shown and the first
        // group's options are opened by default.
        if (null != filterConfigs) {
            menuAdapter = new FilterMenuAdapter(getActivity(), filterConfigs);
            menuRecyclerView.setAdapter(menuAdapter);
            /*
             * Defaulting to first tab selection
             */
            showOptions(0);
        }
    }

    public void setListener(FilterCallback listener) {
        this.listener = listener;
    }

    /**
     * Builds a new options adapter for the config at index id and hands it that config's own
     * selected array, so choices survive switching between groups. A null list or an out-of-range
     * index throws inside the try and is only logged, leaving the previous options on screen.
     * Example: with three configs, showOptions(3) logs an IndexOutOfBoundsException and changes
     * nothing.
     */
    void showOptions(int id) {
        try {
            FilterConfig config = filterConfigs.get(id);
            optionsAdapter = new FilterOptionsAdapter(getActivity(),
                    config.getOptions(), config.getSelectedOptions(), config.getMode());
            optionsRecyclerView.setAdapter(optionsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Clear and Apply close the screen only when a listener is set; without one, tapping them
        // has no effect.
        if (v.getId() == clearButton.getId()) {
            if (null != listener) {
                listener.onFilterCleared();
                handleBack();
            }
        } else if (v.getId() == applyButton.getId()) {
            if (null != listener) {
                listener.onFilterApplied();
                handleBack();
            }
        }
    }

    @Override
    protected void onMapLoaded(EvtetroMap map, View view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are missing when the fragment is created without newInstance; filterConfigs
        // then stays null until saved state supplies it.
        if (null != getArguments()) {
            filterConfigs = getArguments().getParcelableArrayList("filter_config_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_filter_container, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same config objects, including any selection changes made in the options list.
        outState.putParcelableArrayList("filter_config_list", filterConfigs);
    }

    @Override
    public String getScreenClassName() {
        return "FilterContainerFragment";
    }

    @Override
    public String getScreenName() {
        return "POI List Filter Screen";
    }
}
