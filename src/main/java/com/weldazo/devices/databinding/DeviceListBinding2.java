/*
 * Holds final references to a list screen's views: a scroll view, a header with icon, title, add
 * button and close icon, an included header bar, a subtitle, a recycler list, an empty-state text,
 * and a footer with its text. It adds two bindable values, a Resource and a Refreshable. Both
 * setters are abstract, so how these values reach the views is decided by the subclass.
 */
package com.weldazo.devices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldazo.devices.ui.common.Refreshable;
import com.weldazo.devices.vo.Resource;

public abstract class DeviceListBinding2 extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final ImageView iconImage;

  public final AppCompatButton addButton;

  public final ImageView closeIcon;

  public final RelativeLayout headerLayout;

  public final AppCompatTextView titleText;

  /**
   * A nested binding for an included layout rather than a view; its own views are reached through
   * it.
   */
  public final DevicesHeaderCommonAppBarBinding headerBar;

  public final TextView subtitleText;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final TextView footerText;

  public final RelativeLayout footerLayout;

  protected Resource mResource;

  protected Refreshable mPresenter;

  /**
   * The first three arguments go straight to ViewDataBinding, and each remaining view argument is
   * stored in its matching final field.
   */
  protected DeviceListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ImageView iconImage, AppCompatButton addButton,
      ImageView closeIcon, RelativeLayout headerLayout, AppCompatTextView titleText,
      DevicesHeaderCommonAppBarBinding headerBar, TextView subtitleText, RecyclerView recyclerView,
      TextView emptyText, TextView footerText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.iconImage = iconImage;
    this.addButton = addButton;
    this.closeIcon = closeIcon;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.headerBar = headerBar;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
  }

  /**
   * Abstract, so whether a new resource marks anything dirty or requests a rebind depends on the
   * subclass.
   */
  public abstract void setResource(Resource resource);

  public abstract void setPresenter(Refreshable presenter);
}
