/*
 * Binds the views of R.layout.item_my_people: a CheckBox, label, detail and status TextViews, a
 * CircleImageView, a LoadingButton, a ConstraintLayout and a LinearLayout container. The views are
 * final fields set once in the constructor. Its static inflate methods take the parent view and
 * the attach choice and return a typed binding for the inflated layout.
 */
package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldazo.maps.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.ui.view.LoadingButton;

public abstract class MyPeopleItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView labelTextView;
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final LoadingButton loadingButton;
    @NonNull
    public final TextView detailTextView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final LinearLayout container;

    /**
     * The eight views arrive in this order and are stored unchanged. _localFieldCount tells
     * ViewDataBinding how many observable fields the concrete subclass watches.
     */
    protected MyPeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          @NonNull CheckBox checkBox,
          @NonNull TextView labelTextView,
          @NonNull CircleImageView circleImageView,
          @NonNull LoadingButton loadingButton,
          @NonNull TextView detailTextView,
          @NonNull TextView statusTextView,
          @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
          @NonNull LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelTextView = labelTextView;
        this.circleImageView = circleImageView;
        this.loadingButton = loadingButton;
        this.detailTextView = detailTextView;
        this.statusTextView = statusTextView;
        this.constraintLayout = constraintLayout;
        this.container = container;
    }

    /**
     * Picks up whatever default component DataBindingUtil holds, so callers need not pass one.
     */
    @NonNull
    public static MyPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters even when attachToRoot is false. When it is true, the
     * inflated item is added to root at once. In both cases the returned binding wraps the
     * inflated item_my_people views.
     */
    @NonNull
    @Deprecated
    public static MyPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyPeopleItemBinding>inflateInternal(inflater,
              R.layout.item_my_people, root, attachToRoot, component);
    }
}
