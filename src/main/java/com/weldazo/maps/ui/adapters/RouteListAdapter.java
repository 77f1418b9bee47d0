/*
 * Lists saved routes as RecyclerView rows showing each route's formatted name and creation time,
 * and forwards taps and overflow-menu choices to a RouteActionListener. Rename needs the network
 * and collects the new name in a MaterialDialog; delete passes the route's resource location. The
 * listener only receives positions and values, and the adapter's own list changes only through
 * addRoutes, removeRoute and renameRoute.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvivio.app.base.utils.NetworkUtils;
import com.galvivio.app.module.http.model.allitem.Route;
import com.weldazo.maps.R;
import com.weldazo.maps.utils.MapUtils2;

import java.util.ArrayList;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteViewHolder> {

    private final RouteActionListener listener;
    /**
     * Starts empty and is owned by the adapter; addRoutes copies elements in rather than keeping
     * the caller's list.
     */
    private ArrayList<Route> routes = new ArrayList<>();

    public RouteListAdapter(RouteActionListener listener) {
        this.listener = listener;
    }

    public void addRoutes(ArrayList<Route> newPlaces) {
        // Null or empty input is ignored and sends no notification.
        if (newPlaces != null && newPlaces.size() > 0) {
            int previousSize = routes.size();
            routes.addAll(newPlaces);

            notifyItemRangeInserted(previousSize, newPlaces.size());
        }
    }

    /**
     * Throws for a position outside the list.
     */
    public Route getRoute(int position) {
        return routes.get(position);
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_routes_list, viewGroup, false);

        return new RouteViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return routes == null ? 0 : routes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        Route route = routes.get(position);
        holder.nameView.setText(!TextUtils.isEmpty(route.getRouteName())
                ? MapUtils2.formatName(route.getRouteName())
                : "");
        holder.timeView.setText(MapUtils2.formatTime(route.getCreatedOn()));

        // Listeners are set again on every bind, and both read the holder's current position when
        // clicked.
        holder.overflowButton.setOnClickListener(view -> onOverflowClick(holder, view));
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
    }

    private void onItemClick(@NonNull RouteViewHolder holder, View view) {
        if (listener != null) {
            listener.onRouteClicked(holder.getAdapterPosition());
        }
    }

    private void onOverflowClick(@NonNull RouteViewHolder holder, View view) {
        showRouteMenu(holder.itemView.getContext(), holder.overflowButton, holder.getAdapterPosition(), true);
    }

    private void showRouteMenu(Context context, View v, int position, boolean canBeDeleted) {
        PopupMenu popup = new PopupMenu(context, v);
        popup.inflate(R.menu.menu_route_list);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only rename checks the network; offline it reports onNoInternet instead of
                // opening the dialog.
                if (item.getItemId() == R.id.menu_rename) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        Route route = getRoute(position);

                        if (route != null) {
                            showRenameDialog(context, position, route.getRouteName());
                        }
                    } else {
                        if (listener != null) {
                            listener.onNoInternet();
                        }
                    }
                } else if (item.getItemId() == R.id.menu_delete) {
                    Route route = getRoute(position);

                    if (listener != null) {
                        // The route's resource location is what is handed over as the item id.
                        listener.onDeleteRequested(position, route.getResourceLocation());
                    }
                }

                // Returns false for every item, so the click is reported as not handled.
                return false;
            }
        });

        popup.show();
    }

    private void showRenameDialog(Context context, int position, String currentName) {
        new MaterialDialog.Builder(context)
                .title(R.string.renameRoute)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("", currentName, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, @NonNull CharSequence input) {
                        if (listener != null) {
                            listener.onRouteRenamed(position, input.toString());
                        }
                    }
                })
                .show();
    }

    /**
     * Rebinds every row rather than animating a single removal; the position has to be in range.
     */
    public void removeRoute(int position) {
        routes.remove(position);
        notifyDataSetChanged();
    }

    public void renameRoute(int position, String newName) {
        Route route = getRoute(position);

        // A null entry at that position is left alone and sends no notification.
        if (route != null) {
            route.setRouteName(newName);
            notifyItemChanged(position);
        }
    }

    public class RouteViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView timeView;
        private final ImageButton overflowButton;

        public RouteViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.my_saves_text_view);
            timeView = itemView.findViewById(R.id.my_saves_time_text_view);
            overflowButton = itemView.findViewById(R.id.my_saves_overflow_btn);

            //update color
            GradientDrawable background =
                    (GradientDrawable) itemView.findViewById(R.id.logo_image_view).getBackground();
            if (background != null) {
                // Tint the logo background and its stroke
                background.setColor(ContextCompat.getColor(itemView.getContext(), R.color.colorWhiteSmoke));
                // The stroke is 4 pixels wide in the same colour as the fill, so no separate
                // border shows.
                background.setStroke(4, ContextCompat.getColor(itemView.getContext(), R.color.colorWhiteSmoke));
            }
        }
    }

    /**
     * Callbacks for taps and menu choices; each carries the adapter position taken at the moment
     * of the click.
     */
    public interface RouteActionListener {
        void onDeleteRequested(int position, String itemId);

        void onRouteRenamed(int position, String newName);

        void onRouteClicked(int position);

        void onNoInternet();
    }
}
