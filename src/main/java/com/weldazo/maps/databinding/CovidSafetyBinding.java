/*
 * Binds a screen whose root ConstraintLayout holds a second ConstraintLayout with an included
 * HomeItemBinding toolbar, and feeds that toolbar an observable CovidSafetyStyler and a
 * HomeActionListener. Setters and observer callbacks OR bits into dirtyFlags under the instance
 * lock and then request a rebind. executeBindings later takes and clears those bits, tints the top
 * layout with the styler's background color, and forwards items and handler to the toolbar. Bit
 * 0x1 marks a toolbar change, 0x2 items, 0x4 the presenter and 0x8 full invalidation, so
 * invalidateAll makes every block run.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewTintKt;
import com.weldazo.maps.model.CovidSafetyStyler;
import com.weldazo.maps.ui.home.HomeActionListener;

public class CovidSafetyBinding extends HomeFragmentBinding2 {

    /**
     * Four binding slots; the include at slot 1 puts layout_covid_safety_collapsed into slot 2,
     * which becomes the toolbar binding passed to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(1,
                new String[]{"layout_covid_safety_collapsed"},
                new int[]{2},
                new int[]{R.layout.layout_covid_safety_collapsed});
        viewIdMap = new SparseIntArray();
        // Slot 3 is found by view id rather than by binding tag and is handed up as a plain View.
        viewIdMap.put(R.id.scroll_indicator_thumb, 3);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout bottomLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout topLayout;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll replaces it with
     * 8.
     */
    private long dirtyFlags = -1L;


    public CovidSafetyBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private CovidSafetyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.weldazo.maps.databinding.HomeItemBinding) bindings[2]
                , (View) bindings[3]
        );
        // Marks the toolbar as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.toolbarBinding);
        this.bottomLayout = (ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 8 is the full-invalidation bit, which both masks in executeBindings include,
            // so items, tint and handler are all rebound.
            dirtyFlags = 8;
        }
        // The included toolbar keeps its own dirty state, so it has to be invalidated as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts here too, because executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 40 and 160 go to the items and presenter setters; any other id stores nothing and
        // returns false.
        if (40 == variableId) {
            this.setItems((ObservableField<CovidSafetyStyler>) variable);
        }
        else if (160 == variableId) {
            setHomePresenter((HomeActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(@Nullable ObservableField<CovidSafetyStyler> Items) {
        // Moves the observer to the new ObservableField, so later changes to its value come back
        // through onFieldChange with local id 1.
        updateRegistration(1, Items);
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHomePresenter(@Nullable HomeActionListener HomePresenter) {
        // The presenter is not observed; only a new assignment sets bit 0x4.
        this.homePresenter = HomePresenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is handled as the included toolbar and 1 as the items field; unknown ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onSafetyStateChanged((com.weldazo.maps.databinding.HomeItemBinding) object, fieldId);
            case 1 :
                return onItemsChanged((ObservableField<CovidSafetyStyler>) object, fieldId);
        }
        return false;
    }
    private boolean onSafetyStateChanged(com.weldazo.maps.databinding.HomeItemBinding SafetyState, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1, which neither mask in executeBindings tests, so it
            // just keeps hasPendingBindings true until the next pass clears it.
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(ObservableField<CovidSafetyStyler> Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        int backgroundColor = 0;
        CovidSafetyStyler item = null;
        ObservableField<CovidSafetyStyler> items = this.items;
        HomeActionListener homePresenter = this.homePresenter;

        // Mask 0xa is items (0x2) or full invalidation (0x8). If items is null or holds null,
        // backgroundColor stays 0 and the top layout is tinted with 0.
        if ((dirtyFlags & 0xaL) != 0) {
                if (items != null) {
                    item = items.get();
                }
                if (item != null) {
                    backgroundColor = item.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The field itself is passed on, even when null, so the toolbar receives the same
            // observable instance.
            this.toolbarBinding.setItems(items);
            ViewTintKt.setBackgroundTint(this.topLayout, backgroundColor);
        }
        // Mask 0xc is presenter (0x4) or full invalidation (0x8); for example, dirtyFlags 0x4
        // skips the tint block and only updates the handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setHandler(homePresenter);
        }
        // Runs the toolbar's pending bindings after its inputs have been set.
        executeBindingsOn(toolbarBinding);
    }
}
