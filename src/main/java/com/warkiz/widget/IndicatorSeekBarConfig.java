/*
 * Holds default settings for a seek bar in package-private fields that other classes in the
 * package read and change directly. The constructor first sets most fields to literal defaults. It
 * then overwrites the text sizes, paddings and indicator margin with values converted from sp or
 * dp through the given Context, so those fields end in pixels for that screen.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IndicatorSeekBarConfig {

    float max;
    float min;
    float progress;
    boolean isRtl;
    boolean touchEnabled;
    boolean showBackground;
    boolean showIndicator;
    boolean showSeekBar;

    boolean isAnimated;
    boolean isAutoSeek;

    int tickType;
    int thumbColorIndex;

    int thumbColor;
    int trackTextColor;
    int textSize;
    View thumbView;
    View indicatorView;
    int trackPadding;
    int trackBackgroundColor;
    int thumbPadding;
    int progressColor;
    boolean showTrackTicks;
    int tickColor;
    boolean showTickText;
    int indicatorMargin;
    int indicatorColor;
    ColorStateList indicatorColorList;
    Drawable thumbDrawable;
    int tickTextColor;
    int tickTextSize;
    String[] tickTexts;
    Typeface typeface;
    ColorStateList tickTextColorList;
    int thumbSize;
    int thumbRadius;
    int progressTextColor;
    int indicatorPadding;
    Drawable trackDrawable;
    boolean isSeekBarEnabled;

    final Context context;

    boolean isInverse;
    ColorStateList trackColorList;

    IndicatorSeekBarConfig(Context context) {
        max = 100;
        min = 0;
        progress = 0;
        isRtl = false;
        showBackground = false;
        showIndicator = false;
        showSeekBar = true;
        isAnimated = false;
        isAutoSeek = false;
        tickType = 2;
        thumbColorIndex = -1;
        // Color.parseColor on a six-digit #RRGGBB string yields a fully opaque ARGB int, e.g.
        // #FFFFFF becomes 0xFFFFFFFF; a malformed string would throw IllegalArgumentException.
        thumbColor = Color.parseColor("#FF4081");
        trackTextColor = Color.parseColor("#FFFFFF");
        // Holds 0 only for now; like tickTextSize, the paddings and indicatorMargin, it is
        // replaced by a converted size at the end of the constructor, so textSize ends as 14sp in
        // pixels.
        textSize = 0;
        thumbView = null;
        indicatorView = null;
        trackPadding = 0;
        trackBackgroundColor = Color.parseColor("#D7D7D7");
        thumbPadding = 0;
        progressColor = Color.parseColor("#FF4081");
        showTrackTicks = false;
        tickColor = Color.parseColor("#FF4081");
        showTickText = false;
        indicatorMargin = 0;
        indicatorColor = Color.parseColor("#FF4081");
        indicatorColorList = null;
        thumbDrawable = null;
        tickTextColor = Color.parseColor("#FF4081");
        tickTextSize = 0;
        tickTexts = null;
        typeface = Typeface.DEFAULT;
        tickTextColorList = null;
        thumbSize = 0;
        thumbRadius = 0;
        progressTextColor = Color.parseColor("#FF4081");
        indicatorPadding = 0;
        trackDrawable = null;
        isSeekBarEnabled = false;
        isInverse = false;
        trackColorList = null;
        this.context = context;
        // These conversions run after the literal defaults so the converted values win; with the
        // order swapped, these sizes would be left at 0 or at the raw literal numbers.
        textSize = SizeUtils.sp2px(context, 14);
        trackPadding = SizeUtils.dp2px(context, 2);
        thumbPadding = SizeUtils.dp2px(context, 2);
        indicatorPadding = SizeUtils.dp2px(context, 10);
        tickTextSize = SizeUtils.sp2px(context, 13);
        indicatorMargin = SizeUtils.dp2px(context, 14);
    }
}
