/*
 * Draws a circular countdown: a background ring, a progress arc with an optional dot at its end,
 * the remaining value with a unit, an icon and a message. init turns XML attributes into paints
 * and onMeasure requests a square. onSizeChanged or updateLayout computes the ring bounds and text
 * positions that onDraw uses. animateTo changes the value and text at once and animates only the
 * arc angle over one second.
 */
package com.weldazo.devices.util.customview.circularprogress;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.weldazo.devices.CustomViewStyleables;
import com.weldazo.devices.DrawableResources;

public class CircularProgressIndicator extends View {

  /**
   * Angles are in degrees as Canvas.drawArc uses them, with 0 at the 3 o'clock position and
   * positive angles turning clockwise; 270 starts the arc at the top.
   */
  private int startAngle = 270;
  /**
   * Signed arc length in degrees; it is negative when direction is 1, so the arc grows
   * counterclockwise.
   */
  private int sweepAngle = 0;
  private String message = "Immobilizer is ACTIVE";
  private String unit = "seconds";
  private boolean drawDot = true;
  private double maxValue = 10;
  private double currentValue = 0;
  /**
   * A value of 1 makes animateTo produce negative sweeps; any other value gives positive sweeps.
   */
  private int direction = 1;

  private Paint progressPaint;
  private Paint messageTextPaint;
  private Paint valueTextPaint;
  private Paint unitTextPaint;
  private Paint iconPaint;
  private Paint backgroundPaint;
  private Paint dotPaint;

  private float radius;
  private RectF bounds;
  private ValueAnimator animator;

  private ValueFormatter valueFormatter;
  private String valueText;
  private Bitmap icon;

  private float valueTextX;
  private float valueTextY;
  private float messageX;
  private float messageY;
  private float unitX;
  private float unitY;

  public CircularProgressIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Insets the ring by half the thickest stroke so the stroke and, when drawn, the dot stay inside
   * the view; for example w=h=400 with 8 px strokes gives bounds 4..396 and radius 196.
   */
  private void layoutBounds(int w, int h) {
    radius = w / 2f;
    float lineWidth = drawDot
      ? Math.max(dotPaint.getStrokeWidth(), progressPaint.getStrokeWidth())
      : progressPaint.getStrokeWidth();
    float inset = lineWidth / 2f;
    bounds.left = inset;
    bounds.top = inset;
    bounds.right = w - inset;
    bounds.bottom = h - inset;
    radius = bounds.width() / 2f;
    // The value text must be laid out before the unit, because unitY is measured from valueTextY.
    layoutValueText();
    layoutMessage();
    layoutUnit();
  }

  private void layoutMessage() {
    Rect messageRect = new Rect();
    // Measure the height and width of the message text component
    messageTextPaint.getTextBounds(message, 0, message.length(), messageRect);
    // Center the message horizontally within the bounds
    messageX = (bounds.centerX() - messageRect.width() / 2f);
    // Unlike the other texts, the message sits a fixed 60 dp from the top of the view rather than
    // relative to the ring.
    messageY = dpToPx(60);
  }

  private void layoutUnit() {
    Rect unitRect = new Rect();
    unitTextPaint.getTextBounds(unit, 0, unit.length(), unitRect);
    unitX = bounds.centerX() - unitRect.width() / 2f;
    unitY = valueTextY + dpToPx(24);
  }

  private Rect layoutValueText() {
    Rect textBounds = new Rect();
    // Measure the height and width of the value text component
    valueTextPaint.getTextBounds(valueText, 0, valueText.length(), textBounds);
    // Recenter our origin so that the text lies in the center of the bounds provided
    valueTextX = bounds.centerX() - textBounds.width() / 2f ;
    // valueTextY is a baseline, so moving it down by half the text height centers the glyphs
    // vertically on the ring's center.
    valueTextY = bounds.centerY() + textBounds.height() / 2f;
    return textBounds;
  }

  private int dpToPx(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
      getResources().getDisplayMetrics());
  }

  /**
   * Adding 180 degrees and then subtracting the vector lands on the point at
   * startAngle+sweepAngle. For 270 and 0, theta is 450, which gives (cx, cy - radius), the top of
   * the ring.
   */
  private void drawDot(Canvas canvas) {
    // Convert degrees to radian
    double theta = Math.toRadians(startAngle + sweepAngle + 180);
    // Calculate the unit vector from the circle centre to the dot centre
    float unitX = (float) Math.cos(theta);
    float unitY = (float) Math.sin(theta);
    // The dot centre is on the cricile boundary, scale by radius pick that point
    float dotX = bounds.centerX() - radius * unitX;
    float dotY = bounds.centerY() - radius * unitY;
    // Draw a point of the dot's width at the point
    canvas.drawPoint(dotX, dotY, dotPaint);
  }

  private void drawProgress(Canvas canvas) {
    // Draw the progress arc from the start angle over the current sweep
    canvas.drawArc(bounds, startAngle, sweepAngle, false, progressPaint);
  }

  private void drawBackground(Canvas canvas) {
    canvas.drawArc(bounds, 0, 360, false, backgroundPaint);
  }

  private void drawTexts(Canvas canvas) {
    canvas.drawText(valueText, valueTextX, valueTextY, valueTextPaint);
    canvas.drawText(unit, unitX, unitY, unitTextPaint);
    // The icon is centered horizontally, with its top edge 60 dp below the canvas center.
    float x = ( canvas.getWidth() / 2)-(icon.getWidth()/2);
    float y = (canvas.getHeight() / 2) + dpToPx(60);
    canvas.drawBitmap(icon, x, y, iconPaint);

    // The layout is rebuilt on every draw with a width equal to the measured message. The
    // save/restore pair undoes the translation so nothing drawn later is shifted.
    int textWidth = (int) messageTextPaint.measureText(message);
    StaticLayout staticLayout=new StaticLayout(message, (TextPaint)messageTextPaint,textWidth, Layout.Alignment.ALIGN_CENTER,1.0f,0.0f,false);
    // Move the origin to the message position before drawing the layout
    canvas.save();
    canvas.translate(messageX,messageY);
    staticLayout.draw(canvas);
    canvas.restore();

  }

  private void init(Context context, AttributeSet attrs) {
    // Decoded once here; setIcon replaces it later.
    icon = BitmapFactory.decodeResource(getResources(), DrawableResources.ic_car_immobilizer_activate);
    // Set some part of the color scheme.
    int color = 0xff3f51b5;
    int bgColor = 0xffe0e0e0;
    int width = dpToPx(8);
    int textSize = spToPx(24);
    int smallTextSize = spToPx(16);
    drawDot = true;

    int textColor = color;
    int dotColor = color;
    int dotWidth = width;

    valueFormatter = new DefaultValueFormatter();
    // The value text is computed now so measuring and layout have a string even when the view is
    // created without attributes.
    updateValueText();

    if (attrs != null) {
      // Get the typedarray prepared in the custom view attributes
      TypedArray a = context.obtainStyledAttributes(attrs,
        CustomViewStyleables.CircularProgressIndicator);
      // Extract the relevant attributes, use the default for fallback
      color = a.getColor(
        CustomViewStyleables.CircularProgressIndicator_progressColor, color);
      bgColor = a.getColor(
        CustomViewStyleables.CircularProgressIndicator_progressBackgroundColor,
        bgColor);
      width = a.getDimensionPixelSize(
        CustomViewStyleables.CircularProgressIndicator_progressStrokeWidth,
        width);

      // Text color, dot color and dot width default to the resolved progress color and stroke
      // width, not to the hard-coded defaults.
      textColor = a.getColor(CustomViewStyleables.CircularProgressIndicator_textColor, color);
      textSize = a.getDimensionPixelSize(CustomViewStyleables.CircularProgressIndicator_textSize, textSize);

      drawDot = a.getBoolean(CustomViewStyleables.CircularProgressIndicator_drawDot, drawDot);
      dotColor = a.getColor(CustomViewStyleables.CircularProgressIndicator_dotColor, color);
      dotWidth = a.getDimensionPixelSize(
        CustomViewStyleables.CircularProgressIndicator_dotWidth,
        width);
      startAngle = a.getInt(CustomViewStyleables.CircularProgressIndicator_startAngle, 270);

      // Angles outside 0..360 fall back to 270, the top.
      if(startAngle < 0 || startAngle > 360){
        startAngle = 270;
      }

      direction = a.getInt(CustomViewStyleables.CircularProgressIndicator_direction, 1);

      String valueFormat = a.getString(
        CustomViewStyleables.CircularProgressIndicator_formattingPattern);
      // A formatting pattern from the attributes replaces the default formatter.
      if (valueFormat != null) {
        // With no pattern attribute, the default formatter is kept; either way the text is
        // recomputed below.
        valueFormatter = new PatternValueFormatter(valueFormat);
      } else {
        valueFormatter = new DefaultValueFormatter();
      }
      updateValueText();

      a.recycle();
    }

    // Configure progress paint
    progressPaint = new Paint();
    // Paints are built after the attributes so they take the resolved colors and widths;
    // layoutBounds and onMeasure read their stroke widths.
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setStrokeWidth(width);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setColor(color);
    progressPaint.setAntiAlias(true);

    // Configure progress background paint
    backgroundPaint = new Paint();
    backgroundPaint.setStyle(Paint.Style.STROKE);
    backgroundPaint.setStrokeWidth(width);
    backgroundPaint.setColor(bgColor);
    backgroundPaint.setAntiAlias(true);

    // Configure dot paint
    dotPaint = new Paint();
    dotPaint.setStrokeCap(Paint.Cap.ROUND);
    dotPaint.setStrokeWidth(dotWidth);
    dotPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    dotPaint.setColor(dotColor);
    dotPaint.setAntiAlias(true);


    // Configure text paint
    valueTextPaint = new TextPaint();
    valueTextPaint.setStrokeCap(Paint.Cap.ROUND);
    valueTextPaint.setColor(textColor);
    valueTextPaint.setAntiAlias(true);
    valueTextPaint.setTextSize(textSize);

    // Configure message text paint
    messageTextPaint = new TextPaint();
    messageTextPaint.setStrokeCap(Paint.Cap.ROUND);
    messageTextPaint.setColor(textColor);
    messageTextPaint.setAntiAlias(true);
    messageTextPaint.setTextSize(smallTextSize);

    // Configure unit text paint
    unitTextPaint = new TextPaint();
    unitTextPaint.setStrokeCap(Paint.Cap.ROUND);
    unitTextPaint.setColor(Color.parseColor("#707070"));
    unitTextPaint.setAntiAlias(true);
    unitTextPaint.setTextSize(smallTextSize);

    // Configure image paint
    iconPaint = new Paint();
    iconPaint.setStrokeCap(Paint.Cap.ROUND);
    iconPaint.setAntiAlias(true);

    bounds = new RectF();
  }

  /**
   * Recomputes positions at the current size, then requests a new measure because text sizes feed
   * onMeasure, then redraws.
   */
  private void updateLayout(){
    layoutBounds( getWidth(), getHeight());
    requestLayout();
    invalidate();
  }

  private void updateValueText() {
    // The view shows what remains: maxValue 10 and currentValue 3 give 7.0, which the default
    // formatter shows as 7.
    double countDown = maxValue - currentValue;
    valueText = valueFormatter.format(countDown);
  }

  private int spToPx(float sp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
      getResources().getDisplayMetrics());
  }
  public double getCurrentValue(){
    return currentValue;
  }

  public void clearUnit() {
    // An empty unit measures zero width, so unitX falls on the ring's center and nothing visible
    // is drawn.
    unit = "";
    updateLayout();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (animator != null) {
      // Cancel the animator since we don't intend to perform it
      animator.cancel();
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The draw order sets the stacking: ring, then arc, then the dot on the arc's end, then texts
    // and icon on top.
    drawBackground(canvas);
    drawProgress(canvas);
    if (drawDot){
      drawDot(canvas);
    }
    drawTexts(canvas);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int paddingLeft = getPaddingLeft();
    int paddingRight = getPaddingRight();
    int paddingTop = getPaddingTop();
    int paddingBottom = getPaddingBottom();

    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);

    Rect valueRect = new Rect();
    valueTextPaint.getTextBounds(valueText, 0, valueText.length(), valueRect);

    Rect messageRect = new Rect();
    messageTextPaint.getTextBounds(message, 0, message.length(), messageRect);

    Rect unitRect = new Rect();
    unitTextPaint.getTextBounds(unit, 0, unit.length(), unitRect);

    int strokeWidth = (int) (drawDot
      ? Math.max(dotPaint.getStrokeWidth(), progressPaint.getStrokeWidth())
      : progressPaint.getStrokeWidth());
    // desiredBase adds the stroke, 150 dp and the larger padding pair; desiredSize then adds the
    // larger value-text dimension and 10% of the base. At 2x density with 8 px strokes, no padding
    // and 40x30 px text, that is 308, then 308+40+30.8, truncated to 378.
    float desiredBase = strokeWidth + dpToPx(150)
      + Math.max(paddingTop + paddingBottom, paddingLeft + paddingRight);
    // Same desired size for both dimensions: base plus text size plus 10% of base
    int desiredSize = (int) (desiredBase
      + (Math.max(valueRect.width(), valueRect.height()) + 0.1f * desiredBase));

    int width;
    int height;

    //Measure Width
    if (widthMode == MeasureSpec.EXACTLY) {
      //Must be this size
      width = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      //Can't be bigger than...
      width = Math.min(desiredSize, widthSize);
    } else {
      //Be whatever you want
      width = desiredSize;
    }

    //Measure Height
    if (heightMode == MeasureSpec.EXACTLY) {
      //Must be this size
      height = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      //Can't be bigger than...
      height = Math.min(desiredSize, heightSize);
    } else {
      //Be whatever you want
      height = desiredSize;
    }

    // The result is always square: it uses the smaller side after removing padding, so the ring
    // fits even when one dimension is fixed by EXACTLY.
    int size = Math.min(height - paddingTop - paddingBottom,
      width - paddingLeft - paddingRight);
    //MUST CALL THIS
    setMeasuredDimension(size, size);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Every size change recomputes the ring bounds and text positions before the next draw.
    layoutBounds(w, h);
  }

  public void setValueAnimated(double value) {
    // A value above the maximum raises the maximum, so the arc fills completely.
    if (value > maxValue) {
      maxValue = value;
    }
    animateTo(value, maxValue);
  }

  public void setDirection(int direction){
    // Only later animateTo calls use the new direction; the current sweepAngle keeps its sign
    // until then.
    this.direction = direction;
    invalidate();
  }

  public void setMessage(String message) {
    this.message = message;
    updateLayout();
  }
  public void setIcon(int id) {
    this.icon = BitmapFactory.decodeResource(getResources(), id);
    updateLayout();
  }

  public void setMaxValue(double maxValue) {
    // If the new maximum is below the current value, the value is animated down to it and the ring
    // fills. Otherwise the current value is re-animated against the new maximum, so value 5 with
    // the maximum raised from 10 to 20 moves the arc from -180 to -90 degrees.
    this.maxValue = maxValue;
    if (maxValue < currentValue) {
      setValueAnimated(maxValue);
    } else {
      animateTo(currentValue, maxValue);
    }
    invalidate();
  }

  public void animateTo(double value, double maxValue) {
    int fromAngle = sweepAngle;
    // The target is the clamped value's share of 360, negated for direction 1; value 3 with max 10
    // gives -108.
    double toAngle = (direction == 1) ? -(Math.min(value, maxValue) / maxValue * 360)
                                      : Math.min(value, maxValue) / maxValue * 360;
    PropertyValuesHolder angleValues = PropertyValuesHolder.ofInt("angle", fromAngle,
      (int) toAngle);

    double previousValue = currentValue;

    this.maxValue = maxValue;
    // The value and its text change immediately; only the arc is animated.
    this.currentValue = Math.min(value, maxValue);
    updateValueText();
    layoutValueText();

    // Cancelling fires the old cancel listener, which snaps sweepAngle to the old target; the new
    // animation still starts from fromAngle, which was captured before the cancel.
    if (animator != null) {
      animator.cancel();
    }
    animator = ValueAnimator.ofObject(new TypeEvaluator<Double>() {
      @Override
      public Double evaluate(float t, Double startValue, Double endValue) {
        return startValue + (endValue - startValue) * t;
      }
    }, previousValue, currentValue);

    animator.setDuration(1000);
    animator.setValues(angleValues);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (int) animation.getAnimatedValue("angle");
        invalidate();
      }
    });
    animator.addListener(new SimpleAnimatorListener() {
      @Override
      public void onAnimationCancel(Animator animation) {
        // A cancelled animation leaves the arc at its target angle and clears the animator field;
        // onDetachedFromWindow relies on this too.
        sweepAngle = (int) toAngle;
        CircularProgressIndicator.this.animator = null;
      }
    });
    animator.start();
  }

  public void setDrawDot(boolean drawDot) {
    this.drawDot = drawDot;

    float progressStrokeWidth = progressPaint.getStrokeWidth();
    float dotWidth = dotPaint.getStrokeWidth();

    // Only a dot wider than the progress stroke changes the inset in layoutBounds, so only then is
    // a full relayout needed; otherwise a redraw is enough.
    if (dotWidth > progressStrokeWidth) {
      updateLayout();
    } else {
      invalidate();
    }
  }

  public void showSuccess() {
    // This text replaces the number until the next animateTo recomputes valueText.
    valueText = "Successful";
    updateLayout();
  }

  /**
   * Turns the remaining value into the text shown at the ring's center.
   */
  public interface ValueFormatter {
    String format(double value);
  }

  public CircularProgressIndicator(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }
}
