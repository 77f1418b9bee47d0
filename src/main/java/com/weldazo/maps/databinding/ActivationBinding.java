/*
 * Declares the views and bindable variables of an account activation form. Six MaterialEditText
 * inputs, a submit button and a progress view are fixed at construction. A concrete subclass
 * stores the activity, presenter, view model and click listener through the abstract setters, and
 * callers read them back through the getters.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.base.ui.BaseActivity;
import com.weldazo.maps.ui.login.activation.ActivationDataViewModel;
import com.weldazo.maps.ui.login.activation.ActivationFormViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivationBinding extends ViewDataBinding {
    public final MaterialEditText phoneEdit;
    public final MaterialEditText emailEdit;
    public final MaterialEditText nameEdit;
    public final MaterialEditText passwordEdit;
    public final MaterialEditText confirmEdit;
    public final AppCompatButton submitButton;
    public final MaterialEditText codeEdit;
    public final View progressView;
    protected BaseActivity activity;
    protected ActivationFormViewModel presenter;
    protected ActivationDataViewModel viewModel;
    /**
     * The four protected variables stay null until a subclass setter stores them. The constructor
     * takes the views in layout order, where codeEdit arrives after submitButton as
     * materialEditText6. It hands obj, view and i to ViewDataBinding unchanged.
     */
    protected View.OnClickListener clickListener;    protected ActivationBinding(Object obj, View view, int i, MaterialEditText materialEditText, MaterialEditText materialEditText2, MaterialEditText materialEditText3, MaterialEditText materialEditText4, MaterialEditText materialEditText5, AppCompatButton materialButton, MaterialEditText materialEditText6, View view2) {
        super(obj, view, i);
        this.phoneEdit = materialEditText;
        this.emailEdit = materialEditText2;
        this.nameEdit = materialEditText3;
        this.passwordEdit = materialEditText4;
        this.confirmEdit = materialEditText5;
        this.submitButton = materialButton;
        this.codeEdit = materialEditText6;
        this.progressView = view2;
    }

    /**
     * Returns the activity that setActivity last stored, or null before any call. The other
     * getters follow the same rule for their own setters.
     */
    public BaseActivity getActivity() {
        return activity;
    }

    public ActivationFormViewModel getPresenter() {
        return presenter;
    }

    public ActivationDataViewModel getViewModel() {
        return viewModel;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setActivity(BaseActivity activity);
    public abstract void setViewModel(ActivationDataViewModel viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setPresenter(ActivationFormViewModel presenter);
}
