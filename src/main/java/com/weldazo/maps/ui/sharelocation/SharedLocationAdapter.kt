/*
 * Shows one RecyclerView list that mixes three kinds of TagListItem: section headers, the
 * signed-in user's "Me" row, and people who share a location. Each kind gets its own view type and
 * view holder. updateSharedList replaces the backing list, redrawing everything when the old list
 * was empty and applying a DiffUtil diff otherwise. The Me row uses profile fields read once from
 * AppPreferences at construction. User rows take their badge, switch state and row enablement from
 * each entry's interactionType. Clicks and switch changes look up the holder's position at event
 * time and pass it to an optional SharedLocationListener, so a null listener just drops them.
 */
package com.weldazo.maps.ui.sharelocation

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.sharepin.SharedLocationUserList
import com.galvivio.app.module.http.utils.AppPreferences
import com.weldazo.devices.vo.DeviceInfo
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.databinding.ItemShareLocationBinding
import com.weldazo.maps.databinding.ShareLocationHeaderBinding
import com.weldazo.maps.databinding.ShareLocationListHeaderBinding
import com.weldazo.maps.ui.sharelocation.tags.TagListItem
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import java.util.Locale

/**
 * The context may be null: strings, image loads and the default avatar are then given null. The
 * list passed in becomes the adapter's own backing list, with no copy, so changing it from outside
 * skips any notify call.
 */
class SharedLocationAdapter(
    private val context: Context?,
    private var sharedList: ArrayList<TagListItem>,
    private val listener: SharedLocationListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Bumped on every updateSharedList call. A diff is applied only if no newer call has bumped it
     * while the diff was being computed.
     */
    private var updateCount = 0
    private val sessionManager: AppPreferences = AppPreferences.getInstance()
    /**
     * Copied from the stored user profile once, in init. A later profile change appears only in a
     * new adapter instance.
     */
    private var profilePicture: String? = null
    private var username: String? = null
    private var userDisplayName: String? = null
    private var localUserId: String? = null
    /**
     * Null when there is no context. ImageLoader then gets no placeholder drawable.
     */
    private val defaultAvatar: Drawable? = context?.let {
        AppCompatResources.getDrawable(it, R.drawable.male)
    }

    /**
     * If there is no userProfile, the three profile fields stay null. The Me row then skips its
     * avatar load and formats its subtitle with "".
     */
    init {
        if (sessionManager.userProfile != null) {
            profilePicture = sessionManager.userProfile.getProfilePicture()
            username = sessionManager.userProfile.getUsername()
            userDisplayName = sessionManager.userProfile.getName()
        }
        if (!TextUtils.isEmpty(MapsApplication.getInstance().selectedCountry)) {
            localUserId = MapsApplication.getInstance().selectedCountry
        }
    }
    /**
     * Runs DiffUtil.calculateDiff synchronously on the calling thread. The cost grows with the
     * sizes of the old and new lists.
     */
    fun updateSharedList(newSharedList: ArrayList<TagListItem>) {
        updateCount++

        if (this.sharedList.size == 0) {
            this.sharedList = newSharedList
            notifyDataSetChanged()
        } else {
            // The count is captured before the diff, so a newer update can be spotted when the
            // diff finishes.
            val localUpdateCount = updateCount
            val diffCallback: DiffUtil.Callback =
                SharedLocationDiffCallback(this.sharedList, newSharedList)
            val result = DiffUtil.calculateDiff(diffCallback)
            // The list is swapped before dispatchUpdatesTo. RecyclerView then rebinds changed rows
            // from the new data, not the old.
            if (localUpdateCount == updateCount) {
                this.sharedList = newSharedList
                result.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Interface for handling interactions with the Shared Location Adapter.
     */
    interface SharedLocationListener {
        /**
         * Called when the "Me" item's action button is clicked in the header.
         */
        fun onMeItemClick(view: View?)

        /**
         * Fired by the Me row's close button, through handleMeClick.
         */
        fun onMeLocationClick(view: View?)

        /**
         * Called when a shared location user's image is clicked.
         */
        fun onUserItemClick(
            view: View?,
            user: SharedLocationUserList?,
            groupPosition: Int,
            childPosition: Int
        )

        /**
         * Called when the share-switch toggle is changed for a user.
         */
        fun onUserSwitchChanged(
            switchCompat: SwitchCompat?,
            user: SharedLocationUserList?,
            groupPosition: Int,
            childPosition: Int
        )

        /**
         * Called when a user item with a mutual or incoming share is clicked.
         */
        fun onUserEntityClick(view: View?, entityId: String?, position: Int)
    }

    override fun getItemCount(): Int {
        return sharedList.size
    }

    /**
     * This when is an expression with no else branch, so these three subtypes cover every
     * TagListItem. Each subtype maps to one negative view-type constant.
     */
    override fun getItemViewType(position: Int): Int {
        val item = sharedList[position]
        return when (item) {
            is TagListItem.HeaderLabel -> HEADER
            is TagListItem.ShareLocationListItem -> SHARED_LOC
            is TagListItem.LabelItem -> ME
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MeViewHolder -> {
                val viewHolder = holder

                // When the username is null or empty, no load is made, and a recycled avatar view
                // keeps its earlier image.
                if (username != null && username!!.length > 0) {
                    ImageLoader.loadImageWithDrawable(
                        context,
                        viewHolder.binding.avatarImage,
                        username,
                        PlaceRequests.AvatarQuality.MEDIUM,
                        defaultAvatar
                    )
                }

                // A null or empty display name is passed as "". R.string.me_format then gets an
                // empty argument instead of the text "null".
                viewHolder.binding.subtitleText.text =
                    context?.getString(
                        R.string.me_format,
                        if (TextUtils.isEmpty(userDisplayName)) "" else userDisplayName
                    )

                // The close button reports a location click, and the add button below reports an
                // item click. Both are reassigned on every bind, so only the latest handlers stay
                // attached.
                viewHolder.binding.closeButton.setOnClickListener { view: View? ->
                    handleMeClick(
                        view
                    )
                }
                viewHolder.binding.addButton.setOnClickListener { view: View? ->
                    handleMeItemClick(
                        viewHolder,
                        view
                    )
                }
            }

            is HeaderViewHolder -> {
                // Set header label
                val headerHolder = holder
                // This cast holds because getItemViewType returns HEADER only for HeaderLabel
                // items.
                val item = sharedList[position] as TagListItem.HeaderLabel
                headerHolder.binding.headerLabel.text = item.typeName
            }

            is UserViewHolder -> {
                val viewHolder = holder as UserViewHolder
                val item: TagListItem.ShareLocationListItem =
                    sharedList.get(position) as TagListItem.ShareLocationListItem
                val deviceInfo: DeviceInfo? = item.data.devicesList as DeviceInfo?
                var username =
                    if (item.data.alias != null) item.data.alias else (if (item.data.userHandle != null) item.data.userHandle else "")
                viewHolder.binding.nameText.text = username
                val deviceDetails = if (deviceInfo != null) deviceInfo.deviceDetails else null
                // gpsTime falls back to 0 when the device info or its details are missing. For
                // example, a device with no details gets 0 and shows location_not_available. A
                // positive timestamp is instead formatted relative to now.
                val gpsTime = if (deviceInfo != null && deviceDetails != null) {
                    deviceDetails.gprsTime
                } else {
                    0L
                }
                if (gpsTime > 0) {
                    viewHolder.binding.statusText.text = MapUtils2.formatRelativeTime(gpsTime)
                } else {
                    viewHolder.binding.statusText.setText(R.string.location_not_available)
                }


                // countdown stays "" unless expiresAfter is set and positive. For example, a null
                // or 0 expiresAfter gives the status "Valid for - ", while a positive value is
                // passed to MapUtils2.formatCountdown.
                var countdown = ""
                if (item.data.expiresAfter != null) {
                    var longtime: Long = 0
                    if (item.data.expiresAfter!! > 0) {
                        try {
                            longtime = item.data.expiresAfter!!
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                        if (longtime > 0) {
                            countdown = MapUtils2.formatCountdown(longtime)
                        }
                    }
                }

                // The format string is literal English. Locale.getDefault() only changes how the
                // argument is formatted, not the text around it.
                viewHolder.binding.statusText.text = String.format(
                    Locale.getDefault(),
                    "Valid for - %s",
                    countdown
                )

                // Load profile image
                ImageLoader.loadImageWithDrawable(
                    context,
                    viewHolder.binding.profileImage,
                    item.data.userId ?: "",
                    PlaceRequests.AvatarQuality.MEDIUM,
                    defaultAvatar
                )

                // Setup state based on interactionType:
                // - mutual = blue, switch on
                // - outgoing = orange, switch on
                // - incoming = green, switch off

                // Clear previous listener to avoid triggering during initialization
                viewHolder.binding.shareSwitch.setOnCheckedChangeListener(null)

                // The match is exact and case-sensitive. Any other value runs no branch, so the
                // badge, switch, enabled flag and avatar visibility keep whatever this recycled
                // holder showed before.
                when (item.data.interactionType) {
                    "mutual" -> {
                        viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_share_loc_badge_blue)
                        // Show switch as on
                        viewHolder.binding.shareSwitch.isChecked = true
                        // Enable switch and allow clicking the whole row
                        viewHolder.binding.root.isEnabled = true
                        // Hide avatar for mutual
                        viewHolder.binding.avatarImage.visibility = View.GONE
                        // The edit-label view is looked up by id on each bind, and its visibility
                        // is copied from the avatar. The two are therefore always shown or hidden
                        // together.
                        viewHolder.binding.root.findViewById<View>(R.id.image_view_edit_label).visibility = viewHolder.binding.avatarImage.visibility
                    }

                    "outgoing" -> {
                        viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_share_loc_badge_orange)
                        // Switch shows whether we're currently sharing to them
                        viewHolder.binding.shareSwitch.isChecked = true
                        // Allow toggling to stop sharing
                        viewHolder.binding.root.isEnabled = true
                        // Show avatar for outgoing
                        viewHolder.binding.avatarImage.visibility = View.VISIBLE
                        viewHolder.binding.root.findViewById<View>(R.id.image_view_edit_label).visibility = viewHolder.binding.avatarImage.visibility
                    }

                    "incoming" -> {
                        viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_share_loc_badge_green)
                        // Show switch off
                        viewHolder.binding.shareSwitch.isChecked = false
                        // Disable row-level actions
                        viewHolder.binding.root.isEnabled = false
                        // Hide avatar for incoming
                        viewHolder.binding.avatarImage.visibility = View.GONE
                        viewHolder.binding.root.findViewById<View>(R.id.image_view_edit_label).visibility = viewHolder.binding.avatarImage.visibility
                    }
                }

                // The position is read from the holder when the click happens, not captured at
                // bind time.
                viewHolder.binding.avatarImage.setOnClickListener { view: View? ->
                    val currentPosition = viewHolder.adapterPosition
                    // NO_POSITION means the row was removed or is waiting for layout after a data
                    // change. The tap is then ignored rather than sent with a stale index.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        handleUserClick(
                            viewHolder,
                            item,
                            currentPosition,
                            view
                        )
                    }
                }

                // This listener is attached only after the when block sets isChecked. That way the
                // bind's own checked change never reaches handleUserToggle.
                viewHolder.binding.shareSwitch.setOnCheckedChangeListener { button: CompoundButton?, isChecked: Boolean ->
                    val currentPosition = viewHolder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        handleUserToggle(
                            viewHolder,
                            item,
                            currentPosition,
                            button,
                            isChecked
                        )
                    }
                }

                // Taps on the row container reach the listener only for mutual or incoming
                // entries. handleUserMessageClick makes that choice.
                viewHolder.binding.itemContainer.setOnClickListener { view: View? ->
                    val currentPosition = viewHolder.adapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        handleUserMessageClick(
                            item,
                            viewHolder,
                            currentPosition,
                            view
                        )
                    }
                }
            }
        }
    }

    /**
     * The else branch makes a UserViewHolder for SHARED_LOC and for any view type not listed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(
                ShareLocationHeaderBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )

            ME -> MeViewHolder(
                ShareLocationListHeaderBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )

            else -> UserViewHolder(
                ItemShareLocationBinding.inflate(
                    parent.layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    private fun handleMeClick(view: View?) {
        listener?.onMeLocationClick(view)
    }

    private fun handleMeItemClick(holder: MeViewHolder?, view: View?) {
        // Passes addButton instead of the clicked view. Since the click listener sits on
        // addButton, these are the same view. holder is non-null because onBindViewHolder always
        // passes its own holder.
        listener?.onMeItemClick(holder!!.binding.addButton)
    }

    private fun handleUserClick(
        holder: UserViewHolder?,
        item: TagListItem.ShareLocationListItem,
        position: Int,
        view: View?
    ) {
        // The one adapter position is sent as both the group and child position. The listener
        // therefore sees a flat index twice, not a nested pair.
        listener?.onUserItemClick(holder!!.binding.avatarImage, item.data, position, position)
    }

    private fun handleUserToggle(
        holder: UserViewHolder?,
        item: TagListItem.ShareLocationListItem,
        position: Int, button: CompoundButton?, isChecked: Boolean
    ) {
        // The new checked state is not passed on. The listener gets the switch itself and can read
        // isChecked from it.
        listener?.onUserSwitchChanged(
            holder!!.binding.shareSwitch,
            item.data,
            position,
            position
        )
    }

    private fun handleUserMessageClick(
        item: TagListItem.ShareLocationListItem,
        holder: UserViewHolder?,
        position: Int,
        view: View?
    ) {
        // equals with ignoreCase false matches only the exact lowercase "mutual" or "incoming".
        // Outgoing rows and any other value produce no callback.
        if (item.data.interactionType.equals("mutual", false) || item.data.interactionType.equals("incoming", false)) {
            listener?.onUserEntityClick(holder!!.binding.itemContainer, item.data.entityId.toString(), position)
        }
    }

    class HeaderViewHolder(val binding: ShareLocationHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder for the "Me" header item. Holds the view binding for the header item's layout.
     */
    class MeViewHolder(val binding: ShareLocationListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * ViewHolder for a shared location list item. Holds the view binding for the item layout.
     */
    class UserViewHolder(val binding: ItemShareLocationBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * All view-type values are negative and distinct. getItemViewType and onCreateViewHolder must
     * use the same constants for items to map to the right holder.
     */
    companion object {
        /**
         * View type for regular shared location list items.
         */
        private const val SHARED_LOC = -3

        /**
         * View type for header items.
         */
        private const val HEADER = -2

        /**
         * View type for the "Me" header item.
         */
        private const val ME = -1
    }
}
