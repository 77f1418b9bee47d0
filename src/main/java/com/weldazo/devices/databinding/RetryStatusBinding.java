/*
 * Shows the state of a Resource with a progress bar, a message line, a retry button and the root
 * container, each toggled from the resource's status, message and data, and routes retry clicks to
 * a Refreshable. The setters only record dirty bits and request a rebind. executeBindings later
 * copies and clears those bits under a lock and applies every view change in one pass. The
 * constructor creates the click callback once and calls invalidateAll, so the first pass both
 * binds the views and attaches that callback.
 */
package com.weldazo.devices.databinding;

import android.view.View;

import com.weldazo.devices.BindingVariables;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.generated.callback.ClickHandler;

public class RetryStatusBinding extends ResourceStatusBinding2 implements ClickHandler.ClickTarget {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;

    public RetryStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 4-slot array; slot 0 is the root LinearLayout and slots 1 to 3 are
        // the progress bar, retry button and message text read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RetryStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can always
        // return false; the casts take slots 1, 3 and 2 in the order the superclass constructor
        // lists its views.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One listener instance, with source id 1, serves for the binding's whole life;
        // handleClick looks up the handler only when a click happens.
        mCallback2 = new ClickHandler(this, 1);
        // Sets the dirty bits to exactly 0x4, replacing the all-ones starting value, and 0x4 alone
        // passes both the 0x6 and 0x4 tests in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setHandler((com.weldazo.devices.ui.common.Refreshable) variable);
        }
        else if (BindingVariables.resource == variableId) {
            setResource((com.weldazo.devices.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.weldazo.devices.ui.common.Refreshable Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings tests 0x6 and 0x4, so a handler change by
            // itself updates no view; the new handler takes effect because handleClick reads the
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }
    @Override
    public void setResource(com.weldazo.devices.vo.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.resource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldazo.devices.vo.Resource resourceModel = this.resource;
        java.lang.String resourceMessage = null;
        java.lang.String resourceModelData4 = null;
        java.lang.Object resourceModelData = null;
        boolean resourceModelDataNull = false;
        boolean resourceModelStatusLoading = false;
        boolean resourceModelStatusError = false;
        com.weldazo.devices.vo.Status resourceModelStatus = null;
        boolean resourceMessageNull = false;

        // With a null resource every read stays null: data-null and message-null are true and both
        // status checks are false, so progressBar, retryButton and messageText get false and the
        // root gets true.
        if ((dirtyFlags & 0x6L) != 0) {
            // read resource
            if (resourceModel != null) {
                // read resource.data
                resourceModelData = resourceModel.data;
                // read resource.status
                resourceModelStatus = resourceModel.status;
                // read resource.message
                resourceMessage = resourceModel.message;
            }


            // read resource.data == null
            resourceModelDataNull = (resourceModelData) == (null);
            // read resource.status == (com.weldazo.devices.vo.Status.ERROR)
            resourceModelStatusError = (resourceModelStatus) == (com.weldazo.devices.vo.Status.ERROR);
            // read resource.status == (com.weldazo.devices.vo.Status.LOADING)
            resourceModelStatusLoading = (resourceModelStatus) == (com.weldazo.devices.vo.Status.LOADING);
            // read resource.message == null
            resourceMessageNull = (resourceMessage) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(resourceMessageNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if(resourceMessageNull){
                // read [@string/unknown_error]
                resourceModelData4 = messageText.getResources().getString(DeviceResourceIds.unknown_error);
            }
            else {
                // read resource.message
                resourceModelData4 = resourceMessage;
            }


            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.progressBar, resourceModelStatusLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, resourceModelData4);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.messageText, resourceModelStatusError);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.mboundView0, resourceModelDataNull);
            com.weldazo.devices.binding.BindingAdapters.setVisibleState(this.retryButton, resourceModelStatusError);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the 0x4 pass attaches the listener, since mCallback2 never changes; a later
            // setResource leaves dirty bits at 0x2, and 0x2 & 0x4 = 0 skips this step.
            this.retryButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click arrives, so a handler set after binding still
        // receives it; with no handler the click does nothing.
        final com.weldazo.devices.ui.common.Refreshable handlerhandleOnRetryClickedAndroidViewViewNull1= handler ;
        final boolean handlerNotNull = handlerhandleOnRetryClickedAndroidViewViewNull1 != null;

        if (handlerNotNull) {
        handlerhandleOnRetryClickedAndroidViewViewNull1.refresh();
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): resource
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): resource.message != null
        flag 4 (0x10L): resource.message == null
    flag mapping end*/
}
