/*
 * Common base for the car screens. Construction builds a new DI component from the application and
 * hands it to the subclass's inject. Subclasses register themselves as lifecycle observers, and on
 * destroy the base unregisters the screen. On resume it reports the screen name and class to the
 * analytics tracker when that tracker is initialized. It also offers helpers for toasts, icons and
 * string lookup.
 */
package com.weldazo.auto.car.ui.base

import androidx.annotation.StringRes
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.CarIcon
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.galvivio.module.telemetry.AnalyticsTracker
import com.galvivio.module.telemetry.ScreenInfo
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.di.Component
import com.weldazo.auto.di.ComponentProvider
import com.weldazo.auto.vo.EvStatus
import timber.log.Timber

abstract class BaseScreen(carContext: CarContext, val surfaceRenderer: CarSurfaceRenderer) : Screen(carContext), DefaultLifecycleObserver, ScreenInfo {

    init {
        // The renderer's application must implement ComponentProvider, or this cast throws during
        // construction. Because inject runs in the base init block, it runs before the subclass's
        // own properties are initialized.
        val component = (surfaceRenderer.application as ComponentProvider).componentFactory().create()
        inject(component)
    }

    abstract fun inject(carScreenComponent: Component)

    @JvmName("isStarted")
    public fun isStarted(): Boolean {
        val currentState = lifecycle.currentState
        // Both STARTED and RESUMED count as started, since RESUMED is the later state of a started
        // screen.
        return (currentState === Lifecycle.State.STARTED || currentState === Lifecycle.State.RESUMED)
    }

    fun showToast(msg: String) {
        CarToast.makeText(carContext, msg, CarToast.LENGTH_LONG).show()
        Timber.d("TOAST: $msg")
        System.out.println("TOAST: $msg");
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Screens resumed before the tracker is set up are not tracked.
        if (AnalyticsTracker.isInitialized()) {
            AnalyticsTracker.getInstance()
                .trackScreenWithClass(getScreenName(), getScreenClassName());
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    open fun onEvStatus(evStatus: EvStatus) {

    }

    fun createIcon(drawableId: Int): CarIcon {
        return CarIcon.Builder(IconCompat.createWithResource(carContext, drawableId)).build()
    }

    fun getStringRes(@StringRes strResource: Int): String {
        return carContext.getString(strResource)
    }
}
