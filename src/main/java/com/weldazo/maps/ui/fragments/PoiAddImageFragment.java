/*
 * Lets the user pick several photos for a place, identified by eloc, and shows them in a
 * three-column grid. On send, each photo is copied into the app cache and one ImageSync row is
 * queued per file in the local database for a background upload, and then the screen closes.
 * Picking is gated on the media-images permission on Android 13 and later, and on storage read
 * below that. selectedImages is the list handed to the adapter and the one saved in and restored
 * from the instance state.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.PermissionUtils;
import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.db.imagesync.ImageSync;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.ReportPhotosAdapter;
import com.weldazo.maps.utils.ImagePicker;
import com.weldazo.maps.utils.PhotoFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class PoiAddImageFragment extends BaseFragment implements View.OnClickListener, ReportPhotosAdapter.PhotoActionListener {

    /**
     * Set in onAttach, which runs before initPrimaryViews, so the grid layout manager and the
     * adapter always receive a non-null context.
     */
    private Context context;

    private String eloc;
    private TextView userNameTextView;
    private RecyclerView recyclerView;
    private ReportPhotosAdapter adapter;
    private ArrayList<Uri> selectedImages = new ArrayList<>();
    private int selectionIndex = 0;

    /**
     * All rows share one mediaId, place id and category and differ only in file path. The insert
     * runs on a fresh single-thread executor, so it stays off the calling thread.
     */
    private void queueImageUploads(String mediaId, String placeId, String category, ArrayList<File> mediaFiles) {
        ArrayList<ImageSync> imageSyncs = new ArrayList<>();
        for (int i = 0; i < mediaFiles.size(); i++) {
            try {
                File mediaFile = mediaFiles.get(i);
                ImageSync imageSync = new ImageSync(0L, mediaId, placeId, mediaFile.getAbsolutePath(), category, false);
                imageSyncs.add(imageSync);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MapDatabase.getDatabase().getImageSyncDao().insertAll(imageSyncs);
            }
        });
        // shutdown lets the one submitted insert finish and then ends the thread; it does not
        // cancel that insert.
        executor.shutdown();
    }

    // Android 13+
    private void onImagesSelectedApi33(List<Uri> uris) {
        adapter.addPhotos(uris);
    }

    // Android < 13
    private void onImagesSelectedLegacy(List<Uri> uris) {
        adapter.addPhotos(uris);
    }

    public static PoiAddImageFragment newInstance(String eLoc) {
        Bundle b = new Bundle();
        b.putString("key_eloc", eLoc);
        PoiAddImageFragment frag = new PoiAddImageFragment();
        frag.setArguments(b);
        return frag;
    }

    private void uploadSelectedImages() {
        try {
            // Nothing happens for an empty selection, although onClick already refuses to call
            // this with none.
            if (selectedImages.size() > 0) {
                ArrayList<File> mediaFiles = new ArrayList<>();
                for (Uri selectedImage : selectedImages) {
                    // URIs that are null or have no path are skipped, so the queued file list can
                    // be shorter than the selection.
                    if (selectedImage == null || selectedImage.getPath() == null) {
                        continue;
                    }
                    // a copy in the app's cache, as the other photo screens take a picked photo: a picked photo's URI
                    // (the system picker's) has no MediaStore file path
                    mediaFiles.add(PhotoFileHelper.copyPhotoToCache(context, selectedImage));
                }
                if (eloc != null) {
                    // The current time in milliseconds is joined to the place id. For example,
                    // 1000 and "P1" give "1000-P1", which groups this batch's rows.
                    final String mediaId = System.currentTimeMillis() + "-" + eloc;
                    queueImageUploads(mediaId, eloc, RequestCategory.place.toString(), mediaFiles);
                } else {
                    // Without a place id nothing is queued, and the screen stays open after the
                    // toast.
                    Toast.makeText(context, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getActivity() != null) ((BaseActivity) getActivity()).showSnackbar("Image will be uploaded in background.");
                // The screen closes only after the rows are handed to the executor; the insert
                // itself may still be running.
                handleBack();
            }
        } catch (Exception e) {
            // Any failure, including the photo's copy, is only logged. handleBack is then skipped, so
            // the screen stays open.
            Timber.d(e);
        }
    }

    @Override
    public void onAddPhotoRequested() {
        // TIRAMISU is API 33, the first level with a separate permission for reading images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.isMediaGranted(requireActivity())) {
                ImagePicker.pickMultiImages(requireActivity(), this::onImagesSelectedApi33);
            } else {
                // When the permission is missing, only the request is made and the picker is not
                // opened in this branch.
                PermissionUtils.requestMediaImages(requireActivity(), 2024);
            }
        } else {
            if (PermissionUtils.isStorageReadGranted(requireActivity())) {
                ImagePicker.pickMultiImages(requireActivity(), this::onImagesSelectedLegacy);
            } else {
                PermissionUtils.requestStorageRead(requireActivity(), 2025);
            }
        }
    }

    @Override
    protected void initPrimaryViews(@NonNull View rootView) {
        userNameTextView = rootView.findViewById(R.id.item_world_view_text_view_user_name);

        Button imageViewSend = rootView.findViewById(R.id.image_view_send);
        recyclerView = rootView.findViewById(R.id.add_photos_recycler_view);

        imageViewSend.setOnClickListener(this);

        // Selected photos are laid out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    protected void initSecondaryViews(@NonNull View rootView) {

    }

    @Override
    protected void onMapLoaded(@NonNull com.evtetro.sdk.maps.EvtetroMap mapHandle, @NonNull View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initCompleted(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("key_eloc")) {
            eloc = getArguments().getString("key_eloc");
        }

        // A saved list replaces the initial empty one only when it has entries; an empty or
        // missing saved list keeps the fresh list.
        if (savedInstanceState != null) {
            ArrayList<Uri> arrayList = savedInstanceState.getParcelableArrayList("selected_images");
            if (arrayList != null && arrayList.size() > 0) {
                selectedImages = arrayList;
            }
        }

        // The adapter is built after the restore, so it receives the restored list rather than the
        // original empty one.
        adapter = new ReportPhotosAdapter(context, selectedImages, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_view_cancel) {
            handleBack();
        } else if (id == R.id.image_view_send) {

            // The send button needs at least one selected image; with none, it only shows a
            // snackbar.
            if (selectedImages.size() == 0) {
                ((BaseActivity) getActivity()).showSnackbar("Please select an image");
                return;
            }
            uploadSelectedImages();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_poi_add_image, container, false);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This is the key that initCompleted reads back after the fragment is recreated.
        outState.putParcelableArrayList("selected_images", selectedImages);
    }

    @Override
    public String getScreenClassName() {
        return "PoiAddImageFragment";
    }

    @Override
    public String getScreenName() {
        return "Add images on a Place Screen";
    }

    @Nullable
    @Override
    protected View getTopViewForMarginFix(@NonNull View rootView) {
        return null;
    }

    @Nullable
    @Override
    protected View getTopViewForPaddingFix(@NonNull View rootView) {
        return null;
    }

    @Override
    public void onPhotoRemoved(int position) {
    }
}
