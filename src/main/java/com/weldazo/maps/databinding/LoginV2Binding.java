/*
 * Binds the v2 login layout: it finds the root, a container and the submit button by binding tag
 * and the toolbar by id, and wires the button to a click callback. The login activity and the
 * activation presenter are stored through setVariable or their setters, and each store sets a
 * dirty bit and requests a rebind. The first executeBindings after invalidateAll attaches the
 * listener. On a click, onClick2 reads both variables as they are at that moment and asks the
 * presenter to navigate to login.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import com.weldazo.maps.ui.login.v2.LoginActivity;

/**
 * Generated DataBinding for LoginV2; the submit button forwards clicks to the activation presenter.
 */
public class LoginV2Binding extends LoginActivityBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // There are no included layouts; slots 0 to 2 come from binding tags and slot 3 from the
        // toolbar id.
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
    }

    /**
     * Bit 1 is the login activity, bit 2 the presenter and bit 4 a full invalidation; the initial
     * -1 starts with every bit dirty.
     */
    private long pendingFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final LinearLayout container;
    private final AppCompatButton submitButton;
    private final View.OnClickListener clickListener;

    public LoginV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private LoginV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each located view has its tag cleared once it has been matched to its slot.
        this.rootLayout.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.submitButton = (AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // This is the only listener in this class. It has id 1, is created once and reused, and
        // reports clicks back to this binding as the ClickHandler.
        this.clickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // These ids are the same ones the setters announce through notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (18 == variableId) {
            setLoginActivity((LoginActivity) value);
        }
        else if (213 == variableId) {
            setActivationPresenter((com.weldazo.maps.ui.login.activation.AuthRequiredViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginActivity(LoginActivity loginActivity) {
        this.mLoginActivity = loginActivity;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setActivationPresenter(com.weldazo.maps.ui.login.activation.AuthRequiredViewModel activationPresenter) {
        this.mActivationPresenter = activationPresenter;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }

        // Only a full invalidation attaches the listener. Later variable changes need no
        // reattachment because onClick2 reads the fields at click time. For example,
        // setActivationPresenter sets bit 2 alone, so the rebind it requests leaves the button
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick2(int id, View v) {
        com.weldazo.maps.ui.login.v2.LoginActivity loginActivity = this.mLoginActivity;

        com.weldazo.maps.ui.login.activation.AuthRequiredViewModel activationPresenter = this.mActivationPresenter;

        boolean activationPresenterJavaLangObjectNull = false;
        activationPresenterJavaLangObjectNull = (activationPresenter) != (null);

        if (activationPresenterJavaLangObjectNull) {
            activationPresenter.navigateToLogin(loginActivity);
        }
    }
}
