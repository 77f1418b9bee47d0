/*
 * Empty type kept by @Keep through code shrinking; it has no fields.
 */
package com.weldazo.auto.vo

import androidx.annotation.Keep

@Keep
class ErrorResponse
