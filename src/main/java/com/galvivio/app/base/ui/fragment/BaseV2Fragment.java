/*
 * Base for data-binding fragments: onCreateView inflates the layout id from inflateLayout into a
 * binding that the class keeps until onDestroyView. onViewCreated then passes the binding to
 * initViews and passes the shared app bar and toolbar, looked up by id, to initAppBar. It also
 * applies status-bar insets to two views the subclass names. initCompleted runs later, from
 * onViewStateRestored. A volatile flag, set from view creation through start and resume and
 * cleared on pause, controls whether handleBack pops the back stack. The class also logs the
 * screen on resume when analytics is ready and owns one non-cancelable progress dialog.
 */
package com.galvivio.app.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.AppIds;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.module.telemetry.ScreenInfo;

import dev.chrisbanes.insetter.Insetter;

public abstract class BaseV2Fragment extends Fragment implements ScreenInfo {

    /**
     * The lifecycle callbacks write this on the main thread; volatile lets a read from another
     * thread see the latest value.
     */
    protected volatile boolean mBaseFragmentCanPerformFragmentTransaction = false;

    /**
     * Non-null only from onCreateView until onDestroyView; getAppbar, getToolbar and
     * onViewStateRestored dereference it, so they must run inside that window.
     */
    private ViewDataBinding mBaseFragmentViewDataBinding;
    private MaterialDialog mBaseFragmentProgressDialog;

    @LayoutRes
    protected abstract int inflateLayout();

    protected abstract void initAppBar(View rootView, AppBarLayout appBarLayout, Toolbar toolbar);

    protected abstract void initCompleted(View rootView, Bundle savedState);

    protected abstract View getTopViewForMarginFix(View rootView);

    protected abstract View getTopViewForPaddingFix(View rootView);

    protected abstract void initViews(ViewDataBinding viewDataBinding, View rootView);

    /**
     * Looks up the app bar by a shared id under the root view; returns null when the layout has no
     * view with that id or the view is not an AppBarLayout.
     */
    protected AppBarLayout getAppbar() {
        //noinspection ConstantConditions
        View view = mBaseFragmentViewDataBinding.getRoot()
                .findViewById(AppIds.common_app_bar);
        if (view instanceof AppBarLayout) {
            return (AppBarLayout) view;
        }
        return null;
    }

    protected Toolbar getToolbar() {
        View view = mBaseFragmentViewDataBinding.getRoot()
                .findViewById(AppIds.toolbar);
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        return null;
    }

    protected ViewDataBinding getViewDataBinding() {
        return mBaseFragmentViewDataBinding;
    }

    public void handleBack() {
        // The pop is skipped once onPause has cleared the flag, so a back request after pause does
        // nothing and is not queued.
        if (getActivity() != null && isSaveToPerformFragmentTransaction()) {
            getActivity().getSupportFragmentManager()
                    .popBackStack();
        }
    }

    public void hideProgressDialog() {
        if (mBaseFragmentProgressDialog != null && mBaseFragmentProgressDialog.isShowing()) {
            mBaseFragmentProgressDialog.dismiss();
        }
    }

    public boolean isProgressVisible() {
        return mBaseFragmentProgressDialog != null && mBaseFragmentProgressDialog.isShowing();
    }

    public boolean isSaveToPerformFragmentTransaction() {
        return mBaseFragmentCanPerformFragmentTransaction;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseFragmentViewDataBinding = DataBindingUtil.inflate(inflater, inflateLayout(), container, false);
        // The flag is set here as well as in onStart and onResume, so it is already true while the
        // view is being built.
        mBaseFragmentCanPerformFragmentTransaction = true;

        // When the layout has no binding, inflation returns null and this throws, so every layout
        // used here must be a data-binding layout.
        if (mBaseFragmentViewDataBinding == null) {
            throw new IllegalStateException("You should provide DataBinding in your layout !!!");
        }

        return mBaseFragmentViewDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment instance stays
        // alive, for example on the back stack.
        mBaseFragmentViewDataBinding = null;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so a transaction attempted during the pause callbacks
        // already sees false.
        mBaseFragmentCanPerformFragmentTransaction = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips tracking, rather than failing, when the tracker has not been set up yet.
        if (AnalyticsTracker.isInitialized()) {
            AnalyticsTracker.getInstance().trackScreenWithClass(getScreenName(), getScreenClassName());
        }
        mBaseFragmentCanPerformFragmentTransaction = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBaseFragmentCanPerformFragmentTransaction = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(mBaseFragmentViewDataBinding, view);
        // Either argument is null when the layout lacks the shared app bar or toolbar id, so
        // initAppBar must handle null.
        initAppBar(view, getAppbar(), getToolbar());


        // fix the top view margin
        View topViewForMarginFix = getTopViewForMarginFix(view);
        if (topViewForMarginFix != null) {
            Insetter.builder().marginTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topViewForMarginFix);
        }

        // fix the top view padding
        View topViewForPaddingFix = getTopViewForPaddingFix(view);
        if (topViewForPaddingFix != null) {
            Insetter.builder().paddingTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topViewForPaddingFix);
        }

    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onViewCreated; savedState is null on a first creation and holds the saved
        // bundle after recreation.
        initCompleted(mBaseFragmentViewDataBinding.getRoot(), savedInstanceState);
    }

    public void showProgressDialog() {
        if (getActivity() == null) {
            return;
        }

        // At most one dialog is shown; a repeated call while it is visible is ignored.
        if (isProgressVisible()) {
            return;
        }
        mBaseFragmentProgressDialog = new MaterialDialog.Builder(getActivity())
                .content("Loading...Please wait")
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        // Only hideProgressDialog closes it, because back-key and outside touches are ignored.
        mBaseFragmentProgressDialog.setCancelable(false);
        mBaseFragmentProgressDialog.setCanceledOnTouchOutside(false);
        mBaseFragmentProgressDialog.show();
    }
}
