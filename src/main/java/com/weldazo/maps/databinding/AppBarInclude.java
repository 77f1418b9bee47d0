package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weldazo.maps.R;

/**
 * View references for content_create_event_second. It holds no bound variables.
 */
public abstract class AppBarInclude extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPreviewDraft;

  @NonNull
  public final TextInputEditText editTextCompany;

  @NonNull
  public final ImageView imageViewAddVideo;

  @NonNull
  public final TextInputLayout inputLayoutCompany;

  @NonNull
  public final RecyclerView recyclerViewAddPhotos;

  @NonNull
  public final RecyclerView recyclerViewContactNumbers;

  @NonNull
  public final RecyclerView recyclerViewEmailIds;

  protected AppBarInclude(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnPreviewDraft
      , TextInputEditText editTextCompany
      , ImageView imageViewAddVideo
      , TextInputLayout inputLayoutCompany
      , RecyclerView recyclerViewAddPhotos
      , RecyclerView recyclerViewContactNumbers
      , RecyclerView recyclerViewEmailIds
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreviewDraft = btnPreviewDraft;
    this.editTextCompany = editTextCompany;
    this.imageViewAddVideo = imageViewAddVideo;
    this.inputLayoutCompany = inputLayoutCompany;
    this.recyclerViewAddPhotos = recyclerViewAddPhotos;
    this.recyclerViewContactNumbers = recyclerViewContactNumbers;
    this.recyclerViewEmailIds = recyclerViewEmailIds;
  }

  @NonNull
  public static AppBarInclude inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarInclude inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AppBarInclude)inflateInternal(inflater, R.layout.content_create_event_second, root, attachToRoot, component));
  }
}
