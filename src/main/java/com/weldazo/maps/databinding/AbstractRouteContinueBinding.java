package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for fragment_g_20_assistance_dialog. It holds no bound variables.
 */
public abstract class AbstractRouteContinueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonContinue;

  @NonNull
  public final TextView buttonContinueText;

  @NonNull
  public final ImageView imageViewAssistance;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View scrollIndicatorThumb;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRouteSummary;

  protected AbstractRouteContinueBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout buttonContinue
      , TextView buttonContinueText
      , ImageView imageViewAssistance
      , ConstraintLayout rootLayout
      , View scrollIndicatorThumb
      , TextView textViewName
      , TextView textViewRouteSummary
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonContinueText = buttonContinueText;
    this.imageViewAssistance = imageViewAssistance;
    this.rootLayout = rootLayout;
    this.scrollIndicatorThumb = scrollIndicatorThumb;
    this.textViewName = textViewName;
    this.textViewRouteSummary = textViewRouteSummary;
  }

  @NonNull
  public static AbstractRouteContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRouteContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AbstractRouteContinueBinding)inflateInternal(inflater, R.layout.fragment_g_20_assistance_dialog, root, attachToRoot, component));
  }
}
