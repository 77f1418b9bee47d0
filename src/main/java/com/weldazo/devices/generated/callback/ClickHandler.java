/*
 * Adapts a ClickTarget to View.OnClickListener: each click calls handleClick with the position
 * fixed at construction and the clicked view, so one target serves many views.
 */
package com.weldazo.devices.generated.callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickTarget target;
    final int position;

    public ClickHandler(ClickTarget target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.target.handleClick(this.position, view);
    }

    public interface ClickTarget {
        void handleClick(int position, View view);
    }
}
