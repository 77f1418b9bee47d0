/*
 * Binds the activation welcome layout: it maps its views once and keeps a title, a view model and
 * an activity. The title goes into the message text view, and the action button gets a click
 * callback. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The click path reads the activity and view model when the click happens, so
 * changing them never requires a view update.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;

public class ActivationWelcomeBinding extends LoginActivationBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Views with ids but no expressions; mapBindings puts each at the given slot of the
        // bindings array, after slot 0 for the root and slots 1 and 2 for the message text and
        // action button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.activationWelcomeImage, 4);
        viewsWithIds.put(R.id.activationWelcomeTitle, 5);
        viewsWithIds.put(R.id.activationWelcomeText, 6);
        viewsWithIds.put(R.id.activationWelcomeDeviceImage, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton actionButton;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Dirty bits are 0x1 for the activity, 0x2 for the view model, 0x4 for the title and 0x8 for a
     * full refresh. The field starts as all ones, and the constructor's invalidateAll replaces
     * that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivationWelcomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, which is 7 in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ActivationWelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // The tags on bound views only served to locate them, so they are cleared once the views
        // are held in fields.
        this.messageText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        // Marks everything dirty, so the first rebind sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 18, 213 and 209 change nothing and return false.
        if (18 == variableId) {
            setActivity((com.weldazo.maps.ui.login.v2.LoginActivity) variable);
        }
        else if (213 == variableId) {
            setViewModel((com.weldazo.maps.ui.login.activation.ActivationWelcomeViewModel) variable);
        }
        else if (209 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldazo.maps.ui.login.v2.LoginActivity Activity) {
            this.loginActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, and onClick2 reads the activity directly, so this
            // bit only keeps hasPendingBindings true until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldazo.maps.ui.login.activation.ActivationWelcomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // As with the activity, 0x2 triggers no view update; the view model is read at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // 0x4 is part of the 0xc mask, so the new title, null included, is written to
            // messageText on the next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the update sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;

        // 0xc means a title change (0x4) or a full refresh (0x8). For example, after setTitle
        // alone dirtyFlags is 0x4, so the text is set and the listener step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh, which the constructor always requests, so the
            // button has its listener from the first rebind.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldazo.maps.ui.login.v2.LoginActivity loginActivity = this.loginActivity;
        boolean viewModelJavaLangObjectNull = false;
        com.weldazo.maps.ui.login.activation.ActivationWelcomeViewModel viewModel = this.viewModel;

        // With no view model the click is ignored; the activity is passed on as it is, even when
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateToEnterKycDetails(loginActivity);
        }
    }
}
