/*
 * Drives a progress page from a Resource. Each setter records a dirty bit and asks for a rebind,
 * and executeBindings later turns the resource's status, message and data into visibility flags
 * and text for the button, animation, title, message, content and footer views. The mDirtyFlags
 * bits are 0x1 for message, 0x2 for handler, 0x4 for resource and 0x8 for full invalidation; bits
 * 0x10 to 0x80 exist only on the local copy during one pass.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CommonProgressPageBinding extends LottieResourceBinding implements com.weldazo.devices.generated.callback.ClickHandler.ClickTarget{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 and 7 hold the MaterialProgressBar and the TextSwitcher, which are looked up by view
     * id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.weldazo.devices.ViewIds.common_progress_page_progress, 6);
        sViewsWithIds.put(com.weldazo.devices.ViewIds.common_progress_page_progress_txt, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final ConstraintLayout footerLayout;
    // listeners
    private final View.OnClickListener mRefreshableOnClickAndroidViewViewOnClickListener;

    public CommonProgressPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonProgressPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable slot, field 0, which
        // onFieldChange treats as the message.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[3]
            , (MaterialProgressBar) bindings[6]
            , (TextSwitcher) bindings[7]
            , (LottieAnimationView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.button.setTag(null);
        this.animationView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshableOnClickAndroidViewViewOnClickListener = new com.weldazo.devices.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs 0x8. Because the 0xc mask covers 0x8, the next pass
                // recomputes every resource-driven view and re-attaches the button listener.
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
        // Routes a variable id to its setter and returns false for any other id, so the caller can
        // tell the value was ignored.
        if (BindingVariables.handler == variableId) {
            setHandler((Refreshable) variable);
        }
        else if (BindingVariables.message == variableId) {
            setMessage((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BindingVariables.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChange(androidx.databinding.ObservableField<java.lang.String> MessageChange, int fieldId) {
        // Only the whole-object id _all marks bit 0x1. Returning true lets the base class schedule
        // a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // setters
    @Override
    public void setHandler(@Nullable Refreshable Handler) {
        // Stores the handler and sets 0x2. No step in executeBindings is keyed to 0x2, because
        // handleClick reads the handler at the moment the button is clicked.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }
    public void setMessage(@Nullable androidx.databinding.ObservableField<java.lang.String> Message) {
        this.text = Message;
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
        // Sets 0x4, which falls inside the 0xc mask, so the next pass recomputes all the
        // status-driven visibility and the message text.
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock. A bit that a setter on another thread sets
        // during this pass is then kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // resource
        Resource resource = this.resource;
        // The 0xc mask means the resource was set (0x4) or everything was invalidated (0x8);
        // either one forces the status, message and null checks below.
        long resourceDirtyFlags = dirtyFlags & 0xcL;
        // resource.data == null
        boolean resourceDataNull = true;
        // resource != null && resource.data == null
        boolean showContent = false;
        // resource.message
        java.lang.String resourceMessage;
        // resource != null
        boolean resourceNonNull;
        // resource.status == Error
        boolean isError;
        // resource.status == Loading
        boolean isLoading;
        // resource.message == null
        boolean resourceMessageNull;
        if (resourceDirtyFlags != 0) {
            Status resourceStatus;
            if (resource != null) {
                // read resource.status
                resourceStatus = resource.status;
                // read resource.message
                resourceMessage = resource.message;
            }
            else {
                resourceStatus = null;
                resourceMessage = null;
            }
            resourceNonNull = (resource) != (null);
            if (resourceDirtyFlags != 0) {
                if (resourceNonNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // With a null resource the status is null, so both isError and isLoading come out
            // false.
            isError = (resourceStatus) == (Status.ERROR);
            isLoading = (resourceStatus) == (Status.LOADING);
            resourceMessageNull = (resourceMessage) == (null);
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= resourceMessageNull ? 0x20L : 0x10L;
            }
        }
        else {
            isError = false;
            isLoading = false;
            resourceMessageNull = false;
            resourceNonNull = false;
            resourceMessage = null;
        }
        long messageDirtyFlags = dirtyFlags & 0xcL;
        if (messageDirtyFlags != 0) {
            // A missing message is replaced by the unknown_error string read from messageText's
            // resources. This branch also runs for a null resource, because resourceMessage is
            // null then.
            if (resourceMessageNull) {
                // read resource.message == null ? unknown_error : resource.message
                resourceMessage = messageText.getResources().getString(com.weldazo.devices.DeviceResourceIds.unknown_error);
            }
        }
        else {
            resourceMessage = null;
        }
        // resourceDataNull stays true only when 0x80 is set, meaning the resource is non-null, and
        // its data is null. Example: status ERROR, message null and data null give isError true,
        // showContent true and the unknown_error text.
        if ((dirtyFlags & 0x80L) == 0 || ((resource != null) ? (resource.data) : (null)) != null) {
            resourceDataNull = false;
        }
        // showContent is true only for a non-null resource whose data is null; a null resource
        // leaves it false.
        if (messageDirtyFlags != 0 && resourceNonNull) {
            showContent = resourceDataNull;
        }
        // batch finished

        if (messageDirtyFlags != 0) {
            // The button, animation, message and title all follow isError, the content follows
            // showContent and the footer follows isLoading. Example: status LOADING with data
            // present passes false to every view except the footer.
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.button, isError);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.animationView, isError);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.contentLayout, showContent);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.footerLayout, isLoading);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.messageText, isError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, resourceMessage);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.titleText, isError);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on full invalidation. It was built once in the
            // constructor, so the same object serves for the binding's whole life and calls
            // handleClick with id 1.
            this.button.setOnClickListener(mRefreshableOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int id, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerNonNull = false;
        // handler
        Refreshable handler = this.handler;

        // The id is ignored because this binding registers one callback. With no handler set, a
        // click does nothing.
        handlerNonNull = (handler) != (null);
        if(handlerNonNull) {
            handler.refresh();
        }
    }
}
