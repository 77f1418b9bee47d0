package com.weldazo.maps.ui.setting.language

/** One entry of assets/languages.json: the name shown in settings and the code stored in AppPreferences. */
data class Language(val name: String, val code: String)
