/*
 * Binds one stop row in a route's stop list. Nine setters each store a variable, set one dirty
 * bit, notify the property id and request a rebind. executeBindings takes and clears the bits
 * under the lock, recomputes only the view values whose inputs changed, and writes them to the
 * drag icon, remove icon, stop icon, dividers, name text and an action label. Clicks on the remove
 * icon and the name go through two ClickListener instances into onClick2, which reads the current
 * stop, position, view type and listeners at click time.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.Stop;

public class StopItemBindingImpl extends StopItemBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    // listeners
    private final View.OnClickListener mClickCallback1;
    /**
     * Both callbacks are created once in the constructor and attached only when bit 0x200 is set.
     */
    private final View.OnClickListener mClickCallback2;
    // state
    private long mDirtyFlags = -1L;
    /**
     * Dispatches by variable id to the matching setter and casts the value. An id not listed
     * returns false, telling the caller this binding has no such variable, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (159 == variableId) {
                setPosition((Integer) variable);
            }
            else if (195 == variableId) {
                setStopClickListener((com.weldazo.maps.ui.directions.ui.drive.StopClickListener) variable);
            }
            else if (1 == variableId) {
                setItemClickListener((com.weldazo.maps.ui.directions.ui.drive.ItemClickListener) variable);
            }
            else if (193 == variableId) {
                setStop((Stop) variable);
            }
            else if (69 == variableId) {
                setIsOrigin((Boolean) variable);
            }
            else if (196 == variableId) {
                setStopIndex((Integer) variable);
            }
            else if (194 == variableId) {
                setViewType((Integer) variable);
            }
            else if (70 == variableId) {
                setIsDestination((Boolean) variable);
            }
            else if (122 == variableId) {
                setTotalStops((Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Each setter uses the same pattern with its own bit: position 0x1, stopClickListener 0x2,
     * itemClickListener 0x4, stop 0x8, isOrigin 0x10, stopIndex 0x20, viewType 0x40, isDestination
     * 0x80, totalStops 0x100. invalidateAll uses 0x200. The bit decides which parts of
     * executeBindings run.
     */
    @Override
    public void setPosition(@Nullable Integer index) {
        this.position = index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    /**
     * No branch of executeBindings tests bits 0x2 or 0x4. A new listener still takes effect
     * because onClick2 reads the field when the click happens.
     */
    @Override
    public void setStopClickListener(@Nullable com.weldazo.maps.ui.directions.ui.drive.StopClickListener stopListener) {
        this.stopClickListener = stopListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.weldazo.maps.ui.directions.ui.drive.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setStop(@Nullable Stop stop) {
        this.stop = stop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    /**
     * The value is stored in isOrigin and decides the drag icon's visibility.
     */
    @Override
    public void setIsOrigin(@Nullable Boolean favorite) {
        this.isOrigin = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setStopIndex(@Nullable Integer badge) {
        this.stopIndex = badge;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setViewType(@Nullable Integer selectedIndex) {
        this.viewType = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    /**
     * The value is stored in isDestination and decides the bottom divider's visibility.
     */
    @Override
    public void setIsDestination(@Nullable Boolean showDivider) {
        this.isDestination = showDivider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setTotalStops(@Nullable Integer placeholder) {
        this.totalStops = placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public StopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        // Each mapped view, and then the root, has its tag cleared so the layout's tag does not
        // remain on it.
        this.dragIcon.setTag(null);
        this.stopIcon.setTag(null);
        this.topDivider.setTag(null);
        this.removeIcon.setTag(null);
        this.stopName.setTag(null);
        this.bottomDivider.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new com.weldazo.maps.generated.callback.ClickListener(this, 2);
        // Together with the line above, this gives the indicator icon's callback source id 2 and
        // the display name's callback source id 1. onClick2 switches on these ids.
        mClickCallback2 = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
        // invalidateAll sets 0x200, which every mask in executeBindings includes. The first pass
        // therefore binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter running during the pass
        // sets its bit in mDirtyFlags again and requests another rebind, so the change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one set of values.
        java.lang.Integer index = position;
        com.galvivio.app.module.http.model.Stop stop = this.stop;
        java.lang.Boolean favorite = isOrigin;
        java.lang.Integer badge = stopIndex;
        java.lang.Integer selectedIndex = viewType;
        java.lang.Boolean showDivider = isDestination;
        java.lang.Integer placeholder = totalStops;

        int stopViewVisibility = 0;
        java.lang.String displayNameTextDisplayName = null;
        int dividerViewShowDivider = 0;
        int favoriteIconVisibility = 0;
        int badgeInt = 0;
        int indicatorIconVisibility = 0;
        int selectedIndexInt0 = 0;
        boolean stopDisplayNameBlank = false;
        java.lang.String stopDisplayName = null;

        // 0x309 covers position, stop, totalStops and invalidate, the inputs of the top divider's
        // visibility. For example, setTotalStops(5) sets only 0x100, so only this computation and
        // the top-divider write run.
        if ((dirtyFlags & 0x309L) != 0) {
            // safeUnbox turns a null position or totalStops into 0 before getStopVisibility is
            // called.
            stopViewVisibility = com.weldazo.maps.ui.directions.ui.drive.DirectionsUtilsKt.getStopVisibility(ViewDataBinding.safeUnbox(index), ViewDataBinding.safeUnbox(placeholder), stop);
            if ((dirtyFlags & 0x208L) != 0) {
                if (stop != null) {
                    stopDisplayName = stop.getDisplayName();
                }

                // A null stop leaves stopDisplayName null, and that null is passed to isBlank.
                stopDisplayNameBlank = com.galvivio.app.module.http.utils.AppUtils.isBlank(stopDisplayName);
                if((dirtyFlags & 0x208L) != 0) {
                    if(stopDisplayNameBlank) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // A null isOrigin unboxes to false, so the drag icon becomes GONE.
                boolean favoriteBoolean = ViewDataBinding.safeUnbox(favorite);
            if((dirtyFlags & 0x210L) != 0) {
                if(favoriteBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // GONE unless marked as favorite
            favoriteIconVisibility = favoriteBoolean ? 0 : 8;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            badgeInt = ViewDataBinding.safeUnbox(badge);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // A null viewType unboxes to 0, which makes the remove icon INVISIBLE (4). A viewType
            // of 2 gives VISIBLE (0).
            selectedIndexInt0 = ViewDataBinding.safeUnbox(selectedIndex);
            boolean selectedIndexZero = (selectedIndexInt0) == (0);
            if((dirtyFlags & 0x240L) != 0) {
                if(selectedIndexZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // INVISIBLE for the first index
            indicatorIconVisibility = selectedIndexZero ? 4 : 0;
        }
        if ((dirtyFlags & 0x280L) != 0) {

                boolean showDividerBoolean = ViewDataBinding.safeUnbox(showDivider);
            if((dirtyFlags & 0x280L) != 0) {
                if(showDividerBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Visibility stays 0 (VISIBLE) when isDestination is true. A false or null value gives
            // GONE (8).
            if (!showDividerBoolean) {
                dividerViewShowDivider = 8;
            }
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // A blank name, including null, is shown as an empty string.
            displayNameTextDisplayName = stopDisplayNameBlank ? "" : stopDisplayName;
        }

        if ((dirtyFlags & 0x210L) != 0) {
            this.dragIcon.setVisibility(favoriteIconVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are attached only on a full invalidate. They are the same objects every
            // time, so attaching them once is enough.
            this.removeIcon.setOnClickListener(mClickCallback1);
            this.stopName.setOnClickListener(mClickCallback2);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The unboxed view type is both the argument to setImageRes and the input to the
            // visibility chosen above. The action label is found by id on each pass because it has
            // no field here.
            com.weldazo.maps.extentions.ViewTintKt.setImageRes(this.removeIcon, selectedIndexInt0);
            this.removeIcon.setVisibility(indicatorIconVisibility);
            // the action's word under it, shown with it
            ((android.widget.TextView) mRootLayout.findViewById(com.weldazo.maps.R.id.stop_action_label)).setText(indicatorIconVisibility == 0 ? removeIcon.getContentDescription() : null);
        }
        if ((dirtyFlags & 0x309L) != 0) {
            // Written only when position, stop, totalStops or a full invalidate changed, matching
            // the computation at the top.
            this.topDivider.setVisibility(stopViewVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // stopIndex is unboxed, with null becoming 0, and used as the stop icon's argument to
            // setImageRes.
            com.weldazo.maps.extentions.ViewTintKt.setImageRes(this.stopIcon, badgeInt);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopName, displayNameTextDisplayName);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Written only when isDestination changed or on a full invalidate.
            this.bottomDivider.setVisibility(dividerViewShowDivider);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so values and listeners set since the last rebind are
        // used even if executeBindings has not yet run.
        com.galvivio.app.module.http.model.Stop stop = this.stop;
        java.lang.Integer index = position;
        com.weldazo.maps.ui.directions.ui.drive.StopClickListener stopListener = stopClickListener;
        java.lang.Integer selectedIndex = viewType;
        com.weldazo.maps.ui.directions.ui.drive.ItemClickListener itemClickListener = this.itemClickListener;

        switch(sourceId) {
            // Source id 1 is the stop name, and a click reports the stop with its position.
            // Nothing happens while stopClickListener is null.
            case 1: {
                if (stopListener != null) {
                    stopListener.onStopClick(index, stop);
                }
                break;
            }
            case 2: {
                // Source id 2 is the remove icon. Only rows with a nonzero view type forward the
                // click with the view and position, so a row with view type 0, whose icon is
                // INVISIBLE, ignores it.
                boolean selectedIndexNonZero = selectedIndex.intValue() != 0;
                if (selectedIndexNonZero && itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index);
                }
                break;
            }
        }
    }
}
