/*
 * Lets the user rate a place, write optional text and attach up to four photos, either as a new
 * review or as an edit of an existing one passed in as a ReviewPlace. newInstance packs the place
 * and optional review into arguments; initCompleted reads them back and prefills text and rating
 * when editing. The toolbar done item checks connectivity and calls submitReview, which validates
 * rating and text length and sends an add or edit request. On HTTP 200 or 201 with a
 * resourcelocation header it schedules photo upload, closes the screen and shares a link to the
 * review. The soft-input mode is set to resize in onCreateView and reset in onDestroyView.
 */
package com.weldazo.maps.ui.fragments;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.model.ReviewPlace;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.PlaceResponse;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.R;
import com.weldazo.maps.ScheduleImageUpload;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.PhotoUploadAdapter;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.utils.ImageLoader;
import com.weldazo.maps.utils.ImagePicker;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ShareUtils;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class WriteAReviewFragment extends BaseFragment implements PhotoUploadAdapter.OnPhotoActionListener {

    private Toolbar toolbar;
    private CircleImageView profileImage;
    private RatingBar ratingBar;
    private EditText reviewEditText;
    private PlaceResponse placeResponse;
    /**
     * The most recent add or edit call, kept so that a later submit can cancel it.
     */
    private Call<Void> submitCall;
    private RecyclerView photosRecyclerView;
    private PhotoUploadAdapter photosAdapter;
    private IndexSelectListener reviewListener;
    /**
     * Absolute paths of the chosen photos, at most four, in the same order as the adapter's items.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Non-null means an existing review is being edited: it selects editReview and prefills the
     * text and rating.
     */
    private ReviewPlace reviewPlace;

    /**
     * reviewPlace may be null for a new review; the keys must match those read in initCompleted.
     */
    public static WriteAReviewFragment newInstance(PlaceResponse placeResponse,ReviewPlace reviewPlace) {
        WriteAReviewFragment fragment = new WriteAReviewFragment();
        Bundle args = new Bundle();
        args.putParcelable("poi_details", placeResponse);
        args.putParcelable("review_place", reviewPlace);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null when detached or logged out; otherwise requires the host to be HomeScreenActivity.
     */
    private UserProfileData getCurrentUserProfile() {
        return getActivity() != null && (((HomeScreenActivity) getActivity()).homeSession.isLoggedIn()) ? ((HomeScreenActivity) getActivity()).homeSession.getUserProfile() : null;
    }

    /**
     * Closes this screen before sharing a link built from the base URL, 'review/', the place id,
     * '/', then the last path segment of reviewId.
     */
    private void shareReview(String reviewId) {
        handleBack();
        String deeplinkUrl = ShareUtils.deeplinkBaseUrl + "review/" + placeResponse.getGeneralDetails().getPlaceId() + "/" + MapUtils2.lastPathSegment(reviewId);
        ShareUtils shareUtils = new ShareUtils();
        shareUtils.shareLink(getContext(), "review", deeplinkUrl);
    }

    /**
     * A rating of 0 stops submission; a non-empty trimmed description must be 10 to 250
     * characters, so 'Nice' (4 characters) is rejected while empty text passes.
     */
    private void submitReview() {
        if (ratingBar != null && ratingBar.getRating() <= 0) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.warning_add_rating));
            return;
        }
        String description = "";
        // Blank input becomes an empty description, which skips both length checks.
        if (reviewEditText != null && reviewEditText.getText().toString().trim().length() < 1) {
            description = "";
        } else {
            description = reviewEditText.getText().toString().trim();
        }
        if (!description.isEmpty() && description.length() < 10) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.review_description_length));
            return;
        }else if (!description.isEmpty() && description.length() > 250) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.review_max_description_length));
            return;
        }
        ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        // Copied from photoPaths now, so later photo changes do not alter what the callback
        // uploads.
        final ArrayList<File> files = new ArrayList<>();
        for (String path : photoPaths) {
            files.add(new File(path));
        }
        // Cancelling an already executed call leaves only the newest request to report back; the
        // cancelled call's onFailure sees isCanceled and shows no error.
        if (submitCall != null && submitCall.isExecuted()) {
            submitCall.cancel();
        }
        // Edit mode identifies the review by the last path segment of the existing pin id.
        if (reviewPlace == null) {
            submitCall = PlaceRequests.newInstance(getActivity()).addReview(placeResponse.getGeneralDetails(), description, ratingBar.getRating());
        } else {
            submitCall = PlaceRequests.newInstance(getActivity()).editReview(placeResponse.getGeneralDetails(),MapUtils2.lastPathSegment(reviewPlace.getPinid()), description, ratingBar.getRating());
        }
        Timber.e("<<Request>> url " + submitCall.request().url() + "<<Request Body>>" + submitCall.request().body());
        submitCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Once detached, returns without dismissing the loading dialog or showing
                // anything.
                if (getActivity()==null)
                {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoading();
                // HTTP 200 and 201 both count as success; the review id is the last path segment
                // of the resourcelocation header, used for both photo upload and sharing.
                if (response.code() == HttpURLConnection.HTTP_CREATED || response.code() == HttpURLConnection.HTTP_OK) {
                    AnalyticsTracker.getInstance()
                            .trackClick("Place Details Screen", "place_page_review_submit", "place_page_review_submit");
                    String resourcelocation = response.headers().get("resourcelocation");
                    // Without that header the user sees a generic error despite the success code,
                    // and no photos are uploaded or link shared.
                    if (!MapUtils2.isEmptyOrNull(resourcelocation)) {
                        if (files.size() > 0) {
                            ScheduleImageUpload.startImageUpload(getActivity(), files, RequestCategory.review, MapUtils2.lastPathSegment(resourcelocation), placeResponse.getGeneralDetails().getPlaceId());
                        }
                        ((BaseActivity) getActivity()).showSnackbar("Place reviewed successfully");
                        shareReview(MapUtils2.lastPathSegment(resourcelocation));
                    } else {
                        ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
                    }
                } else {
                    ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Logged before the detach check, so every failure, cancelled or not, prints its
                // trace.
                t.printStackTrace();
                if (getActivity()==null)
                {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoading();
                if (!call.isCanceled()) {
                    ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
                }
            }
        });
    }

    /**
     * Consumes the done item even when offline or detached; other items return false so they pass
     * on.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            if (getActivity() != null) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    submitReview();
                } else {
                    ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                }
            }
            return true;
        }

        return false;
    }

    private void onBackClicked(View v) {
        super.handleBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resize mode shrinks the window when the keyboard opens; onDestroyView then sets
        // adjust-nothing rather than any earlier mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View rootView = inflater.inflate(R.layout.layout_content_write_review, container, false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        AnalyticsTracker.getInstance()
                .trackClick("Place Details Screen", "place_page_review", "place_page_review");
    }

    @Override
    protected void onMapLoaded(@NonNull com.evtetro.sdk.maps.EvtetroMap mapHandle, @Nullable View view, @Nullable Bundle savedInstanceState) {
    }

    /**
     * Reuses the share menu, hiding next and showing done; that swap happens only while the
     * fragment is added.
     */
    @Override
    protected void initSecondaryViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.share_menu);
        if (isAdded()) {
            toolbar.getMenu().findItem(R.id.next).setVisible(false);
            toolbar.getMenu().findItem(R.id.done).setVisible(true);
        }
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);
        toolbar.setNavigationOnClickListener(this::onBackClicked);
    }

    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Override
    protected void initPrimaryViews(View view) {
        reviewEditText = view.findViewById(R.id.wr_review_et);
        ratingBar = view.findViewById(R.id.wr_rating_bar);
        profileImage = view.findViewById(R.id.profile_image);
        reviewEditText = view.findViewById(R.id.wr_review_et);
        // The avatar loads only for a logged-in user with a non-blank picture, and is requested by
        // username at thumbnail quality.
        if (getCurrentUserProfile() != null && getCurrentUserProfile().getProfilePicture() != null && getCurrentUserProfile().getProfilePicture().trim().length() > 0) {
            ImageLoader.loadImageWithDrawable(getContext(), profileImage, getCurrentUserProfile().getUsername(), PlaceRequests.AvatarQuality.THUMB, null);
        }
        photosRecyclerView = view.findViewById(R.id.rcv_photos);
        // Three-column grid of fixed size; the adapter starts empty and is refilled from saved
        // state in initCompleted.
        photosRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photosRecyclerView.setHasFixedSize(true);
        photosRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        photosAdapter = new PhotoUploadAdapter(getContext(), new ArrayList<>(), this);
        photosRecyclerView.setAdapter(photosAdapter);
        // setFilters replaces any filters from the layout, leaving the special-character filter as
        // the only one.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new MapUtils2.SpecialCharInputFilter();
        reviewEditText.setFilters(filterArray);
    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return rootView.findViewById(R.id.content_write_review_header);
    }

    /**
     * Arguments are read here, so placeResponse and reviewPlace stay null until this runs; it also
     * needs the views and adapter from initPrimaryViews.
     */
    @Override
    protected void initCompleted(View rootView, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            placeResponse = getArguments().getParcelable("poi_details");
            reviewPlace = getArguments().getParcelable("review_place");
        }
        toolbar.setTitle(R.string.write_a_review);
        // Edit mode prefills the trimmed existing story, or empty text, along with the old rating.
        if (reviewPlace!=null)
        {
            reviewEditText.setText((!TextUtils.isEmpty(reviewPlace.getPinStory())) ? reviewPlace.getPinStory().trim(): "");
            ratingBar.setRating(reviewPlace.getPinRate());
        }

        // A missing key_list yields null and is ignored; restored paths replace photoPaths so that
        // list and adapter positions match.
        if (savedInstanceState != null) {
            ArrayList<String> idsList = savedInstanceState.getStringArrayList("key_list");
            if (idsList != null && idsList.size() > 0) {
                photoPaths = idsList;
                photosAdapter.appendPhotoPaths(idsList);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Write A Review Scree";
    }

    @Override
    public String getScreenClassName() {
        return "WriteAReviewFragment";
    }

    @Override
    public void onPhotoRemoved(int position) {
        // Uses the adapter's position directly; an out-of-range value throws
        // IndexOutOfBoundsException.
        photoPaths.remove(position);
    }

    /**
     * Accepts files until four are held, then shows a snackbar and drops the rest: with 2 held and
     * 3 picked, 2 are added and 1 dropped. Only accepted files reach the adapter.
     */
    private void onPhotosSelected(List<File> files) {
        ArrayList<File> acceptedFiles = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (photoPaths.size() >= 4) {
                ((BaseActivity) getActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
                break;
            }
            photoPaths.add(files.get(i).getAbsolutePath());
            acceptedFiles.add(files.get(i));
        }
        photosAdapter.addPhotos(acceptedFiles);
    }

    /**
     * Checks the cap before opening the picker; extra picked files are trimmed by
     * onPhotosSelected.
     */
    @Override
    public void onAddPhotoClick() {
        if (photoPaths.size() >= 4) {
            ((BaseActivity) getActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
        } else {
            ImagePicker.pickFiles(requireActivity(), this::onPhotosSelected);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under key_list, which initCompleted reads back on recreation.
        outState.putStringArrayList("key_list", photoPaths);
    }

    public void setReviewListener(IndexSelectListener listener) {
        this.reviewListener = listener;
    }
}
