package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for layout_report_event_map_layer_row. It holds no bound variables.
 */
public abstract class ParentEventsBinding_Base extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewInfoParentEvents;

  @NonNull
  public final ImageView imageViewParent;

  @NonNull
  public final LinearLayout layoutParentContainer;

  @NonNull
  public final View parentEventsSeparator;

  @NonNull
  public final TextView textViewOnOff;

  @NonNull
  public final TextView textViewParentEventsSelected;

  @NonNull
  public final TextView txtViewParentName;

  protected ParentEventsBinding_Base(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageViewInfoParentEvents
      , ImageView imageViewParent
      , LinearLayout layoutParentContainer
      , View parentEventsSeparator
      , TextView textViewOnOff
      , TextView textViewParentEventsSelected
      , TextView txtViewParentName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewInfoParentEvents = imageViewInfoParentEvents;
    this.imageViewParent = imageViewParent;
    this.layoutParentContainer = layoutParentContainer;
    this.parentEventsSeparator = parentEventsSeparator;
    this.textViewOnOff = textViewOnOff;
    this.textViewParentEventsSelected = textViewParentEventsSelected;
    this.txtViewParentName = txtViewParentName;
  }

  @NonNull
  public static ParentEventsBinding_Base inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ParentEventsBinding_Base inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ParentEventsBinding_Base)inflateInternal(inflater, R.layout.layout_report_event_map_layer_row, root, attachToRoot, component));
  }
}
