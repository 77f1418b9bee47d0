/*
 * Sets per-item offsets so that grid columns come out equally wide, with spacing between them.
 * Items in the first row get no top offset and later rows get spacing above them. The outermost
 * columns get no offset on their outer edge. Each item's left and right offsets are chosen from
 * its column, which is its position modulo spanCount.
 */
package com.weldazo.maps.ui.adapters.recyclerviewstuff;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    private int spanCount;
    /**
     * This state carries over between calls; the offsets are worked out from the item position alone.
     */
    private boolean atRowStart = false;

    /**
     * @param spacing   Spacing between items
     * @param spanCount Total number of items in one row
     */
    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // bottomOffset is how much narrower each cell must become. With width 1000, spacing 20 and
        // spanCount 3, the target is (1000 - 40) / 3 = 320 and the equal share is 333, so 13 px is
        // taken from each cell.
        int defaultImageHeight = (int) (((float) parent.getWidth() - ((float) spacing * (spanCount - 1))) / spanCount);
        int realImageHeight = (parent.getWidth() / spanCount);

        int bottomOffset = realImageHeight - defaultImageHeight;

        final int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getAbsoluteAdapterPosition();
        if (itemPosition < spanCount)
            outRect.top = 0;
        else {
            outRect.top = spacing;
        }

        // This test runs before the last-column test, so with spanCount 1 every item lands here,
        // and bottomOffset is 0.
        if (itemPosition % spanCount == 0) {
            // First column
            outRect.left = 0;
            outRect.right = bottomOffset;
            atRowStart = true;
        } else if ((itemPosition + 1) % spanCount == 0) {
            // Last column
            atRowStart = false;
            outRect.right = 0;
            outRect.left = bottomOffset;
        } else if (itemPosition % spanCount == 1) {
            atRowStart = false;
            outRect.left = spacing - bottomOffset;
            if ((itemPosition + 2) % spanCount == 0) {
                outRect.right = spacing - bottomOffset;
            } else {
                outRect.right = spacing / 2;
            }
        } else if ((itemPosition + 2) % spanCount == 0) {
            atRowStart = false;
            outRect.left = spacing / 2;
            outRect.right = spacing - bottomOffset;
        } else {
            atRowStart = false;
            outRect.left = spacing / 2;
            outRect.right = spacing / 2;
        }

        outRect.bottom = 0;
    }
}
