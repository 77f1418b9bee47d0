/*
 * Binds a row that shows two saved places, each with a text and an icon. The to-location fills
 * fromText and toIcon, and the from-location fills distanceText and fromIcon. The name is compared
 * with each location to choose a check icon or an add icon. Setters store a value and set a dirty
 * bit. executeBindings copies those bits, adds bits for whether each location is null, computes
 * every drawable and string, and then writes only the views whose inputs changed. A null location
 * shows a set-as-office or set-as-home prompt with the add icon.
 */
package com.weldazo.maps.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.maps.R;

public class SavedLocationBinding extends DefinedLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_home, 5);
        viewsWithIds.put(R.id.image_view_home, 6);
        viewsWithIds.put(R.id.text_view_home, 7);
        viewsWithIds.put(R.id.lock_linear_layout, 8);
        viewsWithIds.put(R.id.public_private_text_view, 9);
        viewsWithIds.put(R.id.container_work, 10);
        viewsWithIds.put(R.id.image_view_work, 11);
        viewsWithIds.put(R.id.text_view_work_title, 12);
        viewsWithIds.put(R.id.lock_image_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Dirty bits are 0x1 for toLocation, 0x2 for fromLocation, 0x4 for the name and 0x8 for a full
     * refresh. executeBindings adds higher bits only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public SavedLocationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 covers slots 0 to 13: slots 1 to 4 hold the bound text and icon views, and slots
        // 5 to 13 come from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private SavedLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.fromIcon.setTag(null);
        this.toIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fromText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 218, 93 and 149 route to the three setters; any other id returns false.
        if (218 == variableId) {
            setToLocation((com.galvivio.app.module.http.model.userlist.DefinedLocation) variable);
        }
        else if (93 == variableId) {
            setFromLocation((com.galvivio.app.module.http.model.userlist.DefinedLocation) variable);
        }
        else if (149 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToLocation(@Nullable com.galvivio.app.module.http.model.userlist.DefinedLocation ToLocation) {
            this.mToLocation = ToLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    @Override
    public void setFromLocation(@Nullable com.galvivio.app.module.http.model.userlist.DefinedLocation FromLocation) {
        this.mFromLocation = FromLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized(this) {
            // The name affects both icons, so 0x4 is part of both the 0xd and the 0xe masks below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DefinedLocation toLocation = this.mToLocation;
        DefinedLocation fromLocation = this.mFromLocation;
        String name = this.mName;
        // 0xd means toLocation, the name or a full refresh, which are the inputs of the
        // to-location icon.
        long toLocationDirty = dirtyFlags & 0xdL;
        boolean fromLocationNull = true;
        boolean fromLocationElocSame = false;
        boolean toLocationNull;
        if (toLocationDirty != 0) {
            toLocationNull = toLocation == null;
            // A non-null location sets 0x100, which later selects the icon comparison against the
            // name.
            if (toLocationDirty != 0) {
                if (toLocationNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x9 leaves out the name, because the office text depends only on toLocation. For
            // example, after setName alone dirtyFlags is 0x4, so 0x100 may be set but 0x4000 is
            // not: the icon is redone and the text is left unchanged.
            if ((dirtyFlags & 0x9L) != 0) {
                if (toLocationNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            // When nothing relevant is dirty this is false, and the to-location icon and text
            // steps below are skipped anyway, since their masks 0xd and 0x9 are both zero.
            toLocationNull = false;
        }
        // 0xe means fromLocation, the name or a full refresh. This mirrors the to-location path,
        // with 0x10 and 0x1000 as the non-null bits.
        long fromLocationDirty = dirtyFlags & 0xeL;
        if (fromLocationDirty != 0) {
            if (fromLocation != null) {
                fromLocationNull = false;
            }
            if (fromLocationDirty != 0) {
                if (fromLocationNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (fromLocationNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            // Reset from its default of true, so true only ever means the location was checked and
            // found null.
            fromLocationNull = false;
        }
        // Names are read only when the non-null bit is set. For example, a present fromLocation
        // with 0x2 dirty sets 0x1000, and homeText becomes its name.
        String homeText = (dirtyFlags & 0x1000L) != 0 && fromLocation != null ? fromLocation.getName() : null;
        String toLocationName = (dirtyFlags & 0x4000L) != 0 && toLocation != null ? toLocation.getName() : null;
        Drawable toIconDrawable;
        Drawable fromIconDrawable;
        // Entered when either location was found non-null; each half compares that location with
        // the current name.
        if ((dirtyFlags & 0x110L) != 0) {
            long toElocDirty = dirtyFlags & 0x100L;
            if (toElocDirty != 0) {
                boolean toLocationElocSame;
                if (toLocation != null) {
                    // isElocSame chooses between the check icon on a match and the orange add icon
                    // otherwise; a null location counts as no match.
                    toLocationElocSame = toLocation.isElocSame(name);
                } else {
                    toLocationElocSame = false;
                }
                if (toElocDirty != 0) {
                    dirtyFlags |= toLocationElocSame ? 0x800L : 0x400L;
                }
                toIconDrawable = toLocationElocSame
                        ? AppCompatResources.getDrawable(toIcon.getContext(), R.drawable.ic_vec_check_circle)
                        : AppCompatResources.getDrawable(toIcon.getContext(), R.drawable.ic_vec_add_circle_orange);
            } else {
                toIconDrawable = null;
            }
            long fromElocDirty = dirtyFlags & 0x10L;
            if (fromElocDirty != 0) {
                if (fromLocation != null) {
                    fromLocationElocSame = fromLocation.isElocSame(name);
                }
                if (fromElocDirty != 0) {
                    dirtyFlags |= fromLocationElocSame ? 0x80L : 0x40L;
                }
                Context context = fromIcon.getContext();
                fromIconDrawable = fromLocationElocSame
                        ? AppCompatResources.getDrawable(context, R.drawable.ic_vec_check_circle)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_vec_add_circle_orange);
            } else {
                fromIconDrawable = null;
            }
        } else {
            toIconDrawable = null;
            fromIconDrawable = null;
        }
        long fromIconDirty = dirtyFlags & 0xeL;
        // A null from-location overrides this with the add icon; a non-null one keeps the drawable
        // chosen above.
        if (fromIconDirty != 0) {
            if (fromLocationNull) {
                fromIconDrawable = AppCompatResources.getDrawable(fromIcon.getContext(), R.drawable.ic_vec_add_circle_orange);
            }
        } else {
            // This null is never applied, because the write below tests the same mask.
            fromIconDrawable = null;
        }
        long toIconDirty = dirtyFlags & 0xdL;
        // The to-location icon follows the same rule, using the 0xd mask.
        if (toIconDirty != 0) {
            if (toLocationNull) {
                toIconDrawable = AppCompatResources.getDrawable(toIcon.getContext(), R.drawable.ic_vec_add_circle_orange);
            }
        } else {
            toIconDrawable = null;
        }
        long homeTextDirty = dirtyFlags & 0xaL;
        if (homeTextDirty != 0) {
            // For example, after invalidateAll with no from-location, dirtyFlags is 0x8,
            // fromLocationNull stays true and distanceText gets the set_as_home string instead of
            // a name.
            if (fromLocationNull) {
                homeText = distanceText.getResources().getString(R.string.set_as_home);
            }
        } else {
            homeText = null;
        }
        long officeTextDirty = dirtyFlags & 0x9L;
        // A null toLocation gives the set_as_office string, looked up through fromText's
        // resources; otherwise the text is the location's name.
        String officeText = officeTextDirty != 0
                ? toLocationNull ? fromText.getResources().getString(R.string.set_as_office) : toLocationName
                : null;

        // All writes come last, after every value is computed, and each runs only when its mask
        // shows a changed input.
        if (fromIconDirty != 0) {
            BindingAdapters.setImageDrawable(this.fromIcon, fromIconDrawable);
        }
        if (toIconDirty != 0) {
            BindingAdapters.setImageDrawable(this.toIcon, toIconDrawable);
        }
        if (officeTextDirty != 0) {
            TextViewBindingAdapter.setText(this.fromText, officeText);
        }
        if (homeTextDirty != 0) {
            TextViewBindingAdapter.setText(this.distanceText, homeText);
        }
    }
}
