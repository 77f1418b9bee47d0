/*
 * Shows saved places as RecyclerView rows, binding each item's name, its distance from the app's
 * current location and its rating into the row. Each row keeps its item as the view tag, so a tap
 * either opens place details by the item's ELoc or, without one, reverse-geocodes the item's
 * coordinates through the hosting HomeScreenActivity. When the more button is shown, its popup
 * menu's delete entry checks the network, asks for confirmation and then hands the position, item
 * id and this adapter to the DeleteListener. The context is cast to HomeScreenActivity on taps and
 * to BaseActivity for the offline snackbar, so it has to be one of those.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.GeoPoint;
import com.galvivio.app.module.http.model.allitem.ListItem;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.ValidationUtils;

import java.util.List;

/**
 * Adapter for the places of a list, with an optional delete menu per item.
 */
public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder> {

    /**
     * The caller's list is kept by reference, so addItems and removeItem change that same list in
     * place; getItemCount reports 0 for a null list.
     */
    private final List<ListItem> items;
    private final Context context;
    /**
     * Read once in the constructor, so every distance is measured from where the device was when
     * the adapter was built; a null location leaves all distance labels empty.
     */
    private final Location currentLocation;
    private final String placeQuery;
    /**
     * Read by each PlaceViewHolder as it is created to decide whether the more button and its
     * label are hidden.
     */
    private final boolean showMoreButton;
    /**
     * May be null, in which case confirming a delete only closes the dialog.
     */
    private final DeleteListener deleteListener;

    public PlaceListAdapter(Context context, List<ListItem> list, String placeQuery,
                            boolean showMoreButton, @Nullable DeleteListener deleteListener) {
        this.context = context;
        items = list;
        this.placeQuery = placeQuery;
        palette = this.context.getResources().getIntArray(R.array.androidcolors);
        currentLocation = MapsApplication.getInstance().getCurrentLocation();
        this.showMoreButton = showMoreButton;
        this.deleteListener = deleteListener;
    }

    /**
     * Animate adding of places to list
     *
     * @param newItems new items
     */
    public void addItems(List<ListItem> newItems)


    {
        // The old size is the index of the first new row: with 5 items and 3 added, rows 5 to 7
        // are announced as inserted.
        int previousDataSize = items.size();
        items.addAll(newItems);

        // Notify adapter
        notifyItemRangeInserted(previousDataSize, newItems.size());
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceViewHolder holder, int pos) {
        ListItem listItem = items.get(pos);

        // A null entry binds nothing, so the row keeps whatever its previous binding set.
        if (listItem != null) {
            holder.placeNameView.setText(!TextUtils.isEmpty(listItem.getPlaceName()) ? listItem.getPlaceName().trim()
                    : "");

            // the address line shows the place name as well
            holder.addressView.setText(!TextUtils.isEmpty(listItem.getPlaceName()) ? listItem.getPlaceName().trim()
                    : "NA");

            // SRC_IN replaces the background's colour with white smoke while keeping its shape.
            holder.imageView.getBackground().setColorFilter(context.getResources().getColor(R.color.colorWhiteSmoke),
                    PorterDuff.Mode.SRC_IN);

            // A latitude or longitude of exactly 0 is treated as having no coordinates, so such
            // places show no distance.
            if (currentLocation != null && listItem.getLatitude() != 0 && listItem.getLongitude() != 0) {
                GeoPoint placePoint = new GeoPoint(listItem.getLatitude(), listItem.getLongitude());
                GeoPoint currentPoint = new GeoPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
                float distance = currentPoint.distanceTo(placePoint);
                // MapUtils2.formatDistance turns the raw distance into the label text.
                holder.distanceView.setText(MapUtils2.formatDistance(context, distance));
            } else {
                holder.distanceView.setText("");
            }

            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than taken from pos, so it follows
                    // rows shifted by inserts or removals since this bind.
                    showItemMenu(holder.moreButton, holder.getAdapterPosition());
                }
            });
            holder.ratingBar.setRating(listItem.getRating());
            // Only a positive rating enables the bar and shows its number; a rating of 0 disables
            // the bar and hides the label.
            if (listItem.getRating() > 0) {
                holder.ratingBar.setEnabled(true);
                holder.ratingValueView.setVisibility(View.VISIBLE);
                holder.ratingValueView.setText(String.valueOf(listItem.getRating()));
            } else {
                holder.ratingBar.setEnabled(false);
                holder.ratingValueView.setText("0.0");
                holder.ratingValueView.setVisibility(View.GONE);
            }

            // The tag lets the shared click listener read the item bound at this moment instead of
            // capturing it.
            holder.itemView.setTag(listItem);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListItem listItem1 = (ListItem) v.getTag();
                    // A non-empty ELoc opens details by id; otherwise the coordinates are
                    // reverse-geocoded, with "Point On Map" as the title when the place has no
                    // name.
                    if (!TextUtils.isEmpty(listItem1.getELoc())) {
                        MapNavigator.getInstance().showPlaceDetailsById((HomeScreenActivity) context, listItem1.getELoc());
                    } else {
                        ((HomeScreenActivity) context).reverseGeocodeAndShow(new LatLng(listItem1.getLatitude(), listItem1.getLongitude()),
                                !TextUtils.isEmpty(listItem1.getPlaceName()) ? listItem1.getPlaceName() : "Point On Map", false);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated without attaching it, since RecyclerView adds it to the parent
        // itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_list_details, viewGroup, false);

        return new PlaceViewHolder(v);
    }

    /**
     * Removes from the shared list and animates just that row; pos has to be in range or
     * List.remove throws.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * An inner class, not static, so the constructor can read the adapter's showMoreButton.
     */
    class PlaceViewHolder extends RecyclerView.ViewHolder {
        private final TextView placeNameView;
        private final TextView addressView;
        private final TextView distanceView;
        private final TextView reviewCountView;
        private final ImageView moreButton;
        private final ImageView imageView;
        private final RatingBar ratingBar;
        private final TextView ratingValueView;

        private PlaceViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.list_details_image_view);
            placeNameView = itemView.findViewById(R.id.list_details_place_name);
            addressView = itemView.findViewById(R.id.list_details_place_address_text_view);
            reviewCountView = itemView.findViewById(R.id.list_details_count_reviews);
            distanceView = itemView.findViewById(R.id.text_view_distance);
            ratingValueView = itemView.findViewById(R.id.text_view_rating_val);
            moreButton = itemView.findViewById(R.id.list_details_more_image_view);
            ratingBar = itemView.findViewById(R.id.list_details_rating_bar);

            // INVISIBLE keeps the space, so rows line up the same whether or not the menu is
            // offered.
            if (!showMoreButton) {
                moreButton.setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.list_details_more_text_view).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The listener gets the position, the item's id and this adapter; the adapter itself removes
     * nothing on confirm.
     */
    public interface DeleteListener {
        void onDeleteRequested(int position, String itemId, RecyclerView.Adapter adapter);
    }

    /**
     * The position is fixed when the menu opens and travels through the menu and dialog callbacks.
     */
    private void showItemMenu(View anchor, int position) {
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.inflate(R.menu.menu_my_list_details);
        popup.setOnMenuItemClickListener(item -> PlaceListAdapter.this.onMenuSelected(position, item));

        popup.show();
    }

    private boolean onMenuSelected(final int position, MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            // The network is checked before confirmation; offline, only a snackbar is shown.
            if (NetworkUtils.isNetworkAvailable(context)) {
                AlertDialog dialog = new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.do_you_want_to_delete_this_place))
                        .setPositiveButton("Delete", (dialog1, which) -> confirmDelete(position, dialog1, which))
                        .setNegativeButton("Cancel", (dialog12, which) -> dismissDialog(dialog12, which)).create();
                dialog.show();
                // AlertDialog creates its buttons during show(), so the colours can only be set
                // after it.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorButtonText));
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorButtonText));
            } else {
                ((BaseActivity) context).showSnackbar(context.getString(R.string.internet_not_available));
            }
        }

        // Returns false for every item, so the click is reported as not handled.
        return false;
    }

    private void confirmDelete(int position, DialogInterface dialog, int which) {
        dialog.dismiss();
        // The size check skips the callback when the list has shrunk while the dialog was open,
        // for example position 4 against a list now holding 4 items.
        if (deleteListener != null && position < items.size()) {
            deleteListener.onDeleteRequested(position, items.get(position).getItemId(), this);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    int[] palette;
}
