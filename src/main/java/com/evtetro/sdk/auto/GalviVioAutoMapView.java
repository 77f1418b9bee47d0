package com.evtetro.sdk.auto;

import android.location.Location;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.car.app.CarContext;
import androidx.car.app.SurfaceCallback;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evtetro.sdk.maps.MapSurfaceRenderer;
import com.evtetro.sdk.maps.camera.CameraPosition;

import timber.log.Timber;

/**
 * GalviVioAutoMapView is a map view for Android Auto templates
 * that follows the lifecycle it is registered with.
 * */
@Keep
public class GalviVioAutoMapView extends MapSurfaceRenderer implements DefaultLifecycleObserver, SurfaceCallback {

  /**
   * Set once from the constructor argument and never reassigned.
   */
  private final CarContext mCarContext;
  /**
   * Null when the two-argument constructor is used; otherwise holds the position given at
   * construction.
   */
  public CameraPosition cameraPosition;
  int trackingMode = 8;

  /**
   * Creates the view without an initial camera position
   *
   * @param carContext CarContext of the application
   * @param lifecycle  Lifecycle of the component
   */
  public GalviVioAutoMapView(@NonNull CarContext carContext, @NonNull Lifecycle lifecycle) {
    this(carContext, lifecycle, null);
  }

  /**
   * Creates the view and registers it as an observer of the given lifecycle
   *
   * @param carContext     CarContext of the application
   * @param lifecycle      Lifecycle of the component
   * @param cameraPosition CameraPosition to define initial camera position
   */
  public GalviVioAutoMapView(@NonNull CarContext carContext, @NonNull Lifecycle lifecycle,
                               @Nullable CameraPosition cameraPosition) {
    super(carContext, cameraPosition);
    // The superclass and this field receive the same position, which may be null.
    this.cameraPosition = cameraPosition;
    this.mCarContext = carContext;
    // Runs after both fields are assigned, so anything this call triggers sees them set.
    lifecycle.addObserver(this);
    Timber.i("Constructor");

  }

  @Override
  public void setSurfaceListener(@Nullable SurfaceCallback surfaceCallback) {
    super.setSurfaceListener(surfaceCallback);
  }

  @Override
  @Nullable
  public SurfaceCallback getSurfaceListener() {
    return super.getSurfaceListener();
  }

  /**
   * Method to enableLocationComponent.
   */
  @UiThread
  @Override
  public void enableLocationComponent() {
    super.enableLocationComponent();
  }


  @Override
  public Location getLastKnowLocation() {
    return super.getLastKnowLocation();
  }

  /**
   * Each lifecycle callback ignores the owner, forwards to the superclass method of the same name,
   * then logs.
   */
  @Override
  public void onStart(@NonNull LifecycleOwner owner) {
    super.onStart();
    Timber.i("onStart");
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    super.onResume();
    Timber.i("onResume");
  }

  @Override
  public void onPause(@NonNull LifecycleOwner owner) {
    super.onPause();
    Timber.i("onPause");
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    super.onStop();
    Timber.i("onStop");
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    super.onDestroy();
    Timber.i("onDestroy");
  }


  @Override
  public void onCreate(@NonNull LifecycleOwner owner) {
    super.onCreate();
    Timber.i("onCreate");
  }

  // Falls back to the default click handling of the surface callback.
  @Override
  public void onClick(float x, float y) {
    super.onClick(x, y);
  }
}
