/*
 * Runs a paged on-boarding walkthrough in a fragment: a ViewPager fed by an adapter built in
 * onCreate, a circle indicator, and a previous/next button pair whose labels follow the current
 * page. initPrimaryViews finds the views and wires the listeners, then initCompleted attaches the
 * adapter and sets the first labels, so the adapter must exist before that hook runs. Button
 * clicks go through navigate, which steps between pages or, from page 0 or page 6, logs an
 * analytics event and leaves through exitOnboarding. A result with request code 1 sets a flag that
 * makes onResume pop the host activity's back stack.
 */
package com.weldazo.maps.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.utils.AppPreferences;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.adapters.OnBoardingPagerAdapter;
import com.weldazo.maps.utils.MapUtils2;

import me.relex.circleindicator.CircleIndicator;

public class OnBoardingFragment_OLD extends BaseFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private CircleIndicator indicator;
    private Button prevButton, nextButton;
    private CoordinatorLayout container;
    private OnBoardingPagerAdapter adapter;
    /**
     * Set only in onActivityResult for request code 1; once true, every later onResume pops the
     * host activity's fragment back stack.
     */
    private boolean returnedFromSettings = false;

    @Override
    protected void initPrimaryViews(View contentView) {
        viewPager = contentView.findViewById(R.id.activity_onboarding_view_pager);
        indicator = contentView.findViewById(R.id.activity_onboarding_indicator);
        prevButton = contentView.findViewById(R.id.activity_onboarding_btn_prev);
        nextButton = contentView.findViewById(R.id.activity_onboarding_btn_next);
        container = contentView.findViewById(R.id.container);

        viewPager.addOnPageChangeListener(this);
        // The parallax transformer is attached only in portrait; in landscape pages slide with the
        // default ViewPager animation.
        if (!MapUtils2.isLandscape(getContext())) {
            viewPager.setPageTransformer(true, new ParallaxPageTransformer());
        }
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

    }

    @Override
    protected void initSecondaryViews(View contentView) {

    }

    @Override
    protected void initCompleted(View contentView, @Nullable Bundle savedInstanceState) {
        // adapter was created in onCreate, which runs before the view hooks, so it is set by now;
        // updateButtons is called here so the labels match the current page before any swipe.
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        updateButtons(viewPager.getCurrentItem());
    }

    @Override
    protected void onMapLoaded(@NonNull EvtetroMap map, View contentView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public String getScreenName() {
        return "Old on-Boarding Screen";
    }

    @Override
    public String getScreenClassName() {
        return "OnBoardingFragment";
    }

    @Override
    protected View getTopViewForMarginFix(View contentView) {
        return null;
    }

    @Override
    protected View getTopViewForPaddingFix(View contentView) {
        return null;
    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the labels in step with swipes as well as button presses, since navigate only
        // changes the current item and relies on this callback.
        updateButtons(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onClick(View v) {
        // Compares ids rather than references, so any other view sent to this listener is ignored.
        if (v.getId() == nextButton.getId()) {
            navigate(true);
        } else if (v.getId() == prevButton.getId()) {
            navigate(false);
        }
    }

    /**
     * Clears the first-run flag before either branch, so it is updated whichever way the screen is
     * left. With no stored user or an empty username, the host is cast to HomeScreenActivity and
     * asked to launch login; otherwise handleBack is called.
     */
    private void exitOnboarding() {
        AppPreferences pref = AppPreferences.getInstance();
        pref.setFirstRun(false);
        if (pref.getUser() == null || TextUtils.isEmpty(pref.getUser().getUsername())) {
            HomeScreenActivity homeScreenActivity = (HomeScreenActivity) getActivity();
            if (getActivity() != null) {
                homeScreenActivity.launchLogin();
            }
        } else {
            handleBack();
        }
    }

    /**
     * Only page 0 and page 6 behave specially: on page 0 going back acts as skip and exits, on
     * page 6 going forward acts as start and exits, each logging a First Runs event. On any other
     * page the index moves by one, for example forward from 3 selects item 4.
     */
    private void navigate(boolean forward) {
        int position = viewPager.getCurrentItem();
        if (position == 0) {
            if (forward) {
                viewPager.setCurrentItem(position + 1);
                AnalyticsTracker.getInstance().trackEvent("First Runs", "Screen_one_next", "Screen_one_next");
            } else {
                AnalyticsTracker.getInstance().trackEvent("First Runs", "Screen_one_skip", "Screen_one_skip");
                exitOnboarding();
            }
        } else if (position == 6) {
            if (forward) {
                AnalyticsTracker.getInstance().trackEvent("First Runs", "Screen_last_start", "Screen_last_start");
                exitOnboarding();
            } else {
                AnalyticsTracker.getInstance().trackEvent("First Runs", "Screen_last_previous", "Screen_last_previous");
                viewPager.setCurrentItem(position - 1);
            }
        } else {
            viewPager.setCurrentItem(forward ? position + 1 : position - 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        adapter = new OnBoardingPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_on_boarding, container, false);
    }

    /**
     * Labels mirror navigate's cases: page 0 shows skip and next, page 6 shows previous and start,
     * and every other page shows previous and next.
     */
    private void updateButtons(int position) {
        if (position == 0) {
            prevButton.setText(getString(R.string.onboarding_btn_skip));
            nextButton.setText(getString(R.string.onboarding_btn_next));
        } else if (position == 6) {
            prevButton.setText(getString(R.string.onboarding_btn_previous));
            nextButton.setText(getString(R.string.onboarding_btn_start));
        } else {
            prevButton.setText(getString(R.string.onboarding_btn_previous));
            nextButton.setText(getString(R.string.onboarding_btn_next));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the only one acted on; the flag it sets is read in onResume.
        if (requestCode == 1) {
            returnedFromSettings = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (returnedFromSettings) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Moves and fades the image and text block of each page at different rates to give a parallax
     * effect. For position 0.5 on a page 1000 px wide, translateOffset is 500, the image shifts to
     * -750, the text shifts to 1000, and both get alpha 0.5.
     */
    private class ParallaxPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
            int pageNumber = ((Integer) page.getTag());
            float translateOffset = position * page.getWidth();
            // The negative of the distance from centre, so alpha falls linearly from 1 at the
            // centre to 0 at either edge.
            float subtleTranslateOffset = - Math.abs(position);

            // Pages partly on screen, with a non-zero position between -1 and 1, are changed
            // here, and the page in focus is restored to full alpha and no offset.
            if(position <= -1.0f || position >= 1.0f) { //page is off screen
                //do nothing
            }
            else if(position == 0.0f) { //view is one that's currently in focus
                // Both child views are looked up on every call and may be absent from a page,
                // hence the null checks.
                final View imgView = page.findViewById(R.id.img);
                final View txtLayout = page.findViewById(R.id.txt_layout);

                if(imgView != null) {
                    imgView.setAlpha(1.0f);
                    imgView.setTranslationX(0.0f);
                }

                if(txtLayout != null) {
                    txtLayout.setAlpha(1.0f);
                    txtLayout.setTranslationX(0.0f);
                }
            }
            else { //visible are pages being slided to

                final View imgView = page.findViewById(R.id.img);
                final View txtLayout = page.findViewById(R.id.txt_layout);

                if(imgView != null) {
                    imgView.setAlpha(1.0f + subtleTranslateOffset);
                    imgView.setTranslationX(-translateOffset * 1.5f);
                }

                if(txtLayout != null) {
                    txtLayout.setAlpha(1.0f + subtleTranslateOffset);
                    // The text moves with the swipe at twice the page offset while the image moves
                    // against it at 1.5 times, so the two layers separate as the page slides.
                    txtLayout.setTranslationX(translateOffset * 2);
                }
            }
        }
    }

}
