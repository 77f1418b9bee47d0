/*
 * Holds the views of a from/to location panel together with two DefinedLocation values and a name
 * that subclasses bind into them. The views are containers, icons, swap, clear and search buttons,
 * a history list, and text for distance, duration and a hint. The constructor only stores the
 * views. Values arrive later through the three abstract setters, so the protected fields start
 * null.
 */
package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galvivio.app.module.http.model.userlist.DefinedLocation;

public abstract class DefinedLocationBinding extends ViewDataBinding {
  protected DefinedLocation mFromLocation;

  protected DefinedLocation mToLocation;

  protected String mName;

  public final LinearLayout fromContainer;

  public final LinearLayout toContainer;

  public final ImageView fromIcon;

  public final ImageView toIcon;

  public final ImageView swapIcon;

  public final ImageView clearIcon;

  public final ImageView searchIcon;

  public final LinearLayout historyContainer;

  public final TextView fromText;

  public final TextView toText;

  public final TextView distanceText;

  public final TextView durationText;

  public final TextView hintText;

  /**
   * Views are stored by position, and several arguments share a type. A caller must keep this
   * exact order, because swapping two views of the same type compiles and runs without error.
   */
  protected DefinedLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fromContainer, LinearLayout toContainer, ImageView fromIcon, ImageView toIcon,
      ImageView swapIcon, ImageView clearIcon, ImageView searchIcon, LinearLayout historyContainer,
      TextView fromText, TextView toText, TextView distanceText, TextView durationText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromContainer = fromContainer;
    this.toContainer = toContainer;
    this.fromIcon = fromIcon;
    this.toIcon = toIcon;
    this.swapIcon = swapIcon;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.historyContainer = historyContainer;
    this.fromText = fromText;
    this.toText = toText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.hintText = hintText;
  }

  /**
   * Each of the three setters is implemented by a subclass and is the only way values reach the
   * protected fields.
   */
  public abstract void setFromLocation(DefinedLocation fromLocation);

  public abstract void setToLocation(DefinedLocation toLocation);

  public abstract void setName(String name);
}
