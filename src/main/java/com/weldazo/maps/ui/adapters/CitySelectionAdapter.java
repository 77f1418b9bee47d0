/*
 * Lists cities with their state and narrows the list as the user types, through Android's Filter.
 * The full list stays in cities, while filteredCities is what the rows show; it starts as a copy
 * of all cities. CityFilter builds the matching list off the UI thread in performFiltering.
 * publishResults then copies that list into filteredCities on the UI thread and redraws.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.City;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class CitySelectionAdapter extends RecyclerView.Adapter<CitySelectionAdapter.CityViewHolder> implements Filterable {

  private ArrayList<City> cities = new ArrayList<City>();
  private ArrayList<City> filteredCities = new ArrayList<City>();
  private CityFilter filter;
  private Context context;

  public CitySelectionAdapter(Context context, ArrayList<City> cities) {
    this.context = context;
    this.cities = cities;
    if (cities != null)
      filteredCities.addAll(cities);
  }

  @Override
  public void onBindViewHolder(CityViewHolder holder, int position) {
    City city = filteredCities.get(position);
    holder.titleView.setText(city.getCity());
    holder.valueView.setText(city.getState());
    // The tag lets code that holds only the row view get the City back.
    holder.itemView.setTag(city);
  }

  @Override
  public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater
        .from(context)
        .inflate(R.layout.item_city_selection, parent, false);
    return new CityViewHolder(itemView);
  }

  @Override
  public Filter getFilter() {
    // Created on first request and then reused, so every filter call goes through one CityFilter.
    if (filter == null) {
      filter = new CityFilter();
    }
    return filter;
  }

  @Override
  public int getItemCount() {
    return filteredCities == null ? 0 : filteredCities.size();
  }

  class CityFilter extends Filter {

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
      String filterString = charSequence.toString().toLowerCase();

      FilterResults results = new FilterResults();

      final ArrayList<City> list = cities;

      int count = list.size();
      final ArrayList<City> nlist = new ArrayList<>(count);

      // An empty query restores all cities; otherwise the match is a case-insensitive substring
      // test on city or state, so "spr" keeps any city or state containing "Spr" anywhere.
      if (TextUtils.isEmpty(filterString)) {
        nlist.addAll(cities);
      } else {
        for (City filterableString : list) {

          if (filterableString.getCity().toLowerCase().contains(filterString) || filterableString.getState().toLowerCase().contains(filterString)) {
            nlist.add(filterableString);
          }
        }
      }

      results.values = nlist;
      results.count = nlist.size();

      return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // The list is cleared and refilled in place rather than replaced, so filteredCities stays
      // the same object that the constructor filled.
      filteredCities.clear();
      filteredCities.addAll((ArrayList<City>) results.values);

      notifyDataSetChanged();
    }
  }

  static class CityViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    TextView valueView;

    public CityViewHolder(View itemView) {
      super(itemView);
      titleView = itemView.findViewById(R.id.item_title);
      valueView = itemView.findViewById(R.id.item_value);
    }

  }

}
