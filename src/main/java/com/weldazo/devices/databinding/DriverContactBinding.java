/*
 * Abstract binding for a driver contact row with a delete image, a call image and editable name
 * and number fields. It has no layout variables; subclasses pass the four views to the
 * constructor, which keeps them in public final fields.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DriverContactBinding extends ViewDataBinding {
  public final ImageView deleteButton;

  public final EditText contactName;

  public final EditText contactNumber;

  public final ImageView callImage;

  protected DriverContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteButton, EditText contactName, EditText contactNumber, ImageView callImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.callImage = callImage;
  }
}
