/*
 * Base for fragments whose subclass builds its views in fixed steps and can receive a map once the
 * hosting activity's map view is ready. onViewCreated sets the order: primary views, secondary
 * views, initCompleted, then an async map request through MapReadyListener, which calls back
 * through dispatchMapLoaded into onMapLoaded. It then moves two views the subclass names below the
 * status bar. It also reports the screen to analytics on each resume and owns one non-cancelable
 * progress dialog that its public methods show and hide.
 */
package com.galvivio.app.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.module.telemetry.ScreenInfo;
import com.evtetro.sdk.maps.EvtetroMap;

import dev.chrisbanes.insetter.Insetter;

public abstract class BaseFragment extends Fragment implements ScreenInfo {

    /**
     * True only between onResume and the next onPause or onSaveInstanceState, so subclasses can
     * tell that the fragment is in the foreground and its state is not yet saved.
     */
    protected boolean resumed = false;

    /**
     * Null until showProgressDialog first builds a dialog; after that it holds the most recent
     * one.
     */
    private MaterialDialog progressDialog;

    protected abstract void initSecondaryViews(View view);

    protected abstract void initPrimaryViews(View view);

    protected abstract View getTopViewForMarginFix(View view);

    protected abstract View getTopViewForPaddingFix(View view);

    protected abstract void onMapLoaded(EvtetroMap mapHandle, View view, Bundle saveInstanceState);

    protected abstract void initCompleted(View view, Bundle saveInstanceState);

    private void notifyMapLoaded(View view, Bundle saveInstanceState, EvtetroMap mapHandle) {
        onMapLoaded(mapHandle, view, saveInstanceState);
    }

    /**
     * Clears the host's whole fragment stack rather than popping one entry, and does nothing when
     * the host is not a BaseActivity.
     */
    public void handleBack() {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.popAllFragments();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public boolean isProgressVisible() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the background, so the screen is logged
        // each time it becomes visible.
        AnalyticsTracker.getInstance().trackScreenWithClass(getScreenName(), getScreenClassName());
        resumed = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        resumed = false;
    }


    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPrimaryViews(view);
        initSecondaryViews(view);
        // initCompleted runs before the map request below is sent, so no map is available here; it
        // arrives later through onMapLoaded.
        initCompleted(view, savedInstanceState);


        // Only a BaseMapActivity host triggers the map request; under any other host onMapLoaded
        // is never called.
        if (getActivity() instanceof BaseMapActivity) {
            BaseMapActivity baseMapActivity = (BaseMapActivity) getActivity();
            baseMapActivity.getMapView().getMapAsync(new MapReadyListener(BaseFragment.this, view, savedInstanceState));
        }

        // fix the top view margin
        View topViewForMarginFix = getTopViewForMarginFix(view);
        if (topViewForMarginFix != null) {
            // Adds the status bar height to the view's top margin, so the whole view sits below
            // the status bar.
            Insetter.builder().marginTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topViewForMarginFix);
        }

        // fix the top view padding
        View topViewForPaddingFix = getTopViewForPaddingFix(view);
        if (topViewForPaddingFix != null) {
            // Applies the same inset as top padding instead, so the view's own background can
            // still fill the area under the status bar.
            Insetter.builder().paddingTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topViewForPaddingFix);
        }
    }

    /**
     * Static entry point that MapReadyListener uses to reach the fragment's private
     * notifyMapLoaded.
     */
    public static void dispatchMapLoaded(BaseFragment baseFragment, View view, Bundle saveInstanceState, EvtetroMap mapHandle) {
        baseFragment.notifyMapLoaded(view, saveInstanceState, mapHandle);
    }

    public void showProgressDialog() {
        if (getActivity() == null) {
            return;
        }

        // At most one dialog is shown; a repeated call while it is visible is ignored.
        if (isProgressVisible()) {
            return;
        }
        progressDialog = new MaterialDialog.Builder(getActivity())
                .content("Loading...Please wait")
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        // Neither the back key nor a touch outside dismisses it, so hideProgressDialog must be
        // called to close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
