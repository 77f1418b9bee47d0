/*
 * Shows phone numbers and email addresses as one list of rows, each with a call or mail icon
 * chosen from the row's type, and reports taps to an optional listener. setContacts rebuilds the
 * backing list with phones first and emails after, then asks the RecyclerView to rebind
 * everything. Each row's click handler passes its position and item to the listener.
 */
package com.weldazo.maps.ui.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.maps.R
import com.weldazo.maps.ui.events.ContactAdapter.ContactType

class ContactsAdapter(private val listener: ContactClickListener?) :
    RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    /**
     * The adapter position indexes straight into this list, so its order (phones, then emails) is
     * the order shown.
     */
    private val items = arrayListOf<ContactItem>()

    inner class ContactItem(phoneEmail: String, type: ContactType) {
        val value = phoneEmail
        val type = type
    }


    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.image_view_contact_image)!!
        val textView: TextView = itemView.findViewById(R.id.text_view_contact)!!
        val containerLayout: LinearLayout = itemView.findViewById(R.id.container_phone_email)!!
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_detail_contact, parent, false)
        return ContactViewHolder(itemView)
    }


    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.value

        // Any type other than PHONE gets the mail icon.
        if (item.type == ContactType.PHONE) {
            holder.icon.setImageResource(R.drawable.ic_vector_call_white_24dp)
        } else {
            holder.icon.setImageResource(R.drawable.ic_content_mail_support)
        }

        // The position is captured at bind time; with a null listener the tap is ignored.
        holder.containerLayout.setOnClickListener { listener?.onContactSelected(position, item) }
    }


    /**
     * A null list adds nothing; for example two phones and one email give phones at positions 0
     * and 1 and the email at 2.
     */
    fun setContacts(phones: ArrayList<String>?, emails: ArrayList<String>?) {
        items.clear()
        phones?.forEach { items.add(ContactItem(it, ContactType.PHONE)) }
        emails?.forEach { items.add(ContactItem(it, ContactType.EMAIL)) }
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ContactClickListener {
        fun onContactSelected(position: Int, contactItem: ContactItem)
    }
}
