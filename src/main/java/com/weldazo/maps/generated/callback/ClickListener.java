/*
 * Forwards each click to a shared ClickHandler's onClick2 together with the fixed position given
 * at construction, so one handler can serve several views and tell them apart.
 */
package com.weldazo.maps.generated.callback;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int position;

    public ClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.handler.onClick2(this.position, view);
    }

    public interface ClickHandler {
        void onClick2(int position, View view);
    }
}
