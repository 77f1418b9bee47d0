/*
 * Holds four views of an input form (a submit button, two text inputs and a message text) as
 * public final fields that a subclass fills through the constructor.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView messageText;

    protected InputFormBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatButton submitButton,
                               EditText firstInput, EditText secondInput, TextView messageText) {
        // The field count goes to the library base class, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.messageText = messageText;
    }
}
