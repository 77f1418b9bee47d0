/*
 * Binds an onboarding layout that has no variables and no observed fields. It only finds six
 * views, gives them to OnboardingBinding and clears the root view's tag. executeBindings therefore
 * has nothing to apply and just clears the dirty flags.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import com.weldazo.maps.R;

public class OnboardingBindingImpl extends OnboardingBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    INCLUDES = null;
  }
  private static final android.util.SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new android.util.SparseIntArray();
    VIEW_ID_MAP.put(R.id.lottieAnimationView, 1);
    VIEW_ID_MAP.put(R.id.textView_login, 2);
    VIEW_ID_MAP.put(R.id.on_boarding_indicator, 3);
    VIEW_ID_MAP.put(R.id.textView_skip, 4);
    VIEW_ID_MAP.put(R.id.pager, 5);
  }

  public OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: the root layout in slot 0 and five views found by id in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
  }
  private OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots, since nothing here is watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
      // This layout has no variables, so no id is accepted.
      return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slot is ever registered, so every change is reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  protected void executeBindings() {
    // With no views to update, clearing the flags is all the pass does, so hasPendingBindings
    // returns false afterward.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
