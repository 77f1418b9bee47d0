/*
 * Shows a resource's loading, error and empty states on a page with a title, a subtitle, an icon,
 * a retry button and a loading container. setResource marks the resource bit and requests a
 * rebind. executeBindings then reads the status, message and data and gives each view its visible
 * state. The retry button's listener sends clicks to handleClick, which calls refresh on whatever
 * click handler is set at that moment. The message observable is the one field watched for changes
 * through onFieldChange.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldazo.devices.BR;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ProgressPageBinding extends ResourceStatusBinding3 implements ClickHandler.ClickTarget{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The progress bar and its text switcher have ids but no bindings, so they are mapped to slots
     * 6 and 7 by id instead of by tag.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.common_progress_page_progress, 6);
        viewsWithIds.put(ViewIds.common_progress_page_progress_txt, 7);
    }
    // views
    private final ConstraintLayout container;
    private final ConstraintLayout loadingContainer;
    // listeners
    private final View.OnClickListener retryClickListener;
    // 0x1: message, 0x2: handler, 0x4: resource, 0x8: invalidate all
    private long dirtyFlags = -1L;
    public ProgressPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ProgressPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, namely the message, which is local field
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[5]
                , (MaterialProgressBar) bindings[6]
                , (TextSwitcher) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.retryButton.setTag(null);
        this.iconImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.loadingContainer = (ConstraintLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource resource = this.mResource;
        String resourceMessageOrUnknownError = null;
        boolean resourceMessageNull = false;
        String resourceMessage;
        boolean resourceIsError;
        boolean resourceIsLoading;
        boolean resourceDataNull;

        // Mask 0xc is the resource bit or the invalidate-all bit. A null resource leaves status,
        // message and data all null, so neither the error nor the loading state is true.
        if ((dirtyFlags & 0xcL) != 0) {
            Status resourceStatus;
            Object resourceData;
            if(resource != null) {
                resourceStatus = resource.status;
                resourceMessage = resource.message;
                resourceData = resource.data;
            } else {
                resourceData = null;
                resourceStatus = null;
                resourceMessage = null;
            }

            resourceIsError = resourceStatus == Status.ERROR;
            resourceIsLoading = resourceStatus == Status.LOADING;
            resourceMessageNull = resourceMessage == null;
            resourceDataNull = resourceData == null;
            dirtyFlags |= resourceMessageNull ? 0x20L : 0x10L;
        } else {
            resourceMessage = null;
            resourceDataNull = false;
            resourceIsLoading = false;
            resourceIsError = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // falls back to a generic error text when the resource carries no message
            resourceMessageOrUnknownError = resourceMessageNull ? this.subtitleText.getResources().getString(DeviceResourceIds.unknown_error) : resourceMessage;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Title, subtitle, icon and retry get the error flag, the container gets whether the
            // data is null, and the loading container gets whether the status is LOADING. So a
            // LOADING resource with no data passes true to both containers and false to the error
            // views.
            BindingAdapters.setVisibleState(this.retryButton, resourceIsError);
            BindingAdapters.setVisibleState(this.iconImage, resourceIsError);
            BindingAdapters.setVisibleState(this.container, resourceDataNull);
            BindingAdapters.setVisibleState(this.loadingContainer, resourceIsLoading);
            BindingAdapters.setVisibleState(this.subtitleText, resourceIsError);
            TextViewBindingAdapter.setText(this.subtitleText, resourceMessageOrUnknownError);
            BindingAdapters.setVisibleState(this.titleText, resourceIsError);
        }
        // The listener is attached only on an invalidate-all pass. A later change of click handler
        // needs no rebind, because handleClick reads the handler at click time.
        if ((dirtyFlags & 8) != 0) {
            this.retryButton.setOnClickListener(retryClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Refreshable clickHandler = this.mClickHandler;
        boolean clickHandlerNotNull = (clickHandler) != (null);
        if (clickHandlerNotNull) {
            clickHandler.refresh();
        }
    }
    @Override
    public void setResource(Resource Resource) {
        // The field is set before the dirty bit so the rebind that follows reads the new resource.
        this.mResource = Resource;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(Refreshable Handler) {
        this.mClickHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setMessage(ObservableField<String> Message) {
        // The observable is stored without setting a dirty bit or asking for a rebind.
        this.mStatusMessage = Message;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(ObservableField<String> Message, int fieldId) {
        // Only a change reported as BR._all marks the message bit and returns true; changes to any
        // other field id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // handler, message and resource are the three ids accepted; any other id returns false.
        // The casts throw ClassCastException on the wrong type.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setClickHandler((Refreshable) variable);
        }
        else if (BR.message == variableId) {
            setMessage((ObservableField<String>) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
