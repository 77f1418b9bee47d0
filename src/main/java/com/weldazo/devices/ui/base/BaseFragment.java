/*
 * Base fragment that inflates a data-bound layout and runs subclasses through a fixed setup order:
 * onViewCreated runs initViews, initAppBar and the status-bar inset hooks, then
 * onViewStateRestored runs initCompleted and the after-init hook. The binding is created in
 * onCreateView, so every accessor that reads it needs that call to have run first. A flag marks
 * when back-stack pops are allowed, and one progress dialog is kept here and reused.
 */
package com.weldazo.devices.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.module.telemetry.ScreenInfo;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.ui.common.FragmentNavigator;
import com.weldazo.devices.util.FragmentScopedValue;

public abstract class BaseFragment extends Fragment implements InjectionMarker, ScreenInfo {
    /**
     * Set only when the host activity is a BaseMapActivity; otherwise it stays null.
     */
    public FragmentNavigator baseNavigationController;
    /**
     * True from view creation, onStart and onResume until onPause; handleBack() without a tag pops
     * only while it is true.
     */
    protected boolean mBaseFragmentCanPerformFragmentTransaction = false;
    /**
     * Replaced only when no dialog is showing, so at most one dialog from this fragment is
     * visible.
     */
    private MaterialDialog mBaseFragmentProgressDialog;
    private FragmentScopedValue<ViewDataBinding> mBaseFragmentViewDataBinding;

    // Runs after initCompleted; empty by default.
    protected void afterInitCompleted_DO_NOT_OVERRIDE(View view, Bundle bundle) {
    }

    /**
     * Looks up the shared app bar id in the bound root and returns null when the layout lacks it
     * or the view is another type.
     */
    protected AppBarLayout getAppbar() {
        View view = mBaseFragmentViewDataBinding.getValue()
                .getRoot().findViewById(ViewIds.common_app_bar);
        return view instanceof AppBarLayout ? (AppBarLayout) view : null;
    }

    protected abstract View getTopViewForMarginFix(View view);

    protected abstract View getTopViewForPaddingFix(View view);

    protected Toolbar getToolbar() {
        View view = mBaseFragmentViewDataBinding.getValue().getRoot()
                .findViewById(ViewIds.toolbar);
        return view instanceof Toolbar ? (Toolbar) view : null;
    }

    protected FragmentScopedValue<ViewDataBinding> getViewDataBinding() {
        return mBaseFragmentViewDataBinding;
    }

    /**
     * Pops only the top entry, and only while attached and the transaction flag is set.
     */
    public void handleBack() {
        if (getActivity() == null) {
            return;
        }
        if (!isSaveToPerformFragmentTransaction()) {
            return;
        }
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void hideKeyBoard() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Falls back to a new unattached view when the decor view is null.
        View view = getActivity().getWindow().getDecorView();
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void hideProgressDialog() {
        if (mBaseFragmentProgressDialog != null) {
            if (mBaseFragmentProgressDialog.isShowing())
                mBaseFragmentProgressDialog.dismiss();
        }
    }

    protected abstract void initAppBar(View rootView, AppBarLayout appBar, Toolbar toolbar);

    protected abstract void initCompleted(View content, Bundle savedInstanceState);

    protected abstract void initViews(FragmentScopedValue<ViewDataBinding> binding, View content);

    public boolean isProgressVisible() {
        if (mBaseFragmentProgressDialog != null)
            return mBaseFragmentProgressDialog.isShowing();
        else
            return false;
    }

    public boolean isSaveToPerformFragmentTransaction() {
        return this.mBaseFragmentCanPerformFragmentTransaction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseMapActivity) {
            baseNavigationController = new FragmentNavigator((BaseMapActivity) getActivity());
        }
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding is scoped to this fragment; inflateLayout supplies the layout, and attachToRoot
        // is false because the fragment manager adds the returned root.
        mBaseFragmentViewDataBinding = new FragmentScopedValue<>(this,
                androidx.databinding.DataBindingUtil.inflate(inflater, inflateLayout(), container, false));
        mBaseFragmentCanPerformFragmentTransaction = true;
        return mBaseFragmentViewDataBinding.getValue().getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBaseFragmentCanPerformFragmentTransaction = false;
    }

    public void onResume() {
        super.onResume();
        // Reports the ScreenInfo name and class each time the fragment resumes.
        AnalyticsTracker.getInstance().trackScreenWithClass(getScreenName(), getScreenClassName());
        mBaseFragmentCanPerformFragmentTransaction = true;
    }

    public void onStart() {
        super.onStart();
        mBaseFragmentCanPerformFragmentTransaction = true;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(mBaseFragmentViewDataBinding, view);
        initAppBar(view, getAppbar(), getToolbar());
        View topView = getTopViewForMarginFix(view);
        if (topView != null) {
            // Adds the status-bar inset to the top margin of the view the subclass picks; a null
            // return skips this.
            dev.chrisbanes.insetter.Insetter.builder().marginTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topView);
        }
        topView = getTopViewForPaddingFix(view);
        if (topView != null) {
            // Same for top padding; a subclass may return views for both, one or neither.
            dev.chrisbanes.insetter.Insetter.builder().paddingTop(WindowInsetsCompat.Type.statusBars(), true).applyToView(topView);
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initCompleted(mBaseFragmentViewDataBinding.getValue().getRoot(), savedInstanceState);
        afterInitCompleted_DO_NOT_OVERRIDE(mBaseFragmentViewDataBinding.getValue().getRoot(), savedInstanceState);
    }

    public void setToolbarPadding(View view) {
        // The listener replaces the view's own inset handling and hands back the insets with the
        // system window part consumed.
        view.setOnApplyWindowInsetsListener((v, insets) -> insets.consumeSystemWindowInsets());
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    public void showProgressDialog(String message) {
        if (message == null)
            message = "Loading...Please Wait";
        if (getActivity() == null)
            return;

        // Returns early while a dialog is showing, so repeated calls do not stack dialogs.
        if (isProgressVisible())
            return;

        // Indeterminate dialog that back presses and outside touches cannot close;
        // hideProgressDialog closes it.
        mBaseFragmentProgressDialog = new MaterialDialog.Builder(getActivity()).content(
                message).progress(true, 0).progressIndeterminateStyle(false).build();
        mBaseFragmentProgressDialog.setCancelable(false);
        mBaseFragmentProgressDialog.setCanceledOnTouchOutside(false);
        mBaseFragmentProgressDialog.show();
    }

    protected abstract int inflateLayout();

    /**
     * Pops all entries down to and including the one tagged tag, skipped when detached or the
     * stack is empty; unlike handleBack(), it ignores the transaction flag.
     */
    public void handleBack(String tag) {
        if (getActivity() != null &&
                getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack(tag,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
