package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for fragment_image_picker_dialog. It holds no bound variables.
 */
public abstract class FragmentImagePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewGallery;

  @NonNull
  public final ImageView imageViewTitle;

  @NonNull
  public final LinearLayout linearLayoutGallery;

  @NonNull
  public final LinearLayout linearLayoutEvtetroCam;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View scrollIndicatorThumb;

  @NonNull
  public final TextView textViewGallery;

  @NonNull
  public final TextView textViewTitle;

  protected FragmentImagePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageViewGallery
      , ImageView imageViewTitle
      , LinearLayout linearLayoutGallery
      , LinearLayout linearLayoutEvtetroCam
      , ConstraintLayout rootLayout
      , View scrollIndicatorThumb
      , TextView textViewGallery
      , TextView textViewTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGallery = imageViewGallery;
    this.imageViewTitle = imageViewTitle;
    this.linearLayoutGallery = linearLayoutGallery;
    this.linearLayoutEvtetroCam = linearLayoutEvtetroCam;
    this.rootLayout = rootLayout;
    this.scrollIndicatorThumb = scrollIndicatorThumb;
    this.textViewGallery = textViewGallery;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentImagePickerDialogBinding)inflateInternal(inflater, R.layout.fragment_image_picker_dialog, root, attachToRoot, component));
  }
}
