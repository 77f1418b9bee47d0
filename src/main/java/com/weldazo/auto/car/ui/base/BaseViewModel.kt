/*
 * Empty open ViewModel base for car-side view models to extend.
 */
package com.weldazo.auto.car.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
