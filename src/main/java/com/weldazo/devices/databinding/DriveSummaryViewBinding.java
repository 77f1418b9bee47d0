package com.weldazo.devices.databinding;

import com.weldazo.devices.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.weldazo.devices.api.DrivesResponse;
import com.weldazo.devices.vo.Drive;
import com.weldazo.devices.vo.Resource;

import java.util.Date;
import java.util.List;

/**
 * Binds a day, a date and a trip count. The count shows "99+" above 99 drives.
 */
public class DriveSummaryViewBinding extends DriveSummaryBaseBinding {
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // No includes and no id-only views, so every mapped view is tagged by an expression.
      sViewsWithIds = null;
  }
  private final LinearLayout container;
  private long mDirtyFlags = -1L;


  public DriveSummaryViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private DriveSummaryViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 2 goes to `dayText`, slot 1 to `dateText`, and slot 3 to `tripsText`.
      super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
      this.dayText.setTag(null);
      this.dateText.setTag(null);
      this.tripsText.setTag(null);
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      setRootTag(view);
      invalidateAll();
  }

  public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      if (BR.drivesResponse == variableId) {
          setDrives((com.weldazo.devices.api.DrivesResponse) variable);
      }
      else if (BR.date == variableId) {
          setDate((java.util.Date) variable);
      }
      else if (BR.resource == variableId) {
          setResource((com.weldazo.devices.vo.Resource) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void setDate(Date date) {
      this.mDate = date;
      synchronized(this) {
          // Dirty bits: 0x1 is drives, 0x2 is date, 0x8 is a full invalidate. 0x10 and 0x20 exist
          // only in the local copy.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.date);
      super.requestRebind();
  }

  @Override
  public void setResource(Resource resource) {
      // Stores the value only. It sets no dirty bit, requests no rebind, and `executeBindings`
      // never reads it.
      this.mResource = resource;
  }

  @Override
  public void setDrives(DrivesResponse drives) {
      this.mDrives = drives;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.drivesResponse);
      super.requestRebind();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x8L;
      }
      requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      java.lang.String kotlinJavaStringTripsJavaLangStringKotlinJavaStringIntDrivesKotlinJavaStringData = null;
      java.lang.String fieldTripCountTexts = null;
      int fieldTripCountsIntDrivesKotlinInt = 0;
      int intDrivesKotlinIntSizeInt = 0;
      DrivesResponse drives = this.mDrives;
      List<Drive> drivesResponseDrive = null;
      Date date = this.mDate;
      boolean intDrivesKotlinIntSizeGreaterThan99 = false;
      java.lang.String kotlinJavaStringDateText = null;
      java.lang.String dateTextKotlinJavaStringDateDay = null;

      // 0x9 means drives changed or a full invalidate. A null response or a null list counts as 0
      // drives.
      if ((dirtyFlags & 0x9L) != 0) {

                  // read drives?.drives
                  drivesResponseDrive = (drives != null) ? drives.drives : null;

              // read drives?.drives?.size() ?: 0
              intDrivesKotlinIntSizeInt = (drivesResponseDrive != null) ? drivesResponseDrive.size() : 0;
              // read drives?.drives?.size() ?: 0 > 99
              intDrivesKotlinIntSizeGreaterThan99 = intDrivesKotlinIntSizeInt > 99;
          if((dirtyFlags & 0x9L) != 0) {
              if(intDrivesKotlinIntSizeGreaterThan99) {
                      // Marks locally which branch of the "99+" choice is taken. Only the 0x10
                      // branch builds the numeric text.
                      dirtyFlags |= 0x20L;
              }
              else {
                      dirtyFlags |= 0x10L;
              }
          }


      }
      // 0xa means date changed or a full invalidate.
      if ((dirtyFlags & 0xaL) != 0) {

                  kotlinJavaStringDateText = com.weldazo.devices.util.DeviceFormatUtils.formatDayOfMonth(date);
                  dateTextKotlinJavaStringDateDay = com.weldazo.devices.util.DeviceFormatUtils.formatMonthYearDay(date);
      }
      if ((dirtyFlags & 0x10L) != 0) {

                  fieldTripCountsIntDrivesKotlinInt = intDrivesKotlinIntSizeInt;
      }
      if ((dirtyFlags & 0x10L) != 0) {

                  // read String.valueOf(drives?.drives?.size() ?: 0)
                  fieldTripCountTexts = String.valueOf(fieldTripCountsIntDrivesKotlinInt);
      }
      // For example, 150 drives gives "Trips: 99+", 7 gives "Trips: 7", and a null response gives
      // "Trips: 0".
      if ((dirtyFlags & 0x9L) != 0) {

              // read "Trips: " + (if(intDrivesKotlinIntSizeGreaterThan99) "99+" else fieldTripCountTexts)
              kotlinJavaStringTripsJavaLangStringKotlinJavaStringIntDrivesKotlinJavaStringData = "Trips: " + ((intDrivesKotlinIntSizeGreaterThan99) ? ("99+") : (fieldTripCountTexts));
      }
      if ((dirtyFlags & 0xaL) != 0) {
          // `dayText` receives `formatMonthYearDay` and `dateText` receives `formatDayOfMonth`,
          // following the values computed above.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, dateTextKotlinJavaStringDateDay);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, kotlinJavaStringDateText);

      }
      if ((dirtyFlags & 0x9L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripsText, kotlinJavaStringTripsJavaLangStringKotlinJavaStringIntDrivesKotlinJavaStringData);

      }
  }
}
