/*
 * Binds SearchHistoryModel entries into one row layout that plays two roles. An entry that holds
 * an ELocation becomes a saved-location row, and an entry without one becomes a section header row
 * showing getHeaderName. Location rows get a title from getLocationLabel, a one-line subheading of
 * address or coordinates, and a click handler that hands the ELocation to LocationSelectListener.
 * Because rows are recycled, each branch sets the visibility of the views it relies on.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.ELocation;
import com.galvivio.app.module.http.model.SearchHistoryModel;
import com.weldazo.maps.R;
import com.weldazo.maps.listener.LocationSelectListener;
import com.weldazo.maps.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.Locale;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.HistoryViewHolder> {

    private ArrayList<SearchHistoryModel> history = new ArrayList<>();
    private Context context;
    private LocationSelectListener listener;

    public SearchHistoryAdapter(Context context, ArrayList<SearchHistoryModel> history, LocationSelectListener listener) {
        this.context = context;
        this.history = history;
        this.listener = listener;
    }

    private String getLocationLabel(ELocation eLoc) {
        // type must be non-null here or equals throws. Only HOUSE_NUMBER entries add the address,
        // giving "name, address".
        if (eLoc.type.equals("HOUSE_NUMBER")) {
            return eLoc.placeName + ", " + eLoc.placeAddress;
        }
        return eLoc.placeName;
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        final SearchHistoryModel historyModel = history.get(position);

        if (historyModel.geteLocation() != null) {

            final ELocation eLocation = historyModel.geteLocation();
            String subEloc = "";
            // With neither name nor address, the subheading falls back to coordinates when they
            // pass isValidLatLng and stays empty otherwise.
            if (TextUtils.isEmpty(eLocation.placeName) && TextUtils.isEmpty(eLocation.placeAddress)) {
                if (ValidationUtils.isValidLatLng(eLocation.getLatLng())) {
                    // Locale.US keeps a dot as the decimal separator in every locale, and six
                    // places turns 12.34567891 into 12.345679.
                    subEloc = String.format(Locale.US, "%.6f, %.6f", eLocation.latitude, eLocation.longitude);
                }

            } else {
                // When a name exists, the address is used even if it is empty or null.
                subEloc = eLocation.placeAddress;
            }

            // A null name hides the title, header and alias views, leaving only the subheading in
            // the row.
            if (eLocation.placeName != null) {
                holder.title.setText(getLocationLabel(eLocation));

                holder.title.setVisibility(View.VISIBLE);
            } else {

                holder.title.setVisibility(View.GONE);
                holder.header.setVisibility(View.GONE);
                holder.aliasName.setVisibility(View.GONE);

            }
            // Long subheadings are cut to one line ending in an ellipsis.
            holder.subHeading.setMaxLines(1);
            holder.subHeading.setEllipsize(TextUtils.TruncateAt.END);

            holder.subHeading.setText(subEloc);
            holder.subHeading.setTag(position);


            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must be non-null, since it is called without a check.
                    listener.onLocationSelected(eLocation);
                }
            });

            holder.header.setVisibility(View.GONE);
            holder.subHeading.setVisibility(View.VISIBLE);
            holder.historyImage.setVisibility(View.VISIBLE);

            // The divider under the last row is hidden, so with 4 entries only position 3 drops
            // it.
            if (history.size() - 1 == position)
                holder.line.setVisibility(View.GONE);
            else
                holder.line.setVisibility(View.VISIBLE);

        } else {

            // Header rows hide every location view and the divider, and show only the header text.
            holder.subHeading.setVisibility(View.GONE);
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(historyModel.getHeaderName());
            holder.line.setVisibility(View.GONE);
            holder.aliasName.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
            holder.historyImage.setVisibility(View.GONE);

        }

    }

    @Override
    public HistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history, parent, false);
        HistoryViewHolder holder = new HistoryViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        return history == null ? 0 : history.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView subHeading, title, header;
        View line;
        TextView aliasName;
        ConstraintLayout rowLayout;
        ImageView historyImage;


        public HistoryViewHolder(View view) {
            super(view);
            subHeading = view.findViewById(R.id.subHeading);
            title = view.findViewById(R.id.title);
            header = view.findViewById(R.id.header);
            line = view.findViewById(R.id.line);
            aliasName = view.findViewById(R.id.text_view_alias_name);
            rowLayout = view.findViewById(R.id.relative_layout_row_history);
            historyImage = view.findViewById(R.id.history_container_img);

        }
    }

}
