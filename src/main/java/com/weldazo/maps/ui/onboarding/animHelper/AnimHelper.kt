package com.weldazo.maps.ui.onboarding.animHelper

import android.animation.ValueAnimator
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays a Lottie animation in steps, one step per page of the attached ViewPager: step i covers
 * the i-th part of the timeline, its share given by the step durations.
 */
class AnimHelper private constructor(
    private val view: LottieAnimationView,
    private val steps: List<AnimStep>
) : ViewPager.SimpleOnPageChangeListener() {

    private var viewPager: ViewPager? = null
    private var animator: ValueAnimator? = null
    private val total = steps.sumOf { it.durationMs }.coerceAtLeast(1L).toFloat()

    fun attach(pager: ViewPager) {
        viewPager = pager
        pager.addOnPageChangeListener(this)
    }

    fun detach(pager: ViewPager) {
        pager.removeOnPageChangeListener(this)
        viewPager = null
        animator?.cancel()
    }

    /** Plays the step of the page shown now. */
    fun start() {
        play(viewPager?.currentItem ?: 0)
    }

    override fun onPageSelected(position: Int) {
        play(position)
    }

    private fun play(index: Int) {
        if (index !in steps.indices) return
        val step = steps[index]
        val from = steps.take(index).sumOf { it.durationMs } / total
        val to = from + step.durationMs / total
        animator?.cancel()
        view.progress = from
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = step.durationMs
            startDelay = step.delayMs
            addUpdateListener { view.progress = it.animatedValue as Float }
            start()
        }
    }

    class Builder internal constructor(private val view: LottieAnimationView) {
        private val steps = ArrayList<AnimStep>()

        fun steps(vararg items: AnimStep) = apply { steps.addAll(items) }

        fun build() = AnimHelper(view, steps)
    }

    companion object {
        fun builder(view: LottieAnimationView) = Builder(view)
    }
}
