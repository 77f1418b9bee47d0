/*
 * Lets the user pick a child category under one parent report category and passes the choice on to
 * the sub-category screen. A factory method packs the arguments, onCreate unpacks them into
 * fields, initPrimaryViews binds the header, list and orientation-dependent layout, and
 * initCompleted fills the list and header from the parent category. initPrimaryViews reads
 * parentCategory, so it relies on onCreate having run first. A tapped row reaches
 * onCategoryClicked through ChildCategoryAdapter, which forwards the parent, the chosen child, the
 * header name and icon URL, the wrapper, the bearing and the post type through MapNavigator.
 */
package com.weldazo.maps.ui.reports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.galvivio.app.base.di.InjectionMarker;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.model.ReportAnIssueWrapper;
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory;
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory;
import com.galvivio.app.module.http.model.reportMapLayer.SubChildCategory;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.devices.util.IconUrls;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.api.repository.ReportRepository;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.utils.MapUtils2;

import java.util.ArrayList;

public class ReportCategoryFragment extends BaseFragment implements View.OnClickListener, InjectionMarker, ChildCategoryAdapter.ChildCategoryClickListener {

    /**
     * Argument keys shared by the two factory methods and onCreate; a key written under one name
     * and read under another leaves the field at its default.
     */
    private static final String PARAM_DATA = "param_data";
    private static final String KEY_PARENT_CATEGORY_DATA = "keyParentCategoryData";
    private static final String KEY_IS_READONLY = "keyIsReadOnly";
    private static final String KEY_IS_REPORT_AT_POI = "keyIsReportAtPoi";
    private static final String ICON_BASE_URL = "iconBaseUrl";
    private static final String KEY_BEARING_VALUE = "keyBearingValue";
    private static final String KEY_IS_POST = "keyIsPost";

    private RecyclerView recyclerView;

    private ParentCategory parentCategory;
    private String iconBaseUrl;
    private ImageView closeImage, leftImage, parentIconView, parentImage;
    private TextView parentNameView;
    private String iconUrl;
    private ReportAnIssueWrapper reportAnIssueWrapper;
    /**
     * Stays 0 unless newInstanceWithBearing was used; isBearingSet lets the next screen tell this
     * default apart from a real bearing of 0.
     */
    private Float bearing = 0F;

    /**
     * Stays 0 unless newInstanceWithPostType supplied a value.
     */
    private Integer postType = 0;

    /**
     * Package-private so ReportCategoryFragment_MembersInjector in the same package can assign it.
     */
    ReportRepository repository;

    /**
     * The Progress dialog 3.
     */
    private MaterialDialog progressDialog3;

    /**
     * Writes the bearing under KEY_BEARING_VALUE, and the presence of that key is what
     * isBearingSet later reports as true; no post type is stored, so postType stays 0.
     */
    public static ReportCategoryFragment newInstanceWithBearing(ReportAnIssueWrapper reportAnIssueWrapper, ParentCategory parentCategory, boolean isReadOnly, boolean isReportAtPoi, String iconBaseUrl, Float bearing) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_DATA, reportAnIssueWrapper);
        args.putBoolean(KEY_IS_READONLY, isReadOnly);
        args.putBoolean(KEY_IS_REPORT_AT_POI, isReportAtPoi);
        args.putParcelable(KEY_PARENT_CATEGORY_DATA, parentCategory);
        args.putString(ICON_BASE_URL, iconBaseUrl);
        args.putFloat(KEY_BEARING_VALUE, bearing);
        ReportCategoryFragment fragment = new ReportCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out the bearing key, so bearing stays 0 and isBearingSet returns false; the post type
     * is stored as an int under KEY_IS_POST.
     */
    public static ReportCategoryFragment newInstanceWithPostType(ReportAnIssueWrapper reportAnIssueWrapper, ParentCategory parentCategory, boolean isReadOnly, boolean isReportAtPoi, String iconBaseUrl, Integer isPost) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_DATA, reportAnIssueWrapper);
        args.putBoolean(KEY_IS_READONLY, isReadOnly);
        args.putBoolean(KEY_IS_REPORT_AT_POI, isReportAtPoi);
        args.putParcelable(KEY_PARENT_CATEGORY_DATA, parentCategory);
        args.putString(ICON_BASE_URL, iconBaseUrl);
        args.putInt(KEY_IS_POST, isPost);
        ReportCategoryFragment fragment = new ReportCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks only that the key is present, so a bearing of exactly 0 passed to
     * newInstanceWithBearing still counts as set.
     */
    private boolean isBearingSet() {
        return getArguments() != null && getArguments().containsKey(KEY_BEARING_VALUE);
    }

    @Override
    public void onCategoryClicked(ChildCategory childCategory) {
        // Copies the sub-children into a fresh list, so a child without any passes an empty list
        // instead of null.
        ArrayList<SubChildCategory> subChildCategories = new ArrayList<>();
        if (childCategory.getSubChildCategories() != null)
            subChildCategories.addAll(childCategory.getSubChildCategories());
        // The header name is read from the view, so it is the parent's name only once
        // initCompleted has set it; iconUrl is also filled in by initCompleted.
        MapNavigator.getInstance().showReportSubCategory((BaseActivity) getActivity(), parentCategory, subChildCategories, childCategory.getName(), childCategory, parentNameView.getText().toString(), iconUrl, iconBaseUrl, reportAnIssueWrapper, bearing, isBearingSet(), postType);
    }

    /**
     * Hides the map's location and layer buttons while this screen is shown; the casts require the
     * host activity to be HomeScreenActivity.
     */
    @Override
    protected void initPrimaryViews(@NonNull View v) {
        ((HomeScreenActivity) requireActivity()).setLocationButtonVisible(false);
        ((HomeScreenActivity) requireActivity()).setMapLayerButtonVisibility(false);

        CoordinatorLayout mainLayout = v.findViewById(R.id.report_category_container_main);

        recyclerView = v.findViewById(R.id.category_recyclerview);
        TextView textView = v.findViewById(R.id.sub_category_name_text_view1);
        // The title is the fix-map text only when the parent is a fix-on-map category and not a
        // post-on-map one; every other case shows the post-on-map text.
        if (parentCategory.isPostOnMap())
            textView.setText(R.string.post_on_map);
        else if (parentCategory.isFixOnMap())
            textView.setText(R.string.fix_map);
        else
            textView.setText(R.string.post_on_map);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View icDivider1 = v.findViewById(R.id.view14);
        closeImage = v.findViewById(R.id.btn_close);
        leftImage = v.findViewById(R.id.image_view_left);
        parentImage = v.findViewById(R.id.image_view_parent);
        parentIconView = v.findViewById(R.id.image_view_parent);
        parentNameView = v.findViewById(R.id.text_view_parent_name);
        closeImage.setOnClickListener(this);
        parentNameView.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        parentImage.setOnClickListener(this);
        // In landscape the divider is hidden and the container gets a fixed width from
        // layout_land_width with no top margin. In portrait it spans the full width below a top
        // margin of report_height.
        icDivider1.setVisibility((MapUtils2.isLandscape(requireContext()) ? View.GONE : View.VISIBLE));

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams((MapUtils2.isLandscape(requireContext()) ? requireContext().getResources().getDimensionPixelSize(R.dimen.layout_land_width) : ViewGroup.LayoutParams.MATCH_PARENT), ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayoutParams.topMargin = (MapUtils2.isLandscape(requireContext()) ? 0 : getResources().getDimensionPixelSize(R.dimen.report_height));
        mainLayout.setLayoutParams(frameLayoutParams);

    }

    /**
     * Both fix hooks return null, so no view is handed to the base class for margin or padding
     * adjustment.
     */
    @Nullable
    @Override
    protected View getTopViewForMarginFix(@NonNull View view) {
        return null;
    }

    @Nullable
    @Override
    protected View getTopViewForPaddingFix(@NonNull View view) {
        return null;
    }

    @Override
    protected void initSecondaryViews(@NonNull View v) {
    }

    @Override
    public void handleBack() {
        super.handleBack();
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, @NonNull View v, Bundle savedState) {

    }

    @Override
    protected void initCompleted(@NonNull View v, Bundle savedState) {
        // A null parent, or one with no children, leaves the list empty, the header at its layout
        // defaults and iconUrl null.
        if (parentCategory != null && parentCategory.getChildCategories().size() > 0) {
            ChildCategoryAdapter reportParentCategoryAdapter = new ChildCategoryAdapter(parentCategory.getChildCategories(), iconBaseUrl, this, false);
            recyclerView.setAdapter(reportParentCategoryAdapter);
            // The icon URL is the base URL, then a fixed 92px Android path holding the device
            // density bucket, then the parent's icon name. With bucket xhdpi and icon road.png it
            // becomes iconBaseUrl + "0/android/92px/drawable-xhdpi/road.png".
            String imageText = "0/android/92px/drawable-" + IconUrls.getDensityBucket(getContext()) + "/";
            String url = parentCategory.getIcon();
            iconUrl = iconBaseUrl + imageText + url;
            // The 92px placeholder is shown until the icon has loaded.
            Glide.with(getContext()).load(iconUrl).placeholder(R.drawable.ic_placeholder_92px).into(parentIconView);
            parentNameView.setText(parentCategory.getName());
        }
    }

    @Override
    public String getScreenName() {
        return "Report Category Screen";
    }


    @Override
    public boolean isProgressVisible() {
        // True only while the dialog exists and is showing.
        return progressDialog3 != null && progressDialog3.isShowing();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Close pops the back stack through BaseActivity using this class's simple name, the
            // same value getScreenClassName returns.
            case R.id.btn_close:
                ((BaseActivity) getActivity()).popBackStackTo(ReportCategoryFragment.class.getSimpleName());
                break;

            // The back arrow, the parent icon and the parent name all act as back.
            case R.id.image_view_left:
            case R.id.image_view_parent:
            case R.id.text_view_parent_name:
                handleBack();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default. bearing and postType are overwritten
        // only when their keys exist, so a fragment built by one factory keeps the other factory's
        // default.
        if (getArguments() != null) {
            reportAnIssueWrapper = getArguments().getParcelable(PARAM_DATA);
            parentCategory = getArguments().getParcelable(KEY_PARENT_CATEGORY_DATA);
            iconBaseUrl = getArguments().getString(ICON_BASE_URL);
            if (getArguments().containsKey(KEY_BEARING_VALUE))
                bearing = getArguments().getFloat(KEY_BEARING_VALUE);
            if (getArguments().containsKey(KEY_IS_POST)) {
                postType = getArguments().getInt(KEY_IS_POST);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_report_category_fragment, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getScreenClassName() {
        return ReportCategoryFragment.class.getSimpleName();
    }
}
