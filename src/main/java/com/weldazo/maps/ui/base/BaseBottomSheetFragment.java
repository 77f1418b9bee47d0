/*
 * Base fragment that places subclass content inside a shared bottom-sheet layout and connects it
 * to the host activity's map. onCreateView inflates the common layout and inserts the view from
 * createSheetContent. onViewCreated then looks up the sheet views, hides the directions FAB, and
 * calls setupSheetListeners before setupSheetContent. It then asks a BaseMapActivity host for its
 * map, which reaches onMapAvailable, and applies status-bar insets. The sheet state is captured in
 * onDestroyView and reapplied in onViewStateRestored.
 */
package com.weldazo.maps.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.MapErrorHelper;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.FragmentBaseBottomSheetMapsBinding;

import dev.chrisbanes.insetter.Insetter;

public abstract class BaseBottomSheetFragment extends Fragment {

    public NestedScrollView bottomSheetScrollView;
    public BottomSheetBehavior bottomSheetBehavior;

    /* The boolean for checking Fragment's Resumed state */
    public boolean isResumed = true;
    public String pendingTag = null;

    // UI
    public ImageView overflowIcon;
    /**
     * Holds the view returned by createSheetContent; when it is null the layout's content
     * container keeps whatever it was inflated with.
     */
    private View sheetContent = null;
    public View appBar;
    public Toolbar expandedToolbar;

    // State save
    int savedSheetState = BottomSheetBehavior.STATE_COLLAPSED;

    protected abstract View createSheetContent(ViewGroup container);

    protected abstract void setupSheetListeners(View rootView);

    protected abstract void setupSheetContent(View rootView);

    protected abstract void onMapAvailable(EvtetroMap mapHandle, View rootView, Bundle savedInstanceState);

    private void initSheetViews(View rootView) {
        // The root must be a CoordinatorLayout or this cast throws ClassCastException; the null
        // check only covers a null root.
        CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;
        if (bottomSheet != null) {
            expandedToolbar = rootView.findViewById(R.id.expanded_toolbar);
            appBar = rootView.findViewById(R.id.fragment_poi_appBar);
            overflowIcon = rootView.findViewById(R.id.expanded_overflow_icon);
            bottomSheetScrollView = (NestedScrollView) bottomSheet.findViewById(R.id.poi_details_bottom_sheet);
            // BottomSheetBehavior.from throws IllegalArgumentException if the scroll view has no
            // BottomSheetBehavior in its layout params; onDestroyView and onViewStateRestored rely
            // on this field being set here.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetScrollView);
        }
    }

    /**
     * By default the expanded toolbar receives the status-bar top margin in onViewCreated; an
     * override returning null skips that step and the extra toolbar padding.
     */
    protected View getTopViewForMarginFix(View rootView) {
        return expandedToolbar;
    }

    protected View getTopViewForPaddingFix(View rootView) {
        return rootView.findViewById(R.id.fragment_poi_appBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With retention off, a configuration change creates a new instance, and savedSheetState
        // is not written to the bundle, so the new instance starts again from STATE_COLLAPSED.
        setRetainInstance(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBaseBottomSheetMapsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_base_bottom_sheet_maps, container, false);

        //creating the sheetContent from child class
        sheetContent = createSheetContent(container);

        // load the content to be shown on the bottom sheet
        if (sheetContent != null) {
            ViewGroup contentContainer = binding.getRoot().findViewById(R.id.poi_details_bottom_sheet_content);
            if (contentContainer != null) {
                // The container is cleared first so the subclass view is its only child.
                contentContainer.removeAllViews();
                contentContainer.addView(sheetContent);
            }
        }
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // The state is read while the behavior still exists, so that a view recreated on the same
        // instance, for example when returning from the back stack, reopens at the same expanded
        // or collapsed state.
        savedSheetState = bottomSheetBehavior.getState();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSheetViews(view);

        // Hiding the FAB for getting directions
        View getDirectionsFab = getView().findViewById(R.id.get_directions_fab);
        // The FAB's parent must be the CoordinatorLayout for this cast; removing its behavior
        // detaches it from coordinator-driven changes before it is hidden.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getDirectionsFab.getLayoutParams();
        layoutParams.setBehavior(null);
        getDirectionsFab.setVisibility(View.GONE);

        setupSheetListeners(view);
        setupSheetContent(view);

        // Only BaseMapActivity hosts are asked for the map; with any other host onMapAvailable is
        // never called.
        if (getActivity() != null && getActivity() instanceof BaseMapActivity) {
            ((BaseMapActivity) getActivity()).getMapView().getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(EvtetroMap mapHandle) {
                    onMapAvailable(mapHandle, view, savedInstanceState);
                }

                @Override
                public void onMapError(int errorCode, String msg) {
                    MapErrorHelper.onMapError(this, errorCode, msg);
                }
            });
        }

        View top = getTopViewForMarginFix(view);
        if (top != null) {
            Insetter.builder().marginTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(top);
        }

        View paddingTop = getTopViewForPaddingFix(view);
        if (paddingTop != null) {
            Insetter.builder().paddingTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(paddingTop);
        }

        // With the default targets, the expanded toolbar ends up with both a status-bar top margin
        // and status-bar top padding.
        if (top != null) {
            Insetter.builder().paddingTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(expandedToolbar);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs after onViewCreated, so bottomSheetBehavior is already set; on a fresh
        // instance it applies STATE_COLLAPSED.
        bottomSheetBehavior.setState(savedSheetState);
    }
}
