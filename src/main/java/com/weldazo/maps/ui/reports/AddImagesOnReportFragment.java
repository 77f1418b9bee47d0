/*
 * Screen for choosing photos to attach to a report. newInstance stores the files chosen so far in
 * the arguments, and initPrimaryViews reads them back into a three-column grid backed by
 * ReportPhotosAdapter. The adapter calls onAddPhotoRequested when the user wants more, and
 * ImagePicker then delivers the picked files to addImages. The back button hands the adapter's
 * photo list to the listener and leaves. Permission results are forwarded to ImagePicker with
 * callbacks that do nothing on denial.
 */
package com.weldazo.maps.ui.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddImagesOnReportFragment extends BaseFragment implements
        ReportPhotosAdapter.OnAddPhotoListener, View.OnClickListener {

    private ReportPhotosAdapter adapter;
    /**
     * Stays null when the no-argument constructor is used; onClick then leaves without reporting
     * the photos.
     */
    private OnImagesSelectedListener listener;

    public AddImagesOnReportFragment() {
    }

    public AddImagesOnReportFragment(OnImagesSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnImagesSelectedListener {
        void onImagesSelected(ArrayList<File> selectedImages);
    }

    public static AddImagesOnReportFragment newInstance(OnImagesSelectedListener listener, ArrayList<File> selectedImages) {
        AddImagesOnReportFragment fragment = new AddImagesOnReportFragment(listener);
        Bundle args = new Bundle();
        // Stored as a Serializable under "key"; initPrimaryViews reads it back with the same key.
        args.putSerializable("key", selectedImages);
        fragment.setArguments(args);

        return fragment;
    }

    private void addImages(List selectedImages) {
        // Relies on adapter having been created in initPrimaryViews before any picked files
        // arrive.
        adapter.addPhotos(selectedImages);
    }

    @Override
    protected void onMapLoaded(EvtetroMap map, View rootView, Bundle savedInstanceState) {
    }

    @Override
    protected void initSecondaryViews(View view) {
    }

    @Override
    protected void initPrimaryViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.add_edit_place_images_recycler_view);
        Button backBtn = view.findViewById(R.id.back_report_button);

        backBtn.setOnClickListener(this);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        androidx.recyclerview.widget.DefaultItemAnimator defaultItemAnimator = new androidx.recyclerview.widget.DefaultItemAnimator();
        recyclerView.setItemAnimator(defaultItemAnimator);
        // Disables the overscroll effect at the edges of the grid.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Reads back the list stored by newInstance and gives it to the adapter, with this
        // fragment as its add-photo listener.
        ArrayList images = (ArrayList) getArguments().getSerializable("key");
        adapter = new ReportPhotosAdapter(getActivity(), images, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected View getTopViewForMarginFix(View root) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View root) {
        return null;
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets ImagePicker match the request code to its own permission request; temporary and
        // permanent denials both do nothing here.
        ImagePicker.handlePermissionResult(this, requestCode, permissions, grantResults, new ImagePicker.PermissionResultCallback() {
            @Override
            public void onPermissionDenied() {
            }

            @Override
            public void onPermissionDeniedPermanently() {
            }

        });
    }

    @Override
    public void onAddPhotoRequested() {
        // addImages is passed as the callback that receives the picked files.
        ImagePicker.pickFiles(requireActivity(), this::addImages);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_report_button) {
            if (listener != null) {
                // The cast requires getPhotos to return an ArrayList at runtime.
                listener.onImagesSelected((ArrayList<File>) adapter.getPhotos());
            }
            // Goes back whether or not a listener is set.
            super.handleBack();
        }
    }

    @Override
    public String getScreenClassName() {
        return "AddImagesOnReportFragment";
    }

    @Override
    public String getScreenName() {
        return "Add Images On a Report Screen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_image_on_report, container, false);
    }

}
