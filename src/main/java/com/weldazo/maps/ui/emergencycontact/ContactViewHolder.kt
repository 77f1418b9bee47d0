/*
 * Shows one emergency contact row: the contact is handed to the layout's data binding, and tapping
 * the call icon opens a popup menu that passes that same contact to the adapter's listener as an
 * edit or delete action.
 */
package com.weldazo.maps.ui.emergencycontact

import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.api.EmrContact
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ShowContactBinding

class ContactViewHolder(private val binding:ShowContactBinding):RecyclerView.ViewHolder(binding.root) {

    fun bind(emergencyContactNumbers:EmrContact,callback: EmergencyNumberAdapter.ContactActionListener) {
        binding.contact=emergencyContactNumbers
        binding.callIcon.setOnClickListener {
            showContactMenu(callback,emergencyContactNumbers)
        }
    }
    /**
     * The popup is anchored to the call icon, and only the edit and delete item ids trigger a
     * callback.
     */
    private fun showContactMenu(item: EmergencyNumberAdapter.ContactActionListener,contact:EmrContact) {
        val popupMenu= PopupMenu(binding.callIcon.context,binding.callIcon)
        popupMenu.inflate(R.menu.menu_edit_delete_contact)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.edit -> {
                    item.onEdit(contact)
                }
                R.id.delete -> {
                    item.onDelete(contact)
                }
            }
            // Returns true for every item, so a click counts as handled even when it matches
            // neither edit nor delete.
            true
        }
        popupMenu.show()
    }

}
