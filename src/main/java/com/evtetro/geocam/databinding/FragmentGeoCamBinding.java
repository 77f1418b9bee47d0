package com.evtetro.geocam.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evtetro.geocam.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of layout/fragment_geo_cam: the views the screen reads, found by id. The layout binds no variables.
 */
public class FragmentGeoCamBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.capture_button, 3);
        sViewsWithIds.put(R.id.capture_label, 4);
        sViewsWithIds.put(R.id.date_time_text, 5);
        sViewsWithIds.put(R.id.e_loc_text, 6);
        sViewsWithIds.put(R.id.flash_button, 7);
        sViewsWithIds.put(R.id.gallery_card, 8);
        sViewsWithIds.put(R.id.gallery_thumbnail, 9);
        sViewsWithIds.put(R.id.location_button, 10);
        sViewsWithIds.put(R.id.map_card, 11);
        sViewsWithIds.put(R.id.map_image, 12);
        sViewsWithIds.put(R.id.map_marker, 13);
        sViewsWithIds.put(R.id.nearby_button, 14);
        sViewsWithIds.put(R.id.no_internet_view, 15);
        sViewsWithIds.put(R.id.photo_mode_button, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.qr_code, 18);
        sViewsWithIds.put(R.id.switch_camera_button, 19);
        sViewsWithIds.put(R.id.switch_camera_label, 20);
        sViewsWithIds.put(R.id.video_mode_button, 21);
        sViewsWithIds.put(R.id.video_timer, 22);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView captureButton;
    @NonNull
    public final TextView captureLabel;
    @NonNull
    public final TextView dateTimeText;
    @NonNull
    public final TextView eLocText;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final CardView galleryCard;
    @NonNull
    public final ImageView galleryThumbnail;
    @NonNull
    public final ImageView locationButton;
    @NonNull
    public final CardView mapCard;
    @NonNull
    public final ImageView mapImage;
    @NonNull
    public final ImageView mapMarker;
    @NonNull
    public final ImageView nearbyButton;
    @NonNull
    public final TextView noInternetView;
    @NonNull
    public final TextView photoModeButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final ImageView switchCameraButton;
    @NonNull
    public final TextView switchCameraLabel;
    @NonNull
    public final TextView videoModeButton;
    @NonNull
    public final TextView videoTimer;

    private long mDirtyFlags = -1L;

    public FragmentGeoCamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentGeoCamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.captureButton = (ImageView) bindings[3];
        this.captureLabel = (TextView) bindings[4];
        this.dateTimeText = (TextView) bindings[5];
        this.eLocText = (TextView) bindings[6];
        this.flashButton = (ImageView) bindings[7];
        this.galleryCard = (CardView) bindings[8];
        this.galleryThumbnail = (ImageView) bindings[9];
        this.locationButton = (ImageView) bindings[10];
        this.mapCard = (CardView) bindings[11];
        this.mapImage = (ImageView) bindings[12];
        this.mapMarker = (ImageView) bindings[13];
        this.nearbyButton = (ImageView) bindings[14];
        this.noInternetView = (TextView) bindings[15];
        this.photoModeButton = (TextView) bindings[16];
        this.progressBar = (ProgressBar) bindings[17];
        this.qrCode = (ImageView) bindings[18];
        this.switchCameraButton = (ImageView) bindings[19];
        this.switchCameraLabel = (TextView) bindings[20];
        this.videoModeButton = (TextView) bindings[21];
        this.videoTimer = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
