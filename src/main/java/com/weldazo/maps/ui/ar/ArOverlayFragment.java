/*
 * Fragment whose root view, when tapped, clears the AR first-run preference and asks MapNavigator
 * to show the AR overlay for the category it was created with. newInstance stores that category in
 * the arguments bundle under "nearByCategory", and openArScreen reads it back from there. The app
 * bar and init-completed hooks are left empty.
 */
package com.weldazo.maps.ui.ar;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseV2Fragment;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;

public class ArOverlayFragment extends BaseV2Fragment {

    /**
     * The category may be null; openArScreen forwards whatever string is stored, or null when the
     * fragment has no arguments.
     */
    public static ArOverlayFragment newInstance(String nearByCategory) {

        Bundle args = new Bundle();

        ArOverlayFragment fragment = new ArOverlayFragment();
        args.putString("nearByCategory", nearByCategory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAppBar(View rootView, AppBarLayout appBarLayout, Toolbar toolbar) {

    }

    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return rootView.findViewById(R.id.ar_overlay_top_view);
    }

    @Override
    protected int inflateLayout() {
        return R.layout.fragment_aroverlay;
    }

    @Override
    protected void initViews(ViewDataBinding binding, View rootView) {
        // The listener sits on the root view, so a tap anywhere on the inflated layout starts the
        // hand-off.
        rootView.setOnClickListener(view -> {
             onOverlayClicked(view);
        });
    }

    @Override
    protected void initCompleted(View rootView, Bundle savedInstanceState) {

    }

    private void onOverlayClicked(View view) {
        openArScreen();
    }

    private void openArScreen() {
        // With a host that is not a BaseActivity nothing happens: the first-run flag stays as it
        // was and no overlay is shown.
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();

            // The steps run in order: the flag is cleared first, the back stack is popped to the
            // entry named by this class's simple name (the same string getScreenClassName
            // returns), and only then is the overlay shown.
            AppPreferences.getInstance().setFirstRunForAr(false);
            ((BaseActivity) getActivity()).popBackStackTo(ArOverlayFragment.class.getSimpleName());
            MapNavigator.getInstance().showArOverlay(activity, getArguments() != null ? getArguments().getString("nearByCategory") : null);
        }
    }

    @Override
    public String getScreenName() {
        return "AR Overlay Screen";
    }

    @Override
    public String getScreenClassName() {
        return ArOverlayFragment.class.getSimpleName();
    }
}
