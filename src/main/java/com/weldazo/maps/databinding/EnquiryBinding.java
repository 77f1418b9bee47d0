/*
 * Binds an Enquries item to a list row that includes a header comment layout, writing the like
 * count, description, relative creation time and name into four text views. setEnquiry stores the
 * item, sets bit 0x2 and schedules a rebind. executeBindings takes and clears the flags under the
 * lock and recomputes every value when bit 0x2 or the invalidate bit 0x4 is set. It then runs the
 * included header binding.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.Enquries;
import com.weldazo.devices.binding.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.utils.MapUtils2;

public class EnquiryBinding extends QueryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout at slot 0 includes item_place_comment, and that include's binding is
        // placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"item_place_comment"},
            new int[] {5},
            new int[] {com.weldazo.maps.R.layout.item_place_comment});
        // Id-bearing views fill slots 6 through 18, while slots 1 to 4 are the four bound text
        // views, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.weldazo.maps.R.id.main_layout, 6);
        sViewsWithIds.put(com.weldazo.maps.R.id.enquiry_user_image, 7);
        sViewsWithIds.put(com.weldazo.maps.R.id.more_option, 8);
        sViewsWithIds.put(com.weldazo.maps.R.id.item_image_view_layout, 9);
        sViewsWithIds.put(com.weldazo.maps.R.id.helpful_text_layout, 10);
        sViewsWithIds.put(com.weldazo.maps.R.id.audio_image_view, 11);
        sViewsWithIds.put(com.weldazo.maps.R.id.video_image_view, 12);
        sViewsWithIds.put(com.weldazo.maps.R.id.comment_count, 13);
        sViewsWithIds.put(com.weldazo.maps.R.id.linearLayout7, 14);
        sViewsWithIds.put(com.weldazo.maps.R.id.item_world_view_action_like_txt, 15);
        sViewsWithIds.put(com.weldazo.maps.R.id.item_world_view_action_reply, 16);
        sViewsWithIds.put(com.weldazo.maps.R.id.item_world_view_action_share_txt, 17);
        sViewsWithIds.put(com.weldazo.maps.R.id.viewAllComment, 18);
    }

    public EnquiryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EnquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so each cast must match
        // its parameter position.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.weldazo.maps.databinding.CommentItemBinding) bindings[5]
            , (CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
        );
        // Links the header binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.headerBinding);
        // Tags are cleared only on the root and on the four text views that executeBindings writes
        // to.
        this.dateText.setTag(null);
        this.infoLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x4 is assigned, but it lies inside the 0x6 mask, so
                // every value is still recomputed.
                dirtyFlags = 0x4L;
        }
        // Also invalidates the header binding so a full refresh reaches its views.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 161: id of the enquiry variable
        if (161 == variableId) {
            // A null value is accepted and clears the item, while a value of another type throws
            // ClassCastException at this cast.
            setEnquiry((Enquries) variable);
        }
        else {
            // Any other id returns false and leaves the item unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommentChanged((com.weldazo.maps.databinding.CommentItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, and other ids return false.
     */
    private boolean onCommentChanged(com.weldazo.maps.databinding.CommentItemBinding Comment, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting the flags happen in one locked step, so a change made during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer enquiryLikeCount = null;
        long enquiryCreateOn = 0L;
        java.lang.String relativeShareTime = null;
        int enquiryLikeCountEnquryLikeCount = 0;
        boolean visibleState = false;
        String enquiryLikeCountToString = null;
        java.lang.String enquiryName = null;
        java.lang.String enquiryDescription = null;
        // mEnquiry is read once, so every value comes from the same item even if setEnquiry runs
        // meanwhile.
        Enquries enquiry = mEnquiry;

        // Mask 0x6 covers the enquiry bit 0x2 and the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null enquiry the defaults stand: the like count is null, so the unboxed
                // count is 0, the text is null and visibleState is false, and the relative time is
                // formatted from 0. A like count of 3 gives the text "3" with visibleState true,
                // and a count of 0 gives "0" with false.
                if (enquiry != null) {
                    // read enquiry.likeCount
                    enquiryLikeCount = enquiry.getLikeCount();
                    // read enquiry.createdOn
                    enquiryCreateOn = enquiry.getCreatedOn();
                    // read enquiry.description
                    enquiryDescription = enquiry.getDescription();
                    // read enquiry.name
                    enquiryName = enquiry.getName();
                }

                // read safeUnbox(enquiry.likeCount)
                enquiryLikeCountEnquryLikeCount = androidx.databinding.ViewDataBinding.safeUnbox(enquiryLikeCount);
                // read MapUtils2.formatRelativeTimeMoments(enquiry.createdOn)
                relativeShareTime = MapUtils2.formatRelativeTimeMoments(enquiryCreateOn);
                // read enquiry.likeCount.toString()
                enquiryLikeCountToString = (enquiryLikeCount) != null ? enquiryLikeCount.toString() : null;

                // read enquiryLikeCountEnquryLikeCount > 0
                visibleState = (enquiryLikeCountEnquryLikeCount) > (0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The like-count text goes into dateText, and setVisibleState receives true only when
            // the count is above zero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, enquiryLikeCountToString);
            BindingAdapters.setVisibleState(this.dateText, visibleState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, enquiryDescription);
            // The formatted relative time goes into addressText, and the name goes into
            // distanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, relativeShareTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, enquiryName);
        }
        // The header binding runs its own pending bindings on every pass, whatever the flags are.
        executeBindingsOn(headerBinding);
    }
    // dirty flags
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): enquiry
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setEnquiry(@Nullable Enquries Enquiry) {
        // Stores the item, marks bit 0x2 under the lock, announces property 161 and schedules a
        // rebind. The views change only when that rebind runs.
        this.mEnquiry = Enquiry;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
}
