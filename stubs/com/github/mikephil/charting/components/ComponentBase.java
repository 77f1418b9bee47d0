// Stand-in for MPAndroidChart 3.0 (not served on Maven Central): ComponentBase, a part of a chart that can be
// switched off.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
