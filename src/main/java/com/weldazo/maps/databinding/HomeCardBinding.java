/*
 * Binds a search or status card to an observable CovidSafetyStyler and a HomeActionListener. Dirty
 * bits track what changed: 0x1 for the observed field or its value, 0x2 for the listener and 0x4
 * for invalidate-all. executeBindings reads the styler once, fills the title, icon, spacer and
 * three spannable texts from it, and attaches the click listener only on a full invalidate. The
 * title's click listener is built with this binding as its handler, and onClick2 picks the
 * location or bookmark callback from the styler's status.
 */
package com.weldazo.maps.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvivio.app.base.bindings.SpannableBindings;
import com.weldazo.maps.R;
import com.weldazo.maps.extentions.ViewTintKt;
import com.weldazo.maps.generated.callback.ClickListener;
import com.weldazo.maps.model.CovidSafetyStyler;
import com.weldazo.maps.ui.home.HomeActionListener;

public class HomeCardBinding extends HomeSearchBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.shimmer, 6);
    sViewsWithIds.put(R.id.collapse_icon_right, 7);
  }

  private long mDirtyFlags;

  /**
   * Created once in the constructor with source id 1 and then reused.
   */
  private final View.OnClickListener clickCallback;

  public HomeCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, index 0, which setViewModelList uses
    // to watch the styler field.
    super(bindingComponent, root, 1, (TextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (View) bindings[6], (TextView) bindings[5]);
    this.mDirtyFlags = -1L;
    this.textTitle.setTag(null);
    this.imageVoice.setTag(null);
    this.textHint.setTag(null);
    this.textSubtitle.setTag(null);
    this.layoutSearch.setTag(null);
    this.textAction.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickListener(this, 1);
    // The callback is created before invalidateAll, so the first pass, which carries bit 0x4,
    // attaches a non-null listener.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<CovidSafetyStyler> searchItemStyler = mSearchItem;
    boolean isSearchAnimate = false;
    String description = null;
    CovidSafetyStyler searchItemStylerGet = null;
    SpannableString hintSpan = null;
    int backgroundColor = 0, chipBgFilterRequested = 0, voiceIconRes = 0, chipVisibility = 0;
    SpannableString href = null;
    SpannableString titleSpan = null;

    // The mask is 0x5, so a new styler field, a change inside it or an invalidate-all recomputes
    // the values; a listener change alone (0x2) does not.
    long dirtyFlags4 = dirtyFlags & (0x4L|0x5L);
    if (dirtyFlags4 != 0) {
      // A null field, or a field holding null, leaves every value at its default: null texts, 0
      // for the colors and icon, and GONE for the spacer.
      if (searchItemStyler != null) {
          searchItemStylerGet = searchItemStyler.get();
      }
      if (searchItemStylerGet != null) {
          // read searchItemStyler.get().backgroundColor
          backgroundColor = searchItemStylerGet.getBackgroundColor();
          // read searchItemStyler.get().actionTextColor
          chipBgFilterRequested = searchItemStylerGet.getActionTextColor();
          // read searchItemStyler.get().buildTitle(getRoot().getContext())
          titleSpan = searchItemStylerGet.buildTitle(getRoot().getContext());
          // read searchItemStyler.get().buildDistanceText(getRoot().getContext())
          hintSpan = searchItemStylerGet.buildDistanceText(getRoot().getContext());
          // read searchItemStyler.get().iconResource
          voiceIconRes = searchItemStylerGet.getIconResource();
          // read searchItemStyler.get().actionLabel
          description = searchItemStylerGet.getActionLabel();
          // read searchItemStyler.get().buildLocationText(getRoot().getContext())
          href = searchItemStylerGet.buildLocationText(getRoot().getContext());
          // read searchItemStyler.get().isLoading
          isSearchAnimate = searchItemStylerGet.isLoading();
      }
      if((dirtyFlags & 0x5L) != 0) {
          dirtyFlags |= isSearchAnimate ? 0x10L : 0x8L;
      }
      // visible while loading, else gone
      boolean isSearchTrue = isSearchAnimate;
      chipVisibility = isSearchTrue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Only bit 0x4 attaches the listener. Later styler or listener changes need no new listener,
      // because onClick2 reads the current fields when the click happens.
      this.textTitle.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.textTitle, description);
      ViewTintKt.setBackgroundTint(this.textTitle, chipBgFilterRequested);

      ViewTintKt.setImageRes(this.imageVoice, voiceIconRes);
      // viewSpacer is shown only while loading, and it is colored with the styler's background
      // color.
      this.viewSpacer.setVisibility(chipVisibility);
      this.viewSpacer.setBackgroundColor(backgroundColor);
      // textHint gets the built title, textSubtitle the distance text and textAction the location
      // text, each built with the root's context.
      SpannableBindings.setSpannableText(this.textHint, titleSpan);
      SpannableBindings.setSpannableText(this.textSubtitle, hintSpan);
      SpannableBindings.setSpannableText(this.textAction, href);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 160 sets the listener and id 40 sets the styler field; the value is cast without a
      // check, and any other id returns false.
      if (160 == variableId) {
        setListener((HomeActionListener) variable);
      } else if (40 == variableId) {
        setViewModelList((ObservableField<CovidSafetyStyler>) variable);
      } else  {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModelList(ObservableField<CovidSafetyStyler> ViewModelList) {
    // Registering slot 0 replaces any field observed earlier, so only the latest field triggers
    // onFieldChange.
    updateRegistration(0, ViewModelList);
    this.mSearchItem = ViewModelList;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setListener(HomeActionListener Listener) {
    this.mHomeFragment = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChange((ObservableField<CovidSafetyStyler>) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChange(ObservableField<CovidSafetyStyler> ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-object change that an ObservableField reports when its value is
      // set; returning true makes the base class schedule a rebind.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick2(int arg1, View arg2) {
    // Both fields are read into locals when the click happens, so the latest listener and styler
    // decide the outcome; a null field, value or listener makes the click do nothing.
    final HomeActionListener homeFragment1 = mHomeFragment;
    final ObservableField<CovidSafetyStyler> searchItem1 = mSearchItem;
    // null != searchItem
    boolean searchItemJavaLangObjectNull = (searchItem1) != (null);

    if(searchItemJavaLangObjectNull) {

      // read searchItem.get()
      CovidSafetyStyler changeListenerGetSearchItem_ = searchItem1.get();

      if (changeListenerGetSearchItem_ != null) {
        // an unknown status (0) opens the location, a known one the bookmark
        if (changeListenerGetSearchItem_.isKnownStatus() == 0) {
          if (homeFragment1 != null) { homeFragment1.onLocationClicked(arg2); }
        }
        else {
          if (homeFragment1 != null) { homeFragment1.onBookmarkClicked(arg2); }
        }
      }
    }
  }
}
