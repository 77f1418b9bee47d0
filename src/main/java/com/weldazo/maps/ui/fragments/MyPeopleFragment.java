/*
 * Shows a user's followers and followings as two swipeable tabs, each one a
 * FollowerFollowingFragment built from the profile values passed to newInstance. onCreate copies
 * those arguments into fields, and the view hooks bind the tab bar, pager and toolbar.
 * initCompleted then attaches a pager adapter that reads those fields as it creates each page. On
 * the viewer's own profile, the toolbar has a fixed title, a contacts action that opens contact
 * sync, and a visible contacts label. For anyone else the action is hidden and the title is built
 * from the full name.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.evtetro.sdk.maps.EvtetroMap;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.contacts.ContactSectionItem;
import com.weldazo.maps.ui.userprofile.FollowerFollowingFragment;
import androidx.core.widget.ContentLoadingProgressBar;

import java.util.ArrayList;

public class MyPeopleFragment extends BaseFragment {

    private Toolbar toolbar;
    /**
     * Set in onAttach and used for inflation and the toolbar icon, so both need the fragment to be
     * attached.
     */
    private Context context;
    private boolean isOwnProfile;
    private String username;
    private String fullname;
    private String newUsername;
    private ContentLoadingProgressBar progressBar;
    private MenuItem addContactItem;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    //================DATA==========================
    private ArrayList<ContactSectionItem> contacts = new ArrayList<>();

    public MyPeopleFragment() {
    }

    private void openContacts() {
        MapNavigator.getInstance().openSyncContacts((BaseActivity) getActivity(), "my_people", 0);
    }

    private boolean onContactsItemClick(MenuItem item) {
        // The click is logged under "My People Screen" before contact sync opens. Returning true
        // consumes the menu click.
        AnalyticsTracker.getInstance().trackClick("My People Screen", "mypeople_contact_button", "mypeople_contact_button");
        openContacts();
        return true;
    }

    private void onBackClick(View v) {
        handleBack();
    }

    /**
     * The keys written here must match the ones onCreate checks; a missing key leaves its field at
     * false or null.
     */
    public static MyPeopleFragment newInstance(boolean isOwnProfile, String username, String fullname, String newUsername) {
        Bundle args = new Bundle();
        args.putBoolean("key_is_own_profile", isOwnProfile);
        args.putString("username", username);
        args.putString("fullname", fullname);
        args.putString("newUserName", newUsername);
        MyPeopleFragment fragment = new MyPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built with the child fragment manager, so the tab fragments belong to this fragment and not
     * to the activity.
     */
    private class FollowersPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The order matches getItem: index 0 is followers and index 1 is followings.
         */
        String[] tabTitles = new String[]{"Followers", "Following"};

        FollowersPagerAdapter(FragmentManager fm) {
            // behavior: resume only the current fragment
            super(fm, 1);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 are ever requested, because getCount returns 2; any other
            // position would yield null. The profile fields are read when each page is created, so
            // onCreate must have filled them first.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = FollowerFollowingFragment.newInstance("key_followers", fullname, username, isOwnProfile, newUsername);
                    break;
                case 1:
                    fragment = FollowerFollowingFragment.newInstance("key_followings", fullname, username, isOwnProfile, newUsername);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    private void setupViewPager() {
        FollowersPagerAdapter followersPagerAdapter = new FollowersPagerAdapter(this.getChildFragmentManager());
        viewPager.setAdapter(followersPagerAdapter);
        // With only two pages, either limit keeps both tab fragments alive once they exist.
        viewPager.setOffscreenPageLimit(isOwnProfile ? 3 : 2);
        // Tab labels come from getPageTitle, so this call has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void initSecondaryViews(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Group, id and order are all 0, and the item is shown as a toolbar icon at all times.
        addContactItem = toolbar.getMenu().add(0, 0, 0, "Contacts");
        addContactItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        addContactItem.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_person_add_without_circle));
        // For other users the item is still created and wired but hidden, so onContactsItemClick
        // can only run on the viewer's own profile.
        if (!isOwnProfile) {
            addContactItem.setVisible(false);
            toolbar.setTitle(getString(R.string.users_people, fullname));
        } else {
            toolbar.setTitle(getString(R.string.my_people));
            view.findViewById(R.id.my_people_contacts_label).setVisibility(View.VISIBLE);
        }
        addContactItem.setOnMenuItemClickListener(this::onContactsItemClick);
        toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    protected void initPrimaryViews(View view) {
        tabLayout = view.findViewById(R.id.tab_layout_my_people);
        viewPager = view.findViewById(R.id.container_my_people);
        progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.toolbar_progress_bar);
        progressBar.hide();
    }

    @Override
    protected View getTopViewForPaddingFix(View rootView) {
        return null;
    }

    @Override
    protected void initCompleted(View view, @Nullable Bundle savedInstanceState) {
        setupViewPager();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value is copied only when its key exists; without arguments, every field keeps its
        // default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("key_is_own_profile"))
                isOwnProfile = getArguments().getBoolean("key_is_own_profile");
            if (bundle.containsKey("username"))
                username = getArguments().getString("username");
            if (bundle.containsKey("fullname"))
                fullname = getArguments().getString("fullname");
            if (bundle.containsKey("newUserName"))
                newUsername = getArguments().getString("newUserName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the context saved in onAttach instead of the supplied inflater.
        return LayoutInflater.from(context).inflate(R.layout.fragment_my_people, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("phone_list", contacts);
    }

    protected View getTopViewForMarginFix(View rootView) {
        return null;
    }

    @Override
    protected void onMapLoaded(EvtetroMap mapHandle, View view, Bundle savedInstance) {

    }

    @Override
    public String getScreenClassName() {
        return "MyPeopleFragment";
    }

    @Override
    public String getScreenName() {
        return "User Followers Screen";
    }

}
