/*
 * Abstract binding base for a drive detail screen. It exposes a pie chart, summary and detail
 * ConstraintLayouts, a map-type layout, a chart container, four divider views and many text views
 * for distance, duration, speeds, score, stops, fuel, times, address, driver, vehicle, rating and
 * note. The constructor copies each view argument into its matching final field after the
 * ViewDataBinding base is set up. Two bound variables, a Drive and a boxed drive id, are declared
 * with abstract setters. Only the Drive has a getter, which returns whatever value a subclass last
 * stored.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.weldazo.devices.vo.Drive;

public abstract class DriveDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final PieChart pieChart;

  public final TextView distanceText;

  public final TextView durationText;

  public final TextView speedText;

  public final ConstraintLayout summaryLayout;

  public final TextView scoreText;

  public final TextView maxSpeedText;

  public final TextView avgSpeedText;

  public final TextView tripText;

  public final TextView idleText;

  public final TextView stopsText;

  public final TextView fuelText;

  public final LinearLayout chartContainer;

  public final TextView startTypeText;

  public final TextView endTimeText;

  public final ConstraintLayout mapTypeLayout;

  public final TextView addressText;

  /**
   * The divider fields are typed as plain View, so any view type is accepted in these slots.
   */
  public final View divider;

  public final ConstraintLayout detailLayout;

  public final TextView driverText;

  public final TextView vehicleText;

  public final TextView ratingText;

  public final TextView noteText;

  public final TextView timeText;

  public final TextView dateText;

  public final View dividerTop;

  public final View dividerMid;

  public final View dividerBottom;

  /**
   * Holds the current drive, which a subclass setDrive stores and getDrive returns unchanged; it
   * stays null until set.
   */
  protected Drive mDrive;

  /**
   * The id is boxed, so null remains possible; no getter is declared for it.
   */
  protected Long mDriveId;

  /**
   * Arguments are positional and most share the TextView type, so a swapped pair still compiles
   * but binds the wrong view. Callers must keep this exact order.
   */
  protected DriveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, PieChart pieChart, TextView distanceText,
      TextView durationText, TextView speedText, ConstraintLayout summaryLayout,
      TextView scoreText, TextView maxSpeedText, TextView avgSpeedText,
      TextView tripText, TextView idleText, TextView stopsText,
      TextView fuelText, LinearLayout chartContainer, TextView startTypeText,
      TextView endTimeText, ConstraintLayout mapTypeLayout, TextView addressText, View divider,
      ConstraintLayout detailLayout, TextView driverText, TextView vehicleText, TextView ratingText,
      TextView noteText, TextView timeText, TextView dateText, View dividerTop, View dividerMid,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.pieChart = pieChart;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.speedText = speedText;
    this.summaryLayout = summaryLayout;
    this.scoreText = scoreText;
    this.maxSpeedText = maxSpeedText;
    this.avgSpeedText = avgSpeedText;
    this.tripText = tripText;
    this.idleText = idleText;
    this.stopsText = stopsText;
    this.fuelText = fuelText;
    this.chartContainer = chartContainer;
    this.startTypeText = startTypeText;
    this.endTimeText = endTimeText;
    this.mapTypeLayout = mapTypeLayout;
    this.addressText = addressText;
    this.divider = divider;
    this.detailLayout = detailLayout;
    this.driverText = driverText;
    this.vehicleText = vehicleText;
    this.ratingText = ratingText;
    this.noteText = noteText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.dividerTop = dividerTop;
    this.dividerMid = dividerMid;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setDrive(Drive drive);

  /**
   * Reads the field directly, with no rebind and no notification.
   */
  public Drive getDrive() {
    return mDrive;
  }

  public abstract void setDriveId(Long driveId);
}
