/*
 * Adapts a CheckedChangeTarget to Android's OnCheckedChangeListener: each checked-state change
 * calls handleCheckedChange with the position fixed at construction plus the button and its new
 * state, so one target can tell many buttons apart.
 */
package com.weldazo.devices.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeTarget target;
    final int position;

    public CheckedChangeHandler(CheckedChangeTarget target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        this.target.handleCheckedChange(this.position, view, checked);
    }

    public interface CheckedChangeTarget {
        void handleCheckedChange(int position, CompoundButton view, boolean checked);
    }
}
