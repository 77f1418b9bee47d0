/*
 * Holds direct references to the views of a share-location bottom sheet: a scrolling sheet with a
 * drag handle, close and share icons, an included app-bar binding, a contact list and a send
 * button. The class is abstract, so a subclass maps the inflated layout and passes each view into
 * the constructor, which stores them in final fields so callers reach views without lookups.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBottomSheetShareLocationBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final NestedScrollView bottomSheet;
    @NonNull
    public final View dragHandle;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final CommonAppBarBinding toolbarBinding;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView contactList;
    @NonNull
    public final ImageButton sendButton;

    protected BaseBottomSheetShareLocationBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final NestedScrollView bottomSheet
            , final View dragHandle
            , final CoordinatorLayout coordinatorLayout
            , final ImageView closeIcon
            , final CommonAppBarBinding toolbarBinding
            , final ImageView shareIcon
            , final View divider
            , final RecyclerView contactList
            , final ImageButton sendButton
    ) {
        // The superclass records the binding component, the root view and how many observable
        // local fields it watches before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.dragHandle = dragHandle;
        this.coordinatorLayout = coordinatorLayout;
        this.closeIcon = closeIcon;
        this.toolbarBinding = toolbarBinding;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.contactList = contactList;
        this.sendButton = sendButton;
    }

}
