/*
 * Abstract binding for a shared-location user row. Thirteen views are fixed at construction. A
 * SharedLocationUserList and three click listeners are held as protected variables. Setters are
 * declared for the user and the remove and edit listeners, which a concrete binding implements,
 * and matching getters return what was stored.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShareLocationUserBinding extends ViewDataBinding {
    public final TextView timeText;
    public final AppCompatButton removeButton;
    public final AppCompatButton shareButton;
    /**
     * The interleaved protected fields are bindable variables that stay null until set. The public
     * final fields are views assigned only in the constructor.
     */
    protected View.OnClickListener editClickListener;    public final LinearLayout container;
    protected View.OnClickListener removeClickListener;    public final LinearLayout detailsLayout;
    protected View.OnClickListener shareClickListener;    public final ImageView avatarImage;
    protected SharedLocationUserList user;    public final ImageView iconImage;
    public final TextView statusText;
    public final SwitchCompat sharingSwitch;
    public final TextView nameText;
    public final TextView distanceText;
    public final TextView lastSeenText;
    public final CircleImageView profileImage;

    /**
     * Arguments follow the assignments below: the time text, two buttons, two LinearLayouts, two
     * images, the status text, the switch, three texts, and the circular profile image last.
     */
    protected ShareLocationUserBinding(Object obj, View view, int i, TextView textView, AppCompatButton materialButton
            , AppCompatButton materialButton2, LinearLayout linearLayout, LinearLayout linearLayout2,
                                       ImageView imageView, ImageView imageView2, TextView textView2, SwitchCompat switchCompat, TextView textView3, TextView textView4, TextView textView5, CircleImageView circleImageView) {
        super(obj, view, i);
        this.timeText = textView;
        this.removeButton = materialButton;
        this.shareButton = materialButton2;
        this.container = linearLayout;
        this.detailsLayout = linearLayout2;
        this.avatarImage = imageView;
        this.iconImage = imageView2;
        this.statusText = textView2;
        this.sharingSwitch = switchCompat;
        this.nameText = textView3;
        this.distanceText = textView4;
        this.lastSeenText = textView5;
        this.profileImage = circleImageView;
    }

    public abstract void setUser(SharedLocationUserList user);
    public abstract void setRemoveClickListener(View.OnClickListener removeClickListener);

    public abstract void setEditClickListener(View.OnClickListener editClickListener);

    /**
     * Returns the user last stored by a subclass's setUser, or null before that.
     */
    public SharedLocationUserList getUser() {
        return user;
    }

    public View.OnClickListener getRemoveClickListener() {
        return removeClickListener;
    }

    public View.OnClickListener getEditClickListener() {
        return editClickListener;
    }
}
