package com.weldazo.devices.ui.alarms.alarmconfig

/**
 * Most entry fields allowed in one list.
 */
private const val MAX_FIELDS = 3

/**
 * Editable list of alarm contacts (e-mail addresses, SMS or IVR numbers). Edits are written
 * straight into the list given to setItems, which is the view model's own list. A list always
 * shows at least one field; typing into the last field opens a new one, up to MAX_FIELDS, and
 * every field but the first can be removed.
 */
class EmailPhoneAdapter(
    private val context: android.content.Context?,
    private val contactType: ContactType
) : androidx.recyclerview.widget.RecyclerView.Adapter<EmailPhoneAdapter.ViewHolder>() {

    enum class ContactType { EMAIL, PHONE, IVR }

    private var items: ArrayList<String> = arrayListOf()

    fun setItems(items: ArrayList<String>) {
        this.items = items
        if (items.isEmpty()) items.add("")
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        val binding: com.weldazo.devices.databinding.EmailPhoneBinding =
            androidx.databinding.DataBindingUtil.inflate(
                android.view.LayoutInflater.from(context ?: parent.context),
                com.weldazo.devices.LayoutIds.item_alarm_config_email_phone_field, parent, false
            )
        val holder = ViewHolder(binding)
        binding.inputField.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val position = holder.bindingAdapterPosition
                if (holder.isBinding || position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
                items[position] = s?.toString() ?: ""
                if (position == items.size - 1 && items[position].isNotBlank() && items.size < MAX_FIELDS) {
                    items.add("")
                    notifyItemInserted(items.size - 1)
                }
            }
        })
        binding.removeButton.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position > 0) {
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.isBinding = true
        holder.binding.setContactType(contactType)
        holder.binding.setContactValue(items[position])
        // The remove button shows on every field but the first.
        holder.binding.setIsPrimary(position > 0)
        holder.binding.executePendingBindings()
        holder.isBinding = false
    }

    class ViewHolder(val binding: com.weldazo.devices.databinding.EmailPhoneBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /** True while the row is being bound, so the text watcher ignores the bound text. */
        var isBinding = false
    }
}
