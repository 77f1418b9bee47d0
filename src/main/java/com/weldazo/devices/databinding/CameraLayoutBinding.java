/*
 * Abstract binding base for a camera layout. It exposes the add-files container, the camera icon
 * and the image container as final public view fields, and the constructor assigns each one after
 * the ViewDataBinding base is set up.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CameraLayoutBinding extends ViewDataBinding {
  public final RelativeLayout addFilesLayout;

  public final ImageView camera;

  public final FrameLayout imageContainer;

  protected CameraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addFilesLayout, ImageView camera, FrameLayout imageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFilesLayout = addFilesLayout;
    this.camera = camera;
    this.imageContainer = imageContainer;
  }
}
