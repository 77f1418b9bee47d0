/*
 * Lists phone contacts in a RecyclerView, with a name filter and a per-row action button that
 * offers invite, follow or unfollow. The adapter keeps the full list and a filtered view of it;
 * rows are always bound from the filtered one. The filter and updateContacts replace the filtered
 * list and redraw. When binding a row, the adapter writes the button's action into its tag. A
 * click reads that tag to choose which FollowActionListener method to call. The signed-in user's
 * username, mobile and email are read once at construction and used to hide the button on the
 * user's own entry.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.PhoneContactModel
import com.galvivio.app.module.http.model.userfollowers.Followers
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.maps.R
import com.weldazo.maps.databinding.MyPeopleItemBinding
import com.weldazo.maps.ui.view.LoadingButton
import com.weldazo.maps.ui.view.LoadingButton.LoadingButtonState
import com.weldazo.maps.utils.ImageLoader
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class PhoneContactAdapter(
    private val context: Context?,
    phoneContacts: ArrayList<PhoneContactModel>,
    private val followingMap: HashMap<String, Followers>,
    private val callback: FollowActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The full, unfiltered list; it is only replaced through updateContacts.
     */
    var phoneContacts: ArrayList<PhoneContactModel> = phoneContacts
        private set

    /**
     * At first this is the same list object as phoneContacts, not a copy.
     */
    var filteredContacts: ArrayList<PhoneContactModel> = phoneContacts

    /**
     * These stay empty when the stored profile is missing or has no value, so the matching in
     * bindContactInfo then only matches contacts whose value is also empty.
     */
    private var username = ""
    private var mobile = ""
    private var email = ""

    init {
        AppPreferences.getInstance().let { prefs ->
            if (prefs.userProfile != null) {
                if (!TextUtils.isEmpty(prefs.userProfile.username))
                    username = prefs.userProfile.username

                if (!TextUtils.isEmpty(prefs.userProfile.mobile))
                    mobile = prefs.userProfile.mobile

                if (!TextUtils.isEmpty(prefs.userProfile.email))
                    email = prefs.userProfile.email
            }
        }
    }


    /**
     * Only the first non-empty field among username, phone and email is shown and compared,
     * ignoring case, with the signed-in user's value. For example, a contact with username "Sam"
     * and phone "555" shows the alias label, and if the user's username is "sam" the button is
     * hidden. The contact's phone is not checked in that case.
     */
    private fun bindContactInfo(b: ContactViewHolder, contact: PhoneContactModel) {
        when {
            !TextUtils.isEmpty(contact.username) -> {
                b.binding.labelTextView.text =
                    context?.getString(R.string.fl_alias, contact.username)
                if (contact.username.equals(username, true))
                    b.binding.loadingButton.visibility = View.INVISIBLE
                else
                    b.binding.loadingButton.visibility = View.VISIBLE
            }
            !TextUtils.isEmpty(contact.phone) -> {
                b.binding.labelTextView.text = contact.phone
                if (contact.phone.equals(mobile, true))
                    b.binding.loadingButton.visibility = View.INVISIBLE
                else
                    b.binding.loadingButton.visibility = View.VISIBLE
            }
            !TextUtils.isEmpty(contact.email) -> {
                b.binding.labelTextView.text = contact.email
                if (contact.email.equals(email, true))
                    b.binding.loadingButton.visibility = View.INVISIBLE
                else
                    b.binding.loadingButton.visibility = View.VISIBLE
            }
            else -> {
                b.binding.labelTextView.text = ""
                b.binding.loadingButton.visibility = View.VISIBLE
            }
        }

    }

    // The button's tag holds the action it currently offers.
    private fun handleFollowClick(b: ContactViewHolder, adapter: PhoneContactAdapter, contact: PhoneContactModel, it: View) {
        // The strings compared here must match the ones written by onBindViewHolder and
        // setFollowButtonState; a tag that matches none of them makes the click do nothing.
        when {
            b.binding.loadingButton.tag.toString() == "Invite" ->
                adapter.callback?.onInviteClick(it, contact)
            b.binding.loadingButton.tag.toString() == adapter.context?.getString(R.string.following) ->
                adapter.callback?.onUnfollowClick(it, contact)
            b.binding.loadingButton.tag.toString() == adapter.context?.getString(R.string.follow) ->
                adapter.callback?.onFollowClick(it, contact)
        }
    }

    private fun handleItemClick(adapter: PhoneContactAdapter, contact: PhoneContactModel, it: View) {
        adapter.callback?.onProfileClick(it, contact)
    }

    /**
     * The button's tag is set to the same string as its label, so handleFollowClick can later tell
     * whether it should follow or unfollow.
     */
    fun setFollowButtonState(button: LoadingButton?, isFollowed: Boolean) {
        if (isFollowed) {
            button?.setButtonText(
                context?.getString(R.string.following),
                LoadingButtonState.DEFAULT
            )
            button?.tag = context?.getString(R.string.following)
            button?.isActivated = true
        } else {
            button?.setButtonText(context?.getString(R.string.follow), LoadingButtonState.DEFAULT)
            button?.tag = context?.getString(R.string.follow)
            button?.isActivated = false
        }
    }

    /**
     * Both lists point to the new list, so any filter in effect is dropped until the filter is run
     * again.
     */
    fun updateContacts(mList: ArrayList<PhoneContactModel>) {
        phoneContacts = mList
        filteredContacts = mList
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the full list itself. Otherwise names are matched as a
             * case-insensitive substring under Locale.ROOT; for example, "ANN" matches "Joanna".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val filtered = if (charString.isEmpty())
                    phoneContacts
                else {
                    ArrayList<PhoneContactModel>().also {
                        for (contact in phoneContacts) {

                            if (contact.name.toLowerCase(Locale.ROOT)
                                    .contains(charString.toLowerCase(Locale.ROOT))
                            )
                                it.add(contact)
                        }
                    }
                }
                val fr = FilterResults()
                fr.values = filtered
                return fr
            }

            override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
                // Filter runs performFiltering on a worker thread and this method on the UI
                // thread, so the list swap and redraw happen on the UI thread.
                filteredContacts = results?.values as ArrayList<PhoneContactModel>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = filteredContacts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the filtered list, which matches getItemCount.
        val phoneContact = filteredContacts[position]
        with(holder as ContactViewHolder) {
            binding.detailTextView.text = phoneContact.name ?: ""
            // The email is preferred when it is non-null, even if it is empty; otherwise the phone
            // is shown. The line is only visible for app users.
            binding.statusTextView.text = "(${if (phoneContact.email != null) phoneContact.email else phoneContact.phone})"
            binding.statusTextView.visibility = if (phoneContact.isMmiUser) View.VISIBLE else View.GONE
            bindContactInfo(this, phoneContact)

            ImageLoader.loadPlaceholderImage(
                context, binding.circleImageView,
                phoneContact.username,
                PlaceRequests.AvatarQuality.MEDIUM, R.drawable.male
            )

            // Follow state comes from whether followingMap has an entry for the contact's
            // username; non-users always get the Invite action.
            if (phoneContact.isMmiUser) {
                binding.loadingButton.setLoading(phoneContact.isLoading)
                setFollowButtonState(binding.loadingButton, followingMap[phoneContact.username] != null)
            } else {
                binding.loadingButton.setButtonText("Invite", LoadingButtonState.DEFAULT)
                binding.loadingButton.tag = "Invite"
                binding.loadingButton.isActivated = false
            }

            val adapter = this@PhoneContactAdapter
            // Listeners are set again on every bind, so a reused row acts on the contact it now
            // shows.
            binding.loadingButton.setOnClickListener { handleFollowClick(this, adapter, phoneContact, it) }
            itemView.setOnClickListener { handleItemClick(adapter, phoneContact, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyPeopleItemBinding.inflate(parent.layoutInflater, parent, false)
        return ContactViewHolder(binding)
    }

    /**
     * Holds the inflated row binding, so bind code reaches views without lookups.
     */
    class ContactViewHolder(val binding: MyPeopleItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each method receives the clicked view and the contact of that row.
     */
    interface FollowActionListener {
        fun onProfileClick(it: View, contact: PhoneContactModel)
        fun onUnfollowClick(it: View, contact: PhoneContactModel)
        fun onFollowClick(it: View, contact: PhoneContactModel)
        fun onInviteClick(it: View, contact: PhoneContactModel)
    }
}
