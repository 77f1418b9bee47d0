/*
 * Reserves space after the items of a linearly laid out RecyclerView and paints a divider drawable
 * into it, taken from the theme's listDivider attribute. getItemOffsets and onDraw apply the same
 * skip rules. Positions below mHeaderCount get nothing. In vertical lists, the item at itemCount -
 * mFooterCount - 1 and every item after it get a divider only when mDrawLastDivider is set.
 * Vertical lists get a strip below each item and horizontal lists get one on each item's left.
 * Both callbacks stop early when no drawable was found, and both throw when the layout manager is
 * not a LinearLayoutManager.
 */
package com.weldazo.maps.ui.adapters.recyclerviewstuff;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds the theme's list divider below the items of a {@link androidx.recyclerview.widget.RecyclerView}
 * that uses a {@link androidx.recyclerview.widget.LinearLayoutManager}.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The array has a single entry, so index 0 of the TypedArray is always the listDivider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;
    /**
     * A negative value means the drawable's intrinsic height is used; zero or more overrides it,
     * but only for vertical lists.
     */
    private int mDividerHeight = -1;
    private int mInsetLeft = 0;
    private int mInsetRight = 0;
    private boolean mDrawLastDivider = false;
    private int mHeaderCount = 0;
    private int mFooterCount = 0;

    /**
     * Reads the divider through the given attribute set and keeps the default height of -1, no
     * insets and no last divider.
     */
    public DividerItemDecoration(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context, int insetLeft, int insetRight, int dividerHeight, boolean drawLastDivider) {
        mInsetRight = insetRight;
        mInsetLeft = insetLeft;
        mDividerHeight = dividerHeight;
        mDrawLastDivider = drawLastDivider;

        // A null attribute set makes the lookup resolve listDivider from the context's theme. The
        // TypedArray is recycled as soon as the drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(null, ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mDivider == null) {
            return;
        }
        // Header items get no offset. A view whose adapter position is unknown reports -1
        // (NO_POSITION), which also falls below any header count of zero or more.
        if (parent.getChildAdapterPosition(view) < mHeaderCount) {
            return;
        }

        int dividerHeight = mDividerHeight >= 0 ? mDividerHeight : mDivider.getIntrinsicHeight();

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // Example: 10 items and 2 footers give a cutoff of 7, so positions 7, 8 and 9 get a
            // bottom offset only when mDrawLastDivider is true.
            if (parent.getChildAdapterPosition(view) >= parent.getAdapter().getItemCount() - mFooterCount - 1) {
                if (mDrawLastDivider) {
                    outRect.bottom = dividerHeight;
                }
            } else {
                outRect.bottom = dividerHeight;
            }
        } else {
            // Horizontal offsets ignore mDividerHeight and the last-item rule. Every non-header
            // item gets the drawable's intrinsic width on its left.
            outRect.left = mDivider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        final boolean vertical = getOrientation(parent) == LinearLayoutManager.VERTICAL;

        // Each divider spans the parent width less its padding and insets. It is drawn under each
        // attached child that getItemOffsets gives space, starting at the child's bottom margin edge.
        // Horizontal lists get a vertical divider in the space left of the child instead.
        int left = parent.getPaddingLeft() + mInsetLeft;
        // With a parent 1080 px wide, 16 px right padding and mInsetRight 8, each divider ends at
        // x = 1056.
        int right = (parent.getWidth() - (parent.getPaddingRight() + mInsetRight));
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            final int last = parent.getAdapter().getItemCount() - mFooterCount - 1;
            if (position < mHeaderCount || (vertical && position >= last && !mDrawLastDivider)) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!vertical) {
                // The strip ends at the child's left margin edge and extends leftward by the
                // intrinsic width, matching the left offset reserved in getItemOffsets.
                final int dividerRight = child.getLeft() - params.leftMargin;
                mDivider.setBounds(dividerRight - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        dividerRight, parent.getHeight() - parent.getPaddingBottom());
                mDivider.draw(c);
                continue;
            }
            final int height = mDividerHeight >= 0 ? mDividerHeight : mDivider.getIntrinsicHeight();
            final int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + height);
            mDivider.draw(c);
        }
    }
}
