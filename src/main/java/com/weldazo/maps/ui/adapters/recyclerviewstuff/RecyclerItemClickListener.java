/*
 * Reports taps on RecyclerView items by passing every intercepted touch event to a
 * GestureDetector. Its onSingleTapUp returns true, so the detector reports true on the up event of
 * a single tap. On that event, the child under the touch point and its adapter position go to the
 * OnItemClickListener.
 */
package com.weldazo.maps.ui.adapters.recyclerviewstuff;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private OnItemClickListener listener;
    private Context context;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());

        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION when the child's adapter position is
            // not known.
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }

        // Returning false never claims the gesture, so scrolling and the children's own touch
        // handling carry on as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
