/*
 * Shows one photo in a zoomable PhotoView, loaded either from a URI through Glide or, when built
 * with a unique name, through ImageLoader's placeholder loader. Each factory method writes its
 * source and caption into the fragment arguments. After initPrimaryViews has bound the views,
 * initCompleted reads those arguments, sets the "uploaded by" caption and picks the load path. The
 * progress bar is hidden on every path: at once for the unique-name path, and from the Glide
 * listener on success or failure for a URI.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.PlaceRequests;
import com.weldazo.devices.glide.GlideApp;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.view.ContentLoadingProgressBar;
import com.weldazo.maps.utils.ImageLoader;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewFragment extends BaseFragment {

    private TextView userNameTextView;
    private ContentLoadingProgressBar progressBar;
    private PhotoView photoView;
    private Uri imageUri;
    private String uniqueName;
    /**
     * Both stay 0 unless the arguments carry "key_image_size" or "key_position"; neither factory
     * method below writes those keys.
     */
    private int imageSize = 0;
    private int position = 0;

    private void hideProgressBar() {
        progressBar.hide();
    }

    /**
     * No "user_unique_name" key is written here, so initCompleted takes the URI branch. The eloc
     * value is stored under "image_name", which initCompleted does not read.
     */
    public static PhotoViewFragment newInstanceWithUri(Uri imageUri, String eloc, String user_name) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("image_uri", imageUri);
        bundle.putString("image_name", eloc);
        bundle.putString("user_name", user_name);
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Because the "user_unique_name" key is present, initCompleted loads by name even when
     * uniqueName itself is null.
     */
    public static PhotoViewFragment newInstanceWithUniqueName(String uniqueName, String eloc, String user_name) {
        Bundle bundle = new Bundle();
        bundle.putString("user_unique_name", uniqueName);
        bundle.putString("image_name", eloc);
        bundle.putString("user_name", user_name);
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPrimaryViews(@NonNull View rootView) {
        progressBar = (ContentLoadingProgressBar) rootView.findViewById(R.id.progress);
        progressBar.setCustomTimings(200L, 400L);
        photoView = (PhotoView) rootView.findViewById(R.id.imageView);
        userNameTextView = rootView.findViewById(R.id.user_name_text_view);
    }

    @Override
    protected void initSecondaryViews(@NonNull View rootView) {

    }

    @Override
    protected void onMapLoaded(@NonNull com.evtetro.sdk.maps.EvtetroMap mapHandle, @NonNull View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initCompleted(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A unique-name argument takes precedence, and imageUri is then never read from the
            // arguments.
            if (getArguments().containsKey("user_unique_name")) {
                uniqueName = getArguments().getString("user_unique_name");
            } else {
                imageUri = getArguments().getParcelable("image_uri");
            }

            // The test is for the key, not the value. A caller that passes null still gets a
            // caption, because putString stores the key with a null value.
            if (getArguments().containsKey("user_name")) {
                String name = getArguments().getString("user_name");
                // A null or empty name is replaced by "", so the caption never formats the literal
                // text "null". For example, name == null gives isEmpty true, and the string is
                // formatted with "".
                userNameTextView.setText(getString(R.string.text_uploaded_by_user, TextUtils.isEmpty(name) ? "" : name));
            }

            if (getArguments().containsKey("key_image_size")) {
                imageSize = getArguments().getInt("key_image_size");
            }

            if (getArguments().containsKey("key_position")) {
                position = getArguments().getInt("key_position");
            }
        }

        // Without arguments, or with a unique name, this is null and the name path runs with a
        // possibly null uniqueName and the male drawable as placeholder. For a URI, the progress
        // bar is hidden once the image has loaded or failed.
        if (imageUri != null) {
            // The bitmap is loaded with no disk or memory caching, so each time this screen opens,
            // the image is fetched from the URI again.
            GlideApp.withFragment(PhotoViewFragment.this).asBitmap()
                    .load(imageUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            hideProgressBar();
                            // Returning false lets Glide carry on with its default failure
                            // handling for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            hideProgressBar();
                            // Returning false lets Glide go on to put the bitmap into photoView.
                            // Returning true would leave the view empty.
                            return false;
                        }
                    })
                    .dontAnimate()
                    .into(photoView);
        } else {
            // The loader gives no completion callback here, so the bar is hidden before the image
            // arrives.
            hideProgressBar();
            ImageLoader.loadPlaceholderImage(requireContext(), photoView, uniqueName, PlaceRequests.AvatarQuality.ORIGINAL, R.drawable.male);
        }
    }

    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return null;
    }

    @Override
    public String getScreenClassName() {
        return "PhotoViewFragment";
    }

    @Override
    public String getScreenName() {
        return "User Profile Picture Screen";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_photo_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
