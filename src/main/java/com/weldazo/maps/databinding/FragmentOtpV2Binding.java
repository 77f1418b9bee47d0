package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.ui.view.PinView;

/**
 * View references for fragment_otp_v2 (OTP entry of the sign-in flow). It holds no bound variables.
 */
public abstract class FragmentOtpV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final PinView editTextOtp;

  @NonNull
  public final LoginCommonHeaderBinding loginCommonHeader;

  @NonNull
  public final RelativeLayout layoutSubmit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTick;

  protected FragmentOtpV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verifyButton, TextView btnText, PinView editTextOtp,
      LoginCommonHeaderBinding loginCommonHeader, RelativeLayout layoutSubmit, ProgressBar progressBar,
      TextView tvTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.btnText = btnText;
    this.editTextOtp = editTextOtp;
    this.loginCommonHeader = loginCommonHeader;
    this.layoutSubmit = layoutSubmit;
    this.progressBar = progressBar;
    this.tvTick = tvTick;
  }
}
