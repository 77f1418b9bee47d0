package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for footer_have_questions. It holds no bound variables.
 */
public abstract class ItemQueryFooterBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemQueryFooter;

  protected ItemQueryFooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView itemQueryFooter
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemQueryFooter = itemQueryFooter;
  }

  @NonNull
  public static ItemQueryFooterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQueryFooterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemQueryFooterBaseBinding)inflateInternal(inflater, R.layout.footer_have_questions, root, attachToRoot, component));
  }
}
