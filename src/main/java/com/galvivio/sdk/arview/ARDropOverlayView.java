/*
 * Hosts the camera preview with a marker canvas stacked above it, and turns rotation-vector sensor
 * readings into the angles that canvas draws with. initViews adds the camera view first and the
 * canvas second, so markers paint over the preview. start() starts the camera and registers this
 * view for rotation events. Each event is converted to pitch, roll and heading in degrees, and
 * forwarded with the camera's reference sizes when a location has been set through setLocation.
 * updatePlaces and clearPlaces write straight into the canvas's public place lists, which the
 * canvas filters again on its next draw.
 */
package com.galvivio.sdk.arview;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import camera.CameraView2;
import listeners.OrientationListener;
import listeners.PlaceClickListener;

import java.util.ArrayList;

public class ARDropOverlayView extends FrameLayout implements SensorEventListener {
    private CameraView2 cameraView;
    private SensorManager sensorManager;
    private Sensor rotationSensor;
    private ArMarkerCanvasView markerView;
    private Location location;

    private OrientationListener listener;


    /**
     * Hands over the list itself, not a copy. The canvas rebuilds its visible subset only when
     * lastLocation is null, when it has moved at least 5 m, or when the visible list is empty, so
     * a new list can stay hidden until one of these happens.
     */
    public void updatePlaces(Location location, ArrayList<ArPlace> places) {
        if (markerView != null) {
            markerView.location = location;
            markerView.places = places;
        }
    }

    /**
     * Empties both lists in place, which also empties the list the caller passed to updatePlaces.
     * Leaving visiblePlaces empty makes the next onDraw rebuild it.
     */
    public void clearPlaces() {
        if (markerView != null) {
            if (markerView.places != null)
                markerView.places.clear();
            if (markerView.visiblePlaces != null)
                markerView.visiblePlaces.clear();
            markerView.invalidate();
        }
    }

    /**
     * Used when the view is inflated from a layout; it passes -1 as the default style attribute.
     */
    public ARDropOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ARDropOverlayView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        initViews(context);
    }

    /**
     * Widens each float to a double so the quaternion maths runs in double precision; a null array
     * gives null.
     */
    private double[] toDoubleArray(float[] arr) {
        if (arr == null) return null;

        double[] ret = new double[arr.length];

        for (int i = 0; i < arr.length; i++) {
            ret[i] = arr[i];
        }
        return ret;
    }

    /**
     * The context must be an Activity because it is cast for CameraView2; any other context throws
     * ClassCastException here.
     */
    private void initViews(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        cameraView = new CameraView2(getContext(), (Activity) getContext());
        addView(cameraView);
        markerView = new ArMarkerCanvasView(getContext());
        addView(markerView);
        markerView.setClickable(true);
        markerView.setFocusable(true);
    }

    private void registerSensor() {
        // The sensor is kept in a field so unregisterSensor removes the same registration.
        // SENSOR_DELAY_GAME asks for a rate fast enough for smooth redraws.
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    private void unregisterSensor() {
        sensorManager.unregisterListener(this, rotationSensor);
    }

    public void setPlaceClickListener(PlaceClickListener listener) {
        if (markerView != null) {
            markerView.setListener(listener);
        }
    }

    public void setMaxMarkers(int max_on_screen) {
        if (markerView != null) {
            markerView.setMaxMarkers(max_on_screen);
        }
    }

    /**
     * The camera is started before the sensor is registered. Rotation events arriving after this
     * call drive all marker redraws.
     */
    public void start() {
        this.cameraView.start();
        registerSensor();
    }

    /**
     * Removes the rotation listener, which stops the angle updates and the invalidate calls that
     * come with them.
     */
    public void stop() {
        unregisterSensor();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Only this field gates whether onSensorChanged forwards angles to the canvas; the canvas's
     * own location is set through updatePlaces.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float pitch = 0.0f;
        float roll = 0.0f;
        float heading = 0.0f;
        if (this.listener != null) {
            this.listener.onSensorEvent(event);
        }
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ROTATION_VECTOR:
                // normalize the rotation quaternion, then derive Euler angles in degrees
                double[] quaternion = toDoubleArray(event.values.clone());

                // The rotation vector supplies x, y, z in values[0..2] and the scalar part in
                // values[3], so q3 acts as w in the formulas below.
                double q0 = quaternion[0];
                double q1 = quaternion[1];
                double q2 = quaternion[2];
                double q3 = quaternion[3];
                // Normalising makes the quaternion unit length, which the atan2 and asin formulas
                // below assume.
                double norm = Math.sqrt(q3 * q3 + (q2 * q2 + (q1 * q1 + q0 * q0)));
                q0 /= norm;
                q1 /= norm;
                q2 /= norm;
                q3 /= norm;

                // Example: values (0, 0, 0.6, 0.8) already have norm 1. Pitch is atan2(0, 1) = 0,
                // roll is asin(0) = 0, and heading is atan2(0.96, 0.28), about 73.7 degrees.
                pitch = (float) (Math.toDegrees(Math.atan2(
                        2.0 * (q1 * q2 + q3 * q0),
                        1.0 - 2.0 * (q0 * q0 + q1 * q1)
                )));
                // Moves negative results into 0 to 360, so -30 becomes 330.
                if (pitch < 0.0f) pitch += 360.0f;

                double s = 2.0 * (q3 * q1 - q2 * q0);
                // When |s| is 1 or more, asin would return NaN, so the angle is clamped to plus or
                // minus 90 degrees with the sign of s.
                if (Math.abs(s) >= 1.0)
                    roll = (float) Math.toDegrees(Math.copySign(Math.PI / 2.0, s));
                else
                    roll = (float) Math.toDegrees(Math.asin(s));

                heading = (float) Math.toDegrees(Math.atan2(
                        2.0 * (q0 * q1 + q3 * q2),
                        1.0 - 2.0 * (q2 * q2 + q1 * q1)
                ));
                // Same wrap as pitch, so heading is in 0 to 360.
                if (heading < 0.0f) heading += 360.0f;

                if (this.location != null) {

                    // Copied on every event, but the canvas uses them only until its first
                    // calibrated draw.
                    markerView.setReferenceWidth(this.cameraView.getReferenceWidth());
                    markerView.setReferenceHeight(this.cameraView.getReferenceHeight());

                    // The angles are inverted and offset before the canvas gets them. A heading of
                    // 73.7 gives 286.3, and a pitch of 0 gives 110.
                    markerView.setHeading(360.0f - heading);
                    markerView.setPitch(110.0f - pitch);
                    markerView.setRoll(roll);

                }
                // Redraws on every rotation event, including when no location is set.
                markerView.invalidate();

        }
    }
}
