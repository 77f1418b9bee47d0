/*
 * Binds one Comment to a row of text views: author name, relative creation time, like count and
 * response text. setComment, or setVariable with id 34, stores the comment, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, reads the comment's fields with null-safe defaults and writes them to the views when
 * either bit is set.
 */
package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.module.http.model.place.Comment;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewExtensionsKt;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.utils.MapUtils2;

public class CommentBinding extends CommentItemBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    // Views found only by id fill slots 5 to 12; slots 0 to 4 are the root and the views located
    // by their layout tags, whose tags the constructor clears.
    sViewsWithIds.put(R.id.comment_user_image, 5);
    sViewsWithIds.put(R.id.main_layout, 6);
    sViewsWithIds.put(R.id.manageBy, 7);
    sViewsWithIds.put(R.id.more_option, 8);
    sViewsWithIds.put(R.id.linearLayout6, 9);
    sViewsWithIds.put(R.id.item_world_view_action_like_txt, 10);
    sViewsWithIds.put(R.id.item_reply, 11);
    sViewsWithIds.put(R.id.loadMoreReply, 12);
  }

  private long mDirtyFlags;

  public CommentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (CircleImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[12], (ConstraintLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.textName.setTag(null);
    this.textDate.setTag(null);
    this.layoutRating.setTag(null);
    this.textBody.setTag(null);
    this.textReport.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setComment(Comment comment) {
    this.mComment = comment;
    synchronized(this) {
      // Bit 0x1 means the comment changed; 34 is the same id that setVariable accepts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called during this pass marks
      // a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Comment comment = mComment;
    String stringValueOfLikeCount = null;
    boolean isEmpty = false;
    String name = null;
    Integer likeCount = null;
    Long createdOn = null;
    String response = null;
    String formatRelativeTimeMoments = null;
    int safeUnboxLikeCount = 0;

    // The mask equals 0x3, so either a new comment or an invalidate-all recomputes every value.
    long dirtyFlags2 = dirtyFlags & (0x1L|0x3L);
    if (dirtyFlags2 != 0) {
      if (comment != null) {
          // read comment.name
          name = comment.getName();
          // read comment.response
          response = comment.getResponse();
          // read comment.likeCount
          likeCount = comment.getLikeCount();
          // read comment.createdOn
          createdOn = comment.getCreatedOn();
      }
      // read comment.likeCount != null
      if (likeCount != null) {
        stringValueOfLikeCount = String.valueOf(likeCount);
      }

      // Null values unbox to 0: a null likeCount gives a null text and isEmpty true, while a
      // likeCount of 5 gives "5" and isEmpty false.
      safeUnboxLikeCount = ViewDataBinding.safeUnbox(likeCount);
      long safeUnboxCreatedOn = ViewDataBinding.safeUnbox(createdOn);

      // if comment.likeCount < 1 then true else false
      isEmpty = safeUnboxLikeCount < 1;
      // A null createdOn reaches the formatter as 0.
      formatRelativeTimeMoments = MapUtils2.formatRelativeTimeMoments(safeUnboxCreatedOn);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textName, name);

      TextViewBindingAdapter.setText(this.textDate, formatRelativeTimeMoments);
      // textBody's visibility follows isEmpty, and its text is the like count string; both are set
      // in the same pass.
      ViewExtensionsKt.setViewVisibility(this.textBody, isEmpty);

      this.textBody.setText(stringValueOfLikeCount);

      TextViewBindingAdapter.setText(this.textReport, response);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 34 is accepted and its value is cast to Comment; any other id returns
      // false and changes nothing.
      if (34 == variableId) {
        setComment((Comment) variable);
      } else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
