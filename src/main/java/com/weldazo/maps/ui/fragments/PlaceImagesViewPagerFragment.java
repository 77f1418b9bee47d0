/*
 * Shows a swipeable gallery of a place's photos, with one PhotoViewFragment page for each Assets
 * entry, built from its image URL. A toolbar carries the place name, and a "current/total" counter
 * is shown for galleries of two or more photos. initCompleted reads the photo list, place name and
 * start position from the arguments. It then builds the adapter and registers the page listener
 * before jumping to the start page, and sets the counter directly for the first page shown.
 */
package com.weldazo.maps.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvivio.app.base.ui.fragment.BaseFragment;
import com.galvivio.app.module.http.model.place.Assets;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class PlaceImagesViewPagerFragment extends BaseFragment {

	private Toolbar toolbar;
	private ViewPager viewPager;
	private PagerAdapter adapter;
	private ArrayList<Assets> photos;
	private String placeName = null;
	/**
	 * Index of the page shown first, taken from the "position" argument; it stays 0 when that key
	 * is absent.
	 */
	int initialPosition = 0;

	private TextView countTextView;

	/**
	 * Returned by getScreenClassName, and screenName below by getScreenName.
	 */
	public static String screenClassName = "PlaceImagesViewPagerFragment";
	public static String screenName = "Place Images";

	public static PlaceImagesViewPagerFragment newInstance(ArrayList<Assets> photos, String placeName, int position) {
		Bundle b = new Bundle();
		PlaceImagesViewPagerFragment f = new PlaceImagesViewPagerFragment();
		b.putParcelableArrayList("photos", photos);
		b.putString("place_name", placeName);
		b.putInt("position", position);
		f.setArguments(b);
		return f;
	}

	@Override
	protected void initSecondaryViews(@NonNull View rootView) {
		toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
	}

	@Override
	protected void onMapLoaded(@NonNull com.evtetro.sdk.maps.EvtetroMap mapHandle, @NonNull View rootView, @Nullable Bundle savedInstanceState) {

	}

	@Override
	protected void initPrimaryViews(@NonNull View rootView) {
		viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		countTextView = rootView.findViewById(R.id.countTextView);

	}

	private void updateCountText(int position) {
		// With 5 photos and position 0, the counter reads "1/5". With a single photo, the counter
		// is hidden rather than showing "1/1".
		if (photos.size() > 1) {
			countTextView.setText((position + 1) + "/" + photos.size());
			countTextView.setVisibility(View.VISIBLE);
		} else {
			countTextView.setVisibility(View.GONE);
		}
	}

	@Nullable
	@Override
	protected View getTopViewForMarginFix(@NonNull View rootView) {
		return null;
	}

	@Nullable
	@Override
	protected View getTopViewForPaddingFix(@NonNull View rootView) {
		// The toolbar is the view handed to the base class for its top-padding adjustment; no view
		// is given for the margin adjustment.
		return rootView.findViewById(R.id.toolbar);
	}

	@Override
	protected void initCompleted(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
		// The toolbar's navigation icon closes the screen through the same handleBack path the
		// base class offers.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleBack();
			}
		});

		if (getArguments() != null) {
			if (getArguments().containsKey("photos")) {
				photos = getArguments().getParcelableArrayList("photos");
			}

			if (getArguments().containsKey("place_name")) {
				placeName = getArguments().getString("place_name");
			}

			if (getArguments().containsKey("position")) {
				initialPosition = getArguments().getInt("position");
			}
		}

		// The adapter keeps a reference to the same list, so its page count and page contents
		// follow photos.
		adapter = new ImagePagerAdapter(getActivity(), getChildFragmentManager(), photos);
		viewPager.setAdapter(adapter);

		// The listener is registered before setCurrentItem, so a jump to a non-zero start page
		// also updates the counter.
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				updateCountText(position);
			}
		});

		viewPager.setCurrentItem(initialPosition);

		// setCurrentItem(0) on a pager already at page 0 fires no onPageSelected, so this direct
		// call is what sets the counter for the first page shown.
		updateCountText(initialPosition);

		if (placeName != null) {
			toolbar.setTitle(placeName);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_place_image_view_pager, container, false);
	}

	@Override
	public String getScreenClassName() {
		return screenClassName;
	}

	@Override
	public String getScreenName() {
		return screenName;
	}

	private class ImagePagerAdapter extends FragmentStatePagerAdapter {
		ArrayList<Assets> photos;
		Context context;

		public ImagePagerAdapter(Context ctx, FragmentManager fm, ArrayList<Assets> photos) {
			// The behavior value 1 is FragmentStatePagerAdapter's
			// BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed, and
			// neighbouring pages stay at most started.
			super(fm, 1);
			this.photos = photos;
			context = ctx;
		}

		@Override
		public int getCount() {
			return photos.size();
		}

		@Override
		public Fragment getItem(final int position) {
			// Each page is a fresh PhotoViewFragment on the asset's URL. The place name fills the
			// eloc slot, and the user name is null. Since putString still stores the "user_name"
			// key, the page shows its caption with an empty name.
			return PhotoViewFragment.newInstanceWithUri(Uri.parse(photos.get(position).getImageObject().getUrl()), PlaceImagesViewPagerFragment.this.placeName, null);
		}

	}
}
