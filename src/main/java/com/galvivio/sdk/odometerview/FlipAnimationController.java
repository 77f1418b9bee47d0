/*
 * Animates a single 0–9 digit built from four stacked half-images, front and back, upper and
 * lower, each with a tag recording the digit it shows. setDigit clamps the target to 0..9 and
 * either paints all four halves at once or starts a flip loop. In the loop, flipIfNeeded starts
 * both half animations, the listener callbacks redraw halves with the next digit, and
 * onAnimationEnd rereads the current digit from the front lower tag and calls flipIfNeeded again.
 * Digits only count upward, with 9 wrapping to 0, and the listener gets onFlipFinished once the
 * current digit equals the target.
 */
package com.galvivio.sdk.odometerview;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

class FlipAnimationController implements Animation.AnimationListener {
   private FlipAnimationController.FlipListener listener = null;
   private Context context = null;
   private int viewId;
   private ImageView backUpperImage = null;
   private ImageView backLowerImage = null;
   private ImageView frontUpperImage = null;
   private ImageView frontLowerImage = null;
   private Animation toMiddleAnimation;
   private Animation fromMiddleAnimation;
   /**
    * targetDigit is 0..9 after any setDigit; currentDigit is overwritten from image tags, not
    * tracked on its own.
    */
   private int targetDigit = 0;
   private int currentDigit = 0;

   public FlipAnimationController(Context context, int viewId, View contentView, FlipAnimationController.FlipListener listener) {
      this.context = context;
      this.viewId = viewId;
      this.listener = listener;
      this.backUpperImage = contentView.findViewById(IdResources.FlipMeterSpinner_image_back_upper);
      this.backLowerImage = contentView.findViewById(IdResources.FlipMeterSpinner_image_back_lower);
      this.frontUpperImage = contentView.findViewById(IdResources.FlipMeterSpinner_image_front_upper);
      this.frontLowerImage = contentView.findViewById(IdResources.FlipMeterSpinner_image_front_lower);
      this.setupAnimations();
   }

   /**
    * fromUpper picks which front half's tag is used: setDigit reads the upper half, while the loop
    * reads the lower half, which onAnimationStart has already redrawn with the next digit.
    */
   private void updateCurrentDigit(boolean fromUpper) {
      this.currentDigit = this.readDigitTag(fromUpper);
      this.flipIfNeeded();
   }

   /**
    * Wraps 9 to 0, so a flip from 7 to 2 passes through 8, 9, 0 and 1 before reaching 2, five
    * flips in all.
    */
   private int nextDigit() {
      int digit = this.currentDigit;
      if (digit + 1 > 9) {
         return 0;
      } else {
         return digit + 1;
      }
   }

   // Reads the digit stored in the tag of the front upper or lower image
   private int readDigitTag(boolean fromUpper) {
      // A missing or non-Integer tag throws on the cast or the unboxing and is caught here, giving
      // 0; a tag above 9 also gives 0, while a negative tag is returned unchanged.
      int fallback = 0;

      int digit;
      try {
         if (fromUpper) {
            digit = (Integer)this.frontUpperImage.getTag();
         } else {
            digit = (Integer)this.frontLowerImage.getTag();
         }
      } catch (Exception e) {
         e.printStackTrace();
         digit = fallback;
      }

      int result = digit;
      if (digit > 9) {
         result = fallback;
      }

      return result;
   }

   /**
    * Clamps instead of wrapping, so 9 stays 9; in onAnimationEnd, updateCurrentDigit then replaces
    * currentDigit with the front lower tag.
    */
   private void advanceDigit() {
      int digit = this.currentDigit + 1;
      this.currentDigit = digit;
      if (digit < 0) {
         this.currentDigit = 0;
      }

      digit = this.currentDigit;
      if (digit > 9) {
         this.currentDigit = 9;
      }

   }

   private void setupAnimations() {
      // Tagging all four halves with 0 first lets readDigitTag find an Integer before any digit
      // has been drawn.
      Integer zeroTag = 0;
      this.backUpperImage.setTag(zeroTag);
      this.backLowerImage.setTag(zeroTag);
      this.frontUpperImage.setTag(zeroTag);
      this.frontLowerImage.setTag(zeroTag);
      this.toMiddleAnimation = AnimationUtils.loadAnimation(this.context, AnimResources.flip_point_to_middle);
      // Both animations share this listener and the callbacks tell them apart by reference, which
      // works because loadAnimation returns a separate object for each call.
      this.toMiddleAnimation.setAnimationListener(this);
      this.fromMiddleAnimation = AnimationUtils.loadAnimation(this.context, AnimResources.flip_point_from_middle);
      this.fromMiddleAnimation.setAnimationListener(this);
   }

   private void setDigitImage(int digit, boolean upper, ImageView image) {
      // The tag is set even when no drawable matches, so for a digit outside 0..9 the tag keeps
      // that value while the image gets resource id 0.
      image.setTag(digit);
      int drawableId;
      switch(digit) {
      case 0:
         drawableId = DrawableResources.digit_0_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_0_lower;
         }
         break;
      case 1:
         drawableId = DrawableResources.digit_1_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_1_lower;
         }
         break;
      case 2:
         drawableId = DrawableResources.digit_2_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_2_lower;
         }
         break;
      case 3:
         drawableId = DrawableResources.digit_3_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_3_lower;
         }
         break;
      case 4:
         drawableId = DrawableResources.digit_4_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_4_lower;
         }
         break;
      case 5:
         drawableId = DrawableResources.digit_5_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_5_lower;
         }
         break;
      case 6:
         drawableId = DrawableResources.digit_6_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_6_lower;
         }
         break;
      case 7:
         drawableId = DrawableResources.digit_7_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_7_lower;
         }
         break;
      case 8:
         drawableId = DrawableResources.digit_8_upper;
         if (!upper) {
            drawableId = DrawableResources.digit_8_lower;
         }
         break;
      case 9:
         if (upper) {
            drawableId = DrawableResources.digit_9_upper;
         } else {
            drawableId = DrawableResources.digit_9_lower;
         }
         break;
      default:
         drawableId = 0;
         break;
      }

      image.setImageResource(drawableId);

   }

   /**
    * Used by the non-animated path: all four halves show the same digit, so no flip is pending
    * afterwards.
    */
   private void setDigitImages(int digit) {
      this.setDigitImage(digit, true, this.backUpperImage);
      this.setDigitImage(digit, false, this.backLowerImage);
      this.setDigitImage(digit, true, this.frontUpperImage);
      this.setDigitImage(digit, false, this.frontLowerImage);
   }

   private void flipIfNeeded() {
      // Equality ends the loop; with no listener the loop simply stops, otherwise onFlipFinished
      // reports this controller's viewId.
      if (this.targetDigit == this.currentDigit) {
         FlipAnimationController.FlipListener flipListener = this.listener;
         if (flipListener != null) {
            flipListener.onFlipFinished(this.viewId);
         }
      } else {
         this.startFlip(true);
         this.startFlip(false);
      }

   }

   private void startFlip(boolean upper) {
      if (upper) {
         this.frontUpperImage.clearAnimation();
         this.frontUpperImage.setAnimation(this.toMiddleAnimation);
         this.frontUpperImage.startAnimation(this.toMiddleAnimation);
      } else {
         this.frontLowerImage.clearAnimation();
         this.frontLowerImage.setAnimation(this.fromMiddleAnimation);
         this.frontLowerImage.startAnimation(this.fromMiddleAnimation);
      }

   }

   @Override
   public void onAnimationEnd(Animation animation) {
      if (animation == this.toMiddleAnimation) {
         // Hiding the folded front upper reveals the back upper, which
         // already shows the next digit.
         this.frontUpperImage.setVisibility(View.INVISIBLE);
      } else if (animation == this.fromMiddleAnimation) {
         this.frontUpperImage.setVisibility(View.VISIBLE);
         // nextDigit still reads the old currentDigit here, so the front upper and back lower now
         // match the back upper and front lower drawn when the flip started.
         this.setDigitImage(this.nextDigit(), true, this.frontUpperImage);
         this.setDigitImage(this.nextDigit(), false, this.backLowerImage);
         this.advanceDigit();
         // Rereading the front lower tag makes currentDigit the wrapped next digit, then
         // flipIfNeeded either starts another flip or finishes.
         this.updateCurrentDigit(false);
      }

   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      if (animation == this.toMiddleAnimation) {
         // The lower half is hidden and redrawn with the next digit while the upper half folds. It
         // is shown again when fromMiddleAnimation starts.
         this.frontLowerImage.setVisibility(View.INVISIBLE);
         this.frontUpperImage.setVisibility(View.VISIBLE);
         this.setDigitImage(this.nextDigit(), false, this.frontLowerImage);
         this.setDigitImage(this.nextDigit(), true, this.backUpperImage);
      } else if (animation == this.fromMiddleAnimation) {
         this.frontLowerImage.setVisibility(View.VISIBLE);
      }

   }

   public void setDigit(int digit, boolean animate) {
      // For example, setDigit(12, true) targets 9, and setDigit(-3, false) paints 0 on all four
      // halves.
      int clamped = digit;
      if (digit < 0) {
         clamped = 0;
      }

      digit = clamped;
      if (clamped > 9) {
         digit = 9;
      }

      this.targetDigit = digit;
      if (animate) {
         // The flip starts from the digit recorded on the front upper tag, not from currentDigit.
         this.updateCurrentDigit(true);
      } else {
         this.setDigitImages(digit);
      }
   }

   public interface FlipListener {
      void onFlipFinished(int viewId);
   }
}
