/*
 * Pages through up to five images of a place and then one final placeholder page; with no assets,
 * the placeholder is the only page. The first page can be marked as a panorama, which shows an
 * overlay view over the image. Clicks go to PagerItemListener: image pages pass the panorama flag
 * and their position, and the placeholder page passes nothing. Each page's root view is also its
 * key object, as isViewFromObject compares the two directly.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.galvivio.app.module.http.model.place.Assets;
import com.weldazo.maps.R;

import java.util.ArrayList;

import timber.log.Timber;

public class PoiImagePagerAdapter extends PagerAdapter {
	private final int MAX_IMAGES = 5;
	private Context context;
	private ArrayList<Assets> assets;
	private String titleText = null;
	private String subtitleText = null;
	private LayoutInflater inflater;
	private PagerItemListener listener;
	private boolean hasPanorama = false;

	public PoiImagePagerAdapter(Context context, ArrayList<Assets> assets, PagerItemListener listener, String title, String subtitle, boolean hasPanorama) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.assets = assets;
		this.listener = listener;
		this.titleText = title;
		this.hasPanorama = hasPanorama;
		this.subtitleText = subtitle;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		if (assets == null) {
			// there are no assets
			return 1;
		}
		// With 8 assets the count is 6, where positions 0 to 4 are images and position 5 is the
		// placeholder; with 2 assets the count is 3.
		if (assets.size() > MAX_IMAGES) {
			return MAX_IMAGES + 1;
		} else
			return assets.size() + 1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View itemView;
		// The last page is always the placeholder, and it is the only page when assets is null.
		if (assets != null && position != (getCount() - 1)) {
			itemView = inflater.inflate(R.layout.item_poi_images_for_pager, container, false);

			ImageView imageView = itemView.findViewById(R.id.iv);
			View panoramaView = itemView.findViewById(R.id.panorama);
			Assets asset = null;
			try {
				asset = assets.get(position);
			} catch (ArrayIndexOutOfBoundsException e) {
				Timber.e("instantiateItem: Add an Image Placeholder state NOT HANDLED PROPERLY");
			}
			// When no asset is found, the view is neither added to the container nor given a
			// listener, but it is still returned.
			if (asset != null) {
				// The panorama URL is loaded only when it is non-empty; other assets parse the URL
				// when it is non-null.
				if (hasPanorama && position == 0) {
					if (asset.getImageObject().getUrl() != null && asset.getImageObject().getUrl().length() > 0)
						Glide.with(context).load(asset.getImageObject().getUrl()).into(imageView);
				} else if (asset.getImageObject().getUrl() != null) {
					Uri uri = Uri.parse(asset.getImageObject().getUrl());
					Glide.with(context).load(uri).into(imageView);
				}

				// The panorama overlay shows only on position 0 and only when hasPanorama is set;
				// every other page hides it.
				if (hasPanorama && position == 0) {
					// showing panorama.
					panoramaView.setVisibility(View.VISIBLE);
				} else {
					// showing image.
					panoramaView.setVisibility(View.GONE);
				}
				container.addView(itemView);

				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The hasPanorama flag is passed for every page, not just the first, so
						// the receiver must also check the position.
						listener.onImageClicked(hasPanorama, position);
					}
				});
			}
		} else {
			itemView = inflater.inflate(R.layout.item_poi_images_placeholder, container, false);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onPlaceholderClicked();
					}
				}
			});
			container.addView(itemView);
		}

		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// This cast needs both page layouts to have a RelativeLayout as their root.
		container.removeView((RelativeLayout) object);
	}

	public interface PagerItemListener {
		void onImageClicked(boolean showPanorama, int position);
		void onPlaceholderClicked();
	}
}
