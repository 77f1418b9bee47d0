package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for layout_sub_category_fragment_new. It holds no bound variables.
 */
public abstract class SubCategoryNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseSubCategory;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewParent;

  @NonNull
  public final TextView subCategoryNameTextView1;

  @NonNull
  public final RecyclerView subCategoryRecyclerviewNew;

  @NonNull
  public final TextView textViewCategoryName;

  @NonNull
  public final TextView textViewParentName;

  @NonNull
  public final TextView textViewSelectType;

  @NonNull
  public final View view14;

  protected SubCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView btnCloseSubCategory
      , ImageView imageViewCategory
      , ImageView imageViewLeft
      , ImageView imageViewParent
      , TextView subCategoryNameTextView1
      , RecyclerView subCategoryRecyclerviewNew
      , TextView textViewCategoryName
      , TextView textViewParentName
      , TextView textViewSelectType
      , View view14
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSubCategory = btnCloseSubCategory;
    this.imageViewCategory = imageViewCategory;
    this.imageViewLeft = imageViewLeft;
    this.imageViewParent = imageViewParent;
    this.subCategoryNameTextView1 = subCategoryNameTextView1;
    this.subCategoryRecyclerviewNew = subCategoryRecyclerviewNew;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewParentName = textViewParentName;
    this.textViewSelectType = textViewSelectType;
    this.view14 = view14;
  }

  @NonNull
  public static SubCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SubCategoryNewBinding)inflateInternal(inflater, R.layout.layout_sub_category_fragment_new, root, attachToRoot, component));
  }
}
