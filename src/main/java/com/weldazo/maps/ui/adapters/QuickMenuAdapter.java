/*
 * Builds the quick-menu cards once, in the constructor, from the saved home and work places, the
 * current location, the ETAs held by the application and the home activity's device count. The
 * cards are then shown in a RecyclerView. They come in a fixed order: home or set-home, work or
 * set-work, share location, reported issues and devices, so the list has three to five entries.
 * Each card carries a tag string that both of its buttons pass to the QuickCardListener, which
 * decides what the tag means. A weather view type is also bound for PlaceWeatherWrapper entries,
 * using the wrapper's city and weather info.
 */
package com.weldazo.maps.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.GeoPoint;
import com.galvivio.app.module.http.model.place.PlaceWeatherCityInfo;
import com.galvivio.app.module.http.model.place.PlaceWeatherInfo;
import com.galvivio.app.module.http.model.place.PlaceWeatherWrapper;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.helper.SavedLocations;
import com.weldazo.maps.utils.MapUtils2;
import com.weldazo.maps.utils.WeatherIconUtils;

import java.util.ArrayList;
import java.util.Locale;

public class QuickMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be a HomeScreenActivity, since populateItems casts it to read the device count.
     */
    private Context context;
    private QuickCardListener listener;
    /**
     * Holds QuickCardItem and PlaceWeatherWrapper objects. getItemViewType picks the layout from
     * the runtime class of each entry.
     */
    private ArrayList<Object> items;

    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; any other object maps to 0.
     */
    private final int weatherViewType = 1;
    private final int cardViewType = 2; // generic card used for the quick cards

    public QuickMenuAdapter(Context context, QuickCardListener listener) {
        this.listener = listener;
        this.context = context;
        populateItems();
    }

    private void populateItems() {
        MapsApplication application = MapsApplication.getInstance();
        items = new ArrayList<>();

        // Read once. Without a location, the distance stays -1 and the home and work cards are
        // shown regardless of distance.
        Location currentLocation = application.getCurrentLocation();

        // Home card
        if (SavedLocations.getInstance().getHome() != null) {
            // -1 marks an unknown distance, since no real distance is negative.
            float distance = -1;
            if (currentLocation != null) {
                GeoPoint homeGeoPoint = new GeoPoint(SavedLocations.getInstance().getHome().getLat(), SavedLocations.getInstance().getHome().getLng());
                distance = new GeoPoint(currentLocation).distanceTo(homeGeoPoint);
            }
            QuickCardItem home = new QuickCardItem();
            home.title = context.getString(R.string.home);
            home.description = context.getString(R.string.directions_to_home);
            // The ETA text comes from the application's primary ETA. Only this card and the work
            // card set etaText, so only they show the ETA row.
            home.etaText = MapUtils2.formatDuration(application.getEtaPrimary());
            home.iconResId = R.drawable.asset_quick_card_dir_home;
            home.tag = "home";
            home.actionLabel = context.getString(R.string.navigate);
            // The card is dropped when the user is already near home. A distance of 320 hides it,
            // while 820 or an unknown -1 keeps it. The work card uses the same 500 threshold.
            if (distance == -1 || distance >= 500) {
                items.add(home);
            }
        } else {
            // With no saved home, a set-home card with no ETA is always shown instead.
            QuickCardItem homeSet = new QuickCardItem();
            homeSet.title = context.getString(R.string.set_home);
            homeSet.description = context.getString(R.string.save_home);
            homeSet.iconResId = R.drawable.asset_quick_card_set_home;
            homeSet.tag = "setHome";
            homeSet.actionLabel = context.getString(R.string.set_now);
            items.add(homeSet);
        }

        // Work card
        if (SavedLocations.getInstance().getWork() != null) {
            float distance = -1;
            if (currentLocation != null) {
                GeoPoint workGeoPoint = new GeoPoint(SavedLocations.getInstance().getWork().getLat(), SavedLocations.getInstance().getWork().getLng());
                distance = new GeoPoint(currentLocation).distanceTo(workGeoPoint);
            }
            QuickCardItem work = new QuickCardItem();
            work.title = context.getString(R.string.work);
            work.description = context.getString(R.string.get_directions_to_work);
            // The work card uses the application's secondary ETA.
            work.etaText = MapUtils2.formatDuration(application.getEtaSecondary());
            work.iconResId = R.drawable.asset_quick_card_dir_work;
            work.tag = "work";
            work.actionLabel = context.getString(R.string.navigate);
            if (distance == -1 || distance >= 500) {
                items.add(work);
            }
        } else {
            QuickCardItem workSet = new QuickCardItem();
            workSet.title = context.getString(R.string.set_work);
            workSet.description = context.getString(R.string.save_work);
            workSet.iconResId = R.drawable.asset_quick_card_set_work;
            workSet.tag = "setWork";
            workSet.actionLabel = context.getString(R.string.set_now);
            items.add(workSet);
        }

        // Share Location card
        QuickCardItem share = new QuickCardItem();
        // The share and reports cards are always added and carry no ETA or secondary label.
        share.title = context.getString(R.string.share_location);
        share.description = context.getString(R.string.share_with_friends_family);
        share.actionLabel = context.getString(R.string.share_now);
        share.tag = "share_location";
        share.iconResId = R.drawable.asset_quick_card_share_location;
        items.add(share);

        // Civic Issues / Reports card
        QuickCardItem reports = new QuickCardItem();
        reports.title = context.getString(R.string.view_reported_issues);
        reports.description = context.getString(R.string.view_civic_issues);
        reports.actionLabel = context.getString(R.string.view_on_map);
        reports.tag = "reports";
        reports.iconResId = R.drawable.ic_report_card;
        items.add(reports);

        // Devices card (IoT)

        long deviceCount = ((HomeScreenActivity) context).getDeviceCount();

        // The device count changes only this card's description and primary label, not whether the
        // card appears.
        QuickCardItem myDevices = new QuickCardItem();
        myDevices.title = context.getString(R.string.devices);
        myDevices.tag = "devices";
        myDevices.iconResId = R.drawable.asset_quick_card_iot;
        // With no devices the card invites the user to learn more instead of
        // offering to view smart devices.
        if (deviceCount == 0)
        {
            myDevices.description = context.getString(R.string.connect_galvivio);
            myDevices.actionLabel = context.getString(R.string.know_more);
        }
        else
        {
            myDevices.description = context.getString(R.string.connect_galvivio_iot);
            myDevices.actionLabel = context.getString(R.string.view_smart_devices);
        }
        // Only the devices card sets extraLabel, so it is the only card whose secondary button is
        // shown.
        myDevices.extraLabel = application.getString(R.string.quick_menu_activate_iot);
        items.add(myDevices);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Called on every bind, so the position must be within items. Only the two known classes
        // map to a layout type.
        if (items.get(position) instanceof QuickCardItem) {
            return cardViewType;
        } else if (items.get(position) instanceof PlaceWeatherWrapper) {
            return weatherViewType;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == cardViewType) {
            QuickCardViewHolder quickHolder = (QuickCardViewHolder) holder;
            QuickCardItem item = (QuickCardItem) items.get(position);

            quickHolder.titleView.setText(item.title);
            quickHolder.descriptionView.setText(item.description);

            // An empty or null ETA hides the whole ETA container, as happens for the share,
            // reports and set cards.
            if (!TextUtils.isEmpty(item.etaText)) {
                quickHolder.etaContainer.setVisibility(View.VISIBLE);
                quickHolder.etaValueView.setText(item.etaText);
            } else {
                quickHolder.etaContainer.setVisibility(View.GONE);
            }

            quickHolder.primaryButton.setText(item.actionLabel);

            if (!TextUtils.isEmpty(item.extraLabel)) {
                quickHolder.secondaryButton.setText(item.extraLabel);
                quickHolder.secondaryButton.setVisibility(View.VISIBLE);
            } else {
                // Clears the label as well as hiding the button, so a recycled holder does not
                // keep the devices label.
                quickHolder.secondaryButton.setText("");
                quickHolder.secondaryButton.setVisibility(View.GONE);
            }

            // An iconResId of 0 means no icon and leaves the image view unchanged.
            if (item.iconResId > 0) {
                quickHolder.imageView.setImageResource(item.iconResId);
            }

            quickHolder.itemView.setTag(item.tag);
            // Each bind installs fresh listeners that capture this item, so a recycled holder
            // reports its current card's tag. A null listener turns taps into no-ops.
            quickHolder.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPrimaryAction(v, item.tag);
                    }
                }
            });
            quickHolder.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSecondaryAction(v, item.tag);
                    }
                }
            });
        } else if (getItemViewType(position) == weatherViewType) {
            WeatherViewHolder weatherHolder = (WeatherViewHolder) holder;
            PlaceWeatherWrapper placeWeatherWrapper = (PlaceWeatherWrapper) items.get(position);
            PlaceWeatherInfo placeWeatherInfo = placeWeatherWrapper.getWeatherInfo();
            PlaceWeatherCityInfo cityInfo = placeWeatherWrapper.getCityInfo();

            weatherHolder.titleView.setText(weatherHolder.itemView.getContext().getString(R.string.title_nearby_menu_weather));
            // When cityInfo is null the city view is not touched; an empty English city name
            // clears it.
            if (cityInfo != null) {
                if (TextUtils.isEmpty(cityInfo.getPlaceParentCityEnglishName()))
                    weatherHolder.cityView.setText("");
                else
                    weatherHolder.cityView.setText(cityInfo.getPlaceParentCityEnglishName());
            }
            // Without weather info, the icon, temperature and description views are left unset.
            if (placeWeatherInfo != null) {
                weatherHolder.iconView.setImageResource(WeatherIconUtils.getWeatherIconId(weatherHolder.itemView.getContext(),
                        placeWeatherInfo.getWeatherIcon()));
                // The temperature is formatted to one decimal in the device locale and suffixed
                // with the unit. For example, 23.46 with unit "C" gives "23.5C", or "23,5C" in a
                // locale that uses a decimal comma.
                @SuppressLint({"StringFormatInvalid", "LocalSuppress"}) String temperature = String.format(Locale.getDefault(), "%.1f", placeWeatherInfo.getTemperature()) + placeWeatherInfo.getTemperatureUnit();
                // The real-feel value is shown as supplied, without reformatting.
                String realTemperature = placeWeatherInfo.getRealFeelTemperatureInCelsius();
                String weatherText = "";
                // A null description becomes an empty string so that the text view is cleared.
                if (placeWeatherInfo.getWeatherText() != null) {
                    weatherText = placeWeatherInfo.getWeatherText();
                }
                weatherHolder.temperatureView.setText(temperature);
                weatherHolder.realTemperatureView.setText(realTemperature);
                weatherHolder.textView.setText(weatherText);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the card or weather layout that matches the view type from getItemViewType.
        if (viewType == cardViewType) {
            // Generic quick card layout
            View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_menu, parent, false);
            return new QuickCardViewHolder(cardView);
        } else if (viewType == weatherViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_menu_weather, parent, false);
            return new WeatherViewHolder(view);
        }
        return null;
    }

    // ViewHolders and models

    public interface QuickCardListener {
        /**
         * Receives the tapped button and the card's tag: "home", "setHome", "work", "setWork",
         * "share_location", "reports" or "devices".
         */
        void onPrimaryAction(View view, String tag);
        void onSecondaryAction(View view, String tag);
    }

    /**
     * Holds the weather row's title, icon, temperature, real-feel temperature, city and
     * description views, looked up once per inflated row.
     */
    static class WeatherViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView, temperatureView, realTemperatureView, cityView, textView;
        private ImageView iconView;

        public WeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_nearby_weather_title);
            iconView = itemView.findViewById(R.id.item_nearby_weather_icon);
            temperatureView = itemView.findViewById(R.id.item_nearby_weather_temperature);
            cityView = itemView.findViewById(R.id.item_nearby_weather_city);
            textView = itemView.findViewById(R.id.item_nearby_weather_text);
            realTemperatureView = itemView.findViewById(R.id.item_nearby_weather_real_temperature);
        }
    }

    /**
     * Holds the card row's views. etaContainer is shown or hidden as a whole around the ETA value.
     */
    static class QuickCardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descriptionView;
        private TextView etaValueView;
        private Button primaryButton;
        private Button secondaryButton;
        private ImageView imageView;
        private LinearLayout etaContainer;

        public QuickCardViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_view_title);
            descriptionView = itemView.findViewById(R.id.text_view_description);
            etaValueView = itemView.findViewById(R.id.text_view_eta_value);
            primaryButton = itemView.findViewById(R.id.action_primary);
            secondaryButton = itemView.findViewById(R.id.action_secondary);
            imageView = itemView.findViewById(R.id.image_view);
            etaContainer = itemView.findViewById(R.id.container_eta);
        }
    }

    /**
     * Plain data for one card, filled in populateItems. The tag identifies the card to the
     * listener, and an iconResId of 0 means no icon.
     */
    private static class QuickCardItem {
        private String title;
        private String description;
        private String etaText;
        private String actionLabel;
        private String extraLabel; // for secondary button visibility and label
        private String tag;
        private int iconResId;
    }
}
