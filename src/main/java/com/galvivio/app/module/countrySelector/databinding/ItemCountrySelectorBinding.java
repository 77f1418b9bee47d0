package com.galvivio.app.module.countrySelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCountrySelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView content;

  public final TextView itemNumber;

  private ItemCountrySelectorBinding(LinearLayout rootView, TextView content,
      TextView itemNumber) {
    this.rootView = rootView;
    this.content = content;
    this.itemNumber = itemNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCountrySelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added by hand, so bind always receives the item root rather
    // than the parent.
    View root = inflater.inflate(com.galvivio.app.module.countrySelector.CountrySelectorLayouts.item_country_selector, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is missing, since id holds
   * the last id looked up.
   */
  public static ItemCountrySelectorBinding bind(View rootView) {
    // Leaving the labeled block means a required child view is missing.
    int id;
    missingId: {
      id = com.galvivio.app.module.countrySelector.CountrySelectorIds.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.galvivio.app.module.countrySelector.CountrySelectorIds.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout. Any other root type throws ClassCastException.
      return new ItemCountrySelectorBinding((LinearLayout) rootView, content, itemNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
