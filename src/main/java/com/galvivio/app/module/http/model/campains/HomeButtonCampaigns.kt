/*
 * Represents a home button campaign, which can nest sub-campaigns, and copies it into an Android
 * Parcel and back. writeToParcel writes the fields in declaration order. The secondary
 * constructor, reached through CREATOR.createFromParcel, reads them back in the same order, so
 * moving a line on one side shifts every field after it. Nested sub_campaigns go through the same
 * two methods, so a whole tree is written depth-first into one parcel.
 */
package com.galvivio.app.module.http.model.campains

import android.os.Parcel
import android.os.Parcelable

/*****************************************************
 * Model class for the home button campaigns
 ******************************************************/
data class HomeButtonCampaigns(
    val campaigns: List<Campaign>?,
    val campaigns_page_title: String?,
    val home_button_campaign_image: String?,
    val should_blink: Boolean?,
    val action_type: String?,
    val action_value: List<String>?,
    val sub_campaigns: List<HomeButtonCampaigns>?,
    val view_map_bound: Bounds?,
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Campaign.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) Bounds.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local val lets the null check smart-cast it for the size and
        // loop calls.
        val campaigns = campaigns
        if (campaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many Campaign records to
            // read. Two campaigns write 1, then 2, then both records.
            parcel.writeInt(campaigns.size)
            for (campaign in campaigns) {
                campaign.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(campaigns_page_title)
        parcel.writeString(home_button_campaign_image)
        val should_blink = should_blink
        if (should_blink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A false value is written as 1 then 0, and null as a single 0. The reader treats any
            // non-zero second int as true.
            parcel.writeInt(if (should_blink) 1 else 0)
        }
        parcel.writeString(action_type)
        // No flag is written here because writeStringList records a null list itself, and
        // createStringArrayList turns that back into null.
        parcel.writeStringList(action_value)
        val sub_campaigns = sub_campaigns
        if (sub_campaigns == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sub_campaigns.size)
            for (subCampaign in sub_campaigns) {
                // Each child writes its own flags, counts and fields with this same layout.
                subCampaign.writeToParcel(parcel, flags)
            }
        }
        val view_map_bound = view_map_bound
        if (view_map_bound == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            view_map_bound.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeButtonCampaigns> {
        override fun createFromParcel(parcel: Parcel): HomeButtonCampaigns {
            return HomeButtonCampaigns(parcel)
        }

        override fun newArray(size: Int): Array<HomeButtonCampaigns?> {
            return arrayOfNulls(size)
        }
    }
}
