/*
 * Binds a strip of up to three place images and a position counter. Four setters each store one
 * value, set their own dirty bit (0x4 first, 0x1 second, 0x2 third, 0x8 position) and request a
 * rebind. executeBindings takes and clears the flags, works out only the parts whose bit or the
 * invalidate-all bit 0x10 is set, and writes those views. The second and third images also drive
 * their containers' visible state, while the first image is only loaded into its view. The
 * position produces a "+N" label whose visible state depends on the number.
 */
package com.weldazo.maps.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.ImageObjectX;
import com.weldazo.devices.binding.BindingAdapters;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import com.weldazo.maps.utils.MapUtils2;

public class PlaceImagesBinding extends PlaceImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image1 is found by id, landing in slot 7; slots 0 to 6 come from binding tags,
        // which is why those views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.image1, 7);
    }

    // dirty flag: 0x1 secondImage, 0x2 thirdImage, 0x4 firstImage, 0x8 position, 0x10 invalidate all
    private long dirtyFlags = -1;

    public PlaceImagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlaceImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.actionsContainer.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 on its own makes every mask below (0x11, 0x12, 0x14, 0x18) match, so
                // the first pass computes and writes everything.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 150, 151, 152 and 206 route to the four setters. Any other id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (151 == variableId) {
            setSecondImage((com.galvivio.app.module.http.model.place.ImageObjectX) variable);
        }
        else if (152 == variableId) {
            setThirdImage((com.galvivio.app.module.http.model.place.ImageObjectX) variable);
        }
        else if (150 == variableId) {
            setFirstImage((com.galvivio.app.module.http.model.place.ImageObjectX) variable);
        }
        else if (206 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstImage(@Nullable com.galvivio.app.module.http.model.place.ImageObjectX FirstImage) {
        this.mFirstImage = FirstImage;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setSecondImage(@Nullable com.galvivio.app.module.http.model.place.ImageObjectX SecondImage) {
        this.mSecondImage = SecondImage;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setThirdImage(@Nullable com.galvivio.app.module.http.model.place.ImageObjectX ThirdImage) {
        this.mThirdImage = ThirdImage;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageObjectX secondImage = this.mSecondImage;
        ImageObjectX thirdImage = this.mThirdImage;
        ImageObjectX firstImage = this.mFirstImage;
        Integer position = this.mPosition;

        boolean secondImageNotNull = false;
        // Mask 0x11 is the second image's 0x1 plus invalidate-all 0x10. The branch bits 0x400 and
        // 0x200 are set only in the local copy and decide below whether getOriginal is called.
        if ((dirtyFlags & 0x11L) != 0) {
            secondImageNotNull = secondImage != null;
            if (secondImageNotNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        boolean thirdImageNotNull = false;
        if ((dirtyFlags & 0x12L) != 0) {
            thirdImageNotNull = thirdImage != null;
            if (thirdImageNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        boolean firstImageNotNull = false;
        if ((dirtyFlags & 0x14L) != 0) {
            firstImageNotNull = firstImage != null;
            if (firstImageNotNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        boolean positionNotNull = false;
        boolean showPosition = false;
        // safeUnbox turns a null position into 0. The test is strictly greater than 3, so position
        // 5 gives true and position 3 gives false.
        if ((dirtyFlags & 0x18L) != 0) {
            positionNotNull = position != null;
            int positionValue = ViewDataBinding.safeUnbox(position);
            if (positionNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            showPosition = positionValue > 3;
        }

        // Each original string is read only when its not-null bit was set in this pass, so
        // getOriginal is never called on a null image.
        String thirdImageOriginal = (dirtyFlags & 0x40L) != 0 && thirdImage != null ? thirdImage.getOriginal() : null;
        String secondImageOriginal = (dirtyFlags & 0x400L) != 0 && secondImage != null ? secondImage.getOriginal() : null;
        // For position 5 this gives "+5". When position is null, 0x100 is unset, so the value
        // stays null until it is replaced with "0" below.
        String positionText = (dirtyFlags & 0x100L) != 0 ? "+" + position : null;
        String firstImageOriginal = (dirtyFlags & 0x1000L) != 0 && firstImage != null ? firstImage.getOriginal() : null;
        // A null image passes null to parseUriOrNull instead of reading its original string.
        Uri thirdImageUri = (dirtyFlags & 0x12L) != 0 ? MapUtils2.parseUriOrNull(thirdImageNotNull ? thirdImageOriginal : null) : null;
        // When the position bits are clear, the text is reset to null, but the write below is
        // skipped as well. So for setPosition(null) the label gets "0" with showPosition false.
        if ((dirtyFlags & 0x18L) != 0) {
            if (!positionNotNull) {
                positionText = "0";
            }
        } else {
            positionText = null;
        }
        Uri secondImageUri = (dirtyFlags & 0x11L) != 0 ? MapUtils2.parseUriOrNull(secondImageNotNull ? secondImageOriginal : null) : null;
        Uri firstImageUri = (dirtyFlags & 0x14L) != 0 ? MapUtils2.parseUriOrNull(firstImageNotNull ? firstImageOriginal : null) : null;

        // Each block touches only the views behind bits that changed, so a new position alone
        // reloads no image.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setVisibleState(this.secondContainer, secondImageNotNull);
            ViewExtensionsKt.loadImageUri(this.secondImageView, secondImageUri);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setVisibleState(this.thirdContainer, thirdImageNotNull);
            ViewExtensionsKt.loadImageUri(this.thirdImageView, thirdImageUri);
        }
        // The first image has no container visibility toggle here; only its image is reloaded.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewExtensionsKt.loadImageUri(this.firstImageView, firstImageUri);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Text is set before visibility. With position 2 the label holds "+2", yet
            // setVisibleState receives false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, positionText);
            BindingAdapters.setVisibleState(this.titleText, showPosition);
        }
    }
}
