/*
 * Popup-menu listener for a review row that captures the row's context at creation and, when an
 * item is chosen, calls the adapter's instance method onCommentMenuItemSelected with it, returning
 * that method's result.
 */
package com.weldazo.maps.ui.place;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.place.Review;

public final class ReviewMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ReviewAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final int position;
    public final int type;
    public final Review review;

    public ReviewMenuItemClickListener(ReviewAdapter owner, RecyclerView.ViewHolder holder, int position, int type, Review review) {
        this.owner = owner;
        this.holder = holder;
        // Captured once, so the value stays the same if the list shifts later.
        this.position = position;
        this.type = type;
        this.review = review;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return owner.onCommentMenuItemSelected(holder, position, type, review, menuItem);
    }
}
