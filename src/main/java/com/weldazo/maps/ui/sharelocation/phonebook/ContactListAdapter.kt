/*
 * Renders a flat list of PhonebookItem rows as section headers and contact rows, and toggles each
 * contact's isSelected flag when its row is tapped. The selection state lives on the
 * PhoneContactModel objects inside the list, so the tap handler, updateSelection and
 * getSelectedContacts all read and write the same flags. The adapter keeps the list reference it
 * is given, not a copy. A tap flips the flag, redraws that row and then tells the listener, while
 * updateSelection lets outside code set flags by matching phone or email.
 */
package com.weldazo.maps.ui.sharelocation.phonebook

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.model.PhoneContactModel
import com.weldazo.maps.databinding.ShareLocationContactItemBinding
import com.weldazo.maps.databinding.ShareLocationHeaderBinding2

class ContactListAdapter(
    private val context: Context?,
    list: ArrayList<PhonebookItem>,
    private var listener: ContactSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is the caller's own list object, so outside changes to it show up here; setItems only
     * swaps the reference and redraws everything.
     */
    private var items: ArrayList<PhonebookItem> = list

    private fun onContactClicked(position: Int, view: View) {
        // The cast assumes a contact row, which holds because only ContactViewHolder rows get this
        // click handler.
        val item = items[position] as PhonebookItem.ContactItem
        item.contact.isSelected = !item.contact.isSelected
        notifyItemChanged(position)
        // The listener is called after the flip, so it sees the new isSelected value.
        listener.onContactSelected(item.contact)
    }

    /**
     * Walks the rows in order, skips headers and collects the selected contacts into a new list,
     * which is empty when nothing is selected.
     */
    fun getSelectedContacts(): ArrayList<PhoneContactModel> {
        val list = ArrayList<PhoneContactModel>()
        items.forEach {
            it.let {
                if (it is PhonebookItem.ContactItem) {
                    if (it.contact.isSelected) {
                        list.add(it.contact)
                    }
                }
            }
        }
        return list
    }

    fun setItems(myList: ArrayList<PhonebookItem>) {
        items = myList
        notifyDataSetChanged()
    }

    /**
     * A null model does nothing. Since && binds tighter than ||, a row matches on an equal
     * non-null phone or on an equal non-null email. For example, a model with a null phone still
     * matches a row with the same email. Every matching row is updated, not just the first.
     */
    fun updateSelection(selected: Boolean, model: PhoneContactModel?) {
        model?.let { selectedModel ->
            items.forEachIndexed { index, item ->
                if (item is PhonebookItem.ContactItem) {
                    if (selectedModel.phone != null && selectedModel.phone == item.contact.phone || selectedModel.email != null && selectedModel.email == item.contact.email) {
                        item.contact.isSelected = selected
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The when needs no else because PhonebookItem is sealed with exactly these two
        // subclasses.
        return when (item) {
            is PhonebookItem.HeaderItem -> TYPE_HEADER
            is PhonebookItem.ContactItem -> TYPE_CONTACT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = items[position] as PhonebookItem.HeaderItem
            holder.binding.title.text = item.typeName
        } else if (holder is ContactViewHolder) {
            val item = items[position] as PhonebookItem.ContactItem
            // TextUtils.isEmpty is true for null or "", so a missing name shows as blank text.
            holder.binding.nameText.text = if (!TextUtils.isEmpty(item.contact.name)) item.contact.name else ""
            // When both are set, the email wins over the phone in the second line.
            if (item.contact.email != null)
                holder.binding.phoneText.text = item.contact.email
            else
                holder.binding.phoneText.text = item.contact.phone
            if (item.contact.isSelected) {
                holder.binding.statusIcon.visibility = View.VISIBLE
            } else {
                holder.binding.statusIcon.visibility = View.GONE
            }
            // The lambda captures the position value from this bind.
            holder.binding.rootLayout.setOnClickListener { view -> onContactClicked(position, view) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    ShareLocationHeaderBinding2.inflate(parent.layoutInflater, parent, false)
                HeaderViewHolder(binding)
            }
            TYPE_CONTACT -> {
                val binding = ShareLocationContactItemBinding.inflate(parent.layoutInflater, parent, false)
                ContactViewHolder(binding)
            }
            else -> {
                val binding = ShareLocationContactItemBinding.inflate(parent.layoutInflater, parent, false)
                ContactViewHolder(binding)
            }
        }
    }

    interface ContactSelectionListener {
        fun onContactSelected(contact: PhoneContactModel)
    }

    class HeaderViewHolder(val binding: ShareLocationHeaderBinding2) : RecyclerView.ViewHolder(binding.root)
    class ContactViewHolder(val binding: ShareLocationContactItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * These distinct negative values are what getItemViewType returns and onCreateViewHolder
         * switches on.
         */
        const val TYPE_HEADER = -1
        const val TYPE_CONTACT = -2
    }
}
