/*
 * Collects a violation type and an optional description to flag a review, then submits them for
 * the event id given to newInstance. Tapping the type field opens a single-choice dialog, which
 * writes the chosen label into the field and stores the item view id as the field's tag. The
 * toolbar DONE action runs submitFlag: with no user id it asks for login, with no valid type it
 * shows a snackbar, and otherwise it posts the request. On success the registered listener gets
 * the event id; on failure a snackbar appears. The host activity is cast to HomeScreenActivity, so
 * the fragment must be hosted there.
 */
package com.weldazo.maps.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewFlagRequest;
import com.galvivio.app.module.http.Resource2;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.utils.MapUtils2;

import javax.inject.Inject;

public class FlagFragment extends BaseFragment implements InjectionMarker {

    private Toolbar toolbar;
    private TextInputLayout violationTypeWrapper;
    private TextInputLayout descriptionWrapper;

    /**
     * This is a field-injection target, so it must be filled before submitFlag reaches
     * sendFlagReport.
     */
    @Inject
    ReportRepository flagRepository;

    /**
     * This is optional; when it is null, a successful flag produces no callback at all.
     */
    private OnFlagSubmittedListener listener;

    /**
     * use this method to get current user Id.
     *
     * @return userId as string
     */
    private String getCurrentUserId() {
        // Returns null when there is no session or the user is logged out, and submitFlag treats
        // that as an empty id and asks for login. Any host other than HomeScreenActivity makes the
        // cast throw ClassCastException.
        return ((HomeScreenActivity) getActivity()).homeSession != null && ((HomeScreenActivity) getActivity()).homeSession.isLoggedIn() ?
                ((HomeScreenActivity) getActivity()).homeSession.getUserProfile().getUserId() :
                null;
    }

    /**
     * use to hide the loader
     */
    private void hideLoader() {
        if (getActivity() != null) {
            ((HomeScreenActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * The network check comes first, so offline users see a snackbar even when reviewUrl is null.
     * A null url returns silently before the loader is shown, so there is nothing to hide.
     */
    private void sendFlagReport(String reviewUrl, String comment, int flagType, int reasonType) {
        if (!NetworkUtils.isConnected(getContext())) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.internet_not_available));
            return;
        }
        if (reviewUrl == null) {
            return;
        }
        showLoader();
        // The request carries the event id with each "/places/review/" segment removed, so
        // "/places/review/abc123" becomes "abc123". The loader shown just above is hidden again in
        // onFlagReportResult.
        flagRepository.flagReport(new ReportReviewFlagRequest(reviewUrl.replace("/places/review/", ""), flagType, comment, reasonType)).observe(this, this::onFlagReportResult);
    }

    /**
     * handles the flag report api response
     *
     * @param resource response of api call
     */
    private void onFlagReportResult(Resource2 resource) {
        // This runs first on both outcomes, so the loader from sendFlagReport never stays up.
        hideLoader();
        if (resource.isSuccessful()) {
            if (listener != null) {
                // The listener gets the unmodified event_id argument, not the shortened id that
                // was sent in the request.
                listener.onFlagSubmitted(getArguments().getString("event_id"));
            }
        } else {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).showSnackbar(getString(R.string.error_something_went_wrong));
            }
        }
    }

    public FlagFragment() {
    }

    /**
     * The event id is the only argument, and submitFlag later reads it back as the review url.
     */
    public static FlagFragment newInstance(String event_id) {
        Bundle args = new Bundle();
        args.putString("event_id", event_id);
        FlagFragment fragment = new FlagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void submitFlag() {
        String desc = descriptionWrapper.getEditText().getText().toString().trim();
        String flagReason = violationTypeWrapper.getEditText().getText().toString().trim();
        // The tag is the id of the item view picked in showViolationTypes, which itemsIds fills
        // from R.array.ReportFlagTypeIndexes. With no pick yet the tag is null, so flagType
        // becomes -1. The check below rejects that and any id of 0 or less.
        int flagType = violationTypeWrapper.getTag() == null ? -1 : (int) violationTypeWrapper.getTag();
        // Login is checked before the form, so a logged-out user is sent to login even when the
        // selection is valid.
        if (TextUtils.isEmpty(getCurrentUserId())) {
            ((HomeScreenActivity) getActivity()).requireLoginFor(MapUtils2.SkipLoginType.FLAG);
        } else if (TextUtils.isEmpty(flagReason) || flagType <= 0) {
            ((BaseActivity) getActivity()).showSnackbar(getString(R.string.please_select_violation_type));
        } else {
            // reason type is always sent as 101
            sendFlagReport(getArguments().getString("event_id"),desc, flagType, 101);
        }
    }

    private void showViolationTypes() {
        // Picking an item only fills the field and its tag; nothing is sent until DONE is tapped.
        new MaterialDialog.Builder(getContext())
                .title("Violation type")
                .items(R.array.ReportFlagTypeEntries)
                .itemsIds(R.array.ReportFlagTypeIndexes)
                .positiveText("DISMISS")
                .positiveColor(getContext().getResources().getColor(com.weldazo.maps.R.color.colorAccent))
                .itemsCallback((dialog, view, which, text) -> {
                    violationTypeWrapper.getEditText().setText(text);
                    violationTypeWrapper.setTag(view.getId());
                    dialog.dismiss();
                })
                .show();
    }

    private void showLoader() {
        if (getActivity() != null) {
            ((HomeScreenActivity) getActivity()).showDefaultLoadingDialog();
        }
    }

    @Override
    protected void initSecondaryViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle("Report an Abuse");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        // The item is added in code with id 0 and shown as an action at all times. Returning true
        // marks the click as handled.
        MenuItem actionDone = toolbar.getMenu().add(0, 0, 0, "DONE");
        actionDone.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        actionDone.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                submitFlag();
                return true;
            }
        });
    }

    @Override
    protected void initPrimaryViews(View view) {
        violationTypeWrapper = view.findViewById(R.id.flag_type_wrapper);
        descriptionWrapper = view.findViewById(R.id.flag_desc_wrapper);
    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return rootView.findViewById(R.id.flag_app_bar);
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
        // Relies on violationTypeWrapper having been bound in initPrimaryViews.
        violationTypeWrapper.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showViolationTypes();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must provide the toolbar, flag_app_bar and both TextInputLayouts with
        // EditTexts, because the hooks dereference them without null checks.
        return inflater.inflate(R.layout.fragment_flag, container, false);
    }

    public void setListener(OnFlagSubmittedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View view, Bundle savedInstance) {

    }

    @Override
    public String getScreenClassName() {
        return "FlagFragment";
    }

    @Override
    public String getScreenName() {
        return "Flag Review Report";
    }

    @Override
    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    /**
     * Called with the raw event_id once the server reports success.
     */
    public interface OnFlagSubmittedListener {
        void onFlagSubmitted(String reviewId);
    }
}
