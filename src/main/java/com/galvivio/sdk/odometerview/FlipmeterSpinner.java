/*
 * A RelativeLayout that shows one flip digit: both constructors inflate the digit layout into this
 * view and wrap it in a FlipAnimationController, and setDigit passes straight through to that
 * controller.
 */
package com.galvivio.sdk.odometerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

class FlipmeterSpinner extends RelativeLayout {
   private Context context = null;
   private View contentView = null;
   private FlipAnimationController digitFlipper = null;

   public FlipmeterSpinner(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      this.initFlipper();
   }

   public FlipmeterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.context = context;
      this.initFlipper();
   }

   private void inflateContent() {
      // With a non-null root the inflater attaches the layout to this view and returns this view,
      // so contentView is the spinner itself.
      this.contentView = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(LayoutResources.view_flipmeter_spinner, this);
   }

   private void initFlipper() {
      this.inflateContent();
      // getId() is whatever id the superclass set from the attributes, and the null listener means
      // flip completion is not reported.
      this.digitFlipper = new FlipAnimationController(this.context, this.getId(), this.contentView, null);
   }

   public void setDigit(int digit, boolean animate) {
      this.digitFlipper.setDigit(digit, animate);
   }
}
