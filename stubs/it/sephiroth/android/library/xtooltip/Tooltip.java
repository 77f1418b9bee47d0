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

    /** Shows the text beside the anchor's point (or the given parent's), on the given side. */
    public Tooltip show(View parent, Gravity gravity, boolean fitToScreen) {
        Context context = builder.context;
        TextView text = builder.styleId != 0
                ? new TextView(new android.view.ContextThemeWrapper(context, builder.styleId)) : new TextView(context);
        text.setText(builder.text);
        if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
        // The bubble: light text on a dark box, as the library draws its default style.
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setBackgroundColor(0xFF424242);
        text.setTextColor(0xFFFFFFFF);
        popup = new PopupWindow(text, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(builder.closePolicy.outside);
        popup.setTouchable(true);
        text.setOnClickListener(v -> { if (builder.closePolicy.inside) dismiss(); });
        View anchor = builder.anchor != null ? builder.anchor : parent;
        place(anchor, text, gravity);
        return this;
    }

    /** Once the anchor is laid out: its top left moved by the offsets is the point, the bubble stands on the gravity's side of it. */
    private void place(View anchor, TextView text, Gravity gravity) {
        if (popup == null) return;
        if (!anchor.isLaidOut() || anchor.getWindowToken() == null) {
            anchor.postDelayed(() -> place(anchor, text, gravity), 16);
            return;
        }
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        text.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = text.getMeasuredWidth(), h = text.getMeasuredHeight();
        int x = at[0] + builder.xoff, y = at[1] + builder.yoff;
        if (gravity == Gravity.LEFT) { x -= w; y -= h / 2; }
        else if (gravity == Gravity.RIGHT) y -= h / 2;
        else if (gravity == Gravity.TOP) { x -= w / 2; y -= h; }
        else if (gravity == Gravity.BOTTOM) x -= w / 2;
        else { x -= w / 2; y -= h / 2; }
        popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, x, y);
        if (builder.showDuration > 0) text.postDelayed(this::dismiss, builder.showDuration);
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
