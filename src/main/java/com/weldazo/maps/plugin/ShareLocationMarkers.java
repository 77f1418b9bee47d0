/*
 * Plots devices of users sharing their location as symbols: an avatar icon plus a compass or
 * bubble icon. updateMarkers turns the user list into GeoJSON features in one source read by two
 * symbol layers, optionally fits the camera, and starts a background task that renders one avatar
 * bitmap per feature. The task then adds those bitmaps to the style, keyed by each feature's
 * user_handler value, which the user layer names as its icon, and reloads the source unless
 * clearMarkers ran. A style-load listener rebuilds source and layers on a new style and replays
 * the last user list when visible.
 */
package com.weldazo.maps.plugin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldazo.devices.util.AvatarHelper;
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList;
import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.camera.CameraUpdateFactory;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.weldazo.devices.vo.DeviceDetails;
import com.weldazo.devices.vo.DeviceInfo;
import com.weldazo.devices.vo.MappingConstants;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShareLocationMarkers {

    private static final String SHARE_LOCATION_SOURCE_ID = "share-location-marker-source";
    private static final String SHARE_LOCATION_LAYER_ID = "share-location-marker";
    private static final String SHARE_LOCATION_COMPASS_LAYER_ID = "share-location-marker-compass";

    /**
     * Shared by every instance and touched from background task threads, so each access is inside
     * synchronized(bitmapCache). Keyed by the user_handler value; only bitmaps whose photo fetch
     * succeeded are stored.
     */
    private static final HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    private MapView mapView;
    private EvtetroMap map;
    private Style style;
    private List<String> layerIds;
    /**
     * Coordinates of the plotted markers, rebuilt by each updateMarkers call and used by
     * fitCameraToMarkers for framing.
     */
    private List<LatLng> locations;
    /**
     * Last collection built by updateMarkers; refreshSource reloads it into the source, so it
     * survives clearMarkers, which only empties the source.
     */
    private FeatureCollection featureCollection;
    /**
     * Last user list passed to updateMarkers, replayed after a style reload.
     */
    private ArrayList<SharedLocationUserList> users;
    private boolean includeSelf = false;
    private boolean visible;
    /**
     * Set by clearMarkers and reset by updateMarkers; it only stops the post-photo refresh from
     * putting the cleared markers back.
     */
    private boolean cleared;

    public ShareLocationMarkers(MapView mapView, EvtetroMap map, Style style) {
        // The style passed in must satisfy style.isFullyLoaded(), otherwise the constructor throws before
        // registering anything.
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
        // Held weakly, so registering it does not keep this object alive; after collection, style
        // reloads are ignored.
        mapView.addOnDidFinishLoadingStyleListener(new ShareStyleLoadListener(this));
        this.style = style;
        this.map = map;
        this.mapView = mapView;
        refreshSource();
    }

    @SuppressLint("WrongConstant")
    private void setLayersVisible(boolean isEnabled) {
        if (layerIds == null) {
            return;
        }
        List<Layer> layers = style.getLayers();
        if (layers.size() > 0) {
            for (Layer layer : layers) {
                if (layerIds.contains(layer.getId())) {
                    layer.setProperties(PropertyFactory.visibility(isEnabled ? "visible" : "none"));
                }
            }
        }
    }

    private void refreshSource() {
        if (style != null && style.isFullyLoaded()) {
            GeoJsonSource source = (GeoJsonSource) style.getSource(SHARE_LOCATION_SOURCE_ID);
            // When the source is missing, this call creates the source and layers and applies
            // visibility. It does not load data; a later call does.
            if (source == null) {
                addMarkerLayers();
                setLayersVisible(visible);
            } else {
                if (featureCollection != null) {
                    source.setGeoJson(featureCollection);
                }
                setLayersVisible(visible);
            }
        }
    }


    private boolean isVisible() {
        return this.visible;
    }

    private void addSource() {
        GeoJsonSource source = new GeoJsonSource(SHARE_LOCATION_SOURCE_ID);
        style.addSource(source);
    }

    private void addUserLayer() {
        // The icon name is the feature's user_handler value, the same key under which
        // ProfilePhotoTask stores each avatar bitmap, so each feature's icon is the bitmap
        // rendered for that name.
        Layer layer = new SymbolLayer(SHARE_LOCATION_LAYER_ID, SHARE_LOCATION_SOURCE_ID)
                .withProperties(PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconImage(Expression.toString(Expression.get(Expression.literal("user_handler")))),
                        PropertyFactory.iconAnchor("center"));
        style.addLayer(layer);
        layerIds.add(layer.getId());
    }

    private void addCompassLayer() {
        // Rotated by each feature's property_bearing (the device heading) and aligned to the map,
        // so the icon turns with the map rather than with the screen.
        Layer layer = new SymbolLayer(SHARE_LOCATION_COMPASS_LAYER_ID, SHARE_LOCATION_SOURCE_ID)
                .withProperties(PropertyFactory.iconImage(buildIconExpression()),
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconAnchor("center"),
                        PropertyFactory.iconRotate(Expression.get(Expression.literal("property_bearing"))),
                        PropertyFactory.iconRotationAlignment("map"));

        style.addLayer(layer);
        layerIds.add(layer.getId());
    }

    private Expression buildIconExpression() {
        // A feature with is_moving 1 matches the stop and gets image-compass; 0 or any other value
        // falls back to image-bubble. updateMarkers writes 1 only for devices whose status is
        // MOVING.
        return Expression.match(Expression.get("is_moving"),
                Expression.literal("image-bubble"),
                Expression.stop(Expression.literal(1), "image-compass"));
    }

    private Context getContext() {
        return mapView.getContext();
    }

    private LatLng getCurrentLocation() {
        if (map != null && mapView != null) {
            // Reads the fix cached by the application object, which must be a MapsApplication;
            // returns null when there is no fix or the map or view is missing.
            Location loc = ((MapsApplication) mapView.getContext().getApplicationContext()).getLastKnownLocation();
            if (loc == null) {
                return null;
            } else {
                return new LatLng(loc.getLatitude(), loc.getLongitude());
            }
        }
        return null;
    }

    /**
     * Takes the letter at the start of each word, keeps the first two and uppercases them: "red
     * fox den" gives r, f, d, then "rf", returned as "RF"; a hyphen also starts a word, so
     * "north-east" gives "NE". Input with no such letter gives an empty string.
     */
    static String initialsOf(String string) {
        StringBuilder initials = new StringBuilder();
        Matcher matcher = Pattern.compile("\\b[a-zA-Z]").matcher(string);
        while (matcher.find()) {
            initials.append(matcher.group());
        }
        String firstTwoInitials = initials.toString();
        if (initials.toString().length() > 2) {
            firstTwoInitials = initials.toString().substring(0, 2);
        }
        return firstTwoInitials.toUpperCase();
    }

    private void addMarkerLayers() {
        // A fresh list each time, since this runs only when the style lacks the source, that is on
        // first use or after a style reload.
        layerIds = new ArrayList<>();
        addSource();
        addCompassLayer();
        addUserLayer();
    }

    private void onStyleReloaded(Style styleLoaded) {
        // Storing the new style before refreshSource makes the refresh build source and layers on
        // it; replaying the users without a camera fit then refills the source and restarts the
        // photo task, which re-adds the bitmaps the new style lacks.
        style = styleLoaded;
        refreshSource();
        if (isVisible()) {
            updateMarkers(users, false);
        }
    }

    private static void addImages(HashMap images, Style loadedStyle) {
        loadedStyle.addImages(images);
    }

    private void onStyleFinishedLoading() {
        timber.log.Timber.d("onDidFinishLoadingStyle");
        map.getStyle(loadedStyle -> onStyleReloaded(loadedStyle));
    }

    private void refreshAfterPhotos() {
        // Runs once avatar bitmaps arrive; skipped after clearMarkers so a late task cannot refill
        // an emptied source.
        if (!cleared) refreshSource();
    }

    private static class ShareStyleLoadListener implements MapView.OnDidFinishLoadingStyleListener {
        private WeakReference<ShareLocationMarkers> reference;

        ShareStyleLoadListener(ShareLocationMarkers markers) {
            reference = new WeakReference<>(markers);
        }

        @Override
        public void onDidFinishLoadingStyle() {
            ShareLocationMarkers markers = reference.get();
            if (markers != null) {
                markers.onStyleFinishedLoading();
            }
        }
    }


    public void updateMarkers(ArrayList<SharedLocationUserList> users, boolean fitCamera) {
        // users and cleared are recorded even when the style is not ready, so onStyleReloaded can
        // replay this list.
        this.users = users;
        cleared = false;
        if (style != null && style.isFullyLoaded()) {
            List<Feature> markers = new ArrayList<>();
            // Rebuilt together with the features, so fitCameraToMarkers frames this update's
            // points.
            locations = new ArrayList<>();
            if (includeSelf && getCurrentLocation() != null) {
                Feature f = Feature.fromGeometry(Point.fromLngLat(getCurrentLocation().getLongitude(), getCurrentLocation().getLatitude()));
                f.addStringProperty("share_location", "share_location");
                f.addStringProperty("user_handler", com.galvivio.app.module.http.utils.AppPreferences.getInstance().getUserProfile().getUsername());
                f.addStringProperty("user_id", com.galvivio.app.module.http.utils.AppPreferences.getInstance().getUserProfile().getUserId());
                f.addNumberProperty("property_bearing", 0);
                f.addNumberProperty("entity_id", -1);
                f.addNumberProperty("is_moving", 0);
                markers.add(f);
                locations.add(new LatLng(getCurrentLocation().getLatitude(), getCurrentLocation().getLongitude()));
            }
            if (users != null && users.size() > 0) {
                for (SharedLocationUserList userList : users) {
                    // Only entries whose device payload is a DeviceInfo are plotted; null and
                    // other payload types are skipped.
                    if (userList.getDevicesList() != null && userList.getDevicesList() instanceof DeviceInfo) {
                        DeviceDetails deviceDetails = ((DeviceInfo) userList.getDevicesList()).getDeviceDetails();
                        // A device at 0,0 is skipped; any other coordinate is plotted.
                        if (deviceDetails.latitude != 0 || deviceDetails.longitude != 0) {
                            // The label falls back from alias to user handle to an empty string;
                            // it becomes user_handler, the icon key, so all features without
                            // either use the empty key.
                            String name = "";
                            if (!TextUtils.isEmpty(userList.getAlias())) {
                                name = userList.getAlias();
                            } else if (!TextUtils.isEmpty(userList.getUserHandle())) {
                                name = userList.getUserHandle();
                            }
                            Feature f = Feature.fromGeometry(Point.fromLngLat(deviceDetails.longitude, deviceDetails.latitude));
                            f.addStringProperty("share_location", "share_location");
                            f.addStringProperty("user_handler", name);
                            f.addStringProperty("user_id", userList.getUserId());
                            f.addNumberProperty("property_bearing", deviceDetails.heading);
                            f.addNumberProperty("entity_id", userList.getEntityId());
                            // 1 when the status code equals MOVING's code, else 0; the compass
                            // layer's match expression turns this into the compass or bubble
                            // image.
                            f.addNumberProperty("is_moving", deviceDetails.movementStatus == MappingConstants.MovementStatus.MOVING.getCode() ? 1 : 0);
                            markers.add(f);
                            locations.add(new LatLng(deviceDetails.latitude, deviceDetails.longitude));
                        }
                    }
                }
            }
            // An empty list still yields a collection, so the source is emptied when no user
            // qualifies.
            featureCollection = FeatureCollection.fromFeatures(markers);
            GeoJsonSource source = (GeoJsonSource) style.getSource(SHARE_LOCATION_SOURCE_ID);
            if (source != null) {
                source.setGeoJson(featureCollection);
            }
            // The task receives this update's collection, and its one-argument constructor turns
            // the refresh on, so the source is reloaded once bitmaps arrive.
            new ProfilePhotoTask(new WeakReference<>(this).get()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, featureCollection);
            timber.log.Timber.d("Profile Photo: Execution");
            if (fitCamera) {
                fitCameraToMarkers();
            }
        }
    }

    public void clearMarkers() {
        cleared = true;
        // Only the source is emptied; featureCollection, users and locations stay, so setVisible
        // or a style reload can show them again.
        if (style != null && style.isFullyLoaded() && map != null) {
            GeoJsonSource source = (GeoJsonSource) style.getSource(SHARE_LOCATION_SOURCE_ID);
            if (source != null) {
                source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
            }
        }
    }

    public void fitCameraToMarkers() {
        if (map == null) {
            return;
        }
        // With an active location component that has a fix, that point is appended to locations so
        // the camera includes it.
        if (map.getLocationComponent().isLocationComponentActivated() && map.getLocationComponent().getLastKnownLocation() != null) {
            if (locations == null) {
                locations = new ArrayList<>();
            }
            Location loc = map.getLocationComponent().getLastKnownLocation();
            locations.add(new LatLng(loc.getLatitude(), loc.getLongitude()));
        } else if (locations == null || locations.size() == 0) {
            return;
        }
        // Example: a single point, such as only the own fix with no markers, animates to it at
        // zoom 14; two or more points are framed by their bounding box with padding 200.
        if (locations.size() == 1) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(locations.get(0), (double) 14));
        } else {
            LatLngBounds bounds = new LatLngBounds.Builder().includes(locations).build();
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        }

    }

    /**
     * Background task that turns a feature collection into name-keyed marker bitmaps; it holds the
     * markers weakly and returns null when they are gone, which onPostExecute ignores.
     */
    private static class ProfilePhotoTask extends AsyncTask<FeatureCollection, Void, HashMap<String, Bitmap>> {
        private final WeakReference<ShareLocationMarkers> reference;
        private final boolean refocus;

        ProfilePhotoTask(ShareLocationMarkers markers) {
            this(markers, true);
        }

        ProfilePhotoTask(ShareLocationMarkers markers, boolean refocus) {
            reference = new WeakReference<>(markers);
            this.refocus = refocus;
        }

        @Override
        protected HashMap<String, Bitmap> doInBackground(FeatureCollection... params) {
            ShareLocationMarkers markers = reference.get();
            if (markers != null) {
                HashMap<String, Bitmap> images = new HashMap<>();
                LayoutInflater inflater = LayoutInflater.from(markers.getContext());
                // Features without user_id are skipped. The avatar URL is built from the user_id
                // value, while the cache and result key is the user_handler value, the name the
                // user layer uses as its icon.
                for (Feature feature : Objects.requireNonNull(params[0].features())) {
                    if (feature.hasProperty("user_id")) {
                        String userName = feature.getStringProperty("user_id");
                        String userId = "";
                        if (feature.hasProperty("user_handler")) {
                            userId = feature.getStringProperty("user_handler");
                        }
                        Bitmap cached;
                        synchronized (bitmapCache) {
                            // A cached bitmap is reused as is, with no fetch or rendering.
                            cached = bitmapCache.get(userId);
                        }
                        if (cached == null) {
                            // The initials text view is filled but hidden and the image view is
                            // shown, so the rendered marker is the photo view.
                            View view = inflater.inflate(R.layout.layout_share_location_marker, null);
                            TextView textView = view.findViewById(R.id.text_view_me);

                            String initials = "";
                            if (userId != null) initials = "" + ShareLocationMarkers.initialsOf(userId);
                            textView.setText(initials);
                            textView.setVisibility(View.GONE);
                            ImageView imageView = view.findViewById(R.id.user_image_view);
                            imageView.setVisibility(View.VISIBLE);
                            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            view.measure(measureSpec, measureSpec);
                            // submit returns a Future, and get below blocks this background thread
                            // until the thumbnail loads or fails.
                            Future<Bitmap> future = Glide
                                    .with(view.getContext())
                                    .asBitmap()
                                    .load(AvatarHelper.buildAvatarUrlForQuality(userName, AvatarHelper.AvatarQuality.THUMB))
                                    .submit();
                            timber.log.Timber.d("Profile Photo: Fetch");
                            boolean fetched = false;
                            try {
                                // When the fetch fails, the view is still rendered without a
                                // photo but is not cached, so a later update fetches it again.
                                Bitmap drawable = future.get();
                                timber.log.Timber.d("Got the Drawable: " + (drawable != null) + " for name = " + userName);
                                imageView.setImageBitmap(drawable);
                                timber.log.Timber.d("Profile Photo: Success");
                                fetched = true;
                            } catch (ExecutionException e) {
                                timber.log.Timber.d("Profile Photo: Execution");
                                e.printStackTrace();
                            } catch (InterruptedException e) {
                                timber.log.Timber.d("Profile Photo: Interrupted");
                                e.printStackTrace();
                                // Restores the interrupt flag that catching InterruptedException
                                // cleared.
                                Thread.currentThread().interrupt();
                            }
                            // Rendering happens whether or not the photo arrived, so every feature
                            // with a user_id gets a bitmap.
                            Bitmap bitmap = MarkerBitmapFactory.renderViewToBitmap(view);
                            images.put(userId, bitmap);
                            if (fetched) {
                                synchronized (bitmapCache) {
                                    bitmapCache.put(userId, bitmap);
                                }
                            }
                        } else {
                            images.put(userId, cached);
                        }
                    }
                }
                return images;
            }
            return null;
        }

        @Override
        protected void onPostExecute(HashMap<String, Bitmap> bitmaps) {
            // Runs on the main thread; pushImages adds the bitmaps through getStyle, then the
            // source is reloaded if refresh is on.
            super.onPostExecute(bitmaps);
            ShareLocationMarkers markers = reference.get();
            if (markers != null && bitmaps != null) {
                markers.pushImages(bitmaps);
                if (refocus) {
                    markers.refreshAfterPhotos();
                }
            }
        }
    }

    private static class MarkerBitmapFactory {

        static Bitmap renderViewToBitmap(View view) {
            // Measures the view at its natural size, lays it out at that size and draws it onto a
            // transparent ARGB_8888 bitmap of the same size; a zero width or height makes
            // createBitmap throw.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(measureSpec, measureSpec);
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            view.layout(0, 0, measuredWidth, measuredHeight);
            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        }
    }


    private void pushImages(HashMap<String, Bitmap> bitmaps) {
        if (map != null) {
            // getStyle hands over the current loaded style, so images go to whichever style is
            // active when the task finishes.
            map.getStyle(loadedStyle -> addImages(bitmaps, loadedStyle));
        }
    }

    public void setVisible(boolean isVisible) {
        // Returns early on an unchanged flag so repeated calls do not reload the source.
        if (isVisible == visible) {
            return;
        }
        visible = isVisible;
        refreshSource();
    }

    public void animateCameraTo(LatLng latLng) {
        if (map != null && latLng != null) {
            // Moves for any location other than 0,0, at zoom 14.
            if (latLng.getLatitude() != 0 || latLng.getLongitude() != 0) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, (double) 14), 1000);
            }
        }
    }
}
