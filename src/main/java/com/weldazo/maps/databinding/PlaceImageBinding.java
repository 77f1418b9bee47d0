/*
 * Holds the views of a row with up to three place images, plus the image objects and a position
 * that subclasses bind. The views are frame containers, image views, an actions container and a
 * title. Views are fixed at construction, while the four protected values start null and change
 * only through the abstract setters.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.place.ImageObjectX;

public abstract class PlaceImageBinding extends ViewDataBinding {
  protected ImageObjectX mFirstImage;

  protected ImageObjectX mSecondImage;

  protected ImageObjectX mThirdImage;

  /**
   * Boxed Integer, so a position that was never set is null rather than zero. Binding code that
   * unboxes it has to check for null first.
   */
  protected Integer mPosition;

  public final FrameLayout firstContainer;

  public final FrameLayout secondContainer;

  public final FrameLayout thirdContainer;

  public final LinearLayout actionsContainer;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final TextView titleText;

  /**
   * Containers and image views come in sets of three that share a type, so only the argument order
   * ties first, second and third together.
   */
  protected PlaceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstContainer, FrameLayout secondContainer, FrameLayout thirdContainer,
      LinearLayout actionsContainer, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.actionsContainer = actionsContainer;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.titleText = titleText;
  }

  public abstract void setFirstImage(ImageObjectX firstImage);

  public abstract void setSecondImage(ImageObjectX secondImage);

  public abstract void setThirdImage(ImageObjectX thirdImage);

  public abstract void setPosition(Integer position);
}
