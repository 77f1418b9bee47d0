/*
 * Draws the theme's listDivider drawable under the rows of a RecyclerView laid out by a
 * LinearLayoutManager. getItemOffsets reserves space beneath each row, leaving it out for rows
 * before startIndex. Unless showLastDivider is set, it also leaves it out for rows at or after the
 * last counted position. onDraw, by contrast, paints a strip under every attached child. The
 * height comes from dividerHeight, or from the drawable's intrinsic height while that field is
 * negative.
 */
package com.weldazo.devices.ui.devicelist;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DeviceListFilterDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme lacks listDivider; both callbacks then do nothing.
     */
    private Drawable divider;
    /**
     * A negative value means the drawable's intrinsic height is used.
     */
    private int dividerHeight = -1;
    private int leftInset = 0;
    private int rightInset = 0;
    private boolean showLastDivider = false;

    /**
     * Positions below this get no bottom offset.
     */
    private int startIndex = 0;
    /**
     * Widens the tail treated like the final row, through last = itemCount - trailingSkipCount -
     * 1.
     */
    private int trailingSkipCount = 0;


    public DeviceListFilterDividerItemDecoration(Context ctx, AttributeSet attrs) {

        // The single-entry attribute array makes index 0 the listDivider value, and recycle must
        // follow the read.
        TypedArray a = ctx.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.listDivider
        });
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            // Also thrown when no layout manager is set, since instanceof is false for null.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }
        if (parent.getChildAdapterPosition(view) < startIndex) {
            return;
        }
        int dHeight = dividerHeight;
        if (dHeight < 0) {
            dHeight = divider.getIntrinsicHeight();
        }
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // With 5 items and trailingSkipCount 0, last is 4: positions 0 to 3 get a bottom
            // offset, and position 4 gets one only if showLastDivider is set.
            int last = parent.getAdapter().getItemCount() - trailingSkipCount - 1;
            if (parent.getChildAdapterPosition(view) >= last) {
                if (showLastDivider) {
                    outRect.bottom = dHeight;
                }
            } else {
                outRect.bottom = dHeight;
            }
        } else {
            // Horizontal lists reserve the drawable's intrinsic width on the left instead.
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - (parent.getPaddingRight() + rightInset);

        int childCount = parent.getChildCount();
        // Each attached child gets a strip that starts at its bottom margin, is as tall as the
        // divider height and spans the padded, inset width.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int dHeight = dividerHeight;
            if (dHeight < 0) {
                dHeight = divider.getIntrinsicHeight();
            }
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
