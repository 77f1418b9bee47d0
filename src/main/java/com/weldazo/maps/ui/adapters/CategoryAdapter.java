/*
 * Shows a grid of categories that can be collapsed to a fixed number of cells or expanded to all
 * of them, with one extra toggle cell. getItemCount and getItemViewType both read expandState to
 * decide how many cells there are and which one is the toggle. onBindViewHolder draws the toggle
 * as "more" or "less", and tapping it flips the state. Tapping any other cell logs a click and
 * passes a Categories object, built from that row's Category2, to the CategoryActionListener.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;
import com.galvivio.app.module.http.model.Categories;
import com.galvivio.module.telemetry.AnalyticsTracker;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

  /**
   * View type for an ordinary category cell; moreType marks the toggle cell.
   */
  private final int itemType = 102;

  private final Context context;
  private final int collapsedCount;
  private final ArrayList<Category2> categories;
  private final CategoryActionListener actionListener;
  private final int moreType = 103;
  // 100 = collapsed (at most collapsedCount items), 101 = expanded
  private int expandState;

  public CategoryAdapter(Context context, ArrayList<Category2> categories, int collapsedCount, CategoryActionListener actionListener, int expandState) {
    this.context = context;
    this.expandState = expandState;
    this.collapsedCount = collapsedCount;
    this.categories = categories;
    this.actionListener = actionListener;
  }

  /**
   * Flips between 100 and 101, tells the listener, then redraws everything, because both the item
   * count and which position is the toggle change with the state.
   */
  private void toggleExpanded() {
    if (expandState == 100) {
      expandState = 101;
    } else {
      expandState = 100;
    }
    actionListener.onExpandToggled(expandState);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(CategoryViewHolder holder, int position) {
    if (getItemViewType(position) == moreType) {
      if (expandState == 100) {
        holder.nameView.setText(holder.nameView.getResources().getString(R.string.more_caps));
        holder.iconView.setImageResource(R.drawable.cat_icon_more);
      } else {
        holder.nameView.setText(holder.nameView.getResources().getString(R.string.less));
        holder.iconView.setImageResource(R.drawable.cat_icon_less);
      }
    } else {
      Category2 category = categories.get(position);
      holder.nameView.setText(category.name);
      try {
        // getIdentifier looks up a drawable by the name held in iconResource; an unknown name
        // yields 0, and setImageResource(0) leaves the icon empty.
        int imageResource = context.getResources().getIdentifier(category.iconResource, "drawable", context.getPackageName());
        holder.iconView.setImageResource(imageResource);
      } catch (Exception e) {
        e.printStackTrace();
        holder.iconView.setImageResource(0);
      }
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The position is read at click time rather than captured at bind, since the holder may
        // have moved; the bounds check keeps -1 (holder detached) and indices past the list from
        // reaching categories.get.
        if (getItemViewType(holder.getAdapterPosition()) == moreType) {
          toggleExpanded();
        } else if (actionListener != null &&
            categories.size() > holder.getAdapterPosition() && holder.getAdapterPosition() >= 0) {
          Category2 category = categories.get(holder.getAdapterPosition());
          AnalyticsTracker.getInstance().trackClick("Search Screen", category.name, category.name);
          Categories cat = new Categories(category.name, category.code, category.mainCategory);
          actionListener.onCategoryClicked(view, cat);
        }
      }
    });
  }

  @Override
  public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    View itemView = LayoutInflater.from(context).inflate(R.layout.item_category_grid, parent, false);
    return new CategoryViewHolder(itemView);
  }

  @Override
  public int getItemCount() {
    if (categories == null) {
      return 0;
    }

    // With collapsedCount 8, 20 categories give 8 cells and 5 categories give 5 cells; expanded,
    // 20 categories give 21 cells, the last being the toggle.
    if (expandState == 100) {
      if (categories.size() > collapsedCount) {
        return collapsedCount;
      } else {
        return categories.size();
      }
    } else {
      return categories.size() + 1;
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (expandState == 100) {
      // Collapsed, the toggle replaces the last cell only when the grid is full: with
      // collapsedCount 8 and 20 items, position 7 passes (8 ≥ 8 and 8 == count); with 5 items,
      // position 4 fails 5 ≥ 8, so every cell is a category.
      if (position + 1 >= collapsedCount && position + 1 == getItemCount()) {
        return moreType;
      } else {
        return itemType;
      }
    } else {
      if (position + 1 >= getItemCount()) {
        return moreType;
      } else {
        return itemType;
      }
    }
  }

  public interface CategoryActionListener {
    void onCategoryClicked(View view, Categories category);

    void onExpandToggled(int state);
  }

  static class CategoryViewHolder extends RecyclerView.ViewHolder {

    ImageView iconView;
    TextView nameView;

    private CategoryViewHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.cat_icon_imageview);
      nameView = itemView.findViewById(R.id.cat_name_textview);
    }

  }

  /**
   * Gson fills these fields from JSON keys, some containing spaces; keywords is not read in this
   * adapter.
   */
  public static class Category2 {
    @SerializedName("Category Name")
    String name;
    @SerializedName("Category Code")
    String code;
    @SerializedName("Main Category")
    String mainCategory;
    @SerializedName("icon_resource")
    String iconResource;
    @SerializedName("keywords")
    String keywords;
  }

}
