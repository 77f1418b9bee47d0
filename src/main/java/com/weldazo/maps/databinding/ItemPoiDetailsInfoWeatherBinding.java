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
import com.weldazo.maps.R;

/**
 * View references for item_poi_details_info_weather. It has no variables; the weather and air-quality views are exposed as fields.
 */
public abstract class ItemPoiDetailsInfoWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final TextView tvAQI;

  @NonNull
  public final TextView tvAQIResult;

  @NonNull
  public final TextView tvAQIValue;

  @NonNull
  public final TextView tvRealFeelValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvWeatherCondition;

  protected ItemPoiDetailsInfoWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgWeatherIcon
      , TextView tvAQI
      , TextView tvAQIResult
      , TextView tvAQIValue
      , TextView tvRealFeelValue
      , TextView tvTemp
      , TextView tvWeatherCondition
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWeatherIcon = imgWeatherIcon;
    this.tvAQI = tvAQI;
    this.tvAQIResult = tvAQIResult;
    this.tvAQIValue = tvAQIValue;
    this.tvRealFeelValue = tvRealFeelValue;
    this.tvTemp = tvTemp;
    this.tvWeatherCondition = tvWeatherCondition;
  }

  @NonNull
  public static ItemPoiDetailsInfoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiDetailsInfoWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemPoiDetailsInfoWeatherBinding)inflateInternal(inflater, R.layout.item_poi_details_info_weather, root, attachToRoot, component));
  }
}
