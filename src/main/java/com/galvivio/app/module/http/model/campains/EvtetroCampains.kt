package com.galvivio.app.module.http.model.campains

/*****************************************************
 * Holds the home button, quick access and route campaigns
 ******************************************************/
data class EvtetroCampains(
    val home_button_campaigns: HomeButtonCampaigns?,
    val quick_access_campaign_banners: List<QuickAccessCampaignBanner>?,
    val quick_access_campaign_banners_top: List<QuickAccessCampaignBanner>?,
    val route_campaigns: List<RouteCampaign>?
)
