/*
 * Adds a divider drawable from the theme's listDivider attribute beneath the rows of a
 * RecyclerView that uses a LinearLayoutManager. getItemOffsets reserves space under each row and
 * onDraw paints the drawable into that space, so both methods apply the same rule to decide which
 * rows get a divider and how tall it is. Rows before startIndex get nothing. A row at or past the
 * last counted position gets a divider only when showLastDivider is set. A tint set through
 * setColor applies to every later draw.
 */
package com.weldazo.devices.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null when the theme defines no listDivider; both callbacks then return at once and the
     * decoration adds nothing.
     */
    private Drawable divider;

    public DividerItemDecoration(Context ctx, AttributeSet attrs) {
        // The attribute array has a single entry, so index 0 in the returned TypedArray is the
        // listDivider value.
        TypedArray a = ctx.obtainStyledAttributes(attrs, new int[]{
                android.R.attr.listDivider
        });
        divider = a.getDrawable(0);
        // recycle hands the TypedArray back for reuse, so it must come after getDrawable and the
        // array must not be read afterwards.
        a.recycle();
    }

    /**
     * Sets the insets, a fixed divider height and the last-row behaviour, then resolves the
     * drawable from the context theme with no attribute set.
     */
    public DividerItemDecoration(Context ctx, int leftInset, int rightInset, int height, boolean showLastDivider) {
        this.rightInset = rightInset;
        this.leftInset = leftInset;
        this.dividerHeight = height;
        this.showLastDivider = showLastDivider;
        TypedArray a = ctx.obtainStyledAttributes((AttributeSet) null, new int[]{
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
            // Also reached when no layout manager is set, since instanceof is false for null;
            // subclasses of LinearLayoutManager pass the check.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    public void setColor(int color) {
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour. This requires a
        // divider to have been resolved from the theme.
        divider.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * A negative value means the drawable's intrinsic height is looked up at each use.
     */
    private int dividerHeight = -1;       // item divider height. -1 = default height

    private int leftInset = 0;            // left inset
    private int rightInset = 0;           // right inset

    private boolean showLastDivider = false;

    /**
     * Adapter positions below this get neither an offset nor a drawn divider.
     */
    private int startIndex = 0;
    /**
     * Widens the tail that is treated like the final row, through last = itemCount -
     * trailingSkipCount - 1.
     */
    private int trailingSkipCount = 0;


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
            // With 10 items and trailingSkipCount 0, last is 9, so only position 9 depends on
            // showLastDivider; with trailingSkipCount 2, positions 7 to 9 do.
            int last = parent.getAdapter().getItemCount() - trailingSkipCount - 1;
            if (parent.getChildAdapterPosition(view) >= last) {
                if (showLastDivider) {
                    outRect.bottom = dHeight;
                }
            } else {
                outRect.bottom = dHeight;
            }
        } else {
            // Horizontal lists reserve the drawable's intrinsic width on the left and ignore
            // dividerHeight.
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // With a width of 400, padding of 16 on each side, leftInset 72 and rightInset 0, the
        // divider runs from x 88 to x 384.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - (parent.getPaddingRight() + rightInset);

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int last = parent.getAdapter().getItemCount() - trailingSkipCount - 1;
            // Same skip rule as getItemOffsets, so rows with no reserved space are not painted
            // over.
            if (position < startIndex || (position >= last && !showLastDivider)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int dHeight = dividerHeight;
            if (dHeight < 0) {
                dHeight = divider.getIntrinsicHeight();
            }
            // Starts just below the child's bottom margin, inside the space reserved through
            // outRect.bottom.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dHeight;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
