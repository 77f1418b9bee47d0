package com.weldazo.maps.ui.onboarding.animHelper

import java.util.concurrent.TimeUnit

/**
 * One step of an onboarding animation: after delayMs it plays the next durationMs of the
 * animation's timeline.
 */
class AnimStep private constructor(val durationMs: Long, val delayMs: Long) {

    class Builder {
        private var durationMs = 0L
        private var delayMs = 0L

        fun duration(value: Long, unit: TimeUnit) = apply { durationMs = unit.toMillis(value) }

        fun delay(value: Long, unit: TimeUnit) = apply { delayMs = unit.toMillis(value) }

        fun build() = AnimStep(durationMs, delayMs)
    }
}
