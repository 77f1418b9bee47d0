/*
 * Full-screen viewer for one image: newInstance packs the image URI, a name and an uploader name
 * into arguments, and initCompleted reads them back to set the toolbar text and choose a loader.
 * With a URI, Glide loads a bitmap into the zoomable PhotoView, skipping both caches, and hides
 * the progress bar once the load ends either way. Otherwise the bar is hidden and an avatar is
 * loaded for userUniqueName. initViews re-wraps the layout binding as PhotoProgressBinding, and
 * BaseFragment runs it before initCompleted.
 */
package com.weldazo.devices.ui.care;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.weldazo.devices.DeviceResourceIds;
import com.weldazo.devices.LayoutIds;
import com.weldazo.devices.ViewIds;
import com.weldazo.devices.databinding.PhotoProgressBinding;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.devices.ui.base.BaseFragment;
import com.weldazo.devices.util.AvatarHelper;
import com.weldazo.devices.util.FragmentScopedValue;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewFragment extends BaseFragment {

    private FragmentScopedValue<PhotoProgressBinding> binding;
    private DeviceContentLoadingProgressBar progressBar;
    private PhotoView photoView;
    private TextView uploadedByText;
    private Uri imageUri;
    private String userUniqueName;
    private Toolbar toolbar;

    /**
     * Keys must match those read in initCompleted; only the presence of the profile value matters,
     * since the title is a fixed resource.
     */
    public static PhotoViewFragment newInstance(Uri uri, String profile, String userName) {
        Bundle args = new Bundle();
        args.putParcelable("image_uri", uri);
        args.putString("image_name", profile);
        args.putString("user_name", userName);
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        // Insets are applied to the included app bar rather than the root.
        return binding.getValue().emptyStateLayout.appBar;
    }

    @Override
    protected int inflateLayout() {
        return LayoutIds.fragment_device_photo_view;
    }

    @Override
    protected void initAppBar(View view, AppBarLayout bar, Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    protected void initViews(FragmentScopedValue<ViewDataBinding> binding, View contentView) {
        // The cast assumes the layout from inflateLayout generates PhotoProgressBinding; any other
        // layout throws ClassCastException here.
        this.binding = new FragmentScopedValue<>(this, (PhotoProgressBinding) binding.getValue());
        progressBar = contentView.findViewById(ViewIds.progress);
        // Shows after 200 ms and hides 400 ms after hide() is called, in place of the defaults of
        // 100 and 1000.
        progressBar.setDelays(200L, 400L);
        photoView = this.binding.getValue().photoView;
        uploadedByText = this.binding.getValue().titleText;
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void hideProgressBar() {
        progressBar.hide();
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // Relies on initAppBar, which runs earlier in onViewCreated, having stored a non-null
        // toolbar.
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        if (getArguments() != null) {
            // A user_unique_name argument takes precedence: the URI is then not read, so the
            // avatar path below runs.
            if (getArguments().containsKey("user_unique_name")) {
                userUniqueName = getArguments().getString("user_unique_name");
            } else {
                imageUri = getArguments().getParcelable("image_uri");
            }
            if (getArguments().containsKey("image_name")) {
                toolbar.setTitle(DeviceResourceIds.photo_view_title);
            }

            if (getArguments().containsKey("user_name")) {
                String userName = getArguments().getString("user_name");
                toolbar.setSubtitle(DeviceResourceIds.photo_full_view);
                // A null or empty name is formatted as an empty string.
                this.uploadedByText.setText(this.getString(DeviceResourceIds.text_uploaded_by_user, TextUtils.isEmpty(userName) ? "" : userName));
            }
        }
        // For a URI, hiding is requested once the image has loaded or failed.
        if (imageUri != null) {
            // Caching is off on disk and in memory, so each open fetches the image again.
            GlideApp.withFragment(this).asBitmap().load(imageUri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            hideProgressBar();
                            // Returning false lets Glide go on with its normal handling of the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            hideProgressBar();
                            return false;
                        }
                    })
                    .dontAnimate().into(photoView);
            return;
        }
        // Hidden before the avatar load starts, so the bar does not wait for that load.
        hideProgressBar();
        AvatarHelper.loadAvatar(getContext(), photoView, userUniqueName, AvatarHelper.AvatarQuality.ORIGINAL, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public String getScreenClassName() {
        return "PhotoViewFragment";
    }

    @Override
    public String getScreenName() {
        return "Car care document viewer Screen";
    }
}
