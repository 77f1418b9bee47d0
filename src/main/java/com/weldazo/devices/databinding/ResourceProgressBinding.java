/*
 * Shows the loading, error and data states of a Resource. setResource and setHandler store a
 * value, set a dirty bit and request a rebind. executeBindings then reads the resource's status,
 * message and data and toggles the button, image, texts and two containers through
 * BindingAdapters.setVisibleState. A click on the button goes through ClickHandler into
 * handleClick, which calls refresh on the current handler. The dirty bits are 1 for the text
 * observable, 2 for the handler, 4 for the resource and 8 for a full rebind.
 */
package com.weldazo.devices.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.BR;
import com.weldazo.devices.R;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.devices.generated.callback.ClickHandler;
import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;
import com.weldazo.devices.vo.Status;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ResourceProgressBinding extends ResourceStatusBinding implements ClickHandler.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the progress bar and its text are found by id. Slots 0 to 5 come from tagged views,
     * which is why the constructor clears those views' tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout dataContainer;

    @NonNull
    private final ConstraintLayout statusContainer;

    /**
     * Created once in the constructor and attached to the button on the first full rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public ResourceProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 1 only when the whole observable changed (BR._all); any other field id reports no
     * change.
     */
    private boolean onTextChange(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The handler is read at click time, so one set after binding is used without a rebind,
        // and a null handler makes the click do nothing.
        Refreshable refreshable = this.handler;
        if ((refreshable != null ? 1 : 0) != 0) {
            refreshable.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource resource = this.resource;
        // bits 4 and 8: resource changed or full rebind
        long resourceDirty = dirty & 12;
        String displayedMessage = null;
        boolean noMessage = false;
        String message;
        boolean isError;
        boolean isLoading;
        boolean noData;
        // With neither bit set, the values below fall back to false or null and no view is
        // touched.
        if (resourceDirty != 0) {
            Status status;
            Object data;
            if (resource != null) {
                status = resource.status;
                message = resource.message;
                data = resource.data;
            } else {
                data = null;
                status = null;
                message = null;
            }
            isError = status == Status.ERROR;
            isLoading = status == Status.LOADING;
            noMessage = message == null;
            noData = data == null;
            if (resourceDirty != 0) {
                if (noMessage) {
                    dirty |= 32;
                } else {
                    dirty |= 16;
                }
            }
        } else {
            message = null;
            noData = false;
            isLoading = false;
            isError = false;
        }
        resourceDirty = dirty & 12;
        if (resourceDirty != 0) {
            // For example, an ERROR resource with a null message shows the unknown_error string,
            // while a message of "Timeout" is shown unchanged.
            displayedMessage = noMessage ? this.messageText.getResources().getString(R.string.unknown_error) : message;
        }
        if (resourceDirty != 0) {
            // The button, image, message and title all follow isError, the status container
            // follows noData and the data container follows isLoading. For a LOADING status with
            // data present, only the data container gets true.
            BindingAdapters.setVisibleState(this.button, isError);
            BindingAdapters.setVisibleState(this.image, isError);
            BindingAdapters.setVisibleState(this.statusContainer, noData);
            BindingAdapters.setVisibleState(this.dataContainer, isLoading);
            BindingAdapters.setVisibleState(this.messageText, isError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, displayedMessage);
            BindingAdapters.setVisibleState(this.titleText, isError);
        }
        // Only a full rebind sets the button listener, because the listener is final and never
        // changes after construction.
        if ((dirty & 8) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Only stores the reference. Unlike the other setters, it sets no dirty bit, raises no change
     * and requests no rebind.
     */
    public void setTextObservable(@Nullable ObservableField<String> observableField) {
        this.text = observableField;
    }

    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setHandler(@Nullable Refreshable refreshable) {
        this.handler = refreshable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 8, so the next bind refreshes every resource-driven view and
            // the button listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the only observed field, the text observable, matching the local field
        // count of 1 passed in the constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onTextChange((ObservableField) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.handler == variableId) {
            setHandler((Refreshable) variable);
        } else if (BR.text == variableId) {
            setTextObservable((ObservableField) variable);
        } else if (BR.resource == variableId) {
            setResource((Resource) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    private ResourceProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The slots map to the button (5), progress bar (6), switcher (7), image (2), message (4)
        // and title (3); the two containers at 0 and 1 are assigned below.
        super(bindingComponent, view, 1, (AppCompatButton) bindings[5], (MaterialProgressBar) bindings[6], (TextSwitcher) bindings[7], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.button.setTag(null);
        this.image.setTag(null);
        this.statusContainer = (ConstraintLayout) bindings[0];
        this.statusContainer.setTag(null);
        this.dataContainer = (ConstraintLayout) bindings[1];
        this.dataContainer.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // ClickHandler is given source id 1, but handleClick ignores the id because the button is
        // the only clickable view.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_progress_page_progress, 6);
        sViewsWithIds.put(R.id.common_progress_page_progress_txt, 7);
    }
}
