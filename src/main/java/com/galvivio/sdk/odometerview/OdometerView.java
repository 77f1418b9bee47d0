/*
 * Shows a reading as six integer flip digits, ones through hundred-thousands, plus one tenths
 * digit. updateReading ignores an unchanged value; otherwise displayReading splits the number by
 * place value and sends each digit to its spinner. The constructor takes the first reading from
 * the reading XML attribute.
 */
package com.galvivio.sdk.odometerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class OdometerView extends LinearLayout {
   private FlipmeterSpinner decimalSpinner;
   private double reading;
   /**
    * Moves by one per spinner update, up when animating and down otherwise, so each displayReading
    * call shifts it by 7.
    */
   private int changeCount = 0;
   private FlipmeterSpinner[] spinners;

   public OdometerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initSpinners();
      TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableResources.OdometerView, 0, 0);
      float initialReading = attributes.getFloat(StyleableResources.OdometerView_reading, 0.0F);
      attributes.recycle();
      // reading starts at 0.0, so an absent or zero attribute makes updateReading skip
      // displayReading.
      this.updateReading(initialReading, true);
   }

   public static void setReadingOf(OdometerView view, double value) {
      view.updateReading(value, true);
   }

   // null only reads the counter, true increments it, false decrements it
   private synchronized int stepCount(Boolean increment) {
      int count;
      if (increment == null) {
         count = this.changeCount;
      } else if (increment) {
         count = this.changeCount + 1;
         this.changeCount = count;
      } else {
         count = this.changeCount - 1;
         this.changeCount = count;
      }

      return count;
   }

   private void initSpinners() {
      // The index equals the power of ten, from spinners[0] for ones to spinners[5] for
      // hundred-thousands, and displayReading relies on that order.
      this.spinners = new FlipmeterSpinner[6];
      LayoutInflater layoutInflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
      layoutInflater.inflate(LayoutResources.widget_flipmeter, this, true);
      this.spinners[0] = this.findViewById(IdResources.widget_flipmeter_spinner_1);
      this.spinners[1] = this.findViewById(IdResources.widget_flipmeter_spinner_10);
      this.spinners[2] = this.findViewById(IdResources.widget_flipmeter_spinner_100);
      this.spinners[3] = this.findViewById(IdResources.widget_flipmeter_spinner_1k);
      this.spinners[4] = this.findViewById(IdResources.widget_flipmeter_spinner_10k);
      this.spinners[5] = this.findViewById(IdResources.widget_flipmeter_spinner_100k);
      this.decimalSpinner = this.findViewById(IdResources.widget_flipmeter_spinner_decimal);
   }

   private synchronized void displayReading(double value, boolean animate) {
      this.reading = value;
      int remainder = (int)value;

      // Split the integer part into digits, from the highest place down
      for(int place = 5; place > 0; --place) {
         int placeValue = (int)Math.pow(10.0D, place);
         // With 12345.67, place 5 gives 0, place 4 gives 1 and leaves 2345, and so on down to 4 at
         // place 1, which leaves 5 for the ones spinner. A reading of 1,000,000 or more gives a
         // top digit above 9, which setDigit clamps to 9.
         int digit = (int)Math.floor(remainder / placeValue);
         remainder -= placeValue * digit;
         this.spinners[place].setDigit(digit, animate);
         this.stepCount(animate);
      }

      this.spinners[0].setDigit(remainder, animate);
      this.stepCount(animate);
      // For 12345.67 this is Math.round(6.7...) = 7; a fraction of about .95 or more rounds to 10,
      // which is clamped to 9 rather than carried.
      this.decimalSpinner.setDigit((int)Math.round((value - Math.floor(value)) * 10.0D), animate);
      this.stepCount(animate);
   }

   public synchronized void updateReading(double value, boolean animate) {
      // updateReading and displayReading both lock this view, so concurrent updates are shown one
      // at a time; the lock is reentrant, so the nested stepCount calls do not block.
      if (value != this.reading) {
         this.displayReading(value, animate);
      }
   }
}
