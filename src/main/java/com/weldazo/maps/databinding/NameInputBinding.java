/*
 * Holds the views of a name-entry layout: a name input inside its TextInputLayout, a local name
 * label and text, the ConstraintLayout root and an included header binding. A subclass finds them
 * and passes them to the constructor, which stores each one in a final public field.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import androidx.annotation.NonNull;

abstract public class NameInputBinding extends androidx.databinding.ViewDataBinding {


    // views
    @NonNull
    public final android.widget.TextView localNameText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    /**
     * A nested binding object rather than a View, for the included header layout.
     */
    @NonNull
    public final LoginCommonHeaderBinding includedHeader;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    /**
     * The root layout is exposed here as a public field, unlike bindings that keep it private.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView localNameLabel;

    /**
     * Parameters must be passed in this order; the two TextViews share a type, so swapping them
     * would not fail.
     */
    protected NameInputBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView localNameText, com.google.android.material.textfield.TextInputEditText nameInput, LoginCommonHeaderBinding includedHeader, com.google.android.material.textfield.TextInputLayout nameInputLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView localNameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.localNameText = localNameText;
        this.nameInput = nameInput;
        this.includedHeader = includedHeader;
        this.nameInputLayout = nameInputLayout;
        this.rootLayout = rootLayout;
        this.localNameLabel = localNameLabel;
    }
}
