/*
 * Binds a constraint layout root holding a toolbar, two back controls, a web view, a loader and an
 * included no-internet layout, filling the base class fields from views found by id. The public
 * constructor scans the root into a nine-slot array, the private one casts each slot and registers
 * the included binding, and invalidateAll schedules the first rebind. A change reported by the
 * included binding sets a dirty bit, and executeBindings clears the flags and pushes execution
 * down into that binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.appinapp.AppInAppWebView;

public class AppInAppBinding extends AppInAppBaseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slot 0 is the root and includes the no-internet layout at slot 1; nine slots in all,
		// matching the count given to mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(
			0
			, new String[] {"layout_no_internet_app_in_app"}
			, new int[] {1}
			, new int[] {R.layout.layout_no_internet_app_in_app});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_in_app_toolbar, 2);
		sViewsWithIds.put(R.id.backToMove, 3);
		sViewsWithIds.put(R.id.backToHome, 4);
		sViewsWithIds.put(R.id.coordinator_container, 5);
		sViewsWithIds.put(R.id.webView, 6);
		sViewsWithIds.put(R.id.bus_loader_container, 7);
		sViewsWithIds.put(R.id.app_in_app_progress, 8);
	}

	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
	 * executeBindings.
	 */
	private long mDirtyFlags = -1;

	public AppInAppBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private boolean onNoInternetChanged(ActionFooterBinding NoInternet, int fieldId) {
		// Only a whole-object change, field id 0, marks bit 0x1; other field ids return false and
		// cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		ViewDataBinding.executeBindingsOn(noInternetLayout);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A dirty included binding also counts as pending here.
		if (noInternetLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		noInternetLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onNoInternetChanged((ActionFooterBinding) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		noInternetLayout.setLifecycleOwner(lifecycleOwner);
	}

	private AppInAppBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Local field count 1 reserves observer slot 0 for the included binding, which
		// onFieldChange routes to onNoInternetChanged.
		super(bindingComponent, root, 1
			, (ProgressBar) bindings[8]
			, (ConstraintLayout) bindings[2]
			, (ImageView) bindings[4]
			, (TextView) bindings[3]
			, (LinearLayout) bindings[7]
			, (CoordinatorLayout) bindings[5]
			, (ActionFooterBinding) bindings[1]
			, (AppInAppWebView) bindings[6]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setContainedBinding(this.noInternetLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
