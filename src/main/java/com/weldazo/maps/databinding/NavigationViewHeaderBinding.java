package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evtetro.sdk.plugin.directions.view.ManeuverView;
import com.weldazo.maps.ui.navigation.NavigationJunctionView;

/**
 * View references for navigation_view_header (NavigationStripBinding, and NavigationStripBindingImpl for
 * layout-land, which has no junction views). Fields carry the names NavigationInstructionView uses; the
 * constructor takes the views in the order of the layout's ids.
 */
public abstract class NavigationViewHeaderBinding extends ViewDataBinding {
  @Nullable
  public final ImageView imgClose;

  @Nullable
  public final NavigationJunctionView junctionView;

  @Nullable
  public final ConstraintLayout imageArrow;

  @NonNull
  public final RecyclerView navigationInfoLayout;

  @NonNull
  public final ImageButton imgPre;

  @NonNull
  public final ImageButton imgNext;

  @NonNull
  public final LinearLayout nextAdviseContainer;

  @NonNull
  public final TextView tvManeuverTxt;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final ManeuverView ivTurnImg;

  @NonNull
  public final RelativeLayout nextPreviousButtonContainer;

  @NonNull
  public final TextView loading;

  @Nullable
  public final RelativeLayout relativeSpeedLayout;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final TextView speedWarningButton;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvReportDistance;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView tvDistanceToNxtTurn;

  @NonNull
  public final RelativeLayout topStripLayout;

  protected NavigationViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewJunctionZoomOut, NavigationJunctionView instructionJunctionView,
      ConstraintLayout instructionViewContainer, RecyclerView navigationInfoLayout,
      ImageButton navigationStripLeftImageButton, ImageButton navigationStripRightImageButton,
      LinearLayout nextAdviseContainer, TextView nextDirectionText, ImageView nextInstructionImageView,
      ManeuverView nextInstructionManeuverView, RelativeLayout nextPreviousButtonContainer,
      TextView otherInfoTextView, RelativeLayout relativeSpeedLayout, ImageView reportIcon,
      LinearLayout reportLayout, TextView speedWarningButton, TextView textReportCategoryName,
      TextView textReportDistanceLeft, TextView textViewNoConnection, TextView textViewSpeed,
      TextView textviewDistNext, RelativeLayout topStripLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imageViewJunctionZoomOut;
    this.junctionView = instructionJunctionView;
    this.imageArrow = instructionViewContainer;
    this.navigationInfoLayout = navigationInfoLayout;
    this.imgPre = navigationStripLeftImageButton;
    this.imgNext = navigationStripRightImageButton;
    this.nextAdviseContainer = nextAdviseContainer;
    this.tvManeuverTxt = nextDirectionText;
    this.imgDirection = nextInstructionImageView;
    this.ivTurnImg = nextInstructionManeuverView;
    this.nextPreviousButtonContainer = nextPreviousButtonContainer;
    this.loading = otherInfoTextView;
    this.relativeSpeedLayout = relativeSpeedLayout;
    this.imgReport = reportIcon;
    this.reportLayout = reportLayout;
    this.speedWarningButton = speedWarningButton;
    this.tvReportInfo = textReportCategoryName;
    this.tvReportDistance = textReportDistanceLeft;
    this.warningText = textViewNoConnection;
    this.textViewSpeed = textViewSpeed;
    this.tvDistanceToNxtTurn = textviewDistNext;
    this.topStripLayout = topStripLayout;
  }
}
