/*
 * Linear layout manager that sizes the list to its content. onMeasure obtains every item from the
 * recycler, measures it with its margins, and sums the sizes along the orientation axis while the
 * cross-axis size comes from the first item alone. An EXACTLY measure spec replaces the computed
 * size for that dimension. The childSizes array is scratch space shared between measureChild and
 * onMeasure.
 */
package com.weldazo.maps.ui.place.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Index 0 is width and index 1 is height, both including margins; reused for every child, so a
     * failed measurement leaves the previous child's values in place.
     */
    private int[] childSizes = new int[2];

    private void measureChild(RecyclerView.Recycler recycler, int i, int w, int h, int[] sizes) {
        try {
            // Getting the view for a position binds it through the adapter; it is handed back to
            // the recycler after measuring.
            View view = recycler.getViewForPosition(i);
            if (view != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // getChildMeasureSpec subtracts the manager's padding and applies the child's own
                // layout width or height.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(w, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(h, getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                sizes[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                sizes[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            // Any failure is only printed, and the sizes array keeps its earlier contents.
            e.printStackTrace();
        }

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        //initialize width & modes
        int width = 0;
        int height = 0;
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int hightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        // With zero items both sizes stay 0 unless a spec is EXACTLY.
        for (int i = 0; i < getItemCount(); i++) {
            // Children are measured against UNSPECIFIED parent specs, so wrap-content children
            // take their natural size.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSizes);
            // orientation 0 is horizontal: widths add up, the first child gives the height
            if (getOrientation() == 0) {
                // Example: three items 100, 120 and 80 wide with the first 50 tall give width 300
                // and height 50.
                width = width + childSizes[0];
                if (i == 0) {
                    height = childSizes[1];
                }
            } else {
                // Vertical case: heights add up and the first child's width is used.
                height = height + childSizes[1];
                if (i == 0) {
                    width = childSizes[0];
                }
            }

        }

        // Example: widthSpec EXACTLY 400 yields 400 whatever the children sum to; AT_MOST and
        // UNSPECIFIED keep the summed value, even when it exceeds the spec size.
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = hightMode == View.MeasureSpec.EXACTLY ? heightSize : height;

        setMeasuredDimension(width, height);
    }

    /**
     * Passes a null context to the parent constructor.
     */
    protected CustomLinearLayoutManager() {
        super(null);
    }
}
