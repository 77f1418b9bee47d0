/*
 * A RecyclerView that accepts only a GridLayoutManager and fills grid layout-animation parameters
 * for each child, so a grid layout animation can order items by row and column.
 */
package com.weldazo.maps.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomGridRecyclerView extends RecyclerView {

  public CustomGridRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomGridRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void setLayoutManager(LayoutManager layout) {
    // GridLayout manager must be used with this RecyclerView
    if (layout instanceof GridLayoutManager) {
      super.setLayoutManager(layout);
    } else {
      // Any other manager, including null, is rejected with ClassCastException.
      throw new ClassCastException("This recyclerview should use grid layout manager as the layout manager");
    }
  }

  @Override
  protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
    // Without an adapter, the default animation parameters are attached instead.
    if (getAdapter() == null || !(getLayoutManager() instanceof GridLayoutManager)) {
      super.attachLayoutAnimationParameters(child, params, index, count);
      return;
    }

    // The cast expects any parameters already attached to be grid parameters.
    GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;

    if (animationParams == null) {
      // If there are no animation parameters, create new once and attach them
      // to the LayoutParams
      animationParams = new GridLayoutAnimationController.AnimationParameters();
      params.layoutAnimationParameters = animationParams;
    }

    // populate animation with relevant fields
    int columns = (((GridLayoutManager) getLayoutManager()).getSpanCount());

    animationParams.count = count;
    animationParams.index = index;
    animationParams.columnsCount = columns;
    // Positions are counted from the last item. With count 6 and 3 columns, index 0 has inverted
    // index 5, giving column 3-1-2 = 0 and row 2-1-1 = 0, while index 5 gets column 2 and row 1.
    // rowsCount rounds down, so 7 items in 3 columns give 2 rows.
    animationParams.rowsCount = count / columns;

    // calculate column and row with inverted R-to-L layout
    final int invertedIndex = count - 1 - index;
    animationParams.column = columns - 1 - (invertedIndex % columns);
    animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
  }
}
