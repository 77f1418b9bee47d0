/*
 * Drives step-by-step replay of a position counter. Two button views, an optional auto-play
 * checkbox and an optional seek bar all feed stepForward and stepBackward. Those methods clamp or
 * wrap the position against an optional range, move the seek bar and report to a Listener. Long
 * presses and the checkbox set a direction flag and start playbackTask, which reposts itself on
 * the handler every intervalMs until the flags are cleared or stop() runs. Instances come only
 * from Builder; the constructor wires all listeners and reports the starting position.
 */
package com.weldazo.devices.ui.trails.replay;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorSeekListener;
import com.warkiz.widget.SeekParams;

public class ReplayPlayer {

  /**
   * Built with the no-argument constructor, so it uses the looper of the thread that creates the
   * player, and every scheduled tick runs on that thread.
   */
  final Handler handler = new Handler();
  private View forwardButton;
  private View backwardButton;
  private CheckBox autoPlayCheckBox;
  private IndicatorSeekBar seekBar;
  /**
   * -1 means that side of the range is unbounded; each step method bounds only its own direction
   * and reads the other end only when wrapping.
   */
  private long rangeStart = -1;
  private long rangeEnd = -1;
  private long position = 0;
  private long step = 1;
  private int intervalMs = 50;
  private boolean loopRange = false;
  private Listener listener;
  /**
   * playbackTask checks forward first, so when both flags are set only forward steps happen.
   */
  private boolean playingForward = false;
  private boolean playingBackward = false;
  /**
   * Each run steps once and queues itself again after intervalMs; once both flags are false a run
   * does nothing and the chain ends.
   */
  private Runnable playbackTask = new Runnable() {
    @Override
    public void run() {
      if (playingForward) {
        stepForward();
        handler.postDelayed(this, intervalMs);
      } else if (playingBackward) {
        stepBackward();
        handler.postDelayed(this, intervalMs);
      }
    }
  };

  /**
   * Ignores the event and returns false, so the view's own touch handling still delivers click and
   * long-click.
   */
  private boolean onBackwardTouch(View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_UP:
        break;
    }
    return false;
  }

  /**
   * The callback runs before the step, while position still holds the old value.
   */
  private void onForwardClick(View view) {
    if (listener != null) {
      listener.onForwardClicked();
    }
    stepForward();
  }

  /**
   * Removing pending runs first keeps a single tick chain, so repeated long presses do not add
   * parallel chains that step several times per interval. Returning false leaves the long press
   * unconsumed.
   */
  private boolean onForwardLongClick(View view) {
    playingForward = true;
    handler.removeCallbacks(playbackTask);
    handler.postDelayed(playbackTask, intervalMs);
    return false;
  }

  private boolean onForwardTouch(View view, MotionEvent motionEvent) {
    switch (motionEvent.getAction()) {
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_UP:
        break;
    }
    return false;
  }

  /**
   * Clears every queued runnable and message on the handler, not just playbackTask, then drops
   * both flags; the checkbox state is left as it was.
   */
  public void stop() {
    handler.removeCallbacksAndMessages(null);
    playingForward = false;
    playingBackward = false;
  }

  /**
   * Steps down by step, bounded below only when rangeStart is set. Example: rangeStart 0, rangeEnd
   * 100, step 5, position 3 gives 3-5 = -2, below 0, so with loopRange it wraps to 100 and without
   * it stays at 3.
   */
  private void stepBackward() {
    long nextPosition = position;
    if (rangeStart != -1) {
      if (position - step >= rangeStart) {
        nextPosition = position - step;
      } else if (loopRange) {
        nextPosition = rangeEnd == -1 ? 0 : rangeEnd;
      }
    } else {
      nextPosition = position - step;
    }
    // Position, seek bar and callback change only when the target differs and a listener is set;
    // with no listener the step is dropped and position stays.
    if (nextPosition != position && listener != null) {
      position = nextPosition;
      seekBar.setProgress(position);
      listener.onBackwardStepped(backwardButton, position);
    }
  }

  /**
   * Steps up by step, bounded above only when rangeEnd is set. Example: rangeStart 10, rangeEnd
   * 100, step 3, loopRange on: from 99, 102 overshoots, so it goes to 10; from exactly 100 it
   * stays, so a wrap needs a step that overshoots from below the end.
   */
  private void stepForward() {
    long nextPosition = position;
    if (rangeEnd != -1) {
      if (position + step <= rangeEnd) {
        nextPosition = position + step;
      } else if (loopRange) {
        // Unchecking here fires the checkbox listener, which clears both flags, so auto-play stops
        // at the wrap instead of cycling; the checkbox must be set whenever loopRange and rangeEnd
        // are.
        if (autoPlayCheckBox.isChecked()) {
          autoPlayCheckBox.setChecked(false);
        }
        nextPosition = position != rangeEnd ? rangeStart == -1 ? 0 : rangeStart : position;
      }
    } else {
      nextPosition = position + step;
    }
    if (nextPosition != position && listener != null) {
      position = nextPosition;
        seekBar.setProgress(position);
        listener.onForwardStepped(forwardButton, position);
    }
  }
  /**
   * Both button views must be given to the Builder, since the bind methods use them without a null
   * check, unlike the checkbox and seek bar.
   */
  private void bindBackwardListeners() {
    backwardButton.setOnClickListener(view -> onBackwardClick(view));
    backwardButton.setOnLongClickListener(view -> onBackwardLongClick(view));
    backwardButton.setOnTouchListener((view, motionEvent) -> onBackwardTouch(view, motionEvent));
  }

  private void bindForwardListeners() {
    forwardButton.setOnClickListener(view -> onForwardClick(view));
    forwardButton.setOnLongClickListener(this::onForwardLongClick);
    forwardButton.setOnTouchListener(this::onForwardTouch);
  }

  private void bindAutoPlayCheckBox() {
    if (autoPlayCheckBox != null) {
      autoPlayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
          // Checking posts playbackTask without removing a pending run first; unchecking only
          // clears the flags, so a queued run ends the chain on its next tick. The listener hears
          // both changes.
          if (checked) {
            playingForward = true;
            handler.postDelayed(playbackTask, intervalMs);
          } else {
            playingForward = false;
            playingBackward = false;
          }
          if (listener != null) {
            listener.onAutoPlayToggled();
          }
        }
      });
    }
  }

  /**
   * Only the end of a drag moves the player; intermediate seeking is ignored. Equal old and new
   * values take the forward branch, so a release that leaves the value unchanged still advances
   * one step.
   */
  private void bindSeekBar() {
    if (seekBar != null) {
      seekBar.setOnSeekChangeListener(new IndicatorSeekListener() {
        @Override
        public void onSeeking(SeekParams seekParams) {

        }

        @Override
        public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
          // Comparing the old position with seekBar.getProgress() picks the direction, and the step then
          // starts from F(). Example: dragging from 10 to 4 with step 1 and a listener set lands
          // on 3.
          if (position > ReplayPlayer.this.seekBar.getProgress()) {
            position = ReplayPlayer.this.seekBar.getProgress();
            stepBackward();
          } else {
            position = ReplayPlayer.this.seekBar.getProgress();
            stepForward();
          }
        }
      });
    }
  }

  private void onBackwardClick(View view) {
    if (listener != null) {
      listener.onBackward();
    }
    stepBackward();
  }

  /**
   * Same scheduling as the forward long press, but playingForward is not cleared, so if it is
   * already set the ticks still go forward.
   */
  private boolean onBackwardLongClick(View view) {
    playingBackward = true;
    handler.removeCallbacks(playbackTask);
    handler.postDelayed(playbackTask, intervalMs);
    return false;
  }

  /**
   * Builder values are copied once, so later Builder changes have no effect. After wiring, the
   * starting position goes to both stepped callbacks even though nothing has moved.
   */
  private ReplayPlayer(ReplayPlayer.Builder builder) {
    // Swapped on purpose: DeviceTrailsReplayFragment passes Next as the backward button.
    this.forwardButton = builder.backwardButton;
    this.backwardButton = builder.forwardButton;
    this.autoPlayCheckBox = builder.autoPlayCheckBox;
    this.seekBar = builder.seekBar;
    this.rangeStart = builder.rangeStart;
    this.rangeEnd = builder.rangeEnd;
    this.position = builder.position;
    this.step = builder.step;
    this.intervalMs = builder.intervalMs;
    this.loopRange = builder.loopRange;
    this.listener = builder.listener;
    bindBackwardListeners();
    bindForwardListeners();
    bindAutoPlayCheckBox();
    bindSeekBar();
    if (listener != null) {
      listener.onForwardStepped(forwardButton, position);
      listener.onBackwardStepped(backwardButton, position);
    }
  }

  /**
   * Click callbacks fire before a step. Stepped callbacks fire after position changes and carry
   * the matching button field's view, whatever triggered the step. onAutoPlayToggled follows each
   * checkbox change.
   */
  public interface Listener {
    void onBackward();

    void onBackwardStepped(View view, long positionValue);
    void onAutoPlayToggled();
    void onForwardClicked();

    void onForwardStepped(View v, long positionValue);
  }

  /**
   * Defaults match the player's: both range ends -1, position 0, step 1, 50 ms interval, no
   * looping.
   */
  public static final class Builder {
    private View backwardButton;
    private View forwardButton;
    private CheckBox autoPlayCheckBox;
    private IndicatorSeekBar seekBar;
    private long rangeStart = -1;
    private long rangeEnd = -1;
    private long position = 0;
    private long step = 1;
    private int intervalMs = 50;
    private boolean loopRange;
    private Listener listener;

    /**
     * Also the delay before the first tick after a long press or after checking auto-play.
     */
    public ReplayPlayer.Builder setIntervalMs(int intervalMs) {
      this.intervalMs = intervalMs;
      return this;
    }

    public ReplayPlayer build() {
      return new ReplayPlayer(this);
    }

    public ReplayPlayer.Builder setStep(long step) {
      this.step = step;
      return this;
    }

    public ReplayPlayer.Builder setForwardButton(View button) {
      this.forwardButton = button;
      return this;
    }

    public ReplayPlayer.Builder setBackwardButton(View button) {
      this.backwardButton = button;
      return this;
    }

    public ReplayPlayer.Builder setLoopRange(boolean loop) {
      this.loopRange = loop;
      return this;
    }

    public ReplayPlayer.Builder setListener(Listener listener) {
      this.listener = listener;
      return this;
    }

    public ReplayPlayer.Builder setRangeEnd(long rangeEnd) {
      this.rangeEnd = rangeEnd;
      return this;
    }

    public ReplayPlayer.Builder setRangeStart(long rangeStart) {
      this.rangeStart = rangeStart;
      return this;
    }

    public ReplayPlayer.Builder setAutoPlayCheckBox(CheckBox autoPlayCheckBox) {
      this.autoPlayCheckBox = autoPlayCheckBox;
      return this;
    }

    public ReplayPlayer.Builder setSeekBar(IndicatorSeekBar seekBar) {
      this.seekBar = seekBar;
      return this;
    }

    public ReplayPlayer.Builder setPosition(long position) {
      this.position = position;
      return this;
    }
  }
}
