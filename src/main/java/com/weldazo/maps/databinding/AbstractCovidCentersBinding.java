package com.weldazo.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.weldazo.maps.R;

/**
 * View references for layout_covid_safety_check_dialog. It holds no bound variables.
 */
public abstract class AbstractCovidCentersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consLayoutFooter;

  @NonNull
  public final ConstraintLayout consTraintLayoutCovidDescription;

  @NonNull
  public final RelativeLayout covidHeaderLayout;

  @NonNull
  public final ImageView imageViewCallQuarantineCenter;

  @NonNull
  public final ImageView imageViewCallSampleLab;

  @NonNull
  public final ImageView imageViewCallTreatment;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final ImageView imageViewMmiLogo;

  @NonNull
  public final ImageView imageViewQuarantineCenter;

  @NonNull
  public final ImageView imageViewSampleCollection;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imageViewShareFacebook;

  @NonNull
  public final ImageView imageViewShareTwitter;

  @NonNull
  public final ImageView imageViewShareWhatsApp;

  @NonNull
  public final ImageView imageViewTreatmentCenter;

  @NonNull
  public final LinearLayout linearLayoutContainmentDistance;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView textViewCoronaSampleLabEloc;

  @NonNull
  public final TextView textViewCoronaSampleLabName;

  @NonNull
  public final TextView textViewCoronaTreatment;

  @NonNull
  public final TextView textViewCovidDistanceDescription;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceTreatment;

  @NonNull
  public final TextView textViewDistrict;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPoweredBy;

  @NonNull
  public final TextView textViewQuarantineCenter;

  @NonNull
  public final TextView textViewQuarantineCenterDistance;

  @NonNull
  public final TextView textViewQuarantineCenterEloc;

  @NonNull
  public final TextView textViewQuarantineCenterName;

  @NonNull
  public final TextView textViewSampleCollectionLab;

  @NonNull
  public final TextView textViewShareVia;

  @NonNull
  public final TextView textViewTreatMentLab;

  @NonNull
  public final TextView textViewTreatmentCenter;

  @NonNull
  public final TextView textViewTreatmentEloc;

  @NonNull
  public final TextView textViewViewOnMap;

  @NonNull
  public final View viewLineQuarantine;

  @NonNull
  public final View viewLineTreatment;

  @NonNull
  public final View viewSampleLab;

  protected AbstractCovidCentersBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout consLayoutFooter
      , ConstraintLayout consTraintLayoutCovidDescription
      , RelativeLayout covidHeaderLayout
      , ImageView imageViewCallQuarantineCenter
      , ImageView imageViewCallSampleLab
      , ImageView imageViewCallTreatment
      , ImageView imageViewCross
      , ImageView imageViewMmiLogo
      , ImageView imageViewQuarantineCenter
      , ImageView imageViewSampleCollection
      , ImageView imageViewSearch
      , ImageView imageViewShareFacebook
      , ImageView imageViewShareTwitter
      , ImageView imageViewShareWhatsApp
      , ImageView imageViewTreatmentCenter
      , LinearLayout linearLayoutContainmentDistance
      , ConstraintLayout searchLayout
      , TextView textViewCoronaSampleLabEloc
      , TextView textViewCoronaSampleLabName
      , TextView textViewCoronaTreatment
      , TextView textViewCovidDistanceDescription
      , TextView textViewDistance
      , TextView textViewDistanceTreatment
      , TextView textViewDistrict
      , TextView textViewName
      , TextView textViewPoweredBy
      , TextView textViewQuarantineCenter
      , TextView textViewQuarantineCenterDistance
      , TextView textViewQuarantineCenterEloc
      , TextView textViewQuarantineCenterName
      , TextView textViewSampleCollectionLab
      , TextView textViewShareVia
      , TextView textViewTreatMentLab
      , TextView textViewTreatmentCenter
      , TextView textViewTreatmentEloc
      , TextView textViewViewOnMap
      , View viewLineQuarantine
      , View viewLineTreatment
      , View viewSampleLab
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consLayoutFooter = consLayoutFooter;
    this.consTraintLayoutCovidDescription = consTraintLayoutCovidDescription;
    this.covidHeaderLayout = covidHeaderLayout;
    this.imageViewCallQuarantineCenter = imageViewCallQuarantineCenter;
    this.imageViewCallSampleLab = imageViewCallSampleLab;
    this.imageViewCallTreatment = imageViewCallTreatment;
    this.imageViewCross = imageViewCross;
    this.imageViewMmiLogo = imageViewMmiLogo;
    this.imageViewQuarantineCenter = imageViewQuarantineCenter;
    this.imageViewSampleCollection = imageViewSampleCollection;
    this.imageViewSearch = imageViewSearch;
    this.imageViewShareFacebook = imageViewShareFacebook;
    this.imageViewShareTwitter = imageViewShareTwitter;
    this.imageViewShareWhatsApp = imageViewShareWhatsApp;
    this.imageViewTreatmentCenter = imageViewTreatmentCenter;
    this.linearLayoutContainmentDistance = linearLayoutContainmentDistance;
    this.searchLayout = searchLayout;
    this.textViewCoronaSampleLabEloc = textViewCoronaSampleLabEloc;
    this.textViewCoronaSampleLabName = textViewCoronaSampleLabName;
    this.textViewCoronaTreatment = textViewCoronaTreatment;
    this.textViewCovidDistanceDescription = textViewCovidDistanceDescription;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceTreatment = textViewDistanceTreatment;
    this.textViewDistrict = textViewDistrict;
    this.textViewName = textViewName;
    this.textViewPoweredBy = textViewPoweredBy;
    this.textViewQuarantineCenter = textViewQuarantineCenter;
    this.textViewQuarantineCenterDistance = textViewQuarantineCenterDistance;
    this.textViewQuarantineCenterEloc = textViewQuarantineCenterEloc;
    this.textViewQuarantineCenterName = textViewQuarantineCenterName;
    this.textViewSampleCollectionLab = textViewSampleCollectionLab;
    this.textViewShareVia = textViewShareVia;
    this.textViewTreatMentLab = textViewTreatMentLab;
    this.textViewTreatmentCenter = textViewTreatmentCenter;
    this.textViewTreatmentEloc = textViewTreatmentEloc;
    this.textViewViewOnMap = textViewViewOnMap;
    this.viewLineQuarantine = viewLineQuarantine;
    this.viewLineTreatment = viewLineTreatment;
    this.viewSampleLab = viewSampleLab;
  }

  @NonNull
  public static AbstractCovidCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractCovidCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AbstractCovidCentersBinding)inflateInternal(inflater, R.layout.layout_covid_safety_check_dialog, root, attachToRoot, component));
  }
}
