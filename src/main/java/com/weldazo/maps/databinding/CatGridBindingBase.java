package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for content_search_category. It holds no bound variables.
 */
public abstract class CatGridBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView catGridView;

  protected CatGridBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView catGridView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catGridView = catGridView;
  }

  @NonNull
  public static CatGridBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatGridBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((CatGridBindingBase)inflateInternal(inflater, R.layout.content_search_category, root, attachToRoot, component));
  }
}
