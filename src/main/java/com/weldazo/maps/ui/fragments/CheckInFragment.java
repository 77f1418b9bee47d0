/*
 * Runs a check-in screen for one place, where the user writes a note, attaches up to four photos
 * and taps done to post the check-in. newInstance stores the place in the arguments,
 * initPrimaryViews builds the note field and photo grid, and initCompleted reads the place and
 * restores saved photos into the adapter created there, so it relies on initPrimaryViews having
 * run first. photoPaths is the shared state: the picker callback and removal keep it in step with
 * the adapter, onSaveInstanceState saves it, submitCheckIn turns it into files for a background
 * upload, and the share path attaches its first entry. A successful post (response code 201) opens
 * a dialog that either builds a short link and launches a share chooser, or leaves the screen.
 */
package com.weldazo.maps.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.model.CommonResponseArray;
import com.galvivio.app.module.http.model.ShareModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.poi.BeanHereModel;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.ScheduleImageUpload;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.PhotoUploadAdapter;
import com.weldazo.maps.utils.DeepLinkHelper;
import com.weldazo.maps.utils.ImagePicker;
import com.weldazo.maps.utils.MapUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * This fragment is responsible for showing been here screen
 */
public class CheckInFragment extends BaseFragment implements PhotoUploadAdapter.OnPhotoActionListener {
    /**
     * Place details object received in the fragment arguments.
     */
    private GeneralDetails placeDetails;

    /**
     * View which displays location name.
     */
    private TextView locationName;

    /**
     * ArrayList containing paths of selected photos.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Reference to photo adapter.
     */
    private PhotoUploadAdapter photoAdapter;

    /**
     * User profile object to load user information.
     */
    private UserProfileData userProfile;

    /**
     * Reference to note edit text.
     */
    private EditText noteEditText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Runs on every creation of the fragment, including re-creation after a configuration
        // change, so the event can be logged more than once for the same visit.
        AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_page_check_in", "place_page_check_in");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_content_add_place_review, container, false);
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "key_list", the key initCompleted reads to restore both photoPaths and the
        // adapter's grid.
        outState.putStringArrayList("key_list", photoPaths);
    }

    @Override
    protected void initSecondaryViews(View rootView) {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.been_here);
        toolbar.inflateMenu(R.menu.share_menu);
        if (isAdded()) {
            // share_menu holds both next and done items; only done is shown, so it is the only
            // action onShareMenuItemSelected acts on.
            toolbar.getMenu().findItem(R.id.next).setVisible(false);
            toolbar.getMenu().findItem(R.id.done).setVisible(true);
        }

        toolbar.setOnMenuItemClickListener((item) -> onShareMenuItemSelected(item));
        toolbar.setNavigationOnClickListener((view) -> {
            onToolbarNavigationClick(view);
        });
    }

    /**
     * This will setup all the UI widgets needed for user interaction.
     *
     * @param view root view of the fragment.
     */
    @Override
    protected void initPrimaryViews(View view) {
        userProfile = AppPreferences.getInstance().getUserProfile();
        locationName = view.findViewById(R.id.text_view_location_name);
        noteEditText = view.findViewById(R.id.been_here_edit_text);
        RecyclerView photoRecyclerView = view.findViewById(R.id.been_here_recycler_view);
        // Photos are shown in a grid of three columns.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts empty; it is filled only by onPhotosSelected or by the restore step
        // in initCompleted.
        photoRecyclerView.setAdapter(photoAdapter = new PhotoUploadAdapter(getContext(), new ArrayList<>(), this));
        // Set review edit text input filters.
        InputFilter[] inputFilters = new InputFilter[1];
        // setFilters replaces the whole filter array, so MapUtils2.SpecialCharInputFilter is the
        // only filter applied to the note.
        inputFilters[0] = new MapUtils2.SpecialCharInputFilter();
        noteEditText.setFilters(inputFilters);
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.add_place_review_header);
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View view, Bundle bundle) {

    }

    /**
     * Reads the place details and restores the selected photos, then shows the place name.
     *
     * @param view   root view of the fragment.
     * @param bundle saved instance state.
     */
    @Override
    protected void initCompleted(View view, Bundle bundle) {
        if (getArguments() != null) {
            // If no arguments were set, placeDetails stays null and the place name is not shown.
            placeDetails = ((GeneralDetails) getArguments().getParcelable("poi_details"));
        }
        if (bundle != null && bundle.containsKey("key_list")) {
            ArrayList<String> list = bundle.getStringArrayList("key_list");
            // A missing or empty saved list is ignored, so the fresh empty list created with the
            // field stays in use.
            if (list != null && list.size() > 0) {
                // The field now refers to the restored list itself, so later additions and
                // removals change that same list.
                photoPaths = list;
                photoAdapter.appendPhotoPaths(list);
            }
        }
        // Check for location name and set it to the view.
        if (placeDetails != null && !TextUtils.isEmpty(placeDetails.getPlaceName())) {
            // The label reads "at <place name>": the prefix gets the secondary text color, the
            // name the accent color, and append keeps both spans.
            SpannableString text = new SpannableString("at ");
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorTextSecondary2)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            locationName.setText(text);

            text = new SpannableString(placeDetails.getPlaceName());
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorAccentSecondary)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            locationName.append(text);
        }
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    public void onAddPhotoClick() {
        // Checked before opening the picker; onPhotosSelected checks again because one pick can
        // return several files.
        if (photoPaths.size() >= 4) {
            ((BaseActivity) getActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
        } else {
            ImagePicker.pickFiles(requireActivity(), this::onPhotosSelected);
        }
    }

    @Override
    public void onPhotoRemoved(int index) {
        // index is the adapter position; it matches photoPaths because both are appended in the
        // same order in onPhotosSelected and initCompleted.
        photoPaths.remove(index);
    }

    @Override
    public String getScreenClassName() {
        return "CheckInFragment";
    }

    @Override
    public String getScreenName() {
        return "CheckIn on a Place Screen";
    }


    private void onToolbarNavigationClick(View view) {
        super.handleBack();
    }

    /**
     * Launch the share intent.
     *
     * @param shareModel model containing details to be shared.
     */
    private void launchShareIntent(ShareModel shareModel) {
        if (shareModel != null && getContext() != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            String link = !TextUtils.isEmpty(shareModel.getContentLink()) ? shareModel.getContentLink() : "";
            String content = !TextUtils.isEmpty(shareModel.getContentDescription()) ? shareModel.getContentDescription() : " ";
            shareIntent.putExtra(Intent.EXTRA_TEXT, content + " " + link);
            // Lets the app chosen in the chooser read the FileProvider content URI attached below.
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Only the first image path is attached; with no images the share is plain text.
            if (shareModel.getImagePathList() != null && shareModel.getImagePathList().size() > 0) {
                shareIntent.setType("image/jpeg");
                Uri contentUri = getFileUri(shareModel.getImagePathList().get(0));
                if (contentUri != null) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                }
            } else {
                shareIntent.setType("text/plain");
            }
            getContext().startActivity(Intent.createChooser(shareIntent, "Share"));
            // Leaves the check-in screen right after the chooser is started.
            handleBack();
        }
    }

    private Uri getFileUri(String path) {
        if (getActivity() == null) {
            return null;
        }
        // The authority is the package name plus ".fileprovider"; FileProvider.getUriForFile
        // throws IllegalArgumentException if no provider with that authority is configured.
        String authority = getActivity().getApplicationContext().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(getActivity(), authority, new File(path));
    }

    private void createShareLink(String placeId) {
        // Offline, a snackbar is shown and no link is requested.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ((BaseActivity) getActivity()).showSnackbar(getActivity().getString(R.string.internet_not_available));
            return;
        }
        // The short link is built asynchronously; the share model is assembled only in onSuccess.
        DeepLinkHelper.getInstance().createShortLink(getActivity(), 2, placeId,
                new DeepLinkHelper.DynamicLinkCallback() {
                    @Override
                    public void onSuccess(@NonNull Task<ShortDynamicLink> link, Uri uri, String type) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setContentLink(uri.toString());
                        shareModel.setContentDescription("Hi! I just checked-in here\n" + noteEditText.getText().toString().trim());
                        List<String> photoPathList = new ArrayList<>();
                        // The paths are copied so the share model holds its own list, apart from
                        // photoPaths.
                        for (String path : photoPaths) {
                            photoPathList.add(path);
                        }
                        shareModel.setImagePathList(photoPathList);
                        launchShareIntent(shareModel);
                    }

                    @Override
                    public void onFailure(@NonNull Task<ShortDynamicLink> link) {
                        ((BaseMapActivity) requireActivity()).showToastText("Failed");
                    }
                });
    }

    /**
     * This function is invoked when user taps done button in share menu.
     * It hits api to add been here to server.
     */
    private void submitCheckIn() {
        Timber.d("hitAddBeenHereApi");
        // The trimmed note is used as the review text, or "" when it is blank.
        String reviewText = null != noteEditText && noteEditText.getText().toString().trim().length() < 1 ? "" : noteEditText.getText().toString().trim();
        ((BaseActivity) getActivity()).showDefaultLoadingDialog();
        final ArrayList<File> imageFiles = new ArrayList<>();
        // File objects are built before the request so the callback can hand them to the image
        // upload.
        for (String path : photoPaths) {
            imageFiles.add(new File(path));
        }

        PlaceRequests.newInstance(getActivity()).addBeenHere(placeDetails, userProfile, reviewText, new ArrayList<>())
                .enqueue(new Callback<CommonResponseArray<BeanHereModel>>() {
                    @Override
                    public void
                    onResponse(Call<CommonResponseArray<BeanHereModel>> call, final Response<CommonResponseArray<BeanHereModel>> response) {
                        // The response can arrive after the fragment is detached; nothing is
                        // touched then.
                        if (getActivity() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).dismissLoading();
                        if (response != null && response.body() != null) {
                            // 201 is the only success code: it logs the submit event, schedules
                            // the upload and shows the result dialog.
                            if (response.body().getResponse() == 201) {
                                AnalyticsTracker.getInstance().trackClick("Place Details Screen","place_page_check_in_submit","place_page_check_in_submit");
                                if (imageFiles.size() > 0 && response.body().getData() != null && response.body().getData().size() > 0) {
                                    // Photos are uploaded only when some were picked and the
                                    // response holds at least one item; the upload is keyed by
                                    // that first item's pin and the place id.
                                    ScheduleImageUpload.startImageUpload(getActivity(), imageFiles, RequestCategory.CHECK_IN, response.body().getData().get(0).getPin(), placeDetails.getPlaceId());
                                }
                                // Ok builds a share link for the place; Cancel leaves the screen
                                // without sharing.
                                new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.checked_in_successfully_text)
                                        .setPositiveButton("Ok", (dialog, which) -> shareAfterCheckIn(dialog, which))
                                        .setNegativeButton("Cancel", (dialog, which) -> exitAfterCheckIn(dialog, which)).show();
                            } else if (response.body().getResponse() == 419) {
                                // For code 419 the server's message is shown only when it is
                                // non-empty; otherwise nothing is shown.
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    ((BaseActivity) getActivity()).showSnackbar(response.body().getMessage());
                                }
                            } else {
                                ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
                            }
                        } else {
                            ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
                        }
                    }

                    private void shareAfterCheckIn(DialogInterface dialog, int which) {
                        createShareLink(placeDetails.getPlaceId());
                     }

                    private void exitAfterCheckIn(DialogInterface dialog, int which) {
                        handleBack();
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<CommonResponseArray<BeanHereModel>> call, Throwable t) {
                        t.printStackTrace();
                        // The stack trace is printed before the detach check so failures are
                        // logged even after the screen is gone.
                        if (getActivity() == null) {
                            return;
                        }
                        // A cancelled call shows no error snackbar and does not dismiss the
                        // loading dialog here.
                        if (!call.isCanceled()) {
                            ((BaseActivity) getActivity()).dismissLoading();
                            ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.something_went_wrong));
                        }

                    }
                });
    }

    /**
     * Handles a click on a toolbar menu item.
     *
     * @param item selected menu item.
     * @return whether the selection was handled.
     */
    private boolean onShareMenuItemSelected(MenuItem item) {
        // Only done is handled; it returns true even when offline or detached, so the click is
        // still consumed.
        if (item.getItemId() == R.id.done) {
            if (null != getActivity()) {
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    submitCheckIn();
                } else {
                    ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
                }
            }
            return true;
        } else return false;
    }

    /**
     * This function is invoked when photos have been picked from local storage.
     * Their paths are stored here and the files are passed to the adapter for display.
     *
     * @param list list of picked files.
     */
    private void onPhotosSelected(List<File> list) {
        // i counts the files accepted before the cap stops the loop; with three photos already
        // chosen and three picked, the first is added, the second hits the cap of four, and
        // subList(0, 1) goes to the adapter.
        int i = 0;
        for (; i < list.size(); i++) {
            if (photoPaths.size() >= 4) {
                ((BaseActivity) getActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
                break;
            } else {
                photoPaths.add(list.get(i).getAbsolutePath());
            }
        }
        photoAdapter.addPhotos(list.subList(0, i));
    }

    /**
     * Method to obtain instance of CheckInFragment.
     *
     * @param details object containing place information.
     * @return fragment instance.
     */
    public static CheckInFragment newInstance(GeneralDetails details) {
        Bundle b = new Bundle();
        // Stored under "poi_details", the key initCompleted reads the place from.
        b.putParcelable("poi_details", details);
        CheckInFragment fragment = new CheckInFragment();
        fragment.setArguments(b);
        return fragment;
    }
}
