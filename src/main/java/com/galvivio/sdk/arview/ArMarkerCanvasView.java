/*
 * Draws place markers as bitmaps and turns touches into place clicks, using angles and reference
 * sizes that the overlay pushes in. On its first draw after both reference sizes are positive, it
 * fixes the pixels per unit. When the position has changed enough, it rebuilds the visible list:
 * places within maxDistance, cut to maxMarkers, each rendered into a bitmap cache keyed by id.
 * Every draw then places each marker by the gap between heading and bearing, stacks markers in
 * rows below a pitch-based line, and tests a pending touch against each marker's rectangle.
 * onTouchEvent only records the touch point; the click fires during a later draw.
 */
package com.galvivio.sdk.arview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import listeners.PlaceClickListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ArMarkerCanvasView extends View {
    /**
     * Set once in onDraw and never cleared here, so later changes to the reference sizes or the
     * canvas size do not recalibrate.
     */
    public boolean calibrated;
    public float heading;
    /**
     * Places whose stored distance exceeds this are left out when the visible list is rebuilt; the
     * constructor sets it to 15000.
     */
    public float maxDistance;
    public float pixelsPerUnitY;
    /**
     * Pixels per unit of deltaAzimuth, which is in degrees, so it is pixels per degree
     * horizontally.
     */
    public float pixelsPerUnitX;
    public float pitch;
    public float referenceHeight;
    public float referenceWidth;
    public ArrayList<ArPlace> places;
    public Location location;
    public ArrayList<ArPlace> visiblePlaces;
    public ArrayList<ArPlace> drawnPlaces;
    public float minScale = 0.5f;
    public float scale = 1.0f;
    public float maxRange = 2000.0f;
    /**
     * Upper bound on visible markers; 0 turns the cap off.
     */
    public int maxMarkers = 25;
    public final float yStep;
    public RectF hitRect;
    public Location lastLocation;
    public PointF touchPoint;
    /**
     * Marker bitmaps by place id, filled on rebuild and on demand in onDraw.
     */
    public HashMap<String, Bitmap> bitmapCache;

    public PlaceClickListener listener;

    /**
     * Renders one place's layout to a bitmap. It is measured UNSPECIFIED, so the layout takes its
     * natural size, and the bitmap is that size scaled for the place's distance.
     */
    public Bitmap createMarkerBitmap(ArPlace place) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent, so nothing is attached to this view.
        LinearLayout elementLayout = (LinearLayout) inflater.inflate(LayoutIds.galvivio_ar_view, null);

        elementLayout.setScaleX(scaleForDistance(place.getDistance()));
        elementLayout.setScaleY(scaleForDistance(place.getDistance()));

        elementLayout.setDrawingCacheEnabled(true);
        TextView name = elementLayout.findViewById(ViewIds.place_name);
        TextView locality = elementLayout.findViewById(ViewIds.place_locality);
        TextView distance = elementLayout.findViewById(ViewIds.distance);
        RatingBar rating = elementLayout.findViewById(ViewIds.place_rating);

        // A negative rating hides the bar and its space, since GONE takes no room in the layout.
        rating.setVisibility(place.getRating() < 0 ? View.GONE : View.VISIBLE);

        name.setText(place.getName());
        locality.setText(place.getLocality());
        rating.setRating(place.getRating());

        // Above 1000 m the distance is shown in kilometres with at most one decimal: 1534 gives
        // "1.5" plus the kilometre string. 850 gives "850" plus the metre string, and exactly 1000
        // stays in metres.
        distance.setText((place.getDistance() > 1000) ? new DecimalFormat("#.#").format((place.getDistance() / 1000.0F)) + elementLayout.getContext().getString(StringIds.galvivio_ar_kilometers) : String.valueOf((int) place.getDistance()) + elementLayout.getContext().getString(StringIds.galvivio_ar_meters));

        elementLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        elementLayout.layout(0, 0, elementLayout.getMeasuredWidth(), elementLayout.getMeasuredHeight());

        // The drawing cache is drawn at the layout's own size, without its scale, so the scale is
        // applied to the bitmap.
        Bitmap cache = elementLayout.getDrawingCache();
        return Bitmap.createScaledBitmap(cache, Math.round(cache.getWidth() * elementLayout.getScaleX()), Math.round(cache.getHeight() * elementLayout.getScaleY()), true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.calibrated) {
            if (this.referenceHeight > 0.0f && this.referenceWidth > 0.0f) {
                // Example: a 1920 px tall canvas with a reference height of 48 gives 40 px per
                // unit.
                this.pixelsPerUnitY = canvas.getHeight() / this.referenceHeight;
                this.pixelsPerUnitX = canvas.getWidth() / this.referenceWidth;
                this.calibrated = true;

            }
        }

        // Nothing is drawn until both reference sizes have been positive during at least one draw.
        if (!this.calibrated) return;

        // The division is done in integers before conversion, so a width of 1081 gives 540.
        final float midX = canvas.getWidth() / 2;
        final float midY = canvas.getHeight() / 2;

        final float midYHidden = pitch * pixelsPerUnitY;

        // if has moved more than 5 meters
        if (this.lastLocation == null || this.lastLocation.distanceTo(this.location) >= 5.0 || (this.visiblePlaces != null && this.visiblePlaces.size() == 0)) {
            // Filters on each place's stored distance, which the placement loop overwrites with
            // the live distance. Rebuilds after the first one therefore use the distance from the
            // previous draw.
            this.visiblePlaces = new ArrayList<>();
            if (this.places != null && this.places.size() > 0) {
                for (int i = 0; i < this.places.size(); i++) {
                    if (this.places.get(i).getDistance() <= this.maxDistance)
                        this.visiblePlaces.add(this.places.get(i));
                }
            }
            this.lastLocation = this.location;


            // Keeps the first maxMarkers entries in list order and removes the rest from the end.
            if (this.maxMarkers != 0 && this.maxMarkers < this.visiblePlaces.size()) {
                if (this.visiblePlaces != null && this.visiblePlaces.size() > 0) {
                    for (int i = this.visiblePlaces.size() - 1; i >= this.maxMarkers; i--) {
                        this.visiblePlaces.remove(i);
                    }
                }
            }

            // Bitmaps for every visible place are rendered again here, replacing cached ones with
            // the same id. Their scale therefore follows the distances at rebuild time.
            if (this.visiblePlaces != null && this.visiblePlaces.size() > 0) {
                for (int i = 0; i < this.visiblePlaces.size(); i++) {
                    this.bitmapCache.put(this.visiblePlaces.get(i).getId(), this.createMarkerBitmap(this.visiblePlaces.get(i)));
                }
            }
        }

        if (this.visiblePlaces != null) {
            // Runs from the end of the list, and row is size minus index. With three places, index
            // 2 gets row 1 and index 0 gets row 3, so the first place sits lowest and is drawn
            // last.
            for (int i = this.visiblePlaces.size() - 1; i >= 0; i--) {
                ArPlace entry = this.visiblePlaces.get(i);

                Location curLoc = this.location;

                Location ptDstLoc = entry.getLocation();

                // bearingTo gives -180 to 180 degrees; adding 360 to negative values puts rotation
                // in 0 to 360.
                final float myAzimuth = curLoc.bearingTo(ptDstLoc);
                final float rotation = (myAzimuth < 0.0f ? myAzimuth + 360.0f : myAzimuth);
                final float distance = curLoc.distanceTo(ptDstLoc);

                float last[] = {rotation, distance};

                // Wraps the gap into -180 to 180. A heading of 10 and a bearing of 350 give -340,
                // then 20, so the marker sits 20 units left of centre.
                float deltaAzimuth = this.heading - last[0];
                if (deltaAzimuth > 180.0f) deltaAzimuth -= 360.0f;
                else if (deltaAzimuth < -180.0f) deltaAzimuth += 360.0f;

                // screenX is the bitmap's left edge, because the bitmap is drawn with its top-left
                // corner at this point.
                entry.setScreenX(midX - pixelsPerUnitX * deltaAzimuth);
                entry.setScreenY(midY - midYHidden);
                entry.setDistance(last[1]);
                entry.setRow(this.visiblePlaces.size() - i);

                // Scratch list used only in this draw; it is cleared at the end.
                drawnPlaces.add(entry);
            }


            for (int j = 0; j < drawnPlaces.size(); j++) {
                ArPlace ad = drawnPlaces.get(j);
                Bitmap bitmap;
                // Fallback for a place with no cached bitmap, such as one added to visiblePlaces
                // without a rebuild.
                if (this.bitmapCache.containsKey(ad.getId())) {
                    bitmap = this.bitmapCache.get(ad.getId());
                } else {
                    bitmap = this.createMarkerBitmap(ad);
                    this.bitmapCache.put(ad.getId(), bitmap);
                }

                float x = ad.getScreenX();
                // Each row moves the marker yStep pixels further down from the pitch line.
                float y = ad.getScreenY() + (ad.getRow() * yStep);

                float lx = 0.f + x;
                float ly = y + 0.f;
                float rx = (float) bitmap.getWidth() + x;
                float ry = (float) bitmap.getHeight() + y;

                // One rectangle is reused for every marker, so it holds only the marker just
                // drawn.
                hitRect.set(lx, ly, rx, ry);

                canvas.drawBitmap(bitmap, 0.f + x, y, null);

                // The touch is cleared on the first hit, so each touch gives at most one click. It
                // goes to the first marker drawn that contains the point, even if a later marker
                // is drawn over it.
                if (touchPoint != null && hitRect.contains(touchPoint.x, touchPoint.y)) {
                    touchPoint = null;
                    if (listener != null) {
                        listener.onPlaceClick(ad);
                    }
                }
            }

            drawnPlaces.clear();
        }
    }

    public ArMarkerCanvasView(Context context) {
        super(context);
        getResources().getDimension(DimenIds.galvivio_ar_canvas_rectangle_right_margin);
        getResources().getDimension(DimenIds.galvivio_ar_canvas_rectangle_corner_radius);
        // Vertical gap between marker rows, read from a dimension resource in pixels.
        this.yStep = getResources().getDimension(DimenIds.galvivio_ar_canvas_y_step);
        this.drawnPlaces = new ArrayList<>();
        this.hitRect = new RectF();
        this.maxDistance = 15000.0f;
        this.bitmapCache = new HashMap<>();
    }

    /**
     * The distance is capped at maxRange. With the defaults, 0 m gives 1.0, 1000 m gives 0.75, and
     * 2000 m or more gives 0.5.
     */
    public final float scaleForDistance(float distance) {
        if (distance > this.maxRange) distance = this.maxRange;
        return 0.0f + this.minScale + ((((this.maxRange - distance) / this.maxRange) / 2.0f) * this.scale);
    }

    public void setHeading(float heading) {
        this.heading = heading;
    }

    public void setListener(PlaceClickListener listener) {
        this.listener = listener;
    }

    public void setMaxMarkers(int max_on_screen) {
        this.maxMarkers = max_on_screen;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setReferenceHeight(float referenceHeight) {
        this.referenceHeight = referenceHeight;
    }

    public void setReferenceWidth(float referenceWidth) {
        this.referenceWidth = referenceWidth;
    }

    public void setRoll(float roll) {
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Calibration is not redone here, so pixelsPerUnit values from the first calibrated draw
        // stay in use.
        super.onSizeChanged(width, height, oldWidth, oldHeight);

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint = new PointF(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchPoint = null;
                break;
        }

        if (touchPoint != null)
            Log.e("Touch", touchPoint.toString());
        return true;
    }
}
