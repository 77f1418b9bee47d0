/*
 * Binds a map screen whose root container holds a map view, a progress view, debug info, a
 * guideline, a map type layer button, a current location button, a fragment container, a
 * no-connection text and a layout for added views. The public constructor scans the root into a
 * ten-slot array, the private one casts each slot into the base class fields, and invalidateAll
 * marks the binding dirty. The only variable it accepts is stored through setEnabledState.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evtetro.sdk.maps.MapView;
import com.weldazo.maps.R;

public class MapScreenBinding2 extends MapScreenBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.map_progress_layout, 1);
		sViewsWithIds.put(R.id.mapView, 2);
		sViewsWithIds.put(R.id.debug_info, 3);
		sViewsWithIds.put(R.id.guideline, 4);
		sViewsWithIds.put(R.id.maptype_layer_button, 5);
		sViewsWithIds.put(R.id.current_location_button, 6);
		sViewsWithIds.put(R.id.content, 7);
		sViewsWithIds.put(R.id.text_view_no_connection, 8);
		sViewsWithIds.put(R.id.linear_layout_add_view, 9);
	}

	/**
	 * -1 sets every bit so the binding reports pending work until executeBindings first runs.
	 */
	private long mDirtyFlags = -1;

	public MapScreenBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}

	public void setEnabledState(Boolean EnabledState) {
		this.enabled = EnabledState;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false so the caller knows the variable was not taken; a non-Boolean
		// value for this id throws ClassCastException, while null passes the cast.
		if (111 == variableId) {
			setEnabledState((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private MapScreenBinding2(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Local field count 0 means no observables are watched, which is why onFieldChange always
		// returns false; slot 0 is the root container.
		super(bindingComponent, root, 0
			, (ConstraintLayout) bindings[0]
			, (FragmentContainerView) bindings[7]
			, (ImageButton) bindings[5]
			, (RelativeLayout) bindings[3]
			, (Guideline) bindings[4]
			, (LinearLayout) bindings[9]
			, (View) bindings[1]
			, (MapView) bindings[2]
			, (ImageButton) bindings[6]
			, (TextView) bindings[8]
			);
		this.rootContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
