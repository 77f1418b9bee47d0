/*
 * Shows a list of saved places with each place's name, its coordinates and its distance from the
 * user, and lets each row be opened on the map or deleted from a popup menu. Tapping a row hands
 * its coordinates and name to HomeScreenActivity for reverse geocoding. Deleting goes from the
 * popup to a network check, then a confirmation dialog, and finally reports the position and item
 * id to PlaceActionListener. The row leaves the list only when removeItem is called. The item list
 * belongs to the caller and is changed in place by addItems and removeItem.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.GeoPoint;
import com.galvivio.app.module.http.model.allitem.ListItem;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.SpringSlideAnimator;
import com.weldazo.maps.utils.MapUtils2;

import java.util.List;
import java.util.Locale;

public class PlaceListDetailAdapter extends RecyclerView.Adapter<PlaceListDetailAdapter.PlaceViewHolder> {
    private final Context context;
    private final List<ListItem> items;
    /**
     * Read once at construction, so distances are measured from where the user was when the
     * adapter was created.
     */
    private final Location currentLocation;
    private final PlaceActionListener listener;
    private SpringSlideAnimator helper;

    public PlaceListDetailAdapter(Context context, List<ListItem> items, PlaceActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.currentLocation = MapsApplication.getInstance().getCurrentLocation();
    }

    private void onMoreClicked(PlaceViewHolder holder, View view) {
        // The item is captured when the menu opens; its position is looked up again on delete.
        int pos = holder.getAdapterPosition();
        // A holder that is no longer bound to a position, for example during a removal, opens no
        // menu.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        showPopupMenu(holder.moreButton, pos);
    }

    private void openOnMap(ListItem item, View view) {
        // Tapping a row does nothing when the context is any other kind of activity.
        if (context != null) {
            if (context instanceof HomeScreenActivity) {
                HomeScreenActivity activity = (HomeScreenActivity) context;
                activity.reverseGeocodeAndShow(new LatLng(item.getLatitude(), item.getLongitude()),
                        item.getPlaceName(), false);
            }
        }
    }

    /**
     * pos is the item's index, looked up again when Delete is pressed; -1 means the item left the
     * list in the meantime, so nothing is reported.
     */
    private void deletePlace(int pos, DialogInterface dialog, int id) {
        dialog.dismiss();
        if (pos < 0) {
            return;
        }
        listener.onPlaceDeleted(pos, items.get(pos).getItemId());
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Returns false in every case, so the click is not marked as consumed. Only the delete entry
     * with a valid index does anything; with no network it only shows a snackbar, which needs the
     * context to be a BaseActivity.
     */
    private boolean onPopupItemSelected(final int pos, MenuItem item) {
        if (item.getItemId() == R.id.menu_delete && pos >= 0) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                {
                    // The item itself is captured so that the positive button can look up its
                    // current index, which shifts if rows above it are removed while the dialog is
                    // open.
                    final ListItem target = items.get(pos);
                    AlertDialog deleteDialog = new AlertDialog.Builder(context).
                            setMessage(context.getString(R.string.do_you_want_to_delete_this_place)).
                            setPositiveButton("Delete", (dialog, id) -> deletePlace(items.indexOf(target), dialog, id)).
                            setNegativeButton("Cancel", (dialog, id) -> dismissDialog(dialog, id)).show();
                    // AlertDialog returns its buttons from getButton only after show(), so the
                    // colours are applied here, after the dialog is shown.
                    deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(context.getResources().getColor(R.color.colorAccent));
                    deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            .setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                }
            } else {
                ((BaseActivity) context).showSnackbar(context.getString(R.string.internet_not_available));

            }
        }
        return false;
    }

    private void showPopupMenu(View view, int pos) {
        PopupMenu popup = new PopupMenu(context, view);
        popup.inflate(R.menu.menu_my_list_details);
        final ListItem picked = items.get(pos);
        popup.setOnMenuItemClickListener(item -> onPopupItemSelected(items.indexOf(picked), item));
        popup.show();
    }

    public void addItems(List<ListItem> toAdd) {
        int currentSize = items.size();
        items.addAll(toAdd);
        // New rows start at the old size: with 3 items and 2 added, positions 3 and 4 are
        // announced as inserted.
        notifyItemRangeInserted(currentSize, toAdd.size());
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        final ListItem item = items.get(position);
        if (item != null) {
            if (item.getPlaceName() != null) {
                holder.pinNameText.setText(item.getPlaceName());
            }
            // Each coordinate gets six decimals in the default locale; 12.3456789 becomes
            // "12.345679", and locales with a comma decimal separator give text such as
            // "12,345679, 45,000000".
            String latLang = String.format(Locale.getDefault(), "%.6f",
                    item.getLatitude()) + ", " + String.format(Locale.getDefault(), "%.6f", item.getLongitude());
            holder.latLngText.setText(latLang);
            holder.moreButton.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.mapsColorBgSecondary), PorterDuff.Mode.SRC_IN);
            // A distance is shown only when the current location is known and the latitude is
            // non-zero; otherwise the text is cleared, so a recycled row does not keep an old
            // distance.
            if (currentLocation != null && item.getLatitude() != 0.0 && item.getLatitude() != 0.0) {
                GeoPoint poiLatLng = new GeoPoint(item.getLatitude(), item.getLongitude());
                GeoPoint currentLatLng = new GeoPoint(currentLocation.getLatitude(), currentLocation.getLongitude());
                // distanceTo returns metres, which MapUtils2 formats for display.
                float distanceInMeters = currentLatLng.distanceTo(poiLatLng);
                holder.distanceText.setText(MapUtils2.formatDistance(context, distanceInMeters));
            } else {
                holder.distanceText.setText("");
            }
            // The listener is given the holder rather than the position, so the click reads the
            // holder's current adapter position at tap time.
            holder.moreButton.setOnClickListener(view -> onMoreClicked(holder, view));
            holder.itemView.setOnClickListener(view -> openOnMap(item, view));
        }
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point_on_map_list_detail,
                parent, false);
        return new PlaceViewHolder(view);
    }

    public void removeItem(int adapterPosition) {
        // The caller passes an adapter position, which equals the list index because this adapter
        // has no header rows.
        items.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    public void setupHelper(RecyclerView mRecyclerView) {
        helper = new SpringSlideAnimator(mRecyclerView);
    }

    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    public interface PlaceActionListener {
        void onPlaceDeleted(int position, String itemId);
    }

    class PlaceViewHolder extends RecyclerView.ViewHolder {
        private final ImageView moreButton;
        private final TextView latLngText;
        private final ImageView pinImage;
        private final TextView pinNameText;
        private final TextView distanceText;

        PlaceViewHolder(View view) {
            super(view);
            pinNameText = view.findViewById(R.id.list_details_pin_name);
            latLngText = view.findViewById(R.id.list_details_pin_lat_lng);
            distanceText = view.findViewById(R.id.text_view_distance);
            moreButton = view.findViewById(R.id.list_details_more_image_view);
            pinImage = view.findViewById(R.id.list_details_image_view);
            // This tint is set once, at creation, because it does not depend on the item.
            pinImage.getBackground().setColorFilter(context.getResources().
                    getColor(R.color.colorWhiteSmoke), PorterDuff.Mode.SRC_IN);
        }
    }
}
