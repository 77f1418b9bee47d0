/*
 * Drives a scrolling form for proposing a new place (mode 1000) or suggesting an edit to an
 * existing one (mode 2000), with the mode and seed data passed in the factory methods' argument
 * bundle. onCreate reads those arguments, the two view-setup hooks bind widgets and listeners, and
 * initCompleted restores saved selections and, after the first layout pass, fills the form from a
 * reverse-geocode result or place details or rebuilds it from fragment state. Taps open
 * single-choice dialogs for place status, category and sub-category, while hours arrive through
 * setOpeningHours and photos through the photo adapter. The toolbar's submit item validates the
 * form, builds a timings payload, and enqueues an add or edit request whose callback navigates
 * away or reports errors.
 */
package com.weldazo.maps.ui.addplace;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.base.NoOpSnapshotter;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.BaseMapActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.AddPlaceController;
import com.galvivio.app.module.http.MapUris;
import com.galvivio.app.module.http.RequestCategory;
import com.galvivio.app.module.http.model.addplace.EditPlaceResponse;
import com.galvivio.app.module.http.model.addplace.PlaceChildCategory;
import com.galvivio.app.module.http.model.addplace.PlaceParentCategory;
import com.galvivio.app.module.http.model.addplace.PlaceTimingsData;
import com.galvivio.app.module.http.model.place.GeneralDetails;
import com.galvivio.app.module.http.model.place.PlaceRevGeocode;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.snapshotter.MapSnapshot;
import com.evtetro.sdk.maps.snapshotter.MapSnapshotter;
import com.weldazo.maps.R;
import com.weldazo.maps.ScheduleImageUpload;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.model.ElocShareModel;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.PhotoUploadAdapter;
import com.weldazo.maps.ui.view.ClearableEditText;
import com.weldazo.maps.utils.ImagePicker;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ValidationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for its own view clicks, the submit menu item, the hours radio group,
 * photo-adapter actions and map snapshots; each callback below is wired to this instance in
 * initPrimaryViews, initSecondaryViews, initCompleted or showMapSnapshot.
 */
public class AddEditPlaceFragment extends BaseFragment implements View.OnClickListener, PhotoUploadAdapter.OnPhotoActionListener,
        MenuItem.OnMenuItemClickListener, RadioGroup.OnCheckedChangeListener, MapSnapshotter.SnapshotReadyCallback {

    /**
     * 1000 selects the add flow (set by newInstanceFromRevGeo and newInstanceWithScreenType) and
     * 2000 the edit flow (set by newInstanceForPoi); newInstance accepts any int, and
     * onMenuItemClick submits nothing for a value that is neither.
     */
    private int mode;

    /**
     * Set in onCreate and cleared at the end of initCompleted, or earlier when saved state exists;
     * only while it is true does initCompleted preselect the specific-hours radio and schedule the
     * highlight scroll.
     */
    private boolean isFirstLaunch = false;
    /**
     * Row containers toggled as a group by category, residence and status logic; the matching
     * TextInputLayout wrappers below hold the actual inputs and error messages.
     */
    private View placeIsLayout, nameLayout, floorNoLayout, doorNoLayout, localityLayout, districtLayout, cityLayout, stateLayout,
            phoneLayout, emailLayout, websiteLayout, categoryLayout, addressLayout, pinCodeLayout, furtherLayout, nearbyLandmarkLayout,openHoursLayout;
    private ClearableEditText nameInput;
    private TextView nameLabel;
    private ScrollView scrollView;
    private Toolbar toolbar;
    private TextView addHoursButton, openHoursDaysText, openTimeText, closeTimeText, mapImageOverlayText;
    private TextView addMoreInfoText;
    private TextInputEditText categoryInput, subCategoryInput, placeIsInput;
    private TextInputLayout nameWrapper, floorNoWrapper, doorNoWrapper, localityWrapper, districtWrapper, cityWrapper, stateWrapper,
            nearbyLandmarkWrapper, phoneWrapper, emailWrapper, websiteWrapper, aboutWrapper, categoryWrapper, subCategoryWrapper,
            placeIsWrapper, addressWrapper, pinCodeWrapper;
    private ImageView mapImageView;
    private View subCategoryLayout;
    private LinearLayout moreInfoLayout;
    private RadioGroup openHoursRadioGroup;
    private RadioButton specificHoursRadio, openAlwaysRadio;
    private PlaceRevGeocode revGeocode;
    private GeneralDetails poiDetails;
    /**
     * Paths of picked photos; initCompleted hands this list to PhotoUploadAdapter, onAddPhotoClick
     * caps picking at four entries, and after a successful add each path is wrapped in a File and
     * uploaded.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    private Bitmap selectedBitmap;
    /**
     * One-shot flags raised when seed data arrives on a fresh start or through setRevGeocode and
     * lowered by the matching fill method, so the layout listener in initCompleted fills from a
     * seed at most once and refreshPlaceDetails only draws its own snapshot when neither is
     * pending.
     */
    private boolean hasRevGeocode = false, hasPoiDetails = false;
    private RecyclerView imagesRecyclerView;
    private PhotoUploadAdapter imageAdapter;
    /**
     * The category-loading dialog, separate from the base activity's loading dialog used during
     * submits.
     */
    private MaterialDialog progressDialog2;
    /**
     * Category tree cached after the first successful fetch; null or empty means
     * onParentCategoryClicked fetches again.
     */
    private ArrayList<PlaceParentCategory> parentCategories;
    private PlaceParentCategory selectedParentCategory;
    private PlaceChildCategory selectedChildCategory;
    /**
     * Opening-hour intervals from setOpeningHours, null until then; refreshPlaceDetails summarises
     * them on the add-hours button and the submit methods turn them into a timings payload.
     */
    private ArrayList<PlaceTimingsData> selectedHours;
    /**
     * showSubCategory remembers whether the sub-category row should show and categorySelected
     * whether a parent was ever picked; both are saved and read back so initCompleted can reapply
     * visibility after recreation.
     */
    private boolean showSubCategory, categorySelected;
    /**
     * Set when the user expands the optional section; updateCategoryVisibility reopens that
     * section while it is true and resets it for the RESLCS parent.
     */
    private boolean showMoreInfo;
    private AddPlaceController.PlaceStatus selectedPlaceStatus;
    /**
     * Kept so a repeated submit can cancel an already executed request before starting a new one.
     */
    private Call<EditPlaceResponse> editCall;
    private Call<Void> submitCall;
    /**
     * Set after a successful submit; when the callback arrived while the fragment was not resumed,
     * onResume later does the navigation using elocShareModel.
     */
    private boolean placeSubmitted = false;
    private ElocShareModel elocShareModel = null;
    /**
     * Becomes false when the chosen status is CLOSED_PERMANENTLY or NON_EXISTENT, which switches
     * off every field rule in validateForm except the mode-specific location and status checks.
     */
    private boolean placeOpen = true;
    /**
     * Given to the thank-you screen and, negated, as the last addPlace argument; set false when
     * screen_type is FROM_ELOC.
     */
    private boolean showElocOnSave = true;
    /**
     * Position of the chosen child in the parent's child list, -1 for none; preselects the child
     * dialog and is reset whenever a new parent is picked.
     */
    private int selectedChildIndex = -1;

    /**
     * Held so onStop can cancel a pending snapshot; replaced on each run of showMapSnapshot's
     * layout listener, so only the latest request is tracked.
     */
    private MapSnapshotter snapshotter = null;

    /**
     * A single object reused across submits: clearWeeklyTimingsJson empties it, then
     * buildSpecificIntervalJson or buildWeeklyTimingsJson fills and returns this same instance, so
     * a returned reference changes on the next submit.
     */
    private final JSONObject weeklyTimingsJson = new JSONObject();

    /**
     * Creates the fragment with only a mode; no location or place is seeded, so
     * refreshPlaceDetails drives the initial state from the layout listener in initCompleted.
     */
    public static AddEditPlaceFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        AddEditPlaceFragment fragment = new AddEditPlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Edit flow: the place is passed as a parcelable and the highlight target by its enum name,
     * which initCompleted turns back with HighlightItem.valueOf to scroll to and flash that row; a
     * null target stores a null string and nothing is highlighted.
     */
    public static AddEditPlaceFragment newInstanceForPoi(GeneralDetails poiDetails, HighlightItem itemToHighlight) {
        Bundle args = new Bundle();
        args.putInt("mode", 2000);
        args.putParcelable("poi_details_model", poiDetails);
        args.putString("selected_item_to_highlight", itemToHighlight == null ? null : itemToHighlight.toString());
        AddEditPlaceFragment fragment = new AddEditPlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Add flow seeded by a reverse-geocode result; a non-null geo point takes precedence over the
     * result's own coordinates for the map preview and for the map tap.
     */
    public static AddEditPlaceFragment newInstanceFromRevGeo(PlaceRevGeocode revGeocode4, LatLng geoPoint) {
        Bundle args = new Bundle();
        args.putInt("mode", 1000);
        args.putParcelable("add_from_rev_geo_code", revGeocode4);
        args.putParcelable("geo_point_override", geoPoint);
        AddEditPlaceFragment fragment = new AddEditPlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstanceFromRevGeo plus a screen type stored by name; FROM_ELOC changes the
     * toolbar title and turns off showElocOnSave in initSecondaryViews and onResume.
     */
    public static AddEditPlaceFragment newInstanceWithScreenType(PlaceRevGeocode revGeocode4,LatLng geoPoint, AddEditPlaceFragment.ScreenType screenType) {
        Bundle args = new Bundle();
        args.putInt("mode", 1000);
        args.putParcelable("add_from_rev_geo_code", revGeocode4);
        args.putParcelable("geo_point_override", geoPoint);
        args.putString("screen_type", screenType.name());
        AddEditPlaceFragment fragment = new AddEditPlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds state-dependent parts of the form: the map preview when no seed is pending,
     * residence field visibility, add-hours button visibility and the hours summary text.
     */
    private void refreshPlaceDetails() {


        // Picks coordinates here only when neither fill method is about to run, because both fill
        // methods request their own snapshot.
        if (!hasPoiDetails && !hasRevGeocode) {
            double latitude = 0;
            double longitude = 0;
            // In the add flow the override point wins over revGeocode; in the edit flow a present
            // revGeocode (a changed location) wins over the place's stored position.
            if (mode == 1000) {
                if (getArguments() != null && getArguments().containsKey("geo_point_override")
                        && getArguments().getParcelable("geo_point_override") != null) {
                    LatLng geoPoint = getArguments().getParcelable("geo_point_override");
                    latitude = geoPoint.getLatitude();
                    longitude = geoPoint.getLongitude();
                } else {
                    if (revGeocode != null) {
                        latitude = revGeocode.getLat();
                        longitude = revGeocode.getLng();
                    }
                }
            } else if (mode == 2000) {
                if (revGeocode != null) {
                    latitude = revGeocode.getLat();
                    longitude = revGeocode.getLng();
                } else if (poiDetails != null) {
                    latitude = poiDetails.getLatitude();
                    longitude = poiDetails.getLongitude();
                }
            }

            // A coordinate of exactly 0 on either axis counts as missing, so no snapshot is
            // requested; for example latitude 28.6 with longitude 0 is skipped.
            if (latitude != 0 && longitude != 0) {
                showMapSnapshot(latitude, longitude);
            }
        }

        // Only the add flow resets residence visibility here, using the current parent; with no
        // parent chosen all four rows are shown.
        if (mode == 1000) {
            if (selectedParentCategory == null) {
                updateFieldsForResidence(false);
            } else {
                updateFieldsForResidence(selectedParentCategory.getParentCode().equalsIgnoreCase("RESLCS"));
            }
        }

        if (specificHoursRadio.isChecked()) {
            setHoursTextVisible(true);
        } else {
            setHoursTextVisible(false);
        }

        // Builds one line per interval, e.g. two intervals give "<days> , <open>-<close>\n<days> ,
        // Open 24 Hours", with the day text from MapUtils2.formatWeekDays; with no intervals the
        // button keeps its current text.
        if (selectedHours != null && selectedHours.size() > 0) {
            StringBuilder textToDisplay = new StringBuilder();
            for (int i = 0; i < selectedHours.size(); i++) {
                if (i != 0) {
                    textToDisplay.append("\n");
                }
                PlaceTimingsData hoursItem = selectedHours.get(i);
                textToDisplay.append(MapUtils2.formatWeekDays(getActivity(), hoursItem.getSelectedDays()));
                textToDisplay.append(" , ");

                if (hoursItem.is24HoursOpen()) {
                    textToDisplay.append("Open 24 Hours");
                } else {
                    textToDisplay.append(hoursItem.getSelectedOpeningTimeAsString());
                    textToDisplay.append("-");
                    textToDisplay.append(hoursItem.getSelectedClosingTimeAsString());
                }
            }
            addHoursButton.setText(textToDisplay.toString());
        }
    }

    /**
     * Submits only when validateForm(true) passes, which also marks the failing fields and scrolls
     * to the first; returns true either way so the click counts as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (validateForm(true)) {
            if (mode == 1000) {
                submitNewPlace();
            } else if (mode == 2000) {
                submitEditedPlace();
            }
        }
        return true;
    }

    /**
     * The chosen position indexes parentCategories rather than data; both callers pass that same
     * list, so the two agree.
     */
    private void showParentCategoryDialog(int selectedItemPosition, ArrayList<PlaceParentCategory> data) {

        if (getActivity() == null) {
            return;
        }
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.add_a_place_select_category))
                .items(data)
                .itemsCallbackSingleChoice(selectedItemPosition, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Picking any parent clears the sub-category field, object and index,
                        // since child choices belong to the previous parent.
                        subCategoryInput.setText("");
                        selectedChildCategory = null;
                        selectedChildIndex = -1;
                        // Guards the index against the cached list; a position past its end leaves
                        // the parent selection unchanged while the child is still cleared.
                        if (parentCategories != null && parentCategories.size() > which) {
                            PlaceParentCategory selectedCategory = parentCategories.get(which);
                            if (selectedCategory != null) {
                                categoryInput.setText(text);
                                selectedParentCategory = selectedCategory;
                                categorySelected = true;
                                updateFieldsForResidence(selectedParentCategory.getParentCode().trim()
                                        .equalsIgnoreCase("RESLCS"));

                                // The sub-category row is hidden only for a non-null, empty child
                                // list; a null list still shows it, and onChildCategoryClicked
                                // then opens nothing.
                                if (selectedParentCategory.getChildCategories() != null && selectedParentCategory
                                        .getChildCategories().size() == 0) {
                                    showSubCategory = false;
                                    subCategoryLayout.setVisibility(View.GONE);
                                } else {
                                    showSubCategory = true;
                                    subCategoryLayout.setVisibility(View.VISIBLE);
                                }

                                // Re-evaluates the optional section and the name marker, both of
                                // which depend on the parent just chosen.
                                updateCategoryVisibility();
                                updateNameLabel();
                            }
                        }

                        return true;
                    }
                })
                .show();
    }


    /**
     * Residence places hide the hours, phone, website and email rows; text already typed there
     * stays in the inputs, is still checked by validateForm and is still read by the submit
     * methods.
     */
    private void updateFieldsForResidence(boolean residence) {
        if (residence) {
            openHoursLayout.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
            websiteLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
        } else {
            openHoursLayout.setVisibility(View.VISIBLE);
            phoneLayout.setVisibility(View.VISIBLE);
            websiteLayout.setVisibility(View.VISIBLE);
            emailLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The asterisk marks the name as required; it is dropped whenever the child code is LCSIHS,
     * while validateForm skips the name check for that child only under the RESLCS parent.
     */
    private void updateNameLabel() {
        if (selectedParentCategory != null && selectedChildCategory != null) {
            if (selectedChildCategory.getChildCode().equalsIgnoreCase("LCSIHS")) {
                nameLabel.setText("Name");
                return;
            }
        }
        nameLabel.setText("Name*");
    }

    /**
     * For RESLCS the optional section and its toggle are hidden and the expanded state is
     * forgotten; for any other parent the toggle shows and the section reopens only if
     * showMoreInfo is set.
     */
    private void updateCategoryVisibility() {
        if (selectedParentCategory != null && selectedParentCategory.getParentCode().equalsIgnoreCase("RESLCS")) {
            addMoreInfoText.setVisibility(View.GONE);
            moreInfoLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
            showMoreInfo = false;
        } else {
            addMoreInfoText.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            if (showMoreInfo) {
                moreInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the mode and seeds from the arguments; seeds raise their one-shot flags only on a
     * fresh start, so recreation does not refill the fields from the original seed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstLaunch = true;
        if (getArguments() != null) {
            if (getArguments().containsKey("mode")) {
                mode = getArguments().getInt("mode");
            }
            if (getArguments().containsKey("poi_details_model")) {
                poiDetails = getArguments().getParcelable("poi_details_model");
                hasPoiDetails = savedInstanceState == null;
            }
            // The reverse-geocode seed is taken only on a fresh start; after recreation revGeocode
            // comes from the saved state in initCompleted instead.
            if (savedInstanceState == null && getArguments() != null && getArguments().containsKey("add_from_rev_geo_code")
                    && getArguments().getParcelable("add_from_rev_geo_code") != null) {
                revGeocode = getArguments().getParcelable("add_from_rev_geo_code");
                hasRevGeocode = true;
            }
        }
    }

    /**
     * Switches the window to resize for the soft keyboard while this form is shown, so the scroll
     * view can bring lower fields into view; onDestroyView switches it back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return inflater.inflate(R.layout.fragment_add_edit_place, container, false);
    }

    /**
     * Sets SOFT_INPUT_ADJUST_NOTHING rather than a previously saved mode, so the host window keeps
     * that mode after this view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Finishes navigation left pending by a submit callback that arrived while not resumed: the
     * add flow pops this screen and opens the thank-you screen, the edit flow only pops, without
     * the success toast.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (placeSubmitted && elocShareModel != null) {
            if (mode == 1000) {
                handleBack();
                final String screenType = getArguments().getString("screen_type");
                if (screenType != null && screenType.equalsIgnoreCase(ScreenType.FROM_ELOC.name())) {
                    showElocOnSave = false;
                }
                MapNavigator.getInstance().showMissingPlaceThankYou((BaseActivity) getActivity(), elocShareModel, showElocOnSave);
            } else {
                handleBack();
            }
        }
    }


    @Override
    protected View getTopViewForMarginFix(View contentView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View contentView) {
        return null;
    }


    /**
     * Adds the submit action as menu item id 0, always shown on the toolbar with this fragment as
     * listener; the title is chosen by screen type first and by mode otherwise.
     */
    @Override
    protected void initSecondaryViews(View v) {
        toolbar = v.findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().add(0, 0, 0,
                getString(R.string.add_a_place_submit));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(v1 -> this.onBackClicked(v1));
        // When screen_type is present but not FROM_ELOC, no title is set here and showElocOnSave
        // keeps its current value.
        if (getArguments() != null && getArguments().containsKey("screen_type")) {
            final String screenType = getArguments().getString("screen_type");
            if (screenType != null && screenType.equalsIgnoreCase(ScreenType.FROM_ELOC.name())) {
                toolbar.setTitle(getString(R.string.add_a_place_create_eloc));
                showElocOnSave = false;
            }
        } else {
            showElocOnSave = true;
            if (mode == 1000)
                toolbar.setTitle(getString(R.string.add_a_place_add_a_place));
            else if (mode == 2000)
                toolbar.setTitle(getString(R.string.add_a_place_suggest_an_edit));
        }
    }

    /**
     * Binds every form widget and registers listeners; the rest of the class dereferences these
     * fields without null checks.
     */
    @Override
    protected void initPrimaryViews(View v) {
        scrollView = v.findViewById(R.id.add_edit_place_scroll_view);
        placeIsLayout = v.findViewById(R.id.add_edit_place_is_layout);
        placeIsInput = v.findViewById(R.id.add_edit_place_is_input);
        placeIsWrapper = v.findViewById(R.id.add_edit_place_is_wrapper);
        nameLayout = v.findViewById(R.id.add_edit_place_name_layout);
        nameInput = v.findViewById(R.id.add_edit_place_name_input);
        // LengthFilter limits the name to 60 characters, cutting longer pasted text.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        nameWrapper = v.findViewById(R.id.add_edit_place_name_wrapper);
        nearbyLandmarkLayout = v.findViewById(R.id.add_edit_place_nearby_landmark_layout);
        nearbyLandmarkWrapper = v.findViewById(R.id.add_edit_place_nearby_landmark_wrapper);
        mapImageView = v.findViewById(R.id.add_edit_place_map_image_view);
        mapImageOverlayText = v.findViewById(R.id.add_edit_place_map_image_overlay_text);
        floorNoLayout = v.findViewById(R.id.add_edit_place_floor_no_layout);
        floorNoWrapper = v.findViewById(R.id.add_edit_place_floor_no_wrapper);
        doorNoLayout = v.findViewById(R.id.add_edit_place_door_no_layout);
        doorNoWrapper = v.findViewById(R.id.add_edit_place_door_no_wrapper);
        localityLayout = v.findViewById(R.id.add_edit_place_locality_layout);
        localityWrapper = v.findViewById(R.id.add_edit_place_locality_wrapper);
        districtLayout = v.findViewById(R.id.add_edit_place_district_layout);
        districtWrapper = v.findViewById(R.id.add_edit_place_district_wrapper);
        cityLayout = v.findViewById(R.id.add_edit_place_city_layout);
        cityWrapper = v.findViewById(R.id.add_edit_place_city_wrapper);
        stateLayout = v.findViewById(R.id.add_edit_place_state_layout);
        stateWrapper = v.findViewById(R.id.add_edit_place_state_wrapper);
        phoneLayout = v.findViewById(R.id.add_edit_place_phone_layout);
        phoneWrapper = v.findViewById(R.id.add_edit_place_phone_wrapper);
        emailLayout = v.findViewById(R.id.add_edit_place_email_layout);
        emailWrapper = v.findViewById(R.id.add_edit_place_email_wrapper);
        websiteLayout = v.findViewById(R.id.add_edit_place_website_layout);
        websiteWrapper = v.findViewById(R.id.add_edit_place_website_wrapper);
        aboutWrapper = v.findViewById(R.id.add_edit_place_about_wrapper);
        openHoursLayout = v.findViewById(R.id.add_edit_place_open_hours_layout);
        openHoursRadioGroup = v.findViewById(R.id.add_edit_place_open_hours_radio_group);
        specificHoursRadio = v.findViewById(R.id.add_edit_place_open_hours_radio1);
        openAlwaysRadio = v.findViewById(R.id.add_edit_place_open_hours_radio2);
        openHoursDaysText = v.findViewById(R.id.add_edit_place_open_hours_days_txt);
        openTimeText = v.findViewById(R.id.add_edit_place_open_hours_open_time_txt);
        closeTimeText = v.findViewById(R.id.add_edit_place_open_hours_close_time_txt);
        categoryLayout = v.findViewById(R.id.add_edit_place_category_layout);
        categoryInput = v.findViewById(R.id.add_edit_place_category_input);
        categoryWrapper = v.findViewById(R.id.add_edit_place_category_wrapper);

        addMoreInfoText = v.findViewById(R.id.text_view_add_more_info);
        moreInfoLayout = v.findViewById(R.id.linear_layout_add_more_info);
        nameLabel = v.findViewById(R.id.text_view_add_place_name);

        // Adds a drop-down arrow at the end of the category input; the sub-category and status
        // inputs get the same arrow below, as all three open dialogs on tap.
        categoryInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down_grey_900_24dp), null);
        subCategoryLayout = v.findViewById(R.id.add_edit_place_sub_category_layout);
        subCategoryInput = v.findViewById(R.id.add_edit_place_sub_category_input);
        subCategoryWrapper = v.findViewById(R.id.add_edit_place_sub_category_wrapper);


        subCategoryInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down_grey_900_24dp), null);

        placeIsInput.setCompoundDrawablesWithIntrinsicBounds(null, null,
                AppCompatResources.getDrawable(getActivity(), R.drawable.ic_arrow_drop_down_grey_900_24dp), null);

        addressLayout = v.findViewById(R.id.add_edit_place_address_layout);
        addressWrapper = v.findViewById(R.id.add_edit_place_address_wrapper);
        pinCodeLayout = v.findViewById(R.id.add_edit_place_pin_code_layout);
        pinCodeWrapper = v.findViewById(R.id.add_edit_place_pin_code_wrapper);
        furtherLayout = v.findViewById(R.id.add_edit_place_further_layout);
        addHoursButton = v.findViewById(R.id.add_edit_place_add_hours_btn);
        addHoursButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_box_accent_16dp, 0, 0, 0);
        imagesRecyclerView = v.findViewById(R.id.add_edit_place_images_recycler_view);
        // Three photo thumbnails per row, with over-scroll effects turned off.
        imagesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imagesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imagesRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);


        // All six clickable views share onClick, which dispatches by view id; the radio group goes
        // to onCheckedChanged.
        mapImageView.setOnClickListener(this);
        placeIsInput.setOnClickListener(this);
        categoryInput.setOnClickListener(this);
        subCategoryInput.setOnClickListener(this);
        addHoursButton.setOnClickListener(this);
        addMoreInfoText.setOnClickListener(this);
        openHoursRadioGroup.setOnCheckedChangeListener(this);
    }

    private void setFurtherLayoutVisible(boolean visible) {
        furtherLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves selections held in fields rather than views, under keys that initCompleted reads back
     * after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("selected_hours", selectedBitmap);
        outState.putParcelable("poi_details_model", poiDetails);
        outState.putParcelable("selected_rev_geocode", revGeocode);
        outState.putStringArrayList("selected_images", selectedImages);
        outState.putParcelableArrayList("selected_hours", selectedHours);
        outState.putParcelableArrayList("place_cat_list", parentCategories);
        outState.putParcelable("selected_parent_cat", selectedParentCategory);
        outState.putParcelable("selected_child_cat", selectedChildCategory);
        outState.putInt("selected_child_cat_index", selectedChildIndex);
        outState.putBoolean("show_sub_cat", showSubCategory);
        outState.putBoolean("category_selected", categorySelected);
    }


    /**
     * Returns the profile's user id for a logged-in session with a profile, null otherwise; the
     * casts require a HomeScreenActivity host and throw ClassCastException under any other
     * activity.
     */
    private String getUserId() {
        String userID = null;
        if (((HomeScreenActivity) requireActivity()).homeSession != null) {
            if (((HomeScreenActivity) requireActivity()).homeSession.isLoggedIn() && ((HomeScreenActivity) requireActivity()).homeSession.getUserProfile() != null) {
                userID = ((HomeScreenActivity) requireActivity()).homeSession.getUserProfile().getUserId();
            }
        }
        return userID;
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View mapView, Bundle savedInstance) {

    }

    /**
     * Animates the background through the four listed colors over 3000 ms with ArgbEvaluator,
     * leaving the view at the last color; used to flash the row scrolled to on first launch.
     */
    private void highlightView(View view) {

        ObjectAnimator colorFade = ObjectAnimator.ofObject(view, "backgroundColor", new ArgbEvaluator(),
                Color.parseColor("#ffa726"), Color.parseColor("#ffcc80"),
                Color.parseColor("#fff3e0"), Color.parseColor("#0afff3e0"));
        colorFade.setDuration(3000);
        colorFade.start();
    }

    /**
     * Lists every PlaceStatus value in declaration order; the status kept as the input's tag
     * supplies its value as the preselected position, and -1 means none.
     */
    public void onPlaceIsClicked() {
        int selected = -1;
        if (placeIsInput.getTag() != null) {
            selected = ((AddPlaceController.PlaceStatus) placeIsInput.getTag()).value;
        }

        List<AddPlaceController.PlaceStatus> data = Arrays.asList(AddPlaceController.PlaceStatus.values());

        new MaterialDialog.Builder(getActivity())
                .title(getString(R.string.add_a_place_place_is))
                .items(data)
                .itemsCallbackSingleChoice(selected, (dialog, view, which, text) -> {

                    // The status object is stored both in the field and as the input's tag;
                    // validateForm and submitEditedPlace read the tag.
                    selectedPlaceStatus = data.get(which);
                    placeIsInput.setText(selectedPlaceStatus.key);
                    placeIsInput.setTag(selectedPlaceStatus);

                    // Marks the place as closed for CLOSED_PERMANENTLY and NON_EXISTENT, which
                    // relaxes validateForm.
                    placeOpen = !(selectedPlaceStatus == AddPlaceController.PlaceStatus.CLOSED_PERMANENTLY
                            || selectedPlaceStatus == AddPlaceController.PlaceStatus.NON_EXISTENT);

                    // The further-details section shows only for OPERATIONAL; every other status
                    // hides it.
                    setFurtherLayoutVisible(
                            selectedPlaceStatus == AddPlaceController.PlaceStatus.OPERATIONAL
                    );

                    return true;
                })
                .show();
    }

    /**
     * Sends the edited place with coordinates from revGeocode when present (flagged
     * LOCATION_CHANGED) or else from poiDetails (LOCATION_NOT_CHANGED), and a category code made
     * of the parent code optionally followed by '-' and the child code.
     */
    private void submitEditedPlace() {
        // Stops early with a snackbar when offline, before any loading dialog is shown.
        if (!NetworkUtils.isConnected(getContext()) && getActivity() != null) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // isExecuted is true once a call has been enqueued, so any earlier edit request, finished
        // or not, is cancelled before being replaced; its onFailure then stays silent apart from
        // dismissing the loading dialog.
        if (editCall != null && editCall.isExecuted()) {
            editCall.cancel();
        }
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();

        AddPlaceController.LocationChange locationChange;
        AddPlaceController.PlaceStatus placeStatus = (AddPlaceController.PlaceStatus) placeIsInput.getTag();
        double loc1 = 0;
        double loc2 = 0;
        String placeCode = null;
        // For example parent code P with child code C gives "P-C", P alone gives "P", and with no
        // parent the code is null.
        if (selectedParentCategory != null) {
            placeCode = selectedParentCategory.getParentCode();
            if (selectedChildCategory != null)
                placeCode += ("-" + selectedChildCategory.getChildCode());
        }
        if (revGeocode != null) {
            locationChange = AddPlaceController.LocationChange.LOCATION_CHANGED;
            loc1 = revGeocode.getLat();
            loc2 = revGeocode.getLng();
        } else {
            locationChange = AddPlaceController.LocationChange.LOCATION_NOT_CHANGED;
            loc1 = poiDetails.getLatitude();
            loc2 = poiDetails.getLongitude();
        }

        String timings;
        // Always-open places send {"0":"open always"}; otherwise the intervals go as a
        // position-keyed string from buildTimingsString, which is null when there are none.
        if (openAlwaysRadio.isChecked()) {
            timings = buildOpenAlwaysJson();
        } else {
            timings = buildTimingsString(selectedHours);
        }

        // Final copies so the anonymous callback can rebuild the LatLng for the share model; loc1
        // and loc2 are reassigned and so cannot be captured directly.
        final double loc1Copy = loc1;
        final double loc2Copy = loc2;

        // The status comes from the input's tag and the submitter's email from the session,
        // alongside every text field read at the moment of submit.
        editCall = AddPlaceController.getInstance(getActivity())
                .editPlace(getUserId(), poiDetails.getPlaceId(), loc1, loc2,
                        nameWrapper.getEditText().getText().toString(),
                        addressWrapper.getEditText().getText().toString(),
                        localityWrapper.getEditText().getText().toString(),
                        districtWrapper.getEditText().getText().toString(),
                        cityWrapper.getEditText().getText().toString(),
                        stateWrapper.getEditText().getText().toString(),
                        placeCode,
                        locationChange,
                        phoneWrapper.getEditText().getText().toString(),
                        timings,
                        placeStatus,
                        aboutWrapper.getEditText().getText().toString(),
                        getUserEmail(),
                        websiteWrapper.getEditText().getText().toString(),
                        emailWrapper.getEditText().getText().toString());
        editCall.enqueue(new Callback<EditPlaceResponse>() {
            @Override
            public void onResponse(Call<EditPlaceResponse> call, Response<EditPlaceResponse> response) {
                // Dismisses the loading dialog before branching, since every path below ends the
                // request.
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
                if (response != null && response.body() != null) {
                    EditPlaceResponse editPlaceResponse = response.body();
                    // The outcome is read from the body's response field, not the HTTP status: 201
                    // succeeds, 405 and 414 both report an invalid email, 419 shows the server
                    // message when non-empty, anything else a generic error.
                    if (editPlaceResponse.getResponse() == 201) {
                        placeSubmitted = true;
                        // The share model is built from the form values at response time and the
                        // coordinates that were sent, ready for onResume if navigation is
                        // deferred.
                        elocShareModel = new ElocShareModel(poiDetails.getPlaceId(),
                                nameWrapper.getEditText().getText().toString(),
                                addressWrapper.getEditText().getText().toString(),
                                new LatLng(loc1Copy, loc2Copy), null, phoneWrapper.getEditText().getText().toString(),
                                emailWrapper.getEditText().getText().toString());
                        // Navigation and the success toast happen only while resumed; otherwise
                        // placeSubmitted lets onResume pop the screen later.
                        if (getActivity() != null && resumed) {
                            handleBack();
                            ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.add_a_place_place_edited_successfully));
                        }
                    } else if (editPlaceResponse.getResponse() == 405) {
                        Toast.makeText(getActivity(), getString(R.string.add_a_place_valid_email_address), Toast.LENGTH_SHORT).show();
                    } else if (editPlaceResponse.getResponse() == 414) {
                        Toast.makeText(getActivity(), getString(R.string.add_a_place_valid_email_address), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponse() == 419) {
                        if (!TextUtils.isEmpty(response.body().getMessage()))
                            ((BaseActivity) getActivity()).showSnackbar(response.body().getMessage());
                    } else {
                        Toast.makeText(getActivity(), getActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EditPlaceResponse> call, Throwable t) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
                // Cancelled calls, such as one replaced by a newer submit, fail silently after the
                // dialog is dismissed.
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Timings sent when an edited place is always open: {"0":"open always"}
     */
    private String buildOpenAlwaysJson() {
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("0", "open always");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jObject.toString();
    }

    /**
     * Any checked id other than the specific-hours radio, including -1 when the group is cleared,
     * hides the add-hours button.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        if (radioGroup.getId() == openHoursRadioGroup.getId()) {
            if (id == specificHoursRadio.getId())
                setHoursTextVisible(true);
            else {
                setHoursTextVisible(false);
            }
        }
    }

    private void setHoursTextVisible(boolean visible) {
        if (visible) {
            addHoursButton.setVisibility(View.VISIBLE);
        } else {
            addHoursButton.setVisibility(View.GONE);
        }
    }

    /**
     * Categories are fetched once and cached: while the cache is null or empty a tap fetches them
     * and the dialog opens from the response; later taps open it directly with the current parent
     * preselected, or -1 when none is found.
     */
    public void onParentCategoryClicked() {
        AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Place Category clicked", "Place Category clicked");

        int selectedItemPosition = -1;
        if (parentCategories != null) {
            selectedItemPosition = parentCategories.indexOf(selectedParentCategory);
        }

        if (parentCategories == null || parentCategories.size() == 0) {
            fetchPlaceCategories();
        } else {
            showParentCategoryDialog(selectedItemPosition, parentCategories);
        }
    }

    /**
     * Requires a parent first and shows a snackbar otherwise, but only when hosted by
     * HomeScreenActivity; a parent with a null or empty child list opens nothing.
     */
    public void onChildCategoryClicked() {
        AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Place Sub Category clicked", "Place Sub Category clicked");
        if (selectedParentCategory == null) {
            if (getActivity() != null && getActivity() instanceof HomeScreenActivity) {
                ((HomeScreenActivity) getActivity()).showSnackbar(getString(R.string.add_a_place_select_parent_category_first));
            }
        } else if (selectedParentCategory.getChildCategories() != null
                && selectedParentCategory.getChildCategories().size() > 0) {
            showChildCategoryDialog(selectedChildIndex, selectedParentCategory.getChildCategories());
        }

    }


    /**
     * Preselects the earlier child; a pick updates the sub-category text and the name label's
     * required marker.
     */
    private void showChildCategoryDialog(int selectedItemPosition, ArrayList<PlaceChildCategory> data) {
        new MaterialDialog.Builder(getActivity()).title(
                getString(R.string.add_a_place_sub_select_category)).items(data).itemsCallbackSingleChoice(selectedItemPosition, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int childPosition, CharSequence text) {

                // The tapped position is stored before the bounds check below, so it is kept even
                // when no child object is assigned.
                selectedChildIndex = childPosition;

                if (selectedParentCategory != null && selectedParentCategory.getChildCategories() != null) {
                    if (selectedParentCategory.getChildCategories().size() > childPosition) {
                        selectedChildCategory = selectedParentCategory.getChildCategories().get(childPosition);
                        if (selectedChildCategory != null) {
                            subCategoryInput.setText(selectedChildCategory.getChildName());
                            updateNameLabel();
                        }
                    }
                }
                return true;
            }
        }).show();
    }

    /**
     * Raises hasRevGeocode only for a non-null result, so when initCompleted's layout listener
     * next runs it takes the fillFromRevGeocode branch; a null argument clears revGeocode but
     * leaves the flag as it was.
     */
    public void setRevGeocode(PlaceRevGeocode revGeocode) {
        this.revGeocode = revGeocode;
        if (revGeocode != null)
            hasRevGeocode = true;
    }

    /**
     * Keeps the list reference as given; refreshPlaceDetails shows it and the submit methods read
     * it.
     */
    public void setOpeningHours(ArrayList<PlaceTimingsData> intervalData) {
        this.selectedHours = intervalData;
    }

    private void dismissProgressDialog() {
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }
    }

    /**
     * Dispatches by id among the six views registered in initPrimaryViews.
     */
    @Override
    public void onClick(View view) {
        // The map tap opens a dropped pin at the override point only; without that argument
        // latitude and longitude stay 0.
        if (view.getId() == mapImageView.getId()) {
            double latitude = 0;
            double longitude = 0;
            if (getArguments() != null && getArguments().containsKey("geo_point_override")
                    && getArguments().getParcelable("geo_point_override") != null) {
                LatLng geoPoint = getArguments().getParcelable("geo_point_override");
                latitude = geoPoint.getLatitude();
                longitude = geoPoint.getLongitude();
            }
            if (NetworkUtils.isConnected(getContext())) {
                MapNavigator.getInstance().showDroppedPinAtCoordinates((BaseActivity) getActivity(), latitude, longitude, getString(R.string.point_on_map));
            } else {
                ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
            }
        } else if (view.getId() == placeIsInput.getId()) {
            onPlaceIsClicked();
        } else if (view.getId() == categoryInput.getId()) {
            onParentCategoryClicked();
        } else if (view.getId() == subCategoryInput.getId()) {
            onChildCategoryClicked();
        } else if (view.getId() == addHoursButton.getId()) {
            AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Place Add Hours clicked", "Place Add Hours clicked");
            // Hands the current intervals, possibly null, to the timings screen.
            MapNavigator.getInstance().showAddEditTimings((BaseActivity) getActivity(), selectedHours);
        } else if (view.getId() == addMoreInfoText.getId()) {
            // Expanding the optional section sets showMoreInfo so updateCategoryVisibility keeps
            // it open, then moves focus to the phone field.
            moreInfoLayout.setVisibility(View.VISIBLE);
            showMoreInfo = true;
            phoneWrapper.requestFocus();
        }
    }

    /**
     * Expects an error body like {"errors":[{"displayMessage":"..."}]} and toasts the first
     * message; a missing body, bad JSON or missing key is caught by the Throwable handler and
     * shown as a generic error.
     */
    private void showErrorFromResponse(Response response) {
        try {
            String errorBody = response.errorBody().string();
            JSONObject jError = new JSONObject(errorBody);

            JSONObject jErrorArray = jError.getJSONArray("errors").getJSONObject(0);
            if (getActivity() != null) {
                Toast.makeText(getActivity(), jErrorArray.getString("displayMessage"), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Sends a new place: a residence type and category code from the chosen categories,
     * coordinates from revGeocode, every text field, and timings built in the shared
     * weeklyTimingsJson.
     */
    public void submitNewPlace() {
        if (!NetworkUtils.isConnected(getContext()) && getActivity() != null) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        // As in the edit flow, an already enqueued add request is cancelled before a new one
        // replaces it.
        if (submitCall != null && submitCall.isExecuted()) {
            submitCall.cancel();
        }
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showDefaultLoadingDialog();

        // Defaults to NON_RESIDENCE; only the RESLCS parent code, compared ignoring case, switches
        // it to RESIDENCE.
        AddPlaceController.PlaceType2 placeType = AddPlaceController.PlaceType2.NON_RESIDENCE;
        String placeCode = null;
        if (selectedParentCategory != null) {
            placeCode = selectedParentCategory.getParentCode();
            if (selectedParentCategory.getParentCode().equalsIgnoreCase("RESLCS"))
                placeType = AddPlaceController.PlaceType2.RESIDENCE;
            if (selectedChildCategory != null)
                placeCode += ("-" + selectedChildCategory.getChildCode());
        }
        // Coordinates are sent as strings defaulting to "0"; on the menu path validateForm has
        // already required a revGeocode with non-zero coordinates in this mode.
        String loc1 = "0";
        String loc2 = "0";
        if (revGeocode != null) {
            loc1 = String.valueOf(revGeocode.getLat());
            loc2 = String.valueOf(revGeocode.getLng());
        }

        JSONObject jObject;
        // Clearing first keeps keys from an earlier attempt out of the payload, since both
        // builders write into the same shared object, e.g. a leftover "specificInterval" beside
        // day arrays.
        clearWeeklyTimingsJson();
        if (openAlwaysRadio.isChecked()) {
            // Always open sends {"specificInterval":"0"}; otherwise per-day arrays are sent, or
            // null when no intervals were chosen.
            jObject = buildSpecificIntervalJson();
        } else {
            jObject = buildWeeklyTimingsJson(selectedHours);
        }

        final String loc1Copy = loc1, loc2Copy = loc2;

        // The two null arguments and the trailing flag are passed as fixed values; the flag is the
        // inverse of showElocOnSave, so it is true exactly for the FROM_ELOC screen type.
        submitCall = AddPlaceController.getInstance(getActivity())
                .addPlace(getUserId(), loc1, loc2, placeType, placeCode, nameWrapper.getEditText().getText().toString(),
                        null,
                        doorNoWrapper.getEditText().getText().toString(),
                        floorNoWrapper.getEditText().getText().toString(),
                        localityWrapper.getEditText().getText().toString(),
                        districtWrapper.getEditText().getText().toString(),
                        cityWrapper.getEditText().getText().toString(),
                        stateWrapper.getEditText().getText().toString(),
                        addressWrapper.getEditText().getText().toString(),
                        pinCodeWrapper.getEditText().getText().toString(),
                        nearbyLandmarkWrapper.getEditText().getText().toString(),
                        phoneWrapper.getEditText().getText().toString(),
                        getUserEmail(),
                        websiteWrapper.getEditText().getText().toString(),
                        null,
                        jObject,
                        emailWrapper.getEditText().getText().toString(),
                        aboutWrapper.getEditText().getText().toString(),
                        !showElocOnSave);
        submitCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
                try {
                    // The new place's location comes from the resourceLocation response header,
                    // which is read before the status is checked.
                    String locationUrl = response.headers().get("resourceLocation");
                    // Only HTTP 201 is success; 414 and 415 map to fixed messages, 409 and any
                    // other code except 419 show the server's error through showErrorFromResponse,
                    // and 419 shows nothing here.
                    if (response.code() == 201) {
                        AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Add Place Submit button clicked", "Add Place Submit button clicked");
                        if (!MapUtils2.isEmptyOrNull(locationUrl)) {
                            // Takes the six characters from length minus 19 up to length minus 13,
                            // e.g. a 40-character value yields characters 21 to 26; a value
                            // shorter than 19 characters throws and ends in the catch below as a
                            // generic error.
                            String placeId = locationUrl.substring((locationUrl.length() - 19), (locationUrl.length() - 13));
                            if (placeId != null && !placeId.equalsIgnoreCase("null") && placeId.length() > 0) {
                                if (selectedImages.size() > 0) {
                                    ArrayList<File> files = new ArrayList<>();
                                    for (String selectedImage : selectedImages) {
                                        files.add(new File(selectedImage));
                                    }
                                    // Photos are uploaded only after the place exists, under the
                                    // extracted id, through ScheduleImageUpload.
                                    ScheduleImageUpload.startImageUpload(getActivity(), files, RequestCategory.place, null, placeId);
                                }
                                // placeSubmitted and elocShareModel are set before the resumed
                                // check so onResume can finish navigation if the screen is in the
                                // background.
                                placeSubmitted = true;
                                elocShareModel = new ElocShareModel(placeId, nameWrapper.getEditText().getText().toString(),
                                        addressWrapper.getEditText().getText().toString(),
                                        new LatLng(Double.parseDouble(loc1Copy), Double.parseDouble(loc2Copy)), null, phoneWrapper.getEditText().getText().toString(),
                                        emailWrapper.getEditText().getText().toString());
                                if (getActivity() != null && resumed) {
                                    // The activity is captured before handleBack so the thank-you
                                    // screen opens on that host once this screen is popped.
                                    BaseActivity parent = (BaseActivity) getActivity();
                                    handleBack();
                                    MapNavigator.getInstance().showMissingPlaceThankYou(parent, elocShareModel, showElocOnSave);
                                }
                            } else {
                                if(getActivity() != null)
                                    ((BaseMapActivity) requireActivity()).showToastText(getActivity().getString(R.string.something_went_wrong));
                            }
                        } else {
                            ((BaseMapActivity) requireActivity()).showToast(R.string.resource_location_not_found);
                        }

                    }
                    else if (response.code() == 414) {
                        if (getActivity() != null)
                            ((BaseMapActivity) requireActivity()).showToastText(getActivity().getString(R.string.error_place_user_not_match));
                    } else if (response.code() == 415) {
                        if (getActivity() != null)
                            ((BaseMapActivity) requireActivity()).showToastText(getActivity().getString(R.string.error_place_already_exists));
                    } else if (response.code() == 409) {
                        showErrorFromResponse(response);
                    } else if (response.code() != 419) {
                        AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Add Place Submit button clicked", "Add Place Submit button clicked");
                        showErrorFromResponse(response);
                    }
                } catch (Exception e) {
                    AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Add Place Submit button clicked", "Add Place Submit button clicked");
                    e.printStackTrace();
                    if(getActivity() != null)
                        ((BaseMapActivity) requireActivity()).showToastText(getActivity().getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Add Place Submit button clicked", "Add Place Submit button clicked");
                if (!call.isCanceled()) {
                    t.printStackTrace();
                    if (getActivity() != null)
                        ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.something_went_wrong));
                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).dismissLoading();
                }
            }
        });
    }

    /**
     * Groups intervals into seven weekday arrays and writes only the non-empty ones into
     * weeklyTimingsJson under lowercase day keys, e.g. one Monday and Tuesday interval gives
     * {"monday":[{"opens":..,"closes":..}],"tuesday":[the same]}; returns null for a null or empty
     * list and then leaves the shared object untouched.
     */
    private JSONObject buildWeeklyTimingsJson(ArrayList<PlaceTimingsData> timingsData) {

        JSONArray monArray = new JSONArray();
        JSONArray tueArray = new JSONArray();
        JSONArray wedArray = new JSONArray();
        JSONArray thuArray = new JSONArray();
        JSONArray friArray = new JSONArray();
        JSONArray satArray = new JSONArray();
        JSONArray sunArray = new JSONArray();

        if (timingsData != null && timingsData.size() > 0) {

            // The keys of getSelectedDays index into the week_days string array; an entry that is
            // not one of the seven English names in the switch matches no case and that day is
            // dropped.
            String[] weekDays = getContext().getResources().getStringArray(R.array.week_days);

            for (int i = 0; i < timingsData.size(); i++) {

                PlaceTimingsData placeTimingsData = timingsData.get(i);

                JSONObject businessTimingObject = null;
                // A 24-hour interval is written as opening 12:00 AM and closing 11:59 PM.
                if (placeTimingsData.is24HoursOpen()) {
                    try {
                        businessTimingObject = new JSONObject();
                        businessTimingObject.put("opens", "12:00 AM");
                        businessTimingObject.put("closes", "11:59 PM");

                        // One JSONObject instance is added to each selected day's array, so those
                        // days serialize identical values.
                        for (int j = 0; j < placeTimingsData.getSelectedDays().size(); j++) {
                            switch (weekDays[placeTimingsData.getSelectedDays().keyAt(j)]) {
                                case "Monday":
                                    monArray.put(businessTimingObject);
                                    break;
                                case "Tuesday":
                                    tueArray.put(businessTimingObject);
                                    break;
                                case "Wednesday":
                                    wedArray.put(businessTimingObject);
                                    break;
                                case "Thursday":
                                    thuArray.put(businessTimingObject);
                                    break;
                                case "Friday":
                                    friArray.put(businessTimingObject);
                                    break;
                                case "Saturday":
                                    satArray.put(businessTimingObject);
                                    break;
                                case "Sunday":
                                    sunArray.put(businessTimingObject);
                                    break;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        businessTimingObject = new JSONObject();
                        // Other intervals carry their own opening and closing strings as
                        // PlaceTimingsData formats them.
                        businessTimingObject.put("opens", placeTimingsData.getSelectedOpeningTimeAsString());
                        businessTimingObject.put("closes", placeTimingsData.getSelectedClosingTimeAsString());
                        for (int j = 0; j < placeTimingsData.getSelectedDays().size(); j++) {
                            switch (weekDays[placeTimingsData.getSelectedDays().keyAt(j)]) {
                                case "Monday":
                                    monArray.put(businessTimingObject);
                                    break;
                                case "Tuesday":
                                    tueArray.put(businessTimingObject);
                                    break;
                                case "Wednesday":
                                    wedArray.put(businessTimingObject);
                                    break;
                                case "Thursday":
                                    thuArray.put(businessTimingObject);
                                    break;
                                case "Friday":
                                    friArray.put(businessTimingObject);
                                    break;
                                case "Saturday":
                                    satArray.put(businessTimingObject);
                                    break;
                                case "Sunday":
                                    sunArray.put(businessTimingObject);
                                    break;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Days without intervals are left out entirely rather than sent as empty arrays.
            try {
                if (monArray.length() > 0)
                    weeklyTimingsJson.put("monday", monArray);
                if (tueArray.length() > 0)
                    weeklyTimingsJson.put("tuesday", tueArray);
                if (wedArray.length() > 0)
                    weeklyTimingsJson.put("wednesday", wedArray);
                if (thuArray.length() > 0)
                    weeklyTimingsJson.put("thursday", thuArray);
                if (friArray.length() > 0)
                    weeklyTimingsJson.put("friday", friArray);
                if (satArray.length() > 0)
                    weeklyTimingsJson.put("saturday", satArray);
                if (sunArray.length() > 0)
                    weeklyTimingsJson.put("sunday", sunArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return weeklyTimingsJson;
        }

        return null;
    }

    /**
     * Empties the shared timings object so each submit starts with no keys from earlier builds.
     */
    private void clearWeeklyTimingsJson() {
        // names() gives a separate array of the current keys, or null for an empty object, hence
        // the check before removing each key.
        JSONArray names = weeklyTimingsJson.names();
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                weeklyTimingsJson.remove(names.optString(i));
            }
        }
    }

    /**
     * Timings sent when a new place is always open: {"specificInterval":"0"}
     */
    private JSONObject buildSpecificIntervalJson() {
        try {
            // Adds the key to whatever the object already holds, so it relies on
            // clearWeeklyTimingsJson having run first, as submitNewPlace does.
            weeklyTimingsJson.put("specificInterval", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return weeklyTimingsJson;
    }

    /**
     * Builds the edit flow's timings as a JSON object string keyed by interval position, e.g.
     * {"0":"<days>|Open 24 Hours","1":"<days>|<open>|<close>"}; returns null for a null or empty
     * list.
     */
    private String buildTimingsString(ArrayList<PlaceTimingsData> timingsData) {
        String jsonString = null;
        JSONObject jObject = new JSONObject();

        if (timingsData != null && timingsData.size() > 0) {
            for (int i = 0; i < timingsData.size(); i++) {

                PlaceTimingsData placeTimingsData = timingsData.get(i);

                String businessTimingString;
                if (placeTimingsData.is24HoursOpen()) {
                    businessTimingString = MapUtils2.formatWeekDays(getActivity(), placeTimingsData.getSelectedDays())
                            + "|" + "Open 24 Hours";
                } else {
                    businessTimingString = MapUtils2.formatWeekDays(getActivity(), placeTimingsData.getSelectedDays())
                            + "|" +
                            placeTimingsData.getSelectedOpeningTimeAsString() + "|" + placeTimingsData.getSelectedClosingTimeAsString();
                }

                try {
                    // String keys "0", "1", ... keep the interval order, and each put replaces
                    // nothing because every index is new.
                    jObject.put(String.valueOf(i), businessTimingString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            jsonString = jObject.toString();
        }
        return jsonString;
    }

    private void setSelectedImages(List selectedImages) {
        // Passes the picked items, as a raw List, to the adapter's addPhotos.
        imageAdapter.addPhotos(selectedImages);
    }

    public void pickImages() {
        // ImagePicker hands the selection to the callback, which forwards it to setSelectedImages.
        ImagePicker.pickFiles(requireActivity(), selectedImagesList -> AddEditPlaceFragment.this.setSelectedImages(selectedImagesList));
    }

    @Override
    public void onPhotoRemoved(final int position) {

    }

    @Override
    public void onAddPhotoClick() {
        AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Add Place Images clicked", "Add Place Images clicked");

        // Refuses to open the picker once four or more images are held and shows a snackbar naming
        // that limit.
        if (selectedImages.size() >= 4) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.report_sorry_only) + " 4 " + getString(R.string.report_photo_uploaded_at_a_time));
        } else {
            pickImages();
        }
    }


    /**
     * Row to scroll to and flash on the edit flow's first launch; travels through the arguments by
     * enum name.
     */
    public enum HighlightItem {
        EMAIL,
        WEBSITE,
        PHONE,
        HOURS
    }

    /**
     * Waits for the next layout pass so the image view has a measured size, then requests a
     * snapshot at half that size capped at 1024 px per side, centred on the point at zoom 16; e.g.
     * a 1080x480 view gives 540x240, and the result arrives in onSnapshotReady.
     */
    public void showMapSnapshot(final double latitude, final double longitude) {
        if (getActivity() == null) {
            return;
        }
        mapImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes the listener first so the snapshot is requested only once per call.
                mapImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (getActivity() != null) {
                    mapImageView.setColorFilter(ContextCompat.getColor(getActivity(), R.color.transparent_black));
                    if (getActivity().getApplicationContext() != null) {
                        snapshotter = new NoOpSnapshotter(getActivity().getApplicationContext(), new MapSnapshotter.Options(
                                Math.min(mapImageView.getMeasuredWidth() / 2, 1024),
                                Math.min(mapImageView.getMeasuredHeight() / 2, 1024))
                                .withStyleBuilder(new Style
                                        .Builder().fromUri(MapUris.getStyleUri().toString()))
                                .withLogo(false)
                                .withCameraPosition(new CameraPosition.Builder()
                                        .target(new LatLng(latitude, longitude))
                                        .zoom(16D)
                                        .build()));
                        // The fragment is the ready callback; each call replaces the snapshotter
                        // field, so onStop cancels only the latest request.
                        snapshotter.start(AddEditPlaceFragment.this);
                    }
                }
            }
        });
    }

    @Override
    public String getScreenName() {
        return "Add/Edit a Place Scree";
    }

    @Override
    public String getScreenClassName() {
        return "AddEditPlaceFragment";
    }

    /**
     * Stored by name under screen_type; only FROM_ELOC is tested, so OTHERS behaves like no screen
     * type except that initSecondaryViews then sets no toolbar title.
     */
    public enum ScreenType {
        FROM_ELOC, OTHERS
    }


    /**
     * Runs after both view-setup hooks: restores saved selections, hides the status row when
     * adding, attaches the photo adapter, handles first-launch defaults and highlighting, and
     * defers filling until layout.
     */
    @Override
    protected void initCompleted(View v, Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            isFirstLaunch = false;
            // getStringArrayList can return null; the check further below replaces it with an
            // empty list before the adapter is built.
            selectedImages = savedInstanceState.getStringArrayList("selected_images");
            selectedHours = savedInstanceState.getParcelableArrayList("selected_hours");
            selectedBitmap = savedInstanceState.getParcelable("selected_hours");
            revGeocode = savedInstanceState.getParcelable("selected_rev_geocode");
            parentCategories = savedInstanceState.getParcelableArrayList("place_cat_list");
            selectedParentCategory = savedInstanceState.getParcelable("selected_parent_cat");
            selectedChildCategory = savedInstanceState.getParcelable("selected_child_cat");
            // A saved child index restores the dialog preselection; the sub-category text itself
            // is not set from it here.
            selectedChildIndex = savedInstanceState.getInt("selected_child_cat_index");
            if (savedInstanceState.containsKey("show_sub_cat")) {
                showSubCategory = savedInstanceState.getBoolean("show_sub_cat");
            }
            if (savedInstanceState.containsKey("category_selected")) {
                categorySelected = savedInstanceState.getBoolean("category_selected");
            }
        }

        // selectedPlaceStatus is not in the saved bundle, so this reapplies the tag only when the
        // same instance rebuilds its view.
        if (selectedPlaceStatus != null) {
            placeIsInput.setTag(selectedPlaceStatus);
        }

        // The place-status row is hidden in the add flow; the edit flow keeps it and validateForm
        // requires a status there.
        if (getArguments() != null && getArguments().containsKey("mode")) {
            if (getArguments().getInt("mode") == 1000) {
                placeIsLayout.setVisibility(View.GONE);
            } else if (getArguments().getInt("mode") == 2000) {
                poiDetails = getArguments().getParcelable("poi_details_model");
            }
        }

        if (showSubCategory) {
            subCategoryLayout.setVisibility(View.VISIBLE);
        } else {
            subCategoryLayout.setVisibility(View.GONE);
        }

        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }

        // The adapter is rebuilt on every view creation with the current list and this fragment as
        // its action listener.
        imageAdapter = new PhotoUploadAdapter(getActivity(), selectedImages, AddEditPlaceFragment.this);
        imagesRecyclerView.setAdapter(imageAdapter);


        if (isFirstLaunch) {

            // Specific hours is the default on a fresh start; checking it fires onCheckedChanged,
            // which was registered in initPrimaryViews and shows the add-hours button.
            openHoursRadioGroup.check(specificHoursRadio.getId());


            if (getArguments() != null && getArguments().containsKey("selected_item_to_highlight")
                    && getArguments().getString("selected_item_to_highlight") != null) {
                // Scrolling waits for layout so the target row's position is known; the listener
                // removes itself to run once.
                v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        String s = getArguments().getString("selected_item_to_highlight");
                        HighlightItem highlightItem = HighlightItem.valueOf(s);
                        if (highlightItem != null) {
                            View viewToScroll = null;
                            if (highlightItem == HighlightItem.WEBSITE) {
                                viewToScroll = websiteLayout;
                            } else if (highlightItem == HighlightItem.HOURS) {
                                viewToScroll = openHoursLayout;
                            } else if (highlightItem == HighlightItem.PHONE) {
                                viewToScroll = phoneLayout;
                            } else if (highlightItem == HighlightItem.EMAIL) {
                                viewToScroll = emailLayout;
                            }

                            if (viewToScroll != null) {
                                // Scrolls to the row's position inside its parent, then flashes
                                // its background.
                                scrollView.smoothScrollTo((int) viewToScroll.getX(), (int) viewToScroll.getY());
                                highlightView(viewToScroll);

                            }
                        }
                    }
                });
            }
        }
        // Cleared unconditionally so later view recreations of the same instance skip the defaults
        // and the highlight.
        isFirstLaunch = false;

        // Runs once after the first layout pass: a pending reverse-geocode seed fills the address
        // fields, else a pending place seed fills the whole form, else refreshPlaceDetails
        // rebuilds the view from state.
        mapImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mapImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (hasRevGeocode) {
                    fillFromRevGeocode(revGeocode);
                } else if (hasPoiDetails) {
                    fillFromPoiDetails(poiDetails);
                } else {
                    refreshPlaceDetails();
                }
            }
        });

        // Reapplies category-dependent visibility when a parent had been chosen, e.g. after
        // rotation.
        if (categorySelected) {
            updateCategoryVisibility();
        }

    }

    /**
     * Lowers the one-shot flag first, then fills address fields from the result, empties the floor
     * field, puts the result's POI in the landmark field, leaves the name untouched, and draws the
     * preview at the override point when present.
     */
    private void fillFromRevGeocode(PlaceRevGeocode revGeocode) {
        hasRevGeocode = false;
        if (revGeocode != null) {
            addressWrapper.setError(null);
            doorNoWrapper.getEditText().setText(revGeocode.getHouseNumber());
            floorNoWrapper.getEditText().setText("");
            districtWrapper.getEditText().setText(revGeocode.getDistrict());
            nearbyLandmarkWrapper.getEditText().setText(revGeocode.getPoi());
            localityWrapper.getEditText().setText(revGeocode.getLocality());
            cityWrapper.getEditText().setText(revGeocode.getCity());
            stateWrapper.getEditText().setText(revGeocode.getState());
            // The formatted address is parsed as HTML, so markup in it is rendered instead of
            // shown as tags.
            addressWrapper.getEditText().setText(Html.fromHtml(revGeocode.getFormattedAddress()));
            pinCodeWrapper.getEditText().setText(revGeocode.getPincode());
            double latitude = 0, longitude = 0;
            if (getArguments() != null && getArguments().containsKey("geo_point_override")
                    && getArguments().getParcelable("geo_point_override") != null) {
                LatLng geoPoint = getArguments().getParcelable("geo_point_override");
                latitude = geoPoint.getLatitude();
                longitude = geoPoint.getLongitude();
            } else {
                latitude = revGeocode.getLat();
                longitude = revGeocode.getLng();
            }
            showMapSnapshot(latitude, longitude);
        }
    }

    /**
     * Lowers the flag and copies the stored attributes into the form, with the locality filling
     * both the locality and the landmark field, then draws the preview at the place's stored
     * position.
     */
    private void fillFromPoiDetails(GeneralDetails poi) {
        hasPoiDetails = false;
        if (poi != null) {
            nameWrapper.getEditText().setText(poi.getPoi());
            doorNoWrapper.getEditText().setText(poi.getHouseNumber());
            floorNoWrapper.getEditText().setText(poi.getFloorNo());
            districtWrapper.getEditText().setText(poi.getDistrict());
            nearbyLandmarkWrapper.getEditText().setText(poi.getLocality());
            localityWrapper.getEditText().setText(poi.getLocality());
            cityWrapper.getEditText().setText(poi.getCity());
            stateWrapper.getEditText().setText(poi.getState());
            addressWrapper.getEditText().setText(poi.getAddress());
            pinCodeWrapper.getEditText().setText(poi.getPincode());
            phoneWrapper.getEditText().setText(poi.getTelephone());
            emailWrapper.getEditText().setText(poi.getEmail());
            websiteWrapper.getEditText().setText(poi.getWebsite());
            aboutWrapper.getEditText().setText(poi.getDescription());
            showMapSnapshot(poi.getLatitude(), poi.getLongitude());
        }
    }

    /**
     * Checks every rule rather than stopping at the first failure, so each failing field gets its
     * error, while scrolled makes the view move only to the first of them; with scroll false no
     * errors are shown, yet the mode 1000 location toast still appears.
     */
    private boolean validateForm(boolean scroll) {
        // Resets errors on five fields before re-checking; the email and website errors set below
        // are not reset here.
        addressWrapper.setError(null);
        placeIsWrapper.setError(null);
        categoryWrapper.setError(null);
        nameWrapper.setError(null);
        phoneWrapper.setError(null);

        boolean scrolled = false;
        boolean isOkay = true;
        if (placeOpen && selectedParentCategory == null) {
            if (scroll) {
                categoryWrapper.setError(getString(R.string.add_edit_place_category_validation_text));
                scrollView.smoothScrollTo((int) categoryLayout.getX(), (int) categoryLayout.getY());
                scrolled = true;
            }
            isOkay = false;
        }

        // A name is required whenever a parent is chosen and the place is open, except for child
        // LCSIHS under parent RESLCS.
        if (!(selectedParentCategory != null && placeOpen && selectedParentCategory.getParentCode().equalsIgnoreCase("RESLCS")
                        && selectedChildCategory != null && selectedChildCategory.getChildCode().equalsIgnoreCase("LCSIHS"))) {
            if (selectedParentCategory != null && placeOpen) {
                if (TextUtils.isEmpty(nameWrapper.getEditText().getText().toString().trim())) {
                    if (scroll) {
                        nameWrapper.setError(getString(R.string.add_edit_place_name_validation_text));
                        if (!scrolled) {
                            scrollView.smoothScrollTo((int) nameLayout.getX(), (int) nameLayout.getY());
                            scrolled = true;
                        }
                    }
                    isOkay = false;
                }
            }
        }

        // Address rules apply to adding only: non-empty and 5 to 200 characters after trimming,
        // e.g. "Main" (4) fails and "Main St" (7) passes.
        if (placeOpen && TextUtils.isEmpty(addressWrapper.getEditText().getText().toString().trim()) && mode != 2000) {
            if (scroll) {
                addressWrapper.setError(getString(R.string.add_edit_place_address_validation_text));
                if (!scrolled) {
                    scrollView.smoothScrollTo((int) addressLayout.getX(), (int) addressLayout.getY());
                    scrolled = true;
                }
            }
            isOkay = false;
        } else if (placeOpen && !TextUtils.isEmpty(addressWrapper.getEditText().getText().toString().trim())
                && (addressWrapper.getEditText().getText().toString().trim().length() < 5 || addressWrapper.getEditText().getText().toString().trim().length() > 200) && mode != 2000) {
            if (scroll) {
                addressWrapper.setError(getString(R.string.add_edit_invalid_address));
                if (!scrolled) {
                    scrollView.smoothScrollTo((int) addressLayout.getX(), (int) addressLayout.getY());
                    scrolled = true;
                }
            }
            isOkay = false;
        }


        // In the add flow a non-empty phone shorter than 10 trimmed characters fails; no upper
        // bound or digit check is made here.
        if (placeOpen && !TextUtils.isEmpty(phoneWrapper.getEditText().getText().toString().trim())
                && phoneWrapper.getEditText().getText().toString().trim().length() < 10 && mode != 2000) {
            if (scroll) {
                phoneWrapper.setError(getString(R.string.add_edit_invalid_phone_number));
                if (!scrolled) {
                    scrollView.smoothScrollTo((int) phoneLayout.getX(), (int) phoneLayout.getY());
                    scrolled = true;
                }
            }
            isOkay = false;
        }
        // Email is checked in both modes whenever the field is non-empty, passing the untrimmed
        // text to MapUtils2.isValidEmailFormat.
        if (placeOpen && !TextUtils.isEmpty(emailWrapper.getEditText().getText().toString().trim()) &&
                !MapUtils2.isValidEmailFormat(emailWrapper.getEditText().getText().toString())) {
            if (scroll) {
                emailWrapper.setError(getString(R.string.add_a_place_valid_email_address));
                if (!scrolled) {
                    scrollView.smoothScrollTo((int) emailLayout.getX(), (int) emailLayout.getY());
                    scrolled = true;
                }
            }
            isOkay = false;
        }

        // Website format is checked only when adding, through ValidationUtils.isValidUrl on the
        // untrimmed text.
        if (placeOpen && !TextUtils.isEmpty(websiteWrapper.getEditText().getText().toString().trim()) &&
                !ValidationUtils.isValidUrl(websiteWrapper.getEditText().getText().toString()) && mode != 2000) {
            if (scroll) {
                websiteWrapper.setError(getString(R.string.add_a_place_invalid_website));
                if (!scrolled) {
                    scrollView.smoothScrollTo((int) websiteLayout.getX(), (int) websiteLayout.getY());
                    scrolled = true;
                }
            }
            isOkay = false;
        }

        // Adding needs a reverse-geocode result with both coordinates non-zero and an area equal
        // to "India" ignoring case; either failure shows the same toast, regardless of placeOpen
        // and the scroll flag.
        if (mode == 1000) {
            if (revGeocode == null || revGeocode.getLat() == 0 || revGeocode.getLng() == 0) {
                isOkay = false;
                ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.add_edit_place_location_validation_text));
            } else {
                if (revGeocode.getArea() == null || !revGeocode.getArea().equalsIgnoreCase("India")) {
                    isOkay = false;
                    ((BaseMapActivity) requireActivity()).showToastText(getString(R.string.add_edit_place_location_validation_text));
                }
            }
        } else if (mode == 2000) {
            // Editing needs a status picked in the status dialog: both the tag and the input text
            // must be set.
            if (placeIsInput.getTag() == null || TextUtils.isEmpty(placeIsInput.getText().toString())) {
                if (scroll) {
                    placeIsWrapper.setError(getString(R.string.add_a_place_mandatory));
                    if (!scrolled) {
                        scrollView.smoothScrollTo((int) placeIsLayout.getX(), (int) placeIsLayout.getY());
                        scrolled = true;
                    }
                }
                isOkay = false;
            }
        }

        return isOkay;
    }


    /**
     * Shows a cancelable progress dialog, loads the category tree, caches it and opens the parent
     * dialog with nothing preselected; after an unsuccessful or empty-bodied response nothing is
     * cached, so the next tap fetches again.
     */
    private void fetchPlaceCategories() {
        showProgressDialog2();
        AddPlaceController.getInstance(getActivity())
                .getPlaceCategories()
                .enqueue(new Callback<ArrayList<PlaceParentCategory>>() {
                    @Override
                    public void onResponse(Call<ArrayList<PlaceParentCategory>> call, Response<ArrayList<PlaceParentCategory>> response) {
                        // Only a successful response with a body replaces the cache and opens the
                        // dialog.
                        if (response != null && response.body() != null && response.isSuccessful()) {
                            ArrayList<PlaceParentCategory> categoryList = response.body();
                            AddEditPlaceFragment.this.parentCategories = categoryList;
                            if (getActivity() == null) {
                                return;
                            }
                            showParentCategoryDialog(-1, categoryList);
                        }
                        dismissProgressDialog();
                    }

                    @Override

                    public void onFailure(Call<ArrayList<PlaceParentCategory>> call, Throwable t) {
                        // A cancelled call is not logged; the dialog is dismissed in both cases.
                        if (call != null && !call.isCanceled()) {
                            t.printStackTrace();
                        }
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Returns early when isProgressVisible reports a progress indicator already showing; otherwise
     * builds an indeterminate dialog that back can cancel but a tap outside cannot.
     */
    private void showProgressDialog2() {
        if (isProgressVisible()) {
            return;
        }
        progressDialog2 = new MaterialDialog.Builder(getActivity())
                .content(getString(R.string.loading_wait_text))
                .progress(true, 0)
                .progressIndeterminateStyle(false)
                .build();
        progressDialog2.setCancelable(true);
        progressDialog2.setCanceledOnTouchOutside(false);
        progressDialog2.show();
    }

    private void onBackClicked(View v) {
        handleBack();
    }

    /**
     * Returns the profile email for a logged-in session and null when there is no session or it is
     * not logged in; requires a HomeScreenActivity host like getUserId.
     */
    private String getUserEmail() {
        String userEmail = null;
        if (((HomeScreenActivity) requireActivity()).homeSession != null) {
            if (((HomeScreenActivity) requireActivity()).homeSession.isLoggedIn()) {
                userEmail = ((HomeScreenActivity) requireActivity()).homeSession.getUserProfile().getEmail();
            }
        }
        return userEmail;
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Cancels the latest snapshot request when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (snapshotter != null) {
            snapshotter.cancel();
        }
    }

    /**
     * Shows the snapshot bitmap in the preview, under the color filter set in showMapSnapshot.
     */
    @Override
    public void onSnapshotReady(MapSnapshot snapshot) {
        timber.log.Timber.i("Snapshot ready");
        mapImageView.setImageBitmap(snapshot.getBitmap());
    }

}
