package com.galvivio.app.module.http.model.campains

//Dummy class for the footer item of the feature list
class FeatureItemFooter : FeatureList {
    /**
     * Carries no data. Only its item type tells it apart from Feature rows.
     */
    override fun getItemType(): Int {
        return FeatureList.TYPE_FOOTER
    }

}
