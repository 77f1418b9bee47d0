/*
 * Holds two mutable on/off flags: navigation alerts and voice prompts.
 */
package com.weldazo.auto.vo

data class GuidanceSettingState(var navigationAlert: Boolean, var voicePrompt: Boolean)
