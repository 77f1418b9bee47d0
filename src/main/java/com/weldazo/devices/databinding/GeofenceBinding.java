/*
 * Abstract binding base for a geofence editor layout. It exposes a name field, circle and square
 * radio buttons inside a type RadioGroup, an IndicatorSeekBar for the radius inside an
 * IndicatorStayLayout, a colour card, text labels, dividers and a ConstraintLayout. The
 * constructor assigns each passed view to its final field after the ViewDataBinding base is set
 * up. A Geofence and a click listener are kept as protected fields for subclasses; no setters or
 * getters are declared here.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.vo.Geofence;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class GeofenceBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final RadioButton circleImg;

  public final CardView colorBg;

  public final View divider;

  public final EditText geoFenceName;

  public final TextView geoFenceTypeText;

  public final IndicatorSeekBar geofenceRadiusbar;

  public final TextView geofenceType;

  public final RadioGroup geofenceTypeGroup;

  public final IndicatorStayLayout geofenceTypeLayout;

  public final RadioButton squareImg;

  public final View viewDivider;

  /**
   * Protected and null until a subclass assigns it.
   */
  protected Geofence mGeofence;

  protected View.OnClickListener mClickListener;

  /**
   * Order matters: several arguments share a type (two RadioButtons, two TextViews, two plain
   * Views), so swapped arguments still compile but bind the wrong view.
   */
  protected GeofenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, RadioButton circleImg, CardView colorBg, View divider,
      EditText geoFenceName, TextView geoFenceTypeText, IndicatorSeekBar geofenceRadiusbar,
      TextView geofenceType, RadioGroup geofenceTypeGroup, IndicatorStayLayout geofenceTypeLayout,
      RadioButton squareImg, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.circleImg = circleImg;
    this.colorBg = colorBg;
    this.divider = divider;
    this.geoFenceName = geoFenceName;
    this.geoFenceTypeText = geoFenceTypeText;
    this.geofenceRadiusbar = geofenceRadiusbar;
    this.geofenceType = geofenceType;
    this.geofenceTypeGroup = geofenceTypeGroup;
    this.geofenceTypeLayout = geofenceTypeLayout;
    this.squareImg = squareImg;
    this.viewDivider = viewDivider;
  }
}
