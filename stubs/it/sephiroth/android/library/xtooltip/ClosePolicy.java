// Stand-in for xtooltip 1.x (it.sephiroth.android.library.xtooltip, served by no registry here): ClosePolicy, which
// tells whether a touch inside or outside the tooltip closes it and whether the touch is consumed.
package it.sephiroth.android.library.xtooltip;

public final class ClosePolicy {
    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true, true);

    final boolean inside;
    final boolean outside;
    final boolean consume;

    public ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }
}
