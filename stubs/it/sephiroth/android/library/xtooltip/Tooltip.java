// Stand-in for xtooltip 1.x (it.sephiroth.android.library.xtooltip, served by no registry here): Tooltip and its
// Builder, a text bubble shown in a PopupWindow next to an anchor view, closed by touch (ClosePolicy) or after its
// show duration.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public enum Animation { DEFAULT }

    private final Builder builder;
    private PopupWindow popup;

    private Tooltip(Builder builder) {
        this.builder = builder;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /** Shows the text beside the anchor (or the given parent), on the given side. */
    public Tooltip show(View parent, Gravity gravity, boolean fitToScreen) {
        Context context = builder.context;
        TextView text = builder.styleId != 0
                ? new TextView(new android.view.ContextThemeWrapper(context, builder.styleId)) : new TextView(context);
        text.setText(builder.text);
        if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(builder.closePolicy.outside);
        popup.setTouchable(true);
        text.setOnClickListener(v -> { if (builder.closePolicy.inside) dismiss(); });
        View anchor = builder.anchor != null ? builder.anchor : parent;
        popup.showAsDropDown(anchor, builder.xoff, builder.yoff, android.view.Gravity.START);
        if (builder.showDuration > 0) text.postDelayed(this::dismiss, builder.showDuration);
        return this;
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) popup.dismiss();
        popup = null;
    }

    public static class Builder {
        final Context context;
        View anchor;
        int xoff;
        int yoff;
        boolean follow;
        CharSequence text;
        int maxWidth;
        long showDuration;
        int styleId;
        boolean arrow;
        boolean overlay;
        Animation animation;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            this.xoff = xoff;
            this.yoff = yoff;
            this.follow = follow;
            return this;
        }

        public Builder text(CharSequence text) { this.text = text; return this; }

        public Builder maxWidth(int w) { this.maxWidth = w; return this; }

        public Builder showDuration(long ms) { this.showDuration = ms; return this; }

        public Builder styleId(int styleId) { this.styleId = styleId; return this; }

        public Builder arrow(boolean value) { this.arrow = value; return this; }

        public Builder overlay(boolean value) { this.overlay = value; return this; }

        public Builder floatingAnimation(Animation animation) { this.animation = animation; return this; }

        public Builder closePolicy(ClosePolicy policy) { this.closePolicy = policy; return this; }

        public Tooltip create() { return new Tooltip(this); }
    }
}
