/*
 * Adapts an ActionTarget to Refreshable: each refresh() calls target.handleAction with the
 * position fixed at construction, so one target can serve many positions.
 */
package com.weldazo.devices.generated.callback;

import com.weldazo.devices.ui.common.Refreshable;

public final class ActionHandler implements Refreshable {
    final ActionTarget target;
    final int position;

    public ActionHandler(ActionTarget target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public void refresh() {
        this.target.handleAction(position);
    }

    public interface ActionTarget {
        void handleAction(int position);
    }
}
