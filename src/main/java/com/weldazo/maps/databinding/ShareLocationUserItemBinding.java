package com.weldazo.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList;
import com.weldazo.maps.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds item_share_location_detail: the user's alias and status, the sharing switch (on while my
 * location goes to the user, i.e. an outgoing or mutual share) and the remove/edit listeners on
 * the two buttons. BR holds no ids for user, removeClickListener or editClickListener, so they are
 * set through their setters only.
 */
public class ShareLocationUserItemBinding extends ShareLocationUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.icon_image, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.distance_text, 8);
        sViewsWithIds.put(R.id.last_seen_text, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.sharing_switch, 11);
        sViewsWithIds.put(R.id.remove_button, 12);
        sViewsWithIds.put(R.id.share_button, 13);
    }

    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ShareLocationUserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShareLocationUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[10]
                , (AppCompatButton) bindings[12]
                , (AppCompatButton) bindings[13]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (SwitchCompat) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (CircleImageView) bindings[2]
                );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setUser(SharedLocationUserList user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setRemoveClickListener(View.OnClickListener removeClickListener) {
        this.removeClickListener = removeClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setEditClickListener(View.OnClickListener editClickListener) {
        this.editClickListener = editClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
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
        SharedLocationUserList user = this.user;
        View.OnClickListener removeClickListener = this.removeClickListener;
        View.OnClickListener editClickListener = this.editClickListener;
        if ((dirtyFlags & 0x9L) != 0) {
            String alias = null;
            String status = null;
            boolean sharing = false;
            if (user != null) {
                alias = user.getAlias();
                status = user.getStatus();
                sharing = "outgoing".equalsIgnoreCase(user.getInteractionType())
                        || "mutual".equalsIgnoreCase(user.getInteractionType());
            }
            this.nameText.setText(alias);
            this.statusText.setText(status);
            this.sharingSwitch.setChecked(sharing);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.removeButton.setOnClickListener(removeClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.shareButton.setOnClickListener(editClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
