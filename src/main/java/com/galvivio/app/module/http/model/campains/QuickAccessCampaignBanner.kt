package com.galvivio.app.module.http.model.campains

/*****************************************************
 * Quick access campaign banner model class
 ******************************************************/
data class QuickAccessCampaignBanner(
    val action: String?,
    val action_type: String?,
    val banner_image: String?,
    val title: String?,
    val title_overlay: String?,
    val title_overlay_text_color: String?,
    val title_text_color: String?,
    val value_identifier: String?,
    val name: String?,
    val dismissable: Boolean?,
)
