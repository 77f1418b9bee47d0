/*
 * Holds final, typed references to an AppBarLayout, a ContactsCompletionView, a contentView, a
 * RecyclerView and a Toolbar, all from one inflated layout.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.maps.ui.sharelocation.phonebook.ContactsCompletionView;

public abstract class ShareLocationContactsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ContactsCompletionView contactsCompletionView;
    /**
     * Typed only as View, so callers must cast it before using anything beyond View's own methods.
     */
    @NonNull
    public final View contentView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The parameter order differs from the field order, with toolbar last, so subclasses must
     * follow this signature rather than the field declarations.
     */
    protected ShareLocationContactsBinding(Object _bindingComponent, View _root,
          int _localFieldCount,
          @NonNull AppBarLayout appBarLayout,
          @NonNull ContactsCompletionView contactsCompletionView, @NonNull View contentView,
          @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contactsCompletionView = contactsCompletionView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
