/*
 * Collects a description and up to four photos for an issue report about a place, then posts it as
 * a saved user-list entry of the reports type. Place, category ids and names, and the at-place
 * flag come from fragment arguments read in initCompleted. The toolbar item validates the
 * description, checks connectivity and calls submitReport. When the body code is 201, photos are
 * scheduled for upload against the new entry id and the fragment pops back to the category screen,
 * either at once when resumed or later in onResume through reportSubmitted. photoPaths survives
 * recreation through saved state.
 */
package com.weldazo.maps.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.SaveUserListRequestFactory;
import com.galvivio.app.module.http.model.CommonResponse;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.userlist.SaveUserListResult;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.galvivio.sdk.beacon.core.utils.PreferenceStore;
import com.weldazo.maps.R;
import com.weldazo.maps.ScheduleImageUpload;
import com.weldazo.maps.listener.IndexSelectListener;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.PhotoUploadAdapter;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.GridSpacingDecoration;
import com.weldazo.maps.utils.ImagePicker;
import com.weldazo.maps.utils.MapUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteAIssueFragment extends BaseFragment implements PhotoUploadAdapter.OnPhotoActionListener {

    /**
     * Bundle keys read in initCompleted; arguments built with other strings leave the fields at 0,
     * null or false.
     */
    private static final String paramDataKey = "param_data";
    private static final String parentCatIdKey = "p_cat_id";
    private static final String childCatIdKey = "c_cat_id";
    private static final String parentCatNameKey = "p_cat_name";
    private static final String childCatNameKey = "c_cat_name";
    private static final String atPoiKey = "keyAtPoi";
    /**
     * Place under report, the source of the coordinates, address and place id that submitReport
     * sends; set only from the arguments.
     */
    private ReportAnIssueWrapper issueWrapper;
    private int parentCatId;
    private int childCatId;
    private String parentCatName;
    private String childCatName;
    private Context context;
    private Activity activity;
    /**
     * Set after a 201 result; onResume checks it so a report that finished while the fragment was
     * paused still pops back to the category screen.
     */
    private boolean reportSubmitted;
    /**
     * The host context cast in onAttach; told to select index 3 after a successful submission
     * while resumed.
     */
    private IndexSelectListener navigationListener;
    private int galleryRequestCode = 499;
    private int cameraRequestCode = 500;
    /**
     * True sends the place id and the plain address; false sends a null id and a name prefixed
     * with 'Reported Near '.
     */
    private boolean atPoi;
    private Toolbar toolbar;
    private RecyclerView photosRecyclerView;
    private EditText descriptionEditText;
    private PhotoUploadAdapter photosAdapter;
    /**
     * Absolute paths of the chosen photos, at most four, in the same order as the adapter's items.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Builds the save-list request and enqueues it. The progress dialog shows before the request
     * is built and is hidden in either callback unless the activity is gone.
     */
    private void submitReport() {

        double lat;
        double lng;
        String placeName;
        String placeId;

        // Coordinates fall back to 0,0 only when reading them throws NumberFormatException; any
        // other exception leaves the method.
        try {
            lat = issueWrapper.getPlaceLatLng().getLatitude();
            lng = issueWrapper.getPlaceLatLng().getLongitude();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            lat = 0;
            lng = 0;
        }

        // Requires the host to be HomeScreenActivity with a loaded profile; the email is what gets
        // sent as the user name.
        String userId = ((HomeScreenActivity) getActivity()).homeSession.getUserProfile().getUserId();
        String userName = ((HomeScreenActivity) getActivity()).homeSession.getUserProfile().getEmail();

        // Copied from photoPaths now, so later photo changes do not alter what gets uploaded.
        final ArrayList<File> files = new ArrayList<>();

        for (String path : photoPaths) {
            files.add(new File(path));
        }

        showProgressDialog();
        // Example: off-place with address 'Main St' gives the name 'Reported Near Main St' and no
        // place id; at a place the name is just 'Main St' with its id.
        if (!atPoi) {
            placeId = null;
            placeName = "Reported Near " + issueWrapper.getPlaceAddress();
        } else {
            placeName = issueWrapper.getPlaceAddress();
            placeId = issueWrapper.getPlaceId();
        }

        // Stays 0 when no device response is stored, in which case the string '0' is sent.
        final long[] userDeviceId = {0};

        if (PreferenceStore.getInstance().getDeviceResponse(context) != null) {
            userDeviceId[0] = PreferenceStore.getInstance().getDeviceResponse(context).getDeviceId();
        }


        // Argument order: name, id, latitude, longitude, trimmed description, null, user id,
        // email, reports type id, two true flags, parent name and id, child name and id, empty
        // list, device id text.
        SaveUserListRequestFactory.create(context)
                .buildSaveUserListCall(
                        placeName,
                        placeId,
                        lat, lng, descriptionEditText.getText().toString().trim(),
                        null, userId, userName, ExploreParams.SavedListType.REPORTS.getId(),
                        true, true, parentCatName, parentCatId, childCatName, childCatId,
                        new ArrayList<>(), String.valueOf(userDeviceId[0]))
                .enqueue(new Callback<CommonResponse<SaveUserListResult>>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResponse<SaveUserListResult>> call, @NonNull Response<CommonResponse<SaveUserListResult>> response) {
                        // Once detached, returns before any UI work, so the progress dialog is not
                        // hidden from here.
                        if (getActivity()==null)
                        {
                            return;
                        }
                        hideProgressDialog();
                        if (response != null && response.body() != null) {
                            // Branches on the code inside the body, not the HTTP status: 201
                            // succeeds, 407 means the report already exists, 419 shows the
                            // server's message, anything else a generic error.
                            if (response.body().getResponse() == 201)
                            {
                                AnalyticsTracker.getInstance().trackClick("Place Details Screen", "place_page_report_submit", "place_page_report_submit");
                                // Photo upload starts only after the entry exists, keyed by the
                                // new entry's id and the place id.
                                if (files.size() > 0) {
                                    ScheduleImageUpload.startImageUpload(getActivity(), files, RequestCategory.report,String.valueOf(response.body().getData().getId()),issueWrapper.getPlaceId());
                                }
                                reportSubmitted = true;
                                // When not resumed, the snackbar and pop are skipped here;
                                // reportSubmitted is already true, so onResume pops later.
                                if (activity != null && resumed) {
                                    ((HomeScreenActivity) activity).showSnackbar(getString(R.string.report_submitted_successfully));
                                    ((HomeScreenActivity) activity).popBackStackTo("ReportCategoryFragment");
                                    if (navigationListener != null) {
                                        navigationListener.onIndexSelected(3);
                                    }
                                }
                            }
                            else if (response.body().getResponse() == 407 )
                            {
                                if (activity != null) {
                                    ((HomeScreenActivity) activity).showSnackbar(getString(R.string.report_already_exists));
                                }
                            }
                            else if (response.body().getResponse() == 419 ) {
                                // With 419 and an empty message nothing is shown at all.
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    ((BaseActivity) getActivity()).showSnackbar(response.body().getMessage());
                                }
                            }
                            else {
                                if (activity != null) {
                                    ((HomeScreenActivity) activity).showSnackbar(getString(R.string.error_something_went_wrong));
                                }
                            }
                        } else {
                            if (activity != null) {
                                ((HomeScreenActivity) activity).showSnackbar(getString(R.string.error_something_went_wrong));
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResponse<SaveUserListResult>> call, @NonNull Throwable t) {
                        if (getActivity()==null)
                        {
                            return;
                        }
                        // A cancelled call is not logged; in every case the dialog is hidden and
                        // no message is shown to the user.
                        if (!call.isCanceled()) {
                            t.printStackTrace();
                        }
                        hideProgressDialog();
                    }
                });
    }

    /**
     * When offline, only a snackbar appears and nothing is queued to send later.
     */
    private void submitReportIfOnline() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            submitReport();
        } else {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    /**
     * Acts only on the item with id next. The 'Other Issues' child category needs a non-blank
     * description: blank text focuses the field with an inline error instead of submitting. Always
     * returns false.
     */
    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.next) {
            if (childCatName.equalsIgnoreCase("Other Issues")) {
                if (descriptionEditText.getText().toString().trim().length()==0)
                {
                    descriptionEditText.requestFocus();
                    descriptionEditText.setError(getString(R.string.plz_enter_desc));
                }else {
                    submitReportIfOnline();
                }
            } else {
                submitReportIfOnline();
            }
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_describe_issue, container, false);
    }

    /**
     * The context must be both an Activity and an IndexSelectListener, or these casts throw
     * ClassCastException while attaching.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = (Activity) context;
        navigationListener = (IndexSelectListener) context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.getInstance()
                .trackClick("Place Details Screen", "place_page_report", "place_page_report");
    }

    @Override
    protected void onMapLoaded(@NonNull com.evtetro.sdk.maps.EvtetroMap mapHandle, @Nullable View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Back goes through the base class handleBack; the first menu item is retitled to the done
     * string and its clicks reach onMenuItemSelected.
     */
    @Override
    protected void initSecondaryViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.describe_issue);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteAIssueFragment.super.handleBack();
            }
        });
        toolbar.inflateMenu(R.menu.share_menu);
        toolbar.getMenu().getItem(0).setTitle(getString(R.string.done));
        toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);

    }

    @Override
    protected void initPrimaryViews(View view) {

        photosRecyclerView = view.findViewById(R.id.photos_recycler_view);
        descriptionEditText = view.findViewById(R.id.description_edit_text);
        // Three-column photo grid with normal-padding spacing; the adapter starts empty and is
        // refilled from saved state in initCompleted.
        photosRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        int spacing = getResources().getDimensionPixelSize(R.dimen.padding_normal);
        photosRecyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 3));
        photosRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        photosAdapter = new PhotoUploadAdapter(context, new ArrayList<>(), this);
        photosRecyclerView.setAdapter(photosAdapter);
        // setFilters replaces every existing filter, leaving the special-character filter as the
        // only one.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new MapUtils2.SpecialCharInputFilter();
        descriptionEditText.setFilters(filterArray);
    }

    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return rootView.findViewById(R.id.describe_issue_header);
    }

    /**
     * Needs photosAdapter from initPrimaryViews, since restored photo paths are pushed into it
     * here.
     */
    @Override
    protected void initCompleted(@NonNull View rootView, @Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            issueWrapper = getArguments().getParcelable(paramDataKey);
            parentCatId = getArguments().getInt(parentCatIdKey);
            childCatId = getArguments().getInt(childCatIdKey);
            parentCatName = getArguments().getString(parentCatNameKey);
            childCatName = getArguments().getString(childCatNameKey);
            atPoi = getArguments().getBoolean(atPoiKey);
        }

        // Restored paths replace photoPaths outright rather than merging, so the list and the
        // adapter start with the same items in the same order.
        if (savedInstanceState != null && savedInstanceState.containsKey("key_list")) {
            ArrayList<String> idsList = savedInstanceState.getStringArrayList("key_list");
            if (idsList != null && idsList.size() > 0) {
                photoPaths = idsList;
                photosAdapter.appendPhotoPaths(idsList);
            }
        }
    }

    @Override
    public String getScreenName() {
        return "Report an issue Screen";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reportSubmitted) {
            ((HomeScreenActivity) activity).popBackStackTo("ReportCategoryFragment");
        }
    }

    @Override
    public String getScreenClassName() {
        return "WriteAIssueFragment";
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path list under key_list, the key initCompleted reads back on recreation.
        outState.putStringArrayList("key_list", photoPaths);
    }

    @Override
    public void onPhotoRemoved(int position) {
        // Uses the adapter's position directly; it must index the same photo here, and an
        // out-of-range value throws IndexOutOfBoundsException.
        photoPaths.remove(position);
    }

    /**
     * Accepts files until four are held, then shows a snackbar and drops the rest: with 3 held and
     * 3 picked, 1 is added and 2 dropped. Only accepted files reach the adapter.
     */
    private void onPhotosSelected(List<File> files) {

        List<File> added = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            if (photoPaths.size() >= 4) {
                ((BaseActivity) getActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
                break;
            }
            photoPaths.add(files.get(i).getAbsolutePath());
            added.add(files.get(i));
        }
        photosAdapter.addPhotos(added);
    }

    /**
     * Checks the cap before opening the picker; a pick can still return more files than fit, which
     * onPhotosSelected trims.
     */
    @Override
    public void onAddPhotoClick() {
        if (photoPaths != null && photoPaths.size() >= 4) {
            ((BaseActivity) getActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
        } else {
            ImagePicker.pickFiles(requireActivity(), this::onPhotosSelected);
        }
    }
}
