/*
 * Feeds a RecyclerView of emergency contacts from its own list, creating a ContactViewHolder for
 * each row and giving every row the same ContactActionListener for edit and delete.
 */
package com.weldazo.maps.ui.emergencycontact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldazo.devices.api.EmrContact
import com.weldazo.maps.databinding.ShowContactBinding

class EmergencyNumberAdapter(private val callBack: ContactActionListener
) : RecyclerView.Adapter<ContactViewHolder>() {

    private val contacts = ArrayList<EmrContact>()
    private lateinit var binding: ShowContactBinding

    interface ContactActionListener{
        fun onDelete(contact: EmrContact)
        fun onEdit(contact:EmrContact)
    }

    /**
     * Copies the given items instead of keeping the caller's list, so later changes to that list
     * show only after another call; the full-data notify rebinds every visible row.
     */
    fun updateContacts(list:List<EmrContact>){
        this.contacts.clear()
        this.contacts.addAll(list)
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        binding=ShowContactBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ContactViewHolder(binding)
    }

    override fun getItemCount(): Int = contacts.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bind(contacts[position],callBack)
    }
}
