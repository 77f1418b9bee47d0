/*
 * Keeps an activation form in step with an ActivationViewModel presenter, and also holds a
 * LoginActivity and an ActivationDataViewModel for clicks. Setters and changes to the presenter's
 * four observed fields OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views whose masks match. Two text
 * watchers copy typed text back into the presenter's getMmiId() and getImei() fields, and two
 * ClickListener objects route taps through onClick2 by id. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches the watchers and listeners, which
 * happens only on bit 0x80.
 */
package com.weldazo.maps.databinding;

import android.view.View;

import com.weldazo.maps.R;

public class EnterDeviceDetailsBinding extends ActivationFormBinding implements com.weldazo.maps.generated.callback.ClickListener.ClickHandler {

  /**
   * This layout has no included layouts, so mapBindings receives null for them.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slots 7 to 12 of the 13 passed to mapBindings come from these ids. Slots 0 to 6 are the bound
   * views whose tags the constructor clears.
   */
  private static final android.util.SparseIntArray VIEW_ID_MAP = new android.util.SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.toolbar, 7);
    VIEW_ID_MAP.put(R.id.enterDeviceDetailsOverlayDesc, 8);
    VIEW_ID_MAP.put(R.id.enterDeviceDetailsOverlayDesc2, 9);
    VIEW_ID_MAP.put(R.id.enterDeviceDetailsOverlayTitle, 10);
    VIEW_ID_MAP.put(R.id.enterDeviceDetailsOverlayList, 11);
    VIEW_ID_MAP.put(R.id.image_view_close, 12);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Shows the presenter's helpNote spannable and is refreshed only on mask 0xc0.
   */
  private final android.widget.TextView noteText;

  /**
   * Takes cancelClickListener, so a tap reaches onClick2 with id 2 and calls closeHelp().
   */
  private final androidx.appcompat.widget.AppCompatButton submitButton2;

  // listeners
  private final android.view.View.OnClickListener submitClickListener;

  /**
   * ClickListener with id 2. Id 1 belongs to submitClickListener on submitButton.
   */
  private final android.view.View.OnClickListener cancelClickListener;

  // Writes the text of nameEditText back into activationPresenter.getMmiId()
  private androidx.databinding.InverseBindingListener overlayDescListener = new androidx.databinding.InverseBindingListener() {
    // Runs on every text change. If the presenter or its getMmiId() field is null, the typed text is
    // dropped, not kept for later.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
      // localize variables for thread safety
      // activationPresenter != null
      boolean androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull = false;
      // activationPresenter
      com.weldazo.maps.ui.login.activation.ActivationViewModel activationPresenter = mActivationPresenter;
      // activationPresenter.getMmiId()
      androidx.databinding.ObservableField<java.lang.String> activationPresenterHCallbackArg_0 = null;



      androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull = (activationPresenter) != (null);
      if (androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull) {



        activationPresenterHCallbackArg_0 = activationPresenter.getMmiId();

        androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull = (activationPresenterHCallbackArg_0) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull) {


          // ObservableField.set notifies only when the string differs from the stored one. Slot 2
          // is registered on this same field, so onOverlayDescChanged sets 0x4 and the next pass
          // writes the text back into nameEditText.
          activationPresenterHCallbackArg_0.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // Writes the text of emailEditText back into activationPresenter.getImei()
  private androidx.databinding.InverseBindingListener overlayTitleListener = new androidx.databinding.InverseBindingListener() {
    // Same rule as overlayDescListener: with no presenter or no getImei() field, the edit is not stored
    // anywhere.
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
      // localize variables for thread safety
      // activationPresenter != null
      boolean androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull = false;
      // activationPresenter
      com.weldazo.maps.ui.login.activation.ActivationViewModel activationPresenter = mActivationPresenter;
      // activationPresenter.getImei()
      androidx.databinding.ObservableField<java.lang.String> activationPresenterGCallbackArg_0 = null;



      androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull = (activationPresenter) != (null);
      if (androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull) {



        activationPresenterGCallbackArg_0 = activationPresenter.getImei();

        androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull = (activationPresenterGCallbackArg_0) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIandroidDatabindingObservableOrNull) {


          // The same loop runs through slot 3: a changed value sets 0x8 and the next pass writes
          // it into emailEditText.
          activationPresenterGCallbackArg_0.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings fills a 13-slot array from the view tree, and the private constructor picks views
   * out of it by index.
   */
  public EnterDeviceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
  }
  private EnterDeviceDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots used by updateRegistration and onFieldChange:
    // getLoading(), getHelpVisible(), getMmiId() and getImei().
    super(bindingComponent, root, 4
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[1]
        , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.view.View) bindings[7]
        );
    // mapBindings has already used these tags to find the views, so each bound view's tag is
    // cleared.
    this.emailEditText.setTag(null);
    this.nameEditText.setTag(null);
    this.container.setTag(null);
    this.submitButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noteText = (android.widget.TextView) bindings[4];
    this.noteText.setTag(null);
    this.submitButton2 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
    this.submitButton2.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // listeners
    this.submitClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 1);
    this.cancelClickListener = new com.weldazo.maps.generated.callback.ClickListener(this, 2);
    // Sets bit 0x80 so the first executeBindings runs every branch, including the one that
    // attaches the watchers and click listeners.
    invalidateAll();
  }

  /**
   * Dirty bits: 0x1 getLoading(), 0x2 getHelpVisible(), 0x4 getMmiId(), 0x8 getImei(), 0x10 activity, 0x20 activationViewModel, 0x40
   * presenter, 0x80 full rebind. Bits 0x100 to 0x800 are set only on the local copy in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    // Setters and field callbacks write mDirtyFlags, and executeBindings reads it. The lock keeps
    // each read-modify-write whole.
    synchronized(this) {
        // Assigns instead of ORing. 0x80 alone is enough because every view mask contains it:
        // 0xc1, 0xc2, 0xc0, 0xc4, 0xc8 and 0x80.
        mDirtyFlags = 0x80L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is waiting. There are no included bindings to ask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Ids 18, 41 and 213 go to the three setters. Any other id returns false, so the caller knows
    // this layout lacks that variable. A value of the wrong type throws ClassCastException from
    // the cast.
    boolean variableSet = true;
    if (18 == variableId) {
      setActivity((com.weldazo.maps.ui.login.v2.LoginActivity) variable);
    }
    else if (41 == variableId) {
      setActivationViewModel((com.weldazo.maps.ui.login.activation.ActivationDataViewModel) variable);
    }
    else if (213 == variableId) {
      setActivationPresenter((com.weldazo.maps.ui.login.activation.ActivationViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(com.weldazo.maps.ui.login.v2.LoginActivity Activity) {
    // No mask in executeBindings tests 0x10. The activity is read only when onClick2 handles id 1,
    // so a new activity takes effect on the next tap.
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setActivationViewModel(com.weldazo.maps.ui.login.activation.ActivationDataViewModel ActivationViewModel) {
    // The same holds for 0x20: this model is used only as an argument to checkDevice in onClick2.
    this.mActivationViewModel = ActivationViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setActivationPresenter(com.weldazo.maps.ui.login.activation.ActivationViewModel ActivationPresenter) {
    // Bit 0x40 is in every view mask. A new presenter makes the next pass reread all four fields
    // and move each slot's registration onto the new presenter's fields.
    this.mActivationPresenter = ActivationPresenter;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 getLoading(), 1 getHelpVisible(), 2 getMmiId(), 3 getImei().
    switch (localFieldId) {
      case 0 :
        return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onSubmitEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onOverlayDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onOverlayTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    // An unknown slot returns false, and no rebind follows.
    return false;
  }
  /**
   * fieldId 0 means the whole ObservableField changed, which is what set reports. Other ids return
   * false and are ignored.
   */
  private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> activationPresenterIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 matches only mask 0xc1, so just the enabled states and the submit button text are
          // redone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 holds getHelpVisible(). Its bit 0x2 matches mask 0xc2, which sets the container's
   * visibility.
   */
  private boolean onSubmitEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> activationPresenterIsSubmitEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 holds getMmiId(). Its bit 0x4 matches mask 0xc4, which rewrites nameEditText.
   */
  private boolean onOverlayDescChanged(androidx.databinding.ObservableField<java.lang.String> activationPresenterHActivationPresenterMobileNo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3 holds getImei(). Its bit 0x8 matches mask 0xc8, which rewrites emailEditText.
   */
  private boolean onOverlayTitleChanged(androidx.databinding.ObservableField<java.lang.String> activationPresenterGActivationPresenterEmailId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases. First it computes values and registrations for each matched mask. Then it
   * applies those values to the views under the same masks.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and zeroed together under the lock. A change that arrives during this
      // pass sets fresh bits and schedules another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String activationPresenterEmailId = null;
    java.lang.String activationPresenterMobileNo = null;
    int activationPresenterIsSubmitEnableViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> activationPresenterIsLoading = null;
    java.lang.Boolean activationPresenterIsLoadingGet = null;
    android.text.Spannable noteTextSpannable = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIsSubmitEnable = false;
    androidx.databinding.ObservableField<java.lang.Boolean> activationPresenterIsSubmitEnable = null;
    java.lang.Boolean activationPresenterIsSubmitEnableGet = null;
    boolean activationPresenterNotLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxActivationPresenterNotLoading = false;
    androidx.databinding.ObservableField<java.lang.String> activationPresenterG = null;
    androidx.databinding.ObservableField<java.lang.String> activationPresenterH = null;
    java.lang.String enterDeviceDetailsNoteTxt = null;
    // The presenter is read once, so the whole pass uses one instance even if a setter runs
    // meanwhile.
    com.weldazo.maps.ui.login.activation.ActivationViewModel activationPresenter1 = mActivationPresenter;
    java.lang.String submitButtonText = null;

    // 0xcf is the union of the masks that read presenter data. If only 0x10 or 0x20 is set,
    // nothing is read here.
    if ((dirtyFlags & 0xcfL) != 0) {


        // Runs on a loading change (0x1), a new presenter (0x40) or a full rebind (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
            // read activationPresenter.getLoading()
            if (activationPresenter1 != null) {
                activationPresenterIsLoading = activationPresenter1.getLoading();
            }
            // Registering null drops the slot's old listener. With no presenter, the previous
            // presenter's field therefore stops triggering rebinds.
            updateRegistration(0, activationPresenterIsLoading);
            if(activationPresenterIsLoading != null) {
                // read activationPresenter.getLoading().get()
                activationPresenterIsLoadingGet = activationPresenterIsLoading.get();
            }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(activationPresenter.getLoading().get())
            activationPresenterNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(activationPresenterIsLoadingGet);
            if((dirtyFlags & 0xc1L) != 0) {
                if(activationPresenterNotLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(activationPresenter.getLoading().get()))
            androidxDatabindingViewDataBindingSafeUnboxActivationPresenterNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(activationPresenterNotLoading));
            // Example: getLoading() holding true gives notLoading false, so the button shows
            // R.string.loading and the two edit texts and submit button are disabled. A null
            // presenter, field or value unboxes to false, which shows R.string.verify with the
            // views enabled.
            if(activationPresenterNotLoading) {
                submitButtonText = this.submitButton.getResources().getString(R.string.verify);
            }
            else {
                submitButtonText = this.submitButton.getResources().getString(R.string.loading);
            }
        }


        // Example: getHelpVisible() holding true gives View.VISIBLE. A null presenter, field or
        // value unboxes to false and gives View.GONE.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read activationPresenter.getHelpVisible()
            if (activationPresenter1 != null) {
                activationPresenterIsSubmitEnable = activationPresenter1.getHelpVisible();
            }
            updateRegistration(1, activationPresenterIsSubmitEnable);
            if(activationPresenterIsSubmitEnable != null) {
                // read activationPresenter.getHelpVisible().get()
                activationPresenterIsSubmitEnableGet = activationPresenterIsSubmitEnable.get();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(activationPresenter.getHelpVisible().get())
            androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIsSubmitEnable = androidx.databinding.ViewDataBinding.safeUnbox(activationPresenterIsSubmitEnableGet);
            if((dirtyFlags & 0xc2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIsSubmitEnable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(activationPresenter.getHelpVisible().get()) ? View.VISIBLE : View.GONE
            activationPresenterIsSubmitEnableViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxActivationPresenterIsSubmitEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }


        // 0xc0 holds only the presenter and full-rebind bits. helpNote is therefore recomputed
        // only when the presenter changes or everything is invalidated, never on a field change.
        // With no presenter the spannable stays null.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (activationPresenter1 != null) {
                    // read context.getString(R.string.enter_device_details_note_txt)
                    enterDeviceDetailsNoteTxt = this.noteText.getResources().getString(R.string.enter_device_details_note_txt);
                    // read activationPresenter.helpNote(context.getString(R.string.enter_device_details_note_txt))
                    noteTextSpannable = activationPresenter1.helpNote(enterDeviceDetailsNoteTxt);
                }
        }


        // With no presenter or no field, the text passed to nameEditText stays null.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (activationPresenter1 != null) {
                    // read activationPresenter.getMmiId()
                    activationPresenterH = activationPresenter1.getMmiId();
                }
                // Same registration rule as slot 0: a null getMmiId() unregisters slot 2.
                updateRegistration(2, activationPresenterH);


                if (activationPresenterH != null) {
                    // read activationPresenter.getMmiId().get()
                    activationPresenterMobileNo = activationPresenterH.get();
                }
        }


        // Same pattern for getImei(): a null presenter or field leaves the text for emailEditText
        // null.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (activationPresenter1 != null) {
                    // read activationPresenter.getImei()
                    activationPresenterG = activationPresenter1.getImei();
                }
                updateRegistration(3, activationPresenterG);

                if (activationPresenterG != null) {
                    // read activationPresenter.getImei().get()
                    activationPresenterEmailId = activationPresenterG.get();
                }
        }
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // The two edit texts and the submit button share one enabled state, which is the negation
        // of loading.
        this.emailEditText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivationPresenterNotLoading);
        this.nameEditText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivationPresenterNotLoading);
        this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxActivationPresenterNotLoading);
        // The adapter skips the write when the text is unchanged. That keeps a field update from
        // resetting the text the user is typing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // When the watcher stores a string and the field sends it back, the adapter sees equal
        // text and does nothing, so the loop stops there.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, activationPresenterEmailId);
    }
    // Watchers and click listeners are attached only on a full rebind. setTextWatcher replaces any
    // watcher it set before on that view instead of adding another.
    if ((dirtyFlags & 0x80L) != 0) {

        // Only the after-change slot is filled. The other three callbacks are not needed to write
        // text back.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, overlayTitleListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, overlayDescListener);
        this.submitButton.setOnClickListener(submitClickListener);
        this.submitButton2.setOnClickListener(cancelClickListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, activationPresenterMobileNo);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        // Takes the VISIBLE or GONE value computed from getHelpVisible().
        this.container.setVisibility(activationPresenterIsSubmitEnableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // Gets null when there is no presenter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, noteTextSpannable);
    }
  }
  // callback impls
  @Override
  public final void onClick2(int callbackId, android.view.View callbackArg_0) {
    // Id 1 is submitButton and calls checkDevice(activity, activationViewModel). Id 2 is submitButton2 and
    // calls closeHelp(). With no presenter the click is ignored. A null activity or data model is passed
    // on as is.
    switch(callbackId) {
      // Reads the activity, the data model and the presenter into locals at tap time, so the
      // latest values set by the setters are used.
      case 1: {
        // localize variables for thread safety
        // activity
        com.weldazo.maps.ui.login.v2.LoginActivity activity = mActivity;
        // activationViewModel
        com.weldazo.maps.ui.login.activation.ActivationDataViewModel activationViewModel = mActivationViewModel;
        // activationPresenter != null
        boolean activationPresenterAndroidDatabindingViewDataBindingSafeUnboxActivationPresenterI = false;
        // activationPresenter
        com.weldazo.maps.ui.login.activation.ActivationViewModel activationPresenter = mActivationPresenter;



        activationPresenterAndroidDatabindingViewDataBindingSafeUnboxActivationPresenterI = (activationPresenter) != (null);
        if (activationPresenterAndroidDatabindingViewDataBindingSafeUnboxActivationPresenterI) {


          activationPresenter.checkDevice(activity, activationViewModel);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // activationPresenter != null
        boolean activationPresenterAndroidDatabindingViewDataBindingSafeUnboxActivationPresenterI = false;
        // activationPresenter
        com.weldazo.maps.ui.login.activation.ActivationViewModel activationPresenter = mActivationPresenter;



        activationPresenterAndroidDatabindingViewDataBindingSafeUnboxActivationPresenterI = (activationPresenter) != (null);
        if (activationPresenterAndroidDatabindingViewDataBindingSafeUnboxActivationPresenterI) {


          activationPresenter.closeHelp();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
