/*
 * Edits a list of phone numbers or email addresses in a RecyclerView and writes every keystroke
 * straight back into the caller's contacts list. Each view holder owns one ContactTextWatcher,
 * which onBindViewHolder points at the row's current position before it sets the row's text. When
 * the last row gets text and the list has fewer than three entries, an empty entry is appended, so
 * new rows appear as the user types. The active flag is shared between binding and the watchers so
 * that text set during a bind cannot append rows.
 */
package com.weldazo.maps.ui.events

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.weldazo.maps.R

class ContactAdapter(private val context: Context?, val contacts: ArrayList<String>?, val contactType: ContactType) : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {


    enum class ContactType {
        PHONE, EMAIL
    }

    /**
     * One instance per view holder, rebound on every bind, so a recycled holder always writes to
     * the position it currently shows.
     */
    inner class ContactTextWatcher : TextWatcher {
        private var position: Int? = null
        private var deleteIcon: ImageView? = null

        fun bind(viewPosition: Int, imageDel: ImageView) {
            this.position = viewPosition
            this.deleteIcon = imageDel
        }


        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Until bind has run there is no position, so text changes made before the first bind
            // are ignored.
            val position = this.position ?: return
            // Writes into the shared list, so the caller sees each edit without any separate save
            // step.
            contacts?.set(position, s.toString())
            // Here any non-empty text shows the icon, and list size is not considered, unlike in
            // binding; the label_contact_clear view under the icon's parent then copies the icon's
            // visibility, or becomes GONE when no icon is bound.
            if (s != null && s.isNotEmpty()) {
                deleteIcon?.visibility = View.VISIBLE
            } else
                deleteIcon?.visibility = View.GONE
            (deleteIcon?.parent as? View)?.findViewById<View>(R.id.label_contact_clear)?.visibility = deleteIcon?.visibility ?: View.GONE

            // Appends only outside binding and only from the last row; for example, with ["a",
            // ""], typing in row 1 makes the size 3 and inserts row 2, while at size 3 nothing
            // more is added.
            if (active && position == contacts?.size?.minus(1)) {
                val length = contacts?.get(position)?.length
                if (length!! > 0) {
                    if (contacts!!.size < 3) {
                        contacts.add("")
                        notifyItemInserted(position.plus(1))
                    }
                }
            }
        }


    }

    /**
     * Is false only while onBindViewHolder calls setText, because setText fires onTextChanged
     * synchronously and would otherwise append a row during binding.
     */
    private var active: Boolean = true

    /**
     * The watcher is attached once per holder here rather than in bind, so recycled views never
     * stack several watchers; input type and icon depend only on contactType.
     */
    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val input: TextInputEditText = itemView.findViewById(R.id.edit_text_contact)!!
        val layout: TextInputLayout = itemView.findViewById(R.id.input_layout_contact)!!
        val deleteIcon: android.widget.ImageView = itemView.findViewById(R.id.image_view_delete)!!
        val contactIcon: ImageView = itemView.findViewById(R.id.image_view_contact)!!
        val watcher: ContactTextWatcher = ContactTextWatcher()

        init {
            input.addTextChangedListener(watcher)
            if (contactType == ContactType.PHONE) {
                input.inputType = InputType.TYPE_CLASS_NUMBER
                contactIcon.setImageResource(R.drawable.ic_vec_contact_phone)
            } else {
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                contactIcon.setImageResource(R.drawable.ic_vec_contact_mail)
            }
        }

    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // Null entries leave the row unbound. bind must come before setText so that the write-back
        // triggered by setText lands on this position.
        contacts?.get(position)?.let { contact ->

            holder.watcher.bind(position, holder.deleteIcon)
            active = false
            holder.input.setText(contact)
            active = true
            // The delete icon appears only for a non-empty entry when there is more than one row.
            if (contact.isNotEmpty() && contacts.size > 1) {
                holder.deleteIcon.visibility = View.VISIBLE
            } else
                holder.deleteIcon.visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.label_contact_clear).visibility = holder.deleteIcon.visibility
            // Only the first row shows the contact icon and the compulsory hint; the other rows
            // use INVISIBLE, so they keep the icon's space and stay aligned.
            if (position == 0) {
                holder.contactIcon.visibility = View.VISIBLE
                holder.layout.hint = if (contactType == ContactType.PHONE)
                    context?.getString(R.string.event_contact_number) else
                    context?.getString(R.string.event_contact_email)
            } else {
                holder.contactIcon.visibility = View.INVISIBLE
                holder.layout.hint = if (contactType == ContactType.PHONE)
                    context?.getString(R.string.event_contact_number_non_compulsory) else
                    context?.getString(R.string.event_contact_email_non_compulsory)
            }
            // Captures the bind-time position; clearing stores "" and rebinds the row, which hides
            // the icon but keeps the row in the list.
            holder.deleteIcon.setOnClickListener {
                contacts[position] = ""
                notifyItemChanged(position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val infoView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_event_contact, parent, false)
        return ContactViewHolder(infoView)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int {
        return contacts?.size ?: 0
    }
}
