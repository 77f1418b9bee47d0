/*
 * Lists three traffic levels from Low to Severe, plus Unknown.
 */
package com.weldazo.auto.vo

enum class TrafficStatus {
    Low, Moderate, Severe, Unknown
}
