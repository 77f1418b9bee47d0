/*
 * A compound view with an image button and a text label that show, and switch between, the muted
 * and sound-on states. The layout is inflated in the constructor, but the child views are looked
 * up only in onFinishInflate, so any method that touches them needs inflation from XML to have
 * finished first. The muted field backs both isMuted and toggleMuted, and click listeners go to
 * the inner button.
 */
package com.weldazo.maps.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldazo.maps.R

/**
 * A custom view which represents sound or mute on/off state.
 */
class NavigationSoundButton : ConstraintLayout {

    private lateinit var animation: AnimationSet
    /**
     * Holds the last applied state, where true means muted; only updateSoundState writes it.
     */
    private var muted = false
    private lateinit var soundButton: ImageButton
    private lateinit var soundChip: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.navigation_sound_button_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        inflate(context, R.layout.navigation_sound_button_layout, this)
    }

    private fun bindViews() {
        // The !! makes a missing child id fail right here with a NullPointerException.
        soundButton = findViewById(R.id.soundFab)!!
        soundChip = findViewById(R.id.soundText)!!
    }

    /**
     * Update sound state.
     *
     * @param soundOn  true for muted, false for sound on
     * @param animated not used
     */
    private fun updateSoundState(soundOn: Boolean, animated: kotlin.Boolean) {
        if (!soundOn) {
            soundChip.text = resources.getText(R.string.unmuted)
            soundButton.setImageResource(R.drawable.ic_sound_on)
        } else {
            soundChip.text = resources.getText(R.string.muted)
            soundButton.setImageResource(R.drawable.ic_sound_off)
        }
        // The field is written after the icon and label change, so isMuted reports what was just
        // drawn; e.g. toggleMuted from false passes true and shows the muted text with the
        // sound-off icon.
        muted = soundOn

    }

    private fun startFadeAnimation() {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 300

        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.startOffset = 300
        fadeOut.duration = 800

        // AnimationSet(false) keeps each child's own interpolator; the fade-out starts at 300 ms,
        // just as the 300 ms fade-in ends, and lasts 800 ms, so one run spans 1100 ms.
        animation = AnimationSet(false)
        animation.addAnimation(fadeIn)
        animation.addAnimation(fadeOut)
    }

    /**
     * Set the sound state
     *
     * @param muted true for mute false for sound
     */
    fun setMuted(muted: Boolean) {
        updateSoundState(muted, false)
    }

    /**
     * Get the sound state
     *
     * @return mute true false
     */
    fun isMuted(): Boolean {
        return muted
    }

    /**
     * Toggle mute state.
     */
    fun toggleMuted() {
        updateSoundState(!muted, false)
    }

    fun setNightMode(isNight: kotlin.Boolean) {
        if (isNight) {
            soundButton.setBackgroundResource(R.drawable.floating_bg_dark)
            soundButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.navigation_button_color_night_mode
                )
            )
        } else {

            soundButton.setBackgroundResource(R.drawable.ic_home_fab_base_light_48)
            soundButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.new_toolbar_color
                )
            )
        }

    }





    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null goes through the override below, so it clears the listener held by the
        // inner button.
        setOnClickListener(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindViews()
        startFadeAnimation()
    }

    /**
     * Forwards the listener to soundButton instead of the container, so only the button gets
     * clicks; calling it before onFinishInflate reaches an unset lateinit field.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        soundButton.setOnClickListener(listener)
    }


    companion object
}
