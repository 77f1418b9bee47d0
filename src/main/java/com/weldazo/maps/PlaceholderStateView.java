/*
 * Controls a loading and error overlay that lives in an already inflated view tree. attach or
 * attachView looks up the sub-views. After that, setState shows the root and switches which of the
 * progress wheel, the style-specific error screen and the generic error card is visible. Entering
 * the in-progress state schedules a delayed poor-connection hint on the instance's Handler, and
 * any other state cancels it and hides the hint. showError and showGenericError set a state first
 * and then fill in text. Style decides which retry button is wired and which description view is
 * written.
 */
package com.weldazo.maps;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * State manager for a loading/error placeholder overlay.
 * <p>
 * It does NOT create its own layout; instead it binds itself to an
 * existing placeholder view tree via
 * {@link #attach(Context, View, Style, RetryListener)} and drives
 * the visibility of spinner / full-screen / card / generic error
 * sub-layouts through {@link #setState(State)}.
 * </p>
 */
public class PlaceholderStateView {
    private View rootView;
    private TextView poorInternetText;

    private LottieAnimationView animationView;
    private ProgressWheel progressWheel;
    private Context context;

    private RetryListener listener;

    private Style style;
    private State state;
    /**
     * Posted 3000 ms after entering STATE_IN_PROGRESS and removed by the next setState call of any
     * kind.
     */
    private Runnable showPoorInternetRunnable = () -> showPoorInternet();

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, and
     * both posting and removal go through it.
     */
    private Handler handler = new Handler();

    private View errorScreenFull;
    private View errorScreenCard;
    private View errorGenericCard;
    private ImageView errorIcon;

    private ImageView alertImage;
    private TextView titleFullScreenText;
    private TextView descFullScreenText;
    private AppCompatButton retryFullScreenButton;

    private TextView titleCardText;
    private TextView descCardText;
    private AppCompatButton retryCardButton;

    private ImageView genericIcon;
    private TextView descGenericText;
    private AppCompatButton retryGenericButton;
    private View droppedPinMissingView;


    public static enum State {
        STATE_IN_PROGRESS,
        STATE_COMPLETED,
        STATE_ERROR,
        STATE_GENERIC_ERROR,
        STATE_SHOW_RETRY,
        STATE_SHOW_GENERIC_RETRY
    }

    public static enum Style {
        STYLE_FULL_SCREEN_IMAGE,
        STYLE_SIMPLE
    }

    /**
     * These defaults apply before binding. attach or attachView must run before setState,
     * showError or showGenericError, because those methods use the views found there.
     */
    public PlaceholderStateView() {
        this.state = State.STATE_COMPLETED;
        this.style = Style.STYLE_SIMPLE;
    }

    /**
     * Invoked when the user taps a retry button. The {@link AppCompatButton}
     * argument is the tapped button view.
     */
    public interface RetryListener {
        void onRetryClicked(AppCompatButton retryButton);
    }

    /**
     * Each view is looked up with findViewById under root. The retry button that gets wired
     * depends on style: full-screen style wires the full-screen button and simple style wires the
     * card button. No listener is set on the generic retry button here.
     */
    private void bindViews(View root, Style style, RetryListener retryListener) {
        this.rootView = root;
        this.style = style;

        this.progressWheel = root.findViewById(R.id.progress_wheel);

        this.errorScreenCard = root.findViewById(R.id.error_screen_card);
        this.errorScreenFull = root.findViewById(R.id.error_screen_full);
        this.errorGenericCard = root.findViewById(R.id.error_generic_card);
        this.errorIcon = root.findViewById(R.id.layout_progress_error_icon);

        this.animationView = root.findViewById(R.id.kite_animation_view);
        this.retryFullScreenButton = root.findViewById(R.id.btn_retry_full_screen);
        this.descFullScreenText = root.findViewById(R.id.text_view_desc_full_screen);
        this.titleFullScreenText = root.findViewById(R.id.text_view_title_full_screen);

        this.alertImage = root.findViewById(R.id.image_view_card_alert);
        this.titleCardText = root.findViewById(R.id.text_view_title_card);
        this.descCardText = root.findViewById(R.id.text_view_desc_card);
        this.retryCardButton = root.findViewById(R.id.btn_retry_card);

        this.genericIcon = root.findViewById(R.id.image_view_generic_icon);
        this.descGenericText = root.findViewById(R.id.text_view_desc_generic);
        this.retryGenericButton = root.findViewById(R.id.btn_retry_generic);
        this.droppedPinMissingView = root.findViewById(R.id.fragment_dropped_pin_missing_place);

        this.poorInternetText = root.findViewById(R.id.poi_result_poor_internet_connection_text_view);
        this.listener = retryListener;

        // With a null retryListener no button gets a click handler, so taps on the retry buttons
        // do nothing.
        if (retryListener != null) {
            if (this.style.equals(Style.STYLE_FULL_SCREEN_IMAGE)) {
                retryFullScreenButton.setOnClickListener(this::onFullScreenRetryClicked);
            } else if (this.style.equals(Style.STYLE_SIMPLE)) {
                retryCardButton.setOnClickListener(this::onCardRetryClicked);
            }
        }
        // Ending in STATE_COMPLETED hides the root and cancels any hint still pending from an
        // earlier binding.
        setState(State.STATE_COMPLETED);
    }

    private void onFullScreenRetryClicked(View v) {
        // The cast holds because these handlers are registered only on the AppCompatButton retry
        // buttons.
        listener.onRetryClicked((AppCompatButton) v);
    }

    private void onCardRetryClicked(View v) {
        listener.onRetryClicked((AppCompatButton) v);
    }

    private void showPoorInternet() {
        setPoorInternetVisible(true);
    }

    /**
     * Writes only the description view that matches the style; the generic card's text is set
     * separately by the public show methods.
     */
    private void setDescription(String description) {
        if (style.equals(Style.STYLE_FULL_SCREEN_IMAGE)) {
            descFullScreenText.setText(description);
        } else if (style.equals(Style.STYLE_SIMPLE)) {
            descCardText.setText(description);
        }
    }

    /**
     * GONE, not INVISIBLE, so the hidden button takes up no layout space.
     */
    private void setGenericRetryVisible(boolean visible) {
        retryGenericButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setRetryVisible(boolean visible) {
        if (style.equals(Style.STYLE_FULL_SCREEN_IMAGE)) {
            retryFullScreenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (style.equals(Style.STYLE_SIMPLE)) {
            retryCardButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Binds the view-holder to the provided placeholder tree. Starts in
     * {@link State#STATE_COMPLETED} (root hidden).
     */
    public void attach(Context context, View root, Style style, RetryListener retryListener) {
        // Stores the context and then binds; attachView is the same except that it leaves this
        // field unchanged.
        this.context = context;
        bindViews(root, style, retryListener);
    }

    /**
     * Variant of {@link #attach(Context, View, Style, RetryListener)}
     * that omits the {@link Context} parameter.
     */
    public void attachView(View root, Style style, RetryListener retryListener) {
        bindViews(root, style, retryListener);
    }

    /**
     * Drives the layout into one of the {@link State}s.
     * {@link State#STATE_COMPLETED} hides the placeholder root entirely.
     */
    public void setState(State state) {
        this.state = state;

        // Each call first clears every pending message on the handler, so repeated
        // STATE_IN_PROGRESS calls restart the delay instead of stacking. For example, entering
        // progress at t=0 and again at t=2000 shows the hint at t=5000.
        if (state == State.STATE_IN_PROGRESS) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(showPoorInternetRunnable, 3000);
        } else {
            handler.removeCallbacksAndMessages(null);
            // Leaving progress hides the hint at once, even if it has already appeared.
            setPoorInternetVisible(false);
        }

        if (state == State.STATE_COMPLETED) {
            // Only the root is hidden and the children keep their last visibility, so each visible
            // branch below sets every child itself.
            rootView.setVisibility(View.GONE);

        } else if (state == State.STATE_IN_PROGRESS) {
            rootView.setVisibility(View.VISIBLE);

            progressWheel.setVisibility(View.VISIBLE);
            errorScreenCard.setVisibility(View.GONE);
            errorScreenFull.setVisibility(View.GONE);
            errorGenericCard.setVisibility(View.GONE);

        } else if (state == State.STATE_ERROR) {
            rootView.setVisibility(View.VISIBLE);

            progressWheel.setVisibility(View.GONE);
            // Full-screen style uses the full-screen error screen; any other style falls to the
            // card.
            if (style == Style.STYLE_FULL_SCREEN_IMAGE) {
                errorScreenCard.setVisibility(View.GONE);
                errorScreenFull.setVisibility(View.VISIBLE);
            } else {
                errorScreenCard.setVisibility(View.VISIBLE);
                errorScreenFull.setVisibility(View.GONE);
            }

            errorGenericCard.setVisibility(View.GONE);
            setRetryVisible(true);

        } else if (state == State.STATE_SHOW_RETRY) {
            rootView.setVisibility(View.VISIBLE);

            progressWheel.setVisibility(View.GONE);
            if (style == Style.STYLE_FULL_SCREEN_IMAGE) {
                errorScreenCard.setVisibility(View.GONE);
                errorScreenFull.setVisibility(View.VISIBLE);
            } else {
                errorScreenCard.setVisibility(View.VISIBLE);
                errorScreenFull.setVisibility(View.GONE);
            }

            errorGenericCard.setVisibility(View.GONE);
            setRetryVisible(true);
            // Same as STATE_ERROR except that the description is replaced with the fixed text
            // "Retry".
            setDescription("Retry");

        } else if (state == State.STATE_GENERIC_ERROR) {
            rootView.setVisibility(View.VISIBLE);

            progressWheel.setVisibility(View.GONE);
            errorScreenCard.setVisibility(View.GONE);
            errorScreenFull.setVisibility(View.GONE);
            errorGenericCard.setVisibility(View.VISIBLE);
            // The generic error card hides its retry button; STATE_SHOW_GENERIC_RETRY is the
            // variant that shows it.
            setGenericRetryVisible(false);
        } else if (state == State.STATE_SHOW_GENERIC_RETRY) {
            rootView.setVisibility(View.VISIBLE);

            progressWheel.setVisibility(View.GONE);
            errorScreenCard.setVisibility(View.GONE);
            errorScreenFull.setVisibility(View.GONE);
            errorGenericCard.setVisibility(View.VISIBLE);
            setGenericRetryVisible(true);

        } else {
            // Reached only for a null state, which hides the root just as STATE_COMPLETED does.
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error state with the supplied message.
     */
    public void showError(String error) {
        // setState runs first so the text set afterwards is what stays. The message goes to the
        // style's description and also to the generic card text, although in this state only the
        // style's error screen is visible.
        setState(State.STATE_ERROR);
        setDescription(error);
        descGenericText.setText(error);
    }

    /**
     * Shows the generic error card with a custom message and a
     * background drawable for its icon.
     *
     * @param message      error text shown in the generic card.
     * @param imageResource drawable resource used as the background
     *                     of the generic card icon.
     */
    public void showGenericError(String message, int imageResource) {

        // After the state change the dropped-pin view is hidden here, because setState never
        // touches it.
        setState(State.STATE_GENERIC_ERROR);
        descGenericText.setText(message);
        genericIcon.setBackgroundResource(imageResource);
        droppedPinMissingView.setVisibility(View.GONE);
    }

    /**
     * Toggles the secondary "internet unavailable" hint that is shown
     * 3s after the placeholder enters {@link State#STATE_IN_PROGRESS}.
     */
    public void setPoorInternetVisible(boolean visible) {
        // The null check lets placeholder trees without the hint view work; both the delayed
        // runnable and setState go through this method.
        if (poorInternetText != null) {
            poorInternetText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
