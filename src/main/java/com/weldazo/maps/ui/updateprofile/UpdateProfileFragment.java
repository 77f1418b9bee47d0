/*
 * Shows an editable user profile form, fills it from the UserProfileData passed in the arguments,
 * and sends changes through UpdateProfileViewModel. Editing text, gender, city or the picture
 * turns on a toolbar Update item. Tapping it validates the fields and checks connectivity. If an
 * image was picked and cropped, it is compressed on a background thread before the update request
 * goes out. A successful update triggers a re-fetch of the profile, saves the result in
 * AppPreferences and shows a dialog that returns to the home screen. Email and phone are not
 * edited here: tapping them opens a separate container that reports back through onUpdateComplete,
 * and collapsing the app bar shrinks the profile image.
 */
package com.weldazo.maps.ui.updateprofile;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.LoginIdType;
import com.galvivio.app.module.http.PlaceRequests;
import com.galvivio.app.module.http.Resource2;
import com.galvivio.app.module.http.model.City;
import com.galvivio.app.module.http.model.UpdateProfileRequestModel;
import com.galvivio.app.module.http.model.auth.UserProfileData;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.app.module.http.utils.AppUtils;
import com.galvivio.sdk.beacon.core.utils.CoreUtils;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.fragments.CitySelectionFragment;
import de.hdodenhof.circleimageview.CircleImageView;
import com.weldazo.maps.utils.ImageLoader;
import com.weldazo.maps.utils.ImagePicker;
import com.weldazo.maps.utils.PhotoFileHelper;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UpdateProfileFragment extends BaseFragment implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener, TextWatcher, RadioGroup.OnCheckedChangeListener, CitySelectionFragment.CityPickListener, InjectionMarker, UpdateProfileEmailPhoneContainerFragment.UpdateListener {

    private final boolean isDirty = false;
    /**
     * Package-private so a members injector can assign it; it must be set before onCreate runs,
     * because onCreate builds the view model with it.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The host captured in onAttach; later casts to HomeScreenActivity and BaseActivity assume the
     * host is of those types.
     */
    private Activity activity;
    private Drawable defaultDrawable;
    private CircleImageView profileImageView;
    private ImageButton editImageButton;
    private FrameLayout userImageContainer;
    private UpdateProfileViewModel viewModel;
    private TextInputEditText usernameEditText;
    private TextInputEditText emailEditText;
    private TextInputLayout emailInputLayout;
    private TextInputLayout usernameInputLayout;
    private TextInputLayout nameInputLayout;
    private TextInputLayout locationInputLayout;
    private TextInputLayout aboutInputLayout;
    private TextInputLayout mobileInputLayout;
    private RadioGroup genderRadioGroup;
    private AppCompatRadioButton maleRadioButton;
    private AppCompatRadioButton femaleRadioButton;
    private AppCompatRadioButton otherRadioButton;
    private Toolbar toolbar;
    private MenuItem updateMenuItem;
    /**
     * Read from the arguments in onCreate; populateFields uses it to fill the form, and
     * onUpdateComplete updates its email or mobile.
     */
    private UserProfileData userProfileData;
    /**
     * The new picture waiting to be uploaded: first the cached copy of the picked image, then the
     * cropped file once cropping succeeds. Null means the update carries no picture.
     */
    private File imageFile;

    /**
     * Returns early when the item is already in the requested state, so the many text and check
     * callbacks don't re-apply it; updateMenuItem must already exist, because initSecondaryViews
     * creates it.
     */
    private void setUpdateEnabled(boolean status) {
        if (updateMenuItem.isEnabled() == status) return;
        updateMenuItem.setEnabled(status);
        updateMenuItem.setChecked(status);
    }

    /**
     * Sends the profile fields plus an optional image to the view model and routes each status
     * emitted by the returned LiveData to onProfileUpdateResult.
     */
    private void updateProfile(@Nullable File imageFile) {
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("detailsInclude", "anchor");

        // The attachProfilePicture key is sent with an empty value and only appears when an image
        // goes along with the request.
        if (imageFile != null) {
            urlParams.put("attachProfilePicture", "");
        }
        viewModel.updateUserProfile(AppPreferences.getInstance().getUserProfile().getUserId(), urlParams, buildUpdateRequest(null), imageFile).observe(this, this::onProfileUpdateResult);
    }

    /**
     * Refreshes the home screen for the changed account; the back navigation runs only while the
     * fragment is attached and resumed, so confirming the dialog while the fragment is not in that
     * state does not pop the screen.
     */
    private void restoreHomeScreen() {
        synchronized (this) {
            ((HomeScreenActivity) activity).refreshAfterAuthChange(true);
            if (getActivity() != null && resumed) {
                handleBack();
            }
        }
    }

    private void onBackClicked() {
        handleBack();
    }

    /**
     * Only item id 1, the Update item added in initSecondaryViews, reacts. Failed validation stops
     * here with the errors already shown, and no connectivity shows a snackbar instead of sending
     * anything.
     */
    private boolean onUpdateMenuItemClicked(MenuItem menuItem) {
        if (menuItem.getItemId() == 1) {
            if (validateFields()) {
                if (NetworkUtils.isConnected(activity))
                    if (imageFile != null) {
                        // With a picture, the upload waits for ImageCompressTask, whose
                        // onPostExecute calls updateProfile with the compressed file.
                        new ImageCompressTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else updateProfile(null);
                else {
                    ((BaseActivity) activity).showSnackbar(getString(R.string.internet_not_available));
                }
            }
        }
        // Always reports the click as not consumed.
        return false;
    }

    /**
     * Callback from ImagePicker; a null Uri means nothing was picked and changes nothing.
     */
    private void onImageUriReceived(Uri returnValue) {
        if (getActivity() == null) return;
        if (returnValue != null) {
            setUpdateEnabled(true);
            try {
                // The picked image is copied into the cache first, so imageFile holds a usable
                // file even if cropping is cancelled later; if the copy fails, the stack trace is
                // printed, imageFile keeps its old value, and cropping still starts.
                imageFile = PhotoFileHelper.copyPhotoToCache(requireActivity(), returnValue);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (activity != null) {
                // Starts cropping with this fragment as the target, so the result arrives in this
                // fragment's onActivityResult.
                CropImage.activity(returnValue).start(getContext(), UpdateProfileFragment.this);
            }
        }
    }

    private void onSuccessDialogOk(DialogInterface dialog, int which) {
        restoreHomeScreen();
        dialog.cancel();
    }

    /**
     * Second step after a successful update: a success and an error from the re-fetch both end
     * with the dialog, because the update itself has already gone through. Only non-null data
     * replaces the stored profile, and a LOADING status is ignored.
     */
    private void onUserProfileFetched(Resource2<UserProfileData> resource) {
        switch (resource.status) {
            case API_SUCCESS:
            case API_ERROR:
                if (resource.data != null)
                    AppPreferences.getInstance().setUserProfile(resource.data);
                hideProgressDialog();
                showProfileUpdatedDialog();
                break;
        }
    }

    /**
     * LOADING opens the progress dialog, which stays open through the profile re-fetch and is
     * closed by onUserProfileFetched on success or here on error. Any other status is ignored.
     */
    private void onProfileUpdateResult(Resource2<Void> response) {
        switch (response.status) {
            case LOADING:
                showProgressDialog();
                break;
            case API_ERROR:
                hideProgressDialog();
                // Assumes an error response carries a non-null message; an empty one falls back to
                // the generic string.
                if (!response.message.isEmpty()) {
                    Toast.makeText(getContext(), response.message, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), getContext().getText(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                break;
            case API_SUCCESS:
                // The fresh profile is fetched so AppPreferences holds what the server now stores,
                // not only what the form sent.
                viewModel.getUserProfile(AppPreferences.getInstance().getUserProfile().getUserId()).observe(this, this::onUserProfileFetched);
                break;
        }
    }

    /**
     * Turns the form into a request. Gender is null when no radio button is checked. A blank
     * username or name becomes null, while a blank about text becomes an empty string.
     */
    private UpdateProfileRequestModel buildUpdateRequest(@Nullable File imageFile) {
        String gender = null;
        if (maleRadioButton.isChecked()) {
            gender = ExploreParams.Gender.MALE.getGenderValue();
        } else if (femaleRadioButton.isChecked()) {
            gender = ExploreParams.Gender.FEMALE.getGenderValue();
        } else if (otherRadioButton.isChecked()) {
            gender = ExploreParams.Gender.OTHERS.getGenderValue();
        }

        String userName = usernameEditText.getText().toString().trim().isEmpty() ? null : usernameEditText.getText().toString().trim();
        String about = aboutInputLayout.getEditText().getText().toString().trim().isEmpty() ? "" : aboutInputLayout.getEditText().getText().toString().trim();
        String name = nameInputLayout.getEditText().getText().toString().trim().isEmpty() ? null : nameInputLayout.getEditText().getText().toString().trim();
        // The city is checked for emptiness before trimming, so a value of only spaces, such as "
        // ", passes the check and is sent as "" rather than null.
        String city = locationInputLayout.getEditText().getText().toString().isEmpty() ? null : locationInputLayout.getEditText().getText().toString().trim();

        return new UpdateProfileRequestModel(AppUtils.collapseWhitespace(userName), name, gender, AppUtils.collapseWhitespace(about), city, CoreUtils.getDeviceFingerPrint(getContext()));
    }

    /**
     * Clears old errors first, then checks every field without stopping early, so all problems
     * show at once. Each failing field requests focus in turn, so the last one to fail keeps it:
     * with username and city both empty, the city field ends up focused.
     */
    private boolean validateFields() {
        boolean status = true;
        nameInputLayout.setError(null);
        usernameInputLayout.setError(null);
        locationInputLayout.setError(null);

        if (TextUtils.isEmpty(usernameEditText.getText().toString().trim())) {
            usernameInputLayout.setError(getString(R.string.update_profile_username_validation_text));
            usernameInputLayout.requestFocus();
            status = false;
        }

        if (TextUtils.isEmpty(nameInputLayout.getEditText().getText().toString().trim())) {
            nameInputLayout.setError(getString(R.string.update_profile_name_validation_text));
            nameInputLayout.requestFocus();
            status = false;
        }

        // getCheckedRadioButtonId returns -1 when nothing is checked, so any id of 0 or less
        // counts as no gender chosen.
        if (genderRadioGroup.getCheckedRadioButtonId() <= 0) {
            Toast.makeText(getContext(), getString(R.string.update_profile_gender_validation_text), Toast.LENGTH_SHORT).show();
            status = false;
        }

        if (TextUtils.isEmpty(locationInputLayout.getEditText().getText())) {
            locationInputLayout.setError(getString(R.string.update_profile_city_validation_msg));
            locationInputLayout.requestFocus();
            status = false;
        }

        return status;
    }

    /**
     * The profile travels as a parcelable under "user_profile_data", the same key onCreate reads
     * back.
     */
    public static UpdateProfileFragment newInstance(UserProfileData userProfileData) {

        Bundle args = new Bundle();
        args.putParcelable("user_profile_data", userProfileData);
        UpdateProfileFragment fragment = new UpdateProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the profile into the form. Name, city and about fall back to empty text when blank.
     * Each setText or setChecked fires the listeners, which is why onViewStateRestored disables
     * Update afterwards.
     */
    private void populateFields(UserProfileData userProfileData) {
        usernameEditText.setText(userProfileData.getUsername());
        emailEditText.setText(userProfileData.getEmail());
        nameInputLayout.getEditText().setText(TextUtils.isEmpty(userProfileData.getName()) ? "" : userProfileData.getName());
        String userCity = userProfileData.getUserCity();
        locationInputLayout.getEditText().setText(TextUtils.isEmpty(userCity) ? "" : userCity);

        String mobile = userProfileData.getMobile();
        // A blank mobile leaves whatever the mobile field already showed.
        if (!TextUtils.isEmpty(mobile)) {
            mobileInputLayout.getEditText().setText(mobile);
        }
        String aboutUser = userProfileData.getAboutUser();
        aboutInputLayout.getEditText().setText(TextUtils.isEmpty(aboutUser) ? "" : aboutUser);


        String gender = userProfileData.getGender();
        if (!TextUtils.isEmpty(gender)) {
            if (gender.equalsIgnoreCase(ExploreParams.Gender.MALE.getGenderValue())) {
                maleRadioButton.setChecked(true);
            } else if (gender.equalsIgnoreCase(ExploreParams.Gender.FEMALE.getGenderValue())) {
                femaleRadioButton.setChecked(true);
            } else {
                otherRadioButton.setChecked(true);
            }
        } else {
            genderRadioGroup.clearCheck();
        }

        // The avatar is loaded only when the profile has a non-blank picture value and the
        // fragment is attached; R.drawable.male is passed as the placeholder.
        if (userProfileData.getProfilePicture() != null && userProfileData.getProfilePicture().trim().length() > 0 && activity != null) {
            ImageLoader.loadPlaceholderImage(requireContext(), profileImageView, userProfileData.getUsername(), PlaceRequests.AvatarQuality.ORIGINAL, R.drawable.male);
        }
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    public String getScreenClassName() {
        return "UpdateProfileFragment";
    }

    @Override
    public String getScreenName() {
        return "Update User Profile Screen";
    }

    /**
     * Returns early when detached, because requireActivity would throw; the picked Uri comes back
     * through onImageUriReceived.
     */
    private void openImagePicker(Context context) {
        if (getActivity() == null) return;
        ImagePicker.pickSingleImage(requireActivity(), this::onImageUriReceived);
    }

    /**
     * Cancelable success dialog whose OK button goes to onSuccessDialogOk, which refreshes the
     * home screen and leaves this screen.
     */
    private void showProfileUpdatedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.profile_updated_msg));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.update_profile_ok), this::onSuccessDialogOk);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // -1 is DialogInterface.BUTTON_POSITIVE; the button is fetched after show(), because
        // AlertDialog creates its buttons only when shown.
        Button button = alertDialog.getButton(-1);
        button.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Any change to name, about or username turns Update on; the other TextWatcher callbacks are
     * left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setUpdateEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The location field has no TextWatcher, so picking a city has to turn Update on explicitly.
     */
    @Override
    public void onCitySelected(City city) {
        setUpdateEnabled(true);
        locationInputLayout.getEditText().setText(city.getCity());
    }

    /**
     * The menu item gets id 1, which is the only id onUpdateMenuItemClicked handles, and
     * SHOW_AS_ACTION_ALWAYS keeps it in the toolbar rather than an overflow menu.
     */
    @Override
    protected void initSecondaryViews(View view) {
        ((AppBarLayout) view.findViewById(R.id.app_bar)).addOnOffsetChangedListener(this);
        toolbar.setTitle(getString(R.string.update_profile_heading));
        updateMenuItem = toolbar.getMenu().add(Menu.NONE, 1, Menu.NONE, getString(R.string.update_profile_update));
        updateMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setNavigationOnClickListener(each -> onBackClicked());
        toolbar.setOnMenuItemClickListener(this::onUpdateMenuItemClicked);
    }

    /**
     * Click listeners go on several layouts, their inner edit texts and the toolbar, but onClick
     * acts only on the view ids it lists. Text watchers go only on name, about and username,
     * because city, email and mobile change through dialogs or other screens.
     */
    @Override
    protected void initPrimaryViews(View view) {
        profileImageView = view.findViewById(R.id.edit_profile_image_view);
        editImageButton = view.findViewById(R.id.edit_profile_image_button);
        userImageContainer = view.findViewById(R.id.container_user_image);
        emailInputLayout = view.findViewById(R.id.input_layout_email);
        usernameInputLayout = view.findViewById(R.id.input_layout_username);
        genderRadioGroup = view.findViewById(R.id.radioGroup);
        maleRadioButton = view.findViewById(R.id.male_radio_button);
        femaleRadioButton = view.findViewById(R.id.female_radio_button);
        otherRadioButton = view.findViewById(R.id.other_radio_button);
        toolbar = view.findViewById(R.id.update_profile_toolbar);
        locationInputLayout = view.findViewById(R.id.location_text_input_layout);
        mobileInputLayout = view.findViewById(R.id.mobile_text_input_layout);
        aboutInputLayout = view.findViewById(R.id.about_text_input_layout);
        nameInputLayout = view.findViewById(R.id.name_text_input_layout);
        usernameEditText = view.findViewById(R.id.edit_text_username);
        emailEditText = view.findViewById(R.id.edit_text_email);
        editImageButton.setOnClickListener(this);
        profileImageView.setOnClickListener(this);
        toolbar.setOnClickListener(this);
        locationInputLayout.setOnClickListener(this);
        mobileInputLayout.setOnClickListener(this);
        emailInputLayout.setOnClickListener(this);
        locationInputLayout.getEditText().setOnClickListener(this);
        mobileInputLayout.getEditText().setOnClickListener(this);
        emailInputLayout.getEditText().setOnClickListener(this);
        nameInputLayout.getEditText().addTextChangedListener(this);
        aboutInputLayout.getEditText().addTextChangedListener(this);
        usernameEditText.addTextChangedListener(this);
        genderRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Rejects an entire inserted chunk if any character in it is a UTF-16 surrogate (part of a
     * character outside the basic plane, which covers most emoji) or an OTHER_SYMBOL. For example,
     * pasting "hi😀" drops the "hi" as well.
     */
    private class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    // Returning "" replaces the insertion with nothing; returning null below
                    // accepts the source unchanged.
                    return "";
                }
            }

            return null;
        }
    }

    /**
     * Any login id type other than EMAIL is treated as a phone number. Both the stored profile and
     * this screen's copy are updated, and its field shows the new value (the screen's view stays under the OTP screen).
     */
    @Override
    public void onUpdateComplete(LoginIdType loginIdType, String isVerifyUserProfile) {
        UserProfileData userProfileData = AppPreferences.getInstance().getUserProfile();
        if (loginIdType == LoginIdType.EMAIL) {
            userProfileData.setEmail(isVerifyUserProfile);
            this.userProfileData.setEmail(isVerifyUserProfile);
            emailEditText.setText(isVerifyUserProfile);
            ((HomeScreenActivity) activity).showSnackbar(getString(R.string.email_updated_msg));
        } else {
            userProfileData.setMobile(isVerifyUserProfile);
            this.userProfileData.setMobile(isVerifyUserProfile);
            mobileInputLayout.getEditText().setText(isVerifyUserProfile);
            ((HomeScreenActivity) activity).showSnackbar(getString(R.string.phone_updated_msg));
        }
        // Saves the edited stored profile back so the new email or mobile persists beyond this
        // screen.
        AppPreferences.getInstance().setUserProfile(userProfileData);
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.app_bar);
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        initPrimaryViews(view);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EmojiFilter();
        aboutInputLayout.getEditText().setFilters(filters);
        nameInputLayout.getEditText().setFilters(filters);
        mobileInputLayout.getEditText().setFilters(filters);
        setUpdateEnabled(false);
    }

    @Override
    protected void onMapLoaded(@NonNull EvtetroMap map, View view, Bundle savedInstanceState) {

    }

    /**
     * Handles only the crop request. RESULT_OK replaces imageFile with the cropped file and shows
     * it in the circular image view. A crop error is only logged. A cancelled crop leaves the
     * cached uncropped copy from onImageUriReceived in imageFile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImageView.CropResult result = CropImage.getActivityResult(data);

                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    imageFile = new File(resultUri.getPath());
                    Glide
                            .with(activity)
                            .load(imageFile)
                            .centerCrop()
                            .dontAnimate()
                            .into(profileImageView);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    timber.log.Timber.e(error);
                }
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity and kept for the navigation, snackbar and image-loading
        // calls elsewhere.
        activity = (Activity) context;
        defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.male);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        setUpdateEnabled(true);
    }

    /**
     * The image button and the image view both open the picker. Mobile and email open the update
     * container for PHONE or EMAIL, with this fragment as the listener that receives
     * onUpdateComplete.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_profile_image_button:
            case R.id.edit_profile_image_view:
                openImagePicker(activity);
                break;
            case R.id.mobile_edit_text:
                MapNavigator.getInstance().showUpdateProfileContainer((BaseActivity) getActivity(), LoginIdType.PHONE, this);
                break;
            case R.id.edit_text_email:
                MapNavigator.getInstance().showUpdateProfileContainer((BaseActivity) getActivity(), LoginIdType.EMAIL, this);
                break;
            case R.id.location_edit_text:
                // Looks for an existing dialog under the "CITY_DIALOG" tag, so quick repeated taps
                // don't stack several city pickers.
                if (getActivity().getSupportFragmentManager().findFragmentByTag("CITY_DIALOG") == null) {
                    CitySelectionFragment fragment = new CitySelectionFragment();
                    fragment.setListener(this);
                    fragment.show(getActivity().getSupportFragmentManager(), "CITY_DIALOG");
                }
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Scoped to this fragment; getArguments may be null when the fragment was created without
        // newInstance, and then userProfileData stays null and the form is not filled.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpdateProfileViewModel.class);
        if (getArguments() != null) {
            userProfileData = getArguments().getParcelable("user_profile_data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window resizes around the keyboard while this screen is visible so the form can
        // scroll above it; onDestroyView sets it back to ADJUST_NOTHING.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_update_profile, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    /**
     * offset is the fraction of the app bar that is collapsed. For example, a scroll range of 400
     * and a verticalOffset of -250 give 0.625, which is over 0.5, so the picture shrinks. A scroll
     * range of 0 gives 0/0f = NaN, which fails the comparison and takes the expand branch.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalLength = appBarLayout.getTotalScrollRange();
        float offset = Math.abs(verticalOffset) / (float) totalLength;
        if (offset > 0.5) {
            // An animation starts only from a fully expanded or fully shrunk state; while the
            // picture is mid-animation its scale matches neither, so repeated offset callbacks
            // don't restart it.
            if (userImageContainer.getScaleX() == 1) {
                userImageContainer.animate()
                        .scaleX(0)
                        .scaleY(0)
                        .setDuration(200)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Hidden once shrunk so the empty container takes no space.
                                userImageContainer.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        })
                        .start();
            }
        } else {
            if (userImageContainer.getScaleX() == 0) {
                userImageContainer.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(200)
                        .setListener(null)
                        .start();
                // Made visible right away so the expansion can be seen; the null listener stops
                // the earlier end callback from hiding it again.
                userImageContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Fills the form once the view state is restored, then turns Update off again, because filling
     * the fields fires the text and checked listeners that enable it.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (userProfileData != null) {
            populateFields(userProfileData);
            setUpdateEnabled(false);
        }
    }

    /**
     * Compresses the picked image at quality 90 on AsyncTask.THREAD_POOL_EXECUTOR and passes the
     * result to updateProfile on the main thread.
     */
    class ImageCompressTask extends AsyncTask<Void, Void, File> {

        @Override
        protected File doInBackground(Void... voids) {
            File imageFile = null;
            // The result stays null when there is no image, the fragment is detached, or
            // compression throws. updateProfile then sends the fields without a picture.
            if (UpdateProfileFragment.this.imageFile != null && getContext() != null) {
                try {
                    imageFile = new Compressor(getContext()).setQuality(90).compressToFile(UpdateProfileFragment.this.imageFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return imageFile;
        }

        @Override
        protected void onPostExecute(File imageFile) {
            super.onPostExecute(imageFile);
            updateProfile(imageFile);
        }
    }
}
