/*
 * Backs a RecyclerView that lets the user add a place to saved lists, with an optional home/work
 * row at position 0. The constructor pairs each SaveList with the place entry whose list id
 * matches it case-insensitively, and stores each pair as a ListItem2 in items. addList,
 * addPlaceToList and removePlaceFromList change those pairs and then redraw. Binding shows a check
 * icon and a remove label when a row has place data, and an add icon otherwise. Taps go out
 * through OnAddToListListener, and home and work locations are read from SavedLocations at
 * construction and again in refreshLocations.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.ExploreParams;
import com.galvivio.app.module.http.model.PoiUserListDataModel;
import com.galvivio.app.module.http.model.allitem.SaveList;
import com.galvivio.app.module.http.model.userlist.DefinedLocation;
import com.weldazo.maps.R;
import com.weldazo.maps.databinding.DefinedLocationBinding;
import com.weldazo.maps.helper.SavedLocations;

import java.util.ArrayList;

public class AddToListAdapter extends RecyclerView.Adapter {

  private final Context context;
  private final ArrayList<SaveList> lists;
  private final ArrayList<PoiUserListDataModel> places;
  private final String userId;
  private final OnAddToListListener listener;
  private final boolean hasHeader;
  /**
   * One ListItem2 per list, in the order of lists; with a header, adapter position p shows items
   * index p - 1.
   */
  private final ArrayList<ListItem2> items;
  private DefinedLocation homeLocation;
  private DefinedLocation workLocation;

  public AddToListAdapter(Context context, boolean hasHeader, String userId, ArrayList<SaveList> lists,
                          ArrayList<PoiUserListDataModel> places,
                          OnAddToListListener listener) {
    this.context = context;
    this.lists = lists;
    this.places = places;
    this.userId = userId;
    this.listener = listener;
    this.hasHeader = hasHeader;
    items = new ArrayList<>();
    homeLocation= SavedLocations.getInstance().getHome();
    workLocation = SavedLocations.getInstance().getWork();
    // A null lists leaves items empty, and a null places leaves every userListData null. The inner
    // loop keeps scanning after a match, so if several places share a list id, the last one is
    // kept.
    for (int i = 0; lists != null && i < lists.size(); i++) {
      ListItem2 item = new ListItem2();
      item.saveList = lists.get(i);
      for (int j = 0; places != null && j < places.size(); j++)
        if (lists.get(i).getListId().equalsIgnoreCase(places.get(j).getListId()))
          item.userListData = places.get(j);
      items.add(item);
    }
  }

  /**
   * position is the adapter position captured at bind time, so with a header it is one more than
   * the matching index in items.
   */
  private void onAddButtonClicked(int position, View view) {
    if (listener != null)
      listener.onListItemSelected(position);
  }

  /**
   * A new list starts with no place data; notifyDataSetChanged redraws every row, including the
   * header.
   */
  public void addList(SaveList list) {
    ListItem2 item = new ListItem2();
    item.saveList = list;
    item.userListData = null;
    items.add(item);
    notifyDataSetChanged();
  }

  /**
   * Finds the first row whose list id matches case-insensitively, attaches placeData and raises
   * that list's count, e.g. 4 to 5. An unknown listId changes nothing but still redraws
   * everything.
   */
  public void addPlaceToList(String listId, PoiUserListDataModel placeData) {
    for (int i = 0; i < items.size(); i++) {
      ListItem2 item = items.get(i);
      if (item.saveList.getListId().equalsIgnoreCase(listId)) {
        item.userListData = placeData;
        item.saveList.setItemCount(item.saveList.getItemCount() + 1);
        break;
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Indexes items directly with no header offset; a position outside items throws
   * IndexOutOfBoundsException.
   */
  public SaveList getListAt(int position) {
    return items != null ? items.get(position).saveList : null;
  }

  public PoiUserListDataModel getPlaceAt(int position) {
    return items != null ? items.get(position).userListData : null;
  }

  /**
   * Mirrors addPlaceToList: it clears the place data on the first matching row and lowers its
   * count, e.g. 5 to 4.
   */
  public void removePlaceFromList(String listId) {
    for (int i = 0; i < items.size(); i++) {
      ListItem2 item = items.get(i);
      if (item.saveList.getListId().equalsIgnoreCase(listId)) {
        item.userListData = null;
        item.saveList.setItemCount(item.saveList.getItemCount() - 1);
        break;
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Re-reads both locations from the singleton, but only position 0 is redrawn, which is the
   * header row when hasHeader is true.
   */
  public void refreshLocations(){
    homeLocation= SavedLocations.getInstance().getHome();
    workLocation = SavedLocations.getInstance().getWork();
    notifyItemChanged(0);
  }

  public interface OnAddToListListener {
    void onListItemSelected(int position);

    void onDefinedLocationSelected(boolean isHome);
  }

  // With a header, position 0 holds the home/work row ahead of the lists
  @Override
  public int getItemCount() {
    if (hasHeader)
      return 1 + (items != null ? items.size() : 0);
    return items != null ? items.size() : 0;
  }

  /**
   * 1 marks the home/work header and 2 marks a list row; onCreateViewHolder and onBindViewHolder
   * branch on these same values.
   */
  @Override
  public int getItemViewType(int position) {
    if (hasHeader&&position==0)
      return 1;
    return 2;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

      if(holder.getItemViewType()==2) {
        ListItem2 item;
        // Subtracting one skips the header row, so position 1 binds items index 0.
        if (hasHeader)
          item = items.get(position - 1);
        else
          item = items.get(position);
        ListViewHolder viewHolder = (ListViewHolder) holder;
        if (item != null) {
          if (!TextUtils.isEmpty(item.saveList.getListName()))
            viewHolder.titleView.setText(item.saveList.getListName());
          else
            viewHolder.titleView.setText("");
          // The icon background must be a GradientDrawable, or this cast throws; its stroke is
          // changed in place below.
          GradientDrawable drawable = (GradientDrawable) viewHolder.iconView.getBackground();
          // Favourites rows get a heart icon with a red stroke, and other lists get a list icon
          // with a primary-text stroke; contribution rows skip both.
          if (!item.saveList.getListId().equalsIgnoreCase(ExploreParams.FavouriteType.CONTRIBUTION.getId())) {
            if (item.saveList.getListId().equalsIgnoreCase(ExploreParams.FavouriteType.FAVOURITES.getId())) {
              viewHolder.iconView.setImageResource(R.drawable.ic_favorite_black_24dp);
              drawable.setStroke(2, ContextCompat.getColor(context, R.color.colorRedDark));
            } else {
              viewHolder.iconView.setImageResource(R.drawable.ic_view_list_vector);
              drawable.setStroke(2, ContextCompat.getColor(context, R.color.colorTextPrimary));
            }
          }
          if (item.userListData != null)
            viewHolder.addView.setImageResource(R.drawable.ic_vec_check_circle);
          else
            viewHolder.addView.setImageResource(R.drawable.ic_vec_add_circle_orange);
          // The label follows the icon: remove when the place is already in this list, add
          // otherwise.
          viewHolder.addText.setText(item.userListData != null ? R.string.add_list_remove : R.string.add_list_add);
          viewHolder.addView.setOnClickListener(view -> onAddButtonClicked(position, view));


          // The count picks the plural form and also fills the placeholder. The saved-list type
          // uses the saves wording, and every other list uses the places wording.
          if (item.saveList.getListId().equalsIgnoreCase(ExploreParams.SavedListType.MY_SAVED_LIST.getId()))
            viewHolder.countView.setText(context.getResources().getQuantityString(R.plurals.list_saves_txt, item.saveList.getItemCount(), item.saveList.getItemCount()));
          else
            viewHolder.countView.setText(context.getResources().getQuantityString(R.plurals.list_places_txt, item.saveList.getItemCount(), item.saveList.getItemCount()));

          // A privacy of 0 shows public; any other value shows private.
          if (item.saveList.getPrivacy() == 0) {
            viewHolder.lockView.setImageResource(R.drawable.ic_my_saves_user_list_public_16);
            viewHolder.privacyView.setText(context.getString(R.string.public_text));
          } else {
            viewHolder.lockView.setImageResource(R.drawable.ic_my_saves_user_list_locked_16);
            viewHolder.privacyView.setText(context.getString(R.string.private_text));
          }

          // The public/private row is hidden for the contribution and favourites lists.
          if (item.saveList.getListId().equalsIgnoreCase(ExploreParams.FavouriteType.CONTRIBUTION.getId())
            || item.saveList.getListId().equalsIgnoreCase(ExploreParams.FavouriteType.FAVOURITES.getId()))
            viewHolder.lockLayout.setVisibility(View.GONE);
          else
            viewHolder.lockLayout.setVisibility(View.VISIBLE);
        }
      }
      else{
          ((DefinedLocationViewHolder)holder).bind();
      }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // i is the view type from getItemViewType. The header is inflated through data binding, and
      // list rows use plain inflation.
      if(i==1){
          DefinedLocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                  R.layout.item_home_work_add_to_list,viewGroup,false);
          return new DefinedLocationViewHolder(binding);
      }else {
          View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_add_list_bottom_sheet, viewGroup, false);
          return new ListViewHolder(view);
      }
  }

  /**
   * Non-static so bind and the click handlers can read the adapter's listener, context, locations
   * and userId.
   */
  class DefinedLocationViewHolder extends RecyclerView.ViewHolder{

      private final DefinedLocationBinding binding;

      DefinedLocationViewHolder(DefinedLocationBinding binding) {
          super(binding.getRoot());

          this.binding = binding;
      }

      private void onHomeClicked(View view) {
          if (listener != null)
              listener.onDefinedLocationSelected(true);
      }

      private void onWorkClicked(View view) {
          if (listener != null)
              listener.onDefinedLocationSelected(false);
      }

      /**
       * Home maps to fromIcon and work to swapIcon; both get an accent stroke, and taps report
       * true for home and false for work.
       */
      public void bind() {
         binding.setFromLocation(homeLocation);
         binding.setToLocation(workLocation);
         binding.setName(userId);
          GradientDrawable dr= (GradientDrawable) binding.fromIcon.getBackground();
          GradientDrawable s= (GradientDrawable) binding.swapIcon.getBackground();
          dr.setStroke(2, ContextCompat.getColor(context, R.color.colorAccent));
            s.setStroke(2, ContextCompat.getColor(context, R.color.colorAccent));
         binding.fromIcon.setOnClickListener(i -> onHomeClicked(i));
         binding.swapIcon.setOnClickListener(i -> onWorkClicked(i));
      }
  }

  /**
   * Static holder that looks up each row view once, so binding does no findViewById calls.
   */
  static class ListViewHolder extends RecyclerView.ViewHolder {

    private final ImageView addView;
    private final TextView addText;
    private final LinearLayout lockLayout;
    private final ImageView lockView;
    private final TextView privacyView;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView countView;

    ListViewHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.image_view);
      titleView = itemView.findViewById(R.id.list_title_text_view);
      countView = itemView.findViewById(R.id.place_count_text_view);
      addView = itemView.findViewById(R.id.add_image_view);
      addText = itemView.findViewById(R.id.add_text_view);
      lockLayout = itemView.findViewById(R.id.lock_linear_layout);
      lockView = itemView.findViewById(R.id.lock_image_view);
      privacyView = itemView.findViewById(R.id.public_private_text_view);
    }

  }

  /**
   * Pairs a list with the place data for that list, or null when the place is not in it.
   */
  private static class ListItem2 {
    SaveList saveList;
    PoiUserListDataModel userListData;
  }


}
