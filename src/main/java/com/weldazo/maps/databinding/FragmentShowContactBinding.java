package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.weldazo.maps.R;

/**
 * View references for fragment_show_contact. It has no variables; the contact list and its progress bar are exposed as fields.
 */
public abstract class FragmentShowContactBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView showContactHeader;

  protected FragmentShowContactBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar progressBar
      , RecyclerView recyclerView
      , TextView showContactHeader
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.showContactHeader = showContactHeader;
  }

  @NonNull
  public static FragmentShowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentShowContactBinding)inflateInternal(inflater, R.layout.fragment_show_contact, root, attachToRoot, component));
  }
}
