/*
 * Binds a two-slot layout whose constraint layout root holds the report footer text, handing that
 * text view to the TitleTextBinding base class. The public constructor scans the root with no
 * includes, the private one casts slot 1 to TextView and slot 0 to the root, and invalidateAll
 * then requests the first rebind.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ReportFooterBinding extends TitleTextBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.report_footer, 1);
	}

	@NonNull
	private final ConstraintLayout rootLayout;

	/**
	 * -1 keeps hasPendingBindings true until executeBindings clears it; invalidateAll sets the
	 * single bit 0x1.
	 */
	private long mDirtyFlags = -1;

	public ReportFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	private ReportFooterBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Local field count 0: nothing is observed, so onFieldChange returns false for every
		// input.
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}
}
