/*
 * Computes list differences for share-location tag lists. Share-location entries are matched by
 * userId and count as changed when interaction type, expiry, status or device gprsTime differ. Any
 * pair where one side is not a ShareLocationListItem counts as the same, unchanged item.
 */
package com.weldazo.maps.ui.sharelocation

import androidx.recyclerview.widget.DiffUtil
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.ui.sharelocation.tags.TagListItem

class SharedLocationDiffCallback(private val oldList: List<TagListItem>?,
                        private val newList: List<TagListItem>?
) : DiffUtil.Callback() {

    /**
     * A null list counts as empty.
     */
    override fun getOldListSize() = oldList?.size ?: 0

    override fun getNewListSize() = newList?.size ?: 0

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldList?.get(oldItemPosition)
        val newItemType = newList?.get(newItemPosition)

        // This is the same check as the adapter's areItemsTheSame: if either entry's devicesList
        // is not DeviceInfo, the contents count as changed, so such rows are rebound on every
        // diff.
        if (oldItemType is TagListItem.ShareLocationListItem && newItemType is TagListItem.ShareLocationListItem) {
            return  oldItemType.data.interactionType.equals(newItemType.data.interactionType, false) &&
                    oldItemType.data.expiresAfter == newItemType.data.expiresAfter &&
                    oldItemType.data.status.equals(newItemType.data.status, false) &&
                    (oldItemType.data.devicesList is DeviceInfo && newItemType.data.devicesList is DeviceInfo && (oldItemType.data.devicesList as DeviceInfo).deviceDetails?.gprsTime== (newItemType.data.devicesList as DeviceInfo).deviceDetails?.gprsTime)
        }
        return true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItemType = oldList?.get(oldItemPosition)
        val newItemType = newList?.get(newItemPosition)

        if (oldItemType is TagListItem.ShareLocationListItem && newItemType is TagListItem.ShareLocationListItem) {
            return  oldItemType.data.userId.equals(newItemType.data.userId, false)
        }
        return true
    }

    /**
     * Defers to DiffUtil's default, which returns null, so changed rows are rebound in full.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }

}
