package com.weldazo.maps.ui.addplace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetro.sdk.maps.EvtetroMap;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.weldazo.maps.R;
import com.weldazo.maps.model.ElocShareModel;
import com.weldazo.maps.utils.ShareUtils;

/**
 * Shown after a missing place was submitted: thanks the user and, when the pin is to be shown,
 * offers to share it. The spread button opens SpreadMessageDialogFragment; done goes back.
 */
public class AddMissingPlaceThankYouFragment extends BaseFragment {

    private ElocShareModel elocShareModel;
    private boolean showEloc;

    public static AddMissingPlaceThankYouFragment newInstance(ElocShareModel elocShareModel, boolean isOTPVerified) {
        Bundle args = new Bundle();
        args.putParcelable("eloc_share_model", elocShareModel);
        args.putBoolean("is_otp_verified", isOTPVerified);
        AddMissingPlaceThankYouFragment fragment = new AddMissingPlaceThankYouFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            elocShareModel = getArguments().getParcelable("eloc_share_model");
            showEloc = getArguments().getBoolean("is_otp_verified");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_missing_place_thank_you, container, false);
    }

    @Override
    protected void initPrimaryViews(View view) {
        TextView elocText = view.findViewById(R.id.thank_you_eloc);
        View shareButton = view.findViewById(R.id.thank_you_share);
        if (showEloc && elocShareModel != null) {
            elocText.setText(elocShareModel.getPlaceId());
            shareButton.setOnClickListener(v -> new ShareUtils().shareElocLocation(getContext(), elocShareModel));
        } else {
            elocText.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
        }
        view.findViewById(R.id.thank_you_spread).setOnClickListener(v ->
                new SpreadMessageDialogFragment().show(getChildFragmentManager(), "SpreadMessageDialogFragment"));
        view.findViewById(R.id.thank_you_done).setOnClickListener(v -> handleBack());
    }

    @Override
    protected void initSecondaryViews(View view) {
    }

    @Override
    protected View getTopViewForMarginFix(View view) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View view) {
        return view;
    }

    @Override
    protected void onMapLoaded(EvtetroMap map, View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initCompleted(View view, Bundle savedInstanceState) {
    }

    @Override
    public String getScreenName() {
        return "Add Missing Place Thank You Screen";
    }

    @Override
    public String getScreenClassName() {
        return "AddMissingPlaceThankYouFragment";
    }
}
