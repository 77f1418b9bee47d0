package com.weldazo.devices.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.weldazo.devices.DimenRes;

/**
 * Circular contact view class to display the user's initials or his/her avatar or contact's image.
 */
public class CircularContactView extends ViewSwitcher {

    /**
     * Child shown for text content; the image view below is the other child.
     */
    private TextView textView;
    private ImageView imageView;
    private Bitmap bitmap;
    private CharSequence text;
    /**
     * A zero in imageResource or backgroundColor means unset, and a null bitmap or text means
     * unset; drawContent checks these pending values and reset clears them.
     */
    private int imageResource = 0;
    private int backgroundColor = 0;
    /**
     * Fixed pixel size read from a dimension resource, used as both width and height when drawing,
     * whatever size the view is laid out at.
     */
    private int imageSize;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public CircularContactView(Context context, AttributeSet attrs) {
        super(context, attrs);

        imageView = new ImageView(context);
        // Both children fill the parent (-1 is MATCH_PARENT) and are centred; the image view is
        // added first, so it is the child shown at start.
        addView(imageView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));

        textView = new TextView(context);
        addView(textView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        textView.setGravity(Gravity.CENTER);

        textView.setAllCaps(true);

        imageSize = getResources().getDimensionPixelSize(DimenRes.list_item__contact_imageview_size);

        // In the layout editor this shows an empty text on color -1, which as an ARGB int is
        // opaque white.
        if (isInEditMode()) {
            setContent("", -1);
        }
    }

    /**
     * Paints an optional oval background in the pending color, then renders one pending content in
     * priority order: image resource, then text, then bitmap. It ends by clearing the pending
     * values so each draw uses them once.
     */
    private void drawContent(int width, int height) {
        ShapeDrawable drawable;
        if (backgroundColor != 0) {
            drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setColor(backgroundColor);
            drawable.setIntrinsicHeight(height);
            drawable.setIntrinsicWidth(width);
            drawable.setBounds(new Rect(0, 0, width, height));
        } else {
            drawable = null;
        }
        
        if (imageResource != 0) {
            imageView.setBackgroundDrawable(drawable);
            imageView.setImageResource(imageResource);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else if (text != null) {
            textView.setText(text);
            textView.setBackgroundDrawable(drawable);
            // Text size is half the height in pixels; with a 96 px imageSize the letters are set
            // to 48 px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, height / 2);

        } else if (bitmap != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundDrawable(drawable);

            // A non-square bitmap is first center-cropped to width by height so that the corner
            // radius below makes a circle.
            if (bitmap.getWidth() != bitmap.getHeight()) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);
            }

            RoundedBitmapDrawable img = RoundedBitmapDrawableFactory
                    .create(getResources(), bitmap);
            // Radius is a quarter of width plus height, which is half the side of a square; for a
            // 96 by 96 bitmap, 192 / 4 gives 48, a full circle.
            img.setCornerRadius((bitmap.getWidth() + bitmap
                    .getHeight()) / 4);
            imageView.setImageDrawable(img);
        }
        // Only the pending values are cleared here, not the views, so the content just drawn stays
        // on screen.
        reset(false);
    }

    /**
     * With clearViews true it also blanks the text, the image and both backgrounds, so nothing
     * from an earlier call remains visible.
     */
    private void reset(boolean clearViews) {
        imageResource = 0;
        backgroundColor = 0;
        bitmap = null;
        text = null;

        // Clearing views.
        if (clearViews) {
            textView.setText(null);
            textView.setBackgroundDrawable(null);

            imageView.setImageBitmap(null);
            imageView.setBackgroundDrawable(null);
        }
    }

    public void setContent(CharSequence text, int backgroundColor) {
        reset(true);

        // showNext cycles through the children, so with two children this takes at most one step
        // to bring the text view forward.
        while (getCurrentView() != textView) {
            showNext();
        }
        this.backgroundColor = backgroundColor;
        this.text = text;
        // Draws right away at the fixed imageSize rather than waiting for layout.
        drawContent(imageSize, imageSize);
    }
}
