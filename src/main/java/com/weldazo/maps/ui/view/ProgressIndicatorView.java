/*
 * Builds a horizontal row of numbered step labels joined by fixed-size divider bars, and colours
 * the labels to show progress. The constructor reads the step count from styled attributes,
 * creates all children once through initViews, then marks step 0 as current. Later calls to
 * setSelected only restyle the existing labels. No method changes the number of labels after
 * construction.
 */
package com.weldazo.maps.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldazo.maps.R;
import com.weldazo.maps.Styleables;
import com.weldazo.maps.utils.MapUtils2;

/**
 * A custom view to track the progress of a task, extends {@link LinearLayout}
 */
public class ProgressIndicatorView extends LinearLayout {

  private final int DEFAULT_STEP_COUNT = 1;
  private final float DIVIDER_MIN_WIDTH = 30f;
  private final float DIVIDER_MIN_HEIGHT = 2.0f;

  private int mMaxSteps = DEFAULT_STEP_COUNT;
  private int mCurrentStep = 0;

  public ProgressIndicatorView(final Context context) {
    this(context, null);
  }

  public ProgressIndicatorView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProgressIndicatorView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);

    // Load styleable
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.ProgressIndicatorView,
            0, 0);
    try {
      // Index 1 of the Styleables.ProgressIndicatorView array is read as the step count; a missing
      // attribute leaves the default of one step.
      mMaxSteps = typedArray.getInteger(1, DEFAULT_STEP_COUNT);
    } finally {
      // Recycling in finally releases the TypedArray even if reading throws.
      typedArray.recycle();
    }

    // Initialise the views
    initViews(context);
    setSelected(mCurrentStep);
  }

  private void initViews(final Context context){
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
    // For N steps this adds N labels and N minus one dividers, so 3 steps give five children:
    // label, bar, label, bar, label. A count of zero or less adds nothing.
    for (int i = 0; i < mMaxSteps; i++) {
      // Add the label
      TextView atomView = new TextView(context);
      LayoutParams layoutParamsAtom = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      atomView.setLayoutParams(layoutParamsAtom);
      atomView.setText(String.valueOf(i + 1));
      // setSelected, called from the constructor, replaces this colour state list with a single
      // colour.
      atomView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_text_progress_indicator));
      atomView.setBackgroundResource(R.drawable.dr_progress_indicator_incomplete);
      atomView.setGravity(Gravity.CENTER);
      atomView.setSelected(false);
      addView(atomView);
      if(i<mMaxSteps -1){
        View v = new View(context);
        // The 30 by 2 size constants pass through MapUtils2.dpToPx, and no divider follows the
        // last label.
        LayoutParams layoutParams = new LayoutParams(MapUtils2.dpToPx(context, DIVIDER_MIN_WIDTH), MapUtils2.dpToPx(context, DIVIDER_MIN_HEIGHT));
        v.setLayoutParams(layoutParams);
        v.setBackgroundColor(ContextCompat.getColor(context,R.color.colorOrange700));
        addView(v);
      }
    }
  }

  /**
   *
   * @param position the 0th indexed step
   */
  public void setSelected(int position){
    // index counts labels only, so dividers are skipped and position maps to the Nth TextView.
    // With 3 steps and position 1, label 0 is complete, label 1 current and label 2 incomplete. A
    // position past the end marks every label complete, and a negative one marks all incomplete.
    int index = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      if(view instanceof TextView) {
        if(index==position){
          view.setBackgroundResource(R.drawable.dr_progress_indicator_current);
          ((TextView) view).setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        }else if(position > index){
          view.setBackgroundResource(R.drawable.dr_progress_indicator_complete);
          ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        }else{
          view.setBackgroundResource(R.drawable.dr_progress_indicator_incomplete);
          ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
        }
        index+=1;
      }
    }
  }
}
