package com.weldazo.maps.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View references for fragment_report_details, in the order ReportDetailsBinding passes them. It
 * holds no bound variables.
 */
public abstract class ReportDetailsBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final LottieAnimationView audioWaveView;

  @NonNull
  public final ImageView audioNextButton;

  @NonNull
  public final ImageView audioPreviousButton;

  @NonNull
  public final TextView flagButton;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final LinearLayout likeFlagLayout;

  @NonNull
  public final ImageView audioPlayPauseButton;

  @NonNull
  public final LinearLayout playPauseLayout;

  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ProgressBar audioLoader;

  @NonNull
  public final CommonAppBarBinding toolbarBinding;

  @NonNull
  public final FrameLayout actionBarLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final NestedScrollView detailsContent;

  @NonNull
  public final LinearLayout reportDetailsRecyclerView;

  @NonNull
  public final TextView reportTimeText;

  @NonNull
  public final CircleImageView reportDetailsUserImage;

  @NonNull
  public final TextView reportTitleText;

  @NonNull
  public final View progressContainer;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView audioSourceText;

  @NonNull
  public final TextView audioCounterText;

  @NonNull
  public final View view19;

  protected ReportDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView likeCountText
      , LottieAnimationView audioWaveView
      , ImageView audioNextButton
      , ImageView audioPreviousButton
      , TextView flagButton
      , TextView likeButton
      , TextView shareButton
      , LinearLayout likeFlagLayout
      , ImageView audioPlayPauseButton
      , LinearLayout playPauseLayout
      , ConstraintLayout audioLayout
      , ProgressBar audioLoader
      , CommonAppBarBinding toolbarBinding
      , FrameLayout actionBarLayout
      , TextView descriptionText
      , NestedScrollView detailsContent
      , LinearLayout reportDetailsRecyclerView
      , TextView reportTimeText
      , CircleImageView reportDetailsUserImage
      , TextView reportTitleText
      , View progressContainer
      , TextView textReport
      , TextView audioSourceText
      , TextView audioCounterText
      , View view19
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeCountText = likeCountText;
    this.audioWaveView = audioWaveView;
    this.audioNextButton = audioNextButton;
    this.audioPreviousButton = audioPreviousButton;
    this.flagButton = flagButton;
    this.likeButton = likeButton;
    this.shareButton = shareButton;
    this.likeFlagLayout = likeFlagLayout;
    this.audioPlayPauseButton = audioPlayPauseButton;
    this.playPauseLayout = playPauseLayout;
    this.audioLayout = audioLayout;
    this.audioLoader = audioLoader;
    this.toolbarBinding = toolbarBinding;
    this.actionBarLayout = actionBarLayout;
    this.descriptionText = descriptionText;
    this.detailsContent = detailsContent;
    this.reportDetailsRecyclerView = reportDetailsRecyclerView;
    this.reportTimeText = reportTimeText;
    this.reportDetailsUserImage = reportDetailsUserImage;
    this.reportTitleText = reportTitleText;
    this.progressContainer = progressContainer;
    this.textReport = textReport;
    this.audioSourceText = audioSourceText;
    this.audioCounterText = audioCounterText;
    this.view19 = view19;
  }
}
