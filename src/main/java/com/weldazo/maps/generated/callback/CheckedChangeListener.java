/*
 * Adapts CompoundButton's checked-change callback into a single call on a shared
 * CheckedChangeHandler. It passes along the fixed position given at construction, so one handler
 * can tell many buttons apart.
 */
package com.weldazo.maps.generated.callback;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeHandler listener;
    final int position;

    public CheckedChangeListener(CheckedChangeHandler listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        listener.onCheckedChange(position, view, checked);
    }

    public interface CheckedChangeHandler {
        void onCheckedChange(int position, CompoundButton view, boolean checked);
    }
}
