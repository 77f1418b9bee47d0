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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.weldazo.maps.R;

/**
 * View references for fragment_add_report_media_parent. It holds no bound variables.
 */
public abstract class VoiceTabsBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseVoice;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view14;

  @NonNull
  public final ViewPager viewPager;

  protected VoiceTabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView btnCloseVoice
      , ImageView imageViewLeft
      , TabLayout tabLayout
      , TextView titleTextView
      , View view14
      , ViewPager viewPager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseVoice = btnCloseVoice;
    this.imageViewLeft = imageViewLeft;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.view14 = view14;
    this.viewPager = viewPager;
  }

  @NonNull
  public static VoiceTabsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceTabsBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((VoiceTabsBindingBase)inflateInternal(inflater, R.layout.fragment_add_report_media_parent, root, attachToRoot, component));
  }
}
