package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvivio.app.module.http.model.place.Comment;
import com.weldazo.maps.BR;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_place_comment. Shows the author, date (epoch seconds, as time ago) and text of its comment variable.
 */
public class CommentItemBindingImpl extends CommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.author_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.subtitle_view, 6);
        sViewsWithIds.put(R.id.date_view, 7);
        sViewsWithIds.put(R.id.body_view, 8);
        sViewsWithIds.put(R.id.actions_container, 9);
        sViewsWithIds.put(R.id.likes_view, 10);
        sViewsWithIds.put(R.id.count_view, 11);
        sViewsWithIds.put(R.id.replies_container, 12);
        sViewsWithIds.put(R.id.replies_view, 13);
        sViewsWithIds.put(R.id.footer_view, 14);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (CircleImageView) bindings[2]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.comment == variableId) {
            setComment((Comment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setComment(Comment comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        if ((dirtyFlags & 0x3L) != 0) {
            String name = null;
            String response = null;
            Long createdOn = null;
            if (comment != null) {
                name = comment.getName();
                response = comment.getResponse();
                createdOn = comment.getCreatedOn();
            }
            this.authorView.setText(name);
            this.dateView.setText(createdOn == null ? null : MapUtils2.formatRelativeTimeMoments(createdOn));
            this.bodyView.setText(response);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
