/*
 * Declares the view references and bindable variables for an activation form made of two
 * MaterialEditText inputs, header and footer texts, a submit button, an image and a plain view.
 * Each view is handed in once through the constructor and kept in a final field. Three protected
 * variables back the getters, and subclasses implement the setters that fill them.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.ui.login.activation.ActivationDataViewModel;
import com.weldazo.maps.ui.login.activation.ActivationViewModel;
import com.weldazo.maps.ui.login.v2.LoginActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivationFormBinding extends ViewDataBinding {
    @NonNull
    public final MaterialEditText emailEditText;
    @NonNull
    public final MaterialEditText nameEditText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final ImageView imageView40;
    @NonNull
    public final View view5;
    @Bindable
    protected ActivationDataViewModel mActivationViewModel;
    @Bindable
    protected ActivationViewModel mActivationPresenter;

    @Bindable
    protected LoginActivity mActivity;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores each
     * view. Subclasses must pass the views in exactly this parameter order, because several share
     * a type and a swap would still compile.
     */
    protected ActivationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialEditText emailEditText, MaterialEditText nameEditText, LinearLayout container,
                                    TextView headerTitle, TextView headerSubtitle, LinearLayout footerContainer, TextView footerText,
                                    AppCompatButton submitButton, ImageView imageView40, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEditText = emailEditText;
        this.nameEditText = nameEditText;
        this.container = container;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.submitButton = submitButton;
        this.imageView40 = imageView40;
        this.view5 = view5;
    }


    /**
     * Returns whatever setActivationViewModel last stored, or null until a subclass has stored
     * something.
     */
    public ActivationDataViewModel getActivationViewModel() {
        return mActivationViewModel;
    }

    public ActivationViewModel getActivationPresenter() {
        return mActivationPresenter;
    }

    public LoginActivity getActivity() {
        return mActivity;
    }
    public abstract void setActivationViewModel(@Nullable ActivationDataViewModel item);

    public abstract void setActivationPresenter(@Nullable ActivationViewModel item);

    public abstract void setActivity(@Nullable LoginActivity item);
}
