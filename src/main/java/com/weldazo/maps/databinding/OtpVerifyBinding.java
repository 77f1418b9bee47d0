/*
 * Binds the OTP verification screen, which embeds a shared app bar header and takes one
 * OtpViewModel variable. Setting the presenter marks a dirty bit and requests a rebind.
 * executeBindings then reads the presenter's AuthFlow and shows the header only for LOGIN. The
 * header binding's own bindings run in every pass, and its lifecycle owner and invalidation are
 * forwarded through this binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvivio.app.module.http.AuthFlow;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.otp.OtpViewModel;
import com.weldazo.maps.ui.view.PinView;

public class OtpVerifyBinding extends OtpVerificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout constraintLayout;
    private final ScrollView scrollView;
    /**
     * Bit 1 marks a header change, bit 2 a new presenter and bit 4 a full invalidation; -1 sets
     * them all.
     */
    private long dirtyFlags = -1L;

    static {
        // Nine slots: 0 is the ScrollView root, 1 the ConstraintLayout, 2 the included header and
        // 3 to 8 the ids below. setIncludes places the header_common_app_bar include inside slot 1
        // and stores its binding in slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"header_common_app_bar"}, new int[]{2}, new int[]{R.layout.header_common_app_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.edit_text_otp, 3);
        sparseIntArray.put(R.id.btn_verify, 4);
        sparseIntArray.put(R.id.text_view_otp, 5);
        sparseIntArray.put(R.id.container_otp_timer, 6);
        sparseIntArray.put(R.id.text_view_otp_timer, 7);
        sparseIntArray.put(R.id.text_view_resend, 8);
    }

    public OtpVerifyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed local fields, which the header uses as field 0.
        super(bindingComponent, view, 1, (AppCompatButton) objArr[4], (LinearLayout) objArr[6], (PinView) objArr[3], (CommonAppBarBinding) objArr[2], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[8]);

        // Marks the header as contained, so the header passes its rebind requests up to this
        // binding.
        this.setContainedBinding(this.headerBinding);
        ScrollView scrollView = (ScrollView) objArr[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.constraintLayout = constraintLayout;
        constraintLayout.setTag(null);

        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the whole header object, sets bit 1 and reports the change as
     * handled.
     */
    private boolean onChangeHeader(CommonAppBarBinding commonAppBarBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        }
        return false;
    }

    @Override
    public void setOtpPresenter(OtpViewModel otpViewModel) {
        this.otpPresenter = otpViewModel;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 213 is the same variable id that setVariable accepts for the presenter.
        this.notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i = 0;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OtpViewModel viewModel = this.otpPresenter;
        // Bits 2 and 4 mean the presenter changed or everything was invalidated, and only then is
        // the flow read. Example: after invalidateAll with no presenter, j is 4, otpType is null,
        // loginFlag is false and i becomes GONE.
        long otpMask = j & 6L;
        if (otpMask != 0) {
            AuthFlow otpType = (viewModel != null ? viewModel.getOtpType() : null);
            boolean loginFlag = (otpType == AuthFlow.LOGIN);

            if (otpMask != 0) {
                j = j | (loginFlag ? 16L : 8L);
            }

            // The header is only shown in the login flow
            i = (loginFlag ? View.VISIBLE : View.GONE);
        }
        // A header-only change, j equal to 1, skips this, so the header keeps its current
        // visibility.
        if ((6L & j) != 0L) {
            this.headerBinding.getRoot().setVisibility(i);
        }

        // Runs on every pass so the header's own pending bindings execute together with this one.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes the next pass recompute header visibility.
            this.dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i2, Object object, int i) {
        return i2 == 0 && this.onChangeHeader((CommonAppBarBinding) object, i);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Only id 213 is handled, and obj is cast to OtpViewModel; other ids return false.
        if (213 == i) {
            this.setOtpPresenter((OtpViewModel) obj);
            z = true;
        } else {
            z = false;
        }

        return z;
    }
}
