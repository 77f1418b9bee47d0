package com.weldazo.maps.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h;
import androidx.work.v;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.db.feedback.FeedbackRequest;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.FeedbackService;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.activities.home.UserSession;
import com.weldazo.maps.ui.adapters.PhotoUploadAdapter;
import com.weldazo.maps.ui.appinapp.AppInAppMode;
import com.weldazo.maps.utils.ValidationUtils;
import com.weldazo.maps.utils.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.w;

/**
 * Feedback form with a topic, an email, a description and up to four photos. Submitting queues the
 * request and schedules a background upload.
 */
public class SendFeedbackFragment extends BaseFragment implements PhotoUploadAdapter.OnPhotoActionListener {

    private Context context;
    private Activity activity;

    private TextView issueTextView;
    private View issueLayout;
    private View emailLayout;
    private View descriptionLayout;

    private EditText emailEditText;
    private EditText descriptionEditText;

    private RecyclerView imagesRecyclerView;
    private PhotoUploadAdapter imagesAdapter;

    private final String[] generalTopics = {"General Feedback", "I found a bug ", "I have a suggestion", "Others"};
    private final String[] iotTopics = {"Found a bug", "Issue with IoT Device", "I have a suggestion", "Others"};

    // Issue types sent with the feedback, indexed like the topic lists
    private final String[] jiraIssueTypes = {"BUG", "IOTBUG", "TASK", "STORY"};
    /**
     * -1 means no topic is chosen. validateInputs rejects it before jiraIssueTypes is indexed.
     */
    private int selectedTopicIndex = -1;

    /**
     * Replaced in onCreate by the "platform" argument. It must be non-null, because equals is
     * called on it throughout.
     */
    private String platform = "";

    private ArrayList<String> selectedImages = new ArrayList<>();

    /**
     * Clears old errors, then checks every field so that all problems are flagged at once. The
     * email is checked first, so setting result to true there cannot undo a later failure.
     */
    private boolean validateInputs() {

        emailEditText.setError(null);
        descriptionEditText.setError(null);
        issueTextView.setError(null);

        boolean result = true;

        if (emailEditText.getText().toString().trim().length() == 0) {
            result = false;
            emailEditText.setError(getString(R.string.error_invalid_email));
        } else if (ValidationUtils.isValidEmail(emailEditText.getText().toString().trim())) {
            result = true;
        } else {
            result = false;
            emailEditText.setError(getString(R.string.error_invalid_email));
        }

        if (descriptionEditText.getText().toString().trim().length() == 0) {
            result = false;
            descriptionEditText.setError(getString(R.string.please_enter_feedback));
        }

        if (selectedTopicIndex == -1) {
            result = false;
            issueTextView.setError(getString(R.string.please_select_issue_type));
        }

        return result;
    }


    /**
     * Returns the position of value in the active topic list, ignoring case, or -1 when value is
     * empty or not found. Used to pre-select the current topic in the dialog.
     */
    private int findTopicIndex(String value) {


        int index = -1;

        if (!TextUtils.isEmpty(value)) {
            for (int i = 0; i < (platform.equals(AppInAppMode.MY_KIDS.getValue()) ? generalTopics.length : iotTopics.length); i++) {
                String currentOfferIem = (platform.equals(AppInAppMode.MY_KIDS.getValue()) ? generalTopics[i] : iotTopics[i]).toLowerCase();
                if (value.toLowerCase().equalsIgnoreCase(currentOfferIem)) {
                    index = i;
                }
            }
        }

        return index;
    }

    private void onImagesSelected(List files) {

        imagesAdapter.addPhotos(files);
    }

    private void onBackClicked(View toolbar) {
        activity.onBackPressed();
    }

    /**
     * Hides the keyboard using the fragment root's window token, then validates and submits.
     * Returns true to consume the click.
     */
    private boolean onSubmitClicked(View toolbar, MenuItem menuItem) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        submitIfValid();
        return true;
    }

    private boolean onTopicSelected(MaterialDialog dialog, View view, int which, CharSequence text) {

        // which comes from the same list the dialog was built from, so it is in range.
        issueTextView.setText(platform.equals(AppInAppMode.MY_KIDS.getValue()) ? generalTopics[which] : iotTopics[which]);
        selectedTopicIndex = which;
        return true;
    }

    private void showTopicDialog(View view) {


        issueTextView.setError(null);
        int selectedIndex = findTopicIndex(issueTextView.getText().toString());

        new MaterialDialog.Builder(getContext())
                .Q("Select Topic")
                .u(platform.equals(AppInAppMode.MY_KIDS.getValue()) ? generalTopics : iotTopics)
                .x(selectedIndex, (dialog, itemView, which, text) -> onTopicSelected(dialog, itemView, which, text))
                .e()
                .show();
    }

    /**
     * Used as the completion callback passed to FeedbackService.submitFeedback. It enqueues the
     * upload work request.
     */
    private static w scheduleUpload() {
        v.g().c(FeedbackService.createWorkRequest());
        return null;
    }

    public static SendFeedbackFragment newInstance(String platform) {

        Bundle args = new Bundle();
        args.putString("platform", platform);

        SendFeedbackFragment fragment = new SendFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Connectivity is checked before validation. When offline, only the snackbar appears and no
     * field errors are set.
     */
    private void submitIfValid() {

        if (NetworkUtils.isConnected(context)) {

            if (validateInputs()) {
                submitFeedback();
            }

        } else {
            ((BaseActivity) context).showSnackbar(getString(R.string.internet_not_available));
        }
    }

    /**
     * Requires a valid selectedTopicIndex, which validateInputs ensures. Paths that no longer
     * point to an existing regular file are dropped silently.
     */
    private void submitFeedback() {

        ArrayList<File> imagesToSend = new ArrayList<>();

        for (String photoPath : imagesAdapter.getPhotoPaths()) {
            File image = new File(photoPath);

            if (image.exists() && image.isFile()) imagesToSend.add(image);
        }

        FeedbackRequest feedback = new FeedbackRequest(jiraIssueTypes[selectedTopicIndex], platform, descriptionEditText.getText().toString().trim(),
                emailEditText.getText().toString(), imagesToSend);

        feedback.setContactDetails("9.14.14 (441)");

        // The toast and back navigation run immediately and do not wait for the upload.
        FeedbackService.submitFeedback(feedback, () -> scheduleUpload());

        Toast.makeText(getContext(), "Your feedback will be shared in a while", Toast.LENGTH_SHORT).show();
        handleBack();
    }

    @Override
    protected void initSecondaryViews(View view) {

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.w0(getString(R.string.send_feedback));
        toolbar.o0(v -> onBackClicked(v));
        MenuItem submitMenuItem = toolbar.C().add(Menu.NONE, Menu.NONE, Menu.NONE, "Submit".toUpperCase());
        submitMenuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        submitMenuItem.setOnMenuItemClickListener(menuItem -> onSubmitClicked(view, menuItem));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Resize mode keeps the form fields above the keyboard. onDestroyView switches the window
        // to ADJUST_NOTHING.
        final Window window = getActivity().getWindow();
        final int mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

        window.setSoftInputMode(mode);

        View view = inflater.inflate(R.layout.fragment_send_feedback, container, false);
        return view;
    }

    @Override
    protected void initPrimaryViews(View view) {

        issueTextView = view.findViewById(R.id.feedback_issue_text);
        emailEditText = view.findViewById(R.id.feedback_email_text);
        descriptionEditText = view.findViewById(R.id.feedback_description_text);
        emailLayout = view.findViewById(R.id.feedback_email_layout);
        descriptionLayout = view.findViewById(R.id.feedback_description_layout);
        issueLayout = view.findViewById(R.id.feedback_issue_layout);
        imagesRecyclerView = view.findViewById(R.id.feedback_images_recycler_view);
        // Photos are shown in a three-column grid.
        imagesRecyclerView.F1(new GridLayoutManager(getContext(), 3));
        imagesRecyclerView.D1(new h());
        imagesRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        issueLayout.setOnClickListener(view1 -> showTopicDialog(view1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        final Window window = getActivity().getWindow();
        final int mode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
        window.setSoftInputMode(mode);
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view.findViewById(R.id.send_feedback_header);
    }

    @Override
    protected void onMapLoaded(com.evtetro.sdk.maps.EvtetroMap mMap, View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {

        // Restores the picked paths after recreation. A missing key gives null, which is replaced
        // by an empty list below.
        if (savedInstanceState != null) {
            selectedImages = savedInstanceState.getStringArrayList("selected_images");
        }

        // The email is prefilled only when the field is empty, so restored text is kept. This cast
        // requires the host to be a HomeScreenActivity.
        if (emailEditText.getText().toString().trim().length() == 0) {
            UserSession session = ((HomeScreenActivity) context).homeSession;
            if (session != null && session.isLoggedIn() && session.getUserProfile() != null && !TextUtils.isEmpty(session.getUserProfile().getEmail())) {
                emailEditText.setText(session.getUserProfile().getEmail());
            }
        }

        // The bounds check keeps the index inside whichever topic list is active for the platform.
        if (-1 < selectedTopicIndex && selectedTopicIndex < (platform.equals(AppInAppMode.MY_KIDS.getValue()) ? generalTopics.length : iotTopics.length)) {
            issueTextView.setText(platform.equals(AppInAppMode.MY_KIDS.getValue()) ? generalTopics[selectedTopicIndex] : iotTopics[selectedTopicIndex]);
        }

        if (selectedImages == null) {
            selectedImages = new ArrayList<>();
        }

        imagesAdapter = new PhotoUploadAdapter(getActivity(), selectedImages, this);
        imagesRecyclerView.z1(imagesAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must be an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            platform = getArguments().getString("platform");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that initCompleted reads.
        outState.putStringArrayList("selected_images", selectedImages);
    }

    @Override
    public void onPhotoRemoved(int position) {
    }

    @Override
    public void onAddPhotoClick() {

        AnalyticsTracker.getInstance().trackClick("Add Place Screen", "Feedback Submitted",
                "Add Place Images clicked");

        // The four-photo limit is checked against selectedImages.
        if (selectedImages.size() >= 4) {
            ((BaseActivity) requireActivity()).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
        } else {
            pickImages();
        }
    }

    public void pickImages() {
        ImagePicker.pickFiles(requireActivity(), files -> onImagesSelected(files));
    }

    @Override
    public String getScreenName() {
        return "Send App Feedback";
    }

    @Override
    public String getScreenClassName() {
        return "SendFeedbackFragment";
    }
}
