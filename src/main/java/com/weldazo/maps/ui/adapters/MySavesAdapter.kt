/*
 * Shows a user's saved places as a scrolling list: a Home card first, then a Work card, then one
 * card for each saved list. Data comes in through setLists, addList, setLocations, removeList and
 * updateList, and each of these tells the RecyclerView what changed. getItemViewType picks a card
 * type from the adapter position, and onBindViewHolder sends each holder to the matching bind
 * method. Taps and popup menus never change the data themselves. They report to MySavesListener,
 * and the caller must then call removeList, updateList or setLocations for the screen to change.
 * Adapter positions are always two higher than indexes into userLists because the two header cards
 * come first.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.utils.NetworkUtils
import com.galvivio.app.module.http.ExploreParams.FavouriteType
import com.galvivio.app.module.http.model.allitem.SaveList
import com.galvivio.app.module.http.model.userlist.DefinedLocation
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.geometry.LatLng
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.adapters.recyclerviewstuff.SpringSlideAnimator
import com.weldazo.maps.ui.directions.data.mapping.DefinedLocationToStopMapper
import com.weldazo.maps.utils.ValidationUtils

/**
 * isOwnUserProfile decides whether the header cards and the edit and privacy controls are shown at
 * all. userHome and userWork can be null; a null value, or one with an empty name, is treated as
 * "not set".
 */
class MySavesAdapter(private val isOwnUserProfile: Boolean, private val myListAdapterListener: MySavesListener,
                     private var userHome: DefinedLocation?, private var userWork: DefinedLocation?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the saved lists. The Home and Work cards are not stored here, so index i in this
     * list is adapter position i + 2.
     */
    private val userLists = ArrayList<SaveList>()
    /**
     * Stays null until attachRecyclerView is called, and the ?. calls skip the slide animations
     * until then.
     */
    private var recyclerHelper: SpringSlideAnimator? = null

    /**
     * Both card types inflate the same layout and differ only in their holder class and in how
     * they are bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_lists, parent, false)
        recyclerHelper?.slideIn(view)
        return when (viewType) {
            VIEW_TYPE_HOME_ITEM, VIEW_TYPE_WORK_ITEM -> HeaderViewHolder(view)
            else -> ListItemViewHolder(view)
        }
    }

    fun addList(data: SaveList) {
        userLists.add(data)
        notifyDataSetChanged()
    }

    /**
     * position indexes userLists and adapterPosition is the RecyclerView row, so callers pass them
     * as a pair, for example 0 and 2 for the first saved list. Passing a mismatched pair would
     * animate the wrong row.
     */
    fun removeList(position: Int, adapterPosition: Int) {
        userLists.removeAt(position)
        notifyItemRemoved(adapterPosition)
    }

    /**
     * Uses the same position and adapterPosition pair as removeList. Only the name and privacy of
     * the stored SaveList are changed, and then that one row is rebound.
     */
    fun updateList(position: Int, adapterPosition: Int, publicList: Boolean, listName: String) {
        userLists[position].listName = listName
        // privacy 0 is public, 1 is private
        userLists[position].privacy = if (publicList) 0 else 1
        notifyItemChanged(adapterPosition)
    }

    /**
     * Must be called before items are created for the slideIn and slideOut animations to run.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        recyclerHelper = SpringSlideAnimator(recyclerView)
    }

    /**
     * @return two extra cards for home and work calculated separately
     */
    override fun getItemCount(): Int {
        return userLists.size + 2
    }

    /**
     * Replaces all lists with the new ones and rebinds every row, including the two header cards.
     */
    fun setLists(saveLists: List<SaveList>) {
        if (!userLists.isEmpty()) {
            userLists.clear()
        }
        userLists.addAll(saveLists)
        notifyDataSetChanged()
    }

    /**
     * Callbacks for the hosting screen. The position arguments are indexes into the saved lists,
     * and adapterPosition arguments are RecyclerView rows.
     */
    interface MySavesListener {
        fun onListClick(position: Int, data: Any)
        fun onLocationDeleted(isHome: Boolean, data: DefinedLocation?)
        fun deleteList(position: Int, adapterPosition: Int, listId: String)
        fun onEditList(listName: String?, listId: String?, userId: String?, isPublic: Boolean, adapterPosition: Int, position: Int)

        fun onSetLocationRequested(isHome: Boolean)
    }

    /**
     * Only reports the delete request, with the list's id, to the listener. The row stays in place
     * until removeList is called.
     */
    private fun deleteList(position: Int, adapterPosition: Int) {
        myListAdapterListener.deleteList(position, adapterPosition, userLists[position].listId)
    }

    /**
     * Either value may be null, which shows the matching card in its "set location" state. Both
     * header cards are rebound.
     */
    fun setLocations(home: DefinedLocation?, work: DefinedLocation?) {
        this.userHome = home
        this.userWork = work
        notifyDataSetChanged()
    }

    /**
     * The card type is read from the holder, not the position, so the cast always matches the
     * holder class that onCreateViewHolder made for that type. The slide-out animation runs after
     * every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HOME_ITEM -> bindHomeHeader(holder as HeaderViewHolder)
            VIEW_TYPE_WORK_ITEM -> bindWorkHeader(holder as HeaderViewHolder)
            else -> bindListItem(holder as ListItemViewHolder, position)
        }
        recyclerHelper?.slideOut(holder.itemView, position)
    }

    /**
     * When viewing someone else's profile, the card is collapsed to zero height so it takes no
     * space. Otherwise it is reset to WRAP_CONTENT, because holders are recycled.
     */
    private fun bindHomeHeader(holder: HeaderViewHolder) {
        (holder.logoView.background as GradientDrawable).setStroke(4, ContextCompat.getColor(holder.logoView.context, R.color.colorTextPrimary))
        holder.lockButton.visibility = View.INVISIBLE
        holder.lockLabel.visibility = holder.lockButton.visibility
        if (!isOwnUserProfile) {
            holder.relativeLayout.visibility = View.GONE
            holder.itemView.layoutParams.height = 0
        } else {
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.titleView.text = holder.titleView.context.getString(R.string.home)
        holder.logoView.setImageResource(R.drawable.ic_home_round_new_24dp)
        (holder.logoView.background as GradientDrawable).setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.colorAccent))

        // A home with no name counts as unset. The card then shows the "set home" prompt in the
        // accent color instead of an address.
        if (userHome == null || TextUtils.isEmpty(userHome?.name)) {
            holder.addressView.setText(R.string.set_home)
            holder.addressView.setTextColor(ContextCompat.getColor(holder.addressView.context, R.color.colorAccentSecondary))
        } else {
            val address = if (!TextUtils.isEmpty(userHome?.name)) userHome?.name else ""
            holder.addressView.text = address
            holder.addressView.setTextColor(ContextCompat.getColor(holder.addressView.context, R.color.colorTextSecondary2))
        }

        // The more button is shown only when a home name exists, so from here the menu is normally
        // opened in edit mode.
        holder.moreButton.visibility = if (userHome == null || TextUtils.isEmpty(userHome?.name)) View.GONE else View.VISIBLE
        holder.moreLabel.visibility = holder.moreButton.visibility
        holder.moreButton.setOnClickListener { view -> showHomeWorkMenu(holder.moreButton, userHome != null, true) }
        holder.itemView.setOnClickListener {
            openHomeLocation(holder.itemView.context)
        }
    }

    /**
     * Picks one of three outcomes. With no home it asks the listener to set one. With a placeId
     * that passes the pin code check, it shows directions to that stop. Otherwise it reverse
     * geocodes the saved coordinates. The context must be a BaseActivity or a HomeScreenActivity,
     * or the cast throws.
     */
    private fun openHomeLocation(context: Context) {
        if (userHome == null || TextUtils.isEmpty(userHome!!.name)) {
            myListAdapterListener.onSetLocationRequested(true)
            return
        }
        if (ValidationUtils.isValidPinCode(userHome?.placeId)) {
            // Marks the location as home before it is mapped to a stop. The work path does not do
            // this.
            userHome!!.setHome(true)
            val stop = DefinedLocationToStopMapper().map(userHome!!)
            MapNavigator.getInstance().showDirectionsForStop(context as BaseActivity, stop)
            return
        }
        val activity = context as HomeScreenActivity
        activity.reverseGeocodeAndShow(LatLng(userHome!!.lat, userHome!!.lng), "Home", false)
    }

    /**
     * Subtracts the two header rows to get the list index, so adapter position 2 reads
     * userLists[0].
     */
    private fun bindListItem(holder: ListItemViewHolder, position: Int) {
        val list = userLists[position - 2]
        holder.titleView.text = if (TextUtils.isEmpty(list.listName)) "" else list.listName
        // Picks a plural string by list type: routes for saved routes, points for point-on-map,
        // and places for every other list. For example, an itemCount of 1 or 5 selects the
        // singular or plural form.
        if (list.listId == FavouriteType.MY_SAVED_ROUTE.id) {
            holder.addressView.text = holder.addressView.context.resources
                    .getQuantityString(R.plurals.list_routes_txt, list.itemCount, list.itemCount)
        } else if (list.listId == FavouriteType.POINT_ON_MAP.id) {
            holder.addressView.text = holder.addressView.context.resources
                    .getQuantityString(R.plurals.list_point_txt, list.itemCount, list.itemCount)
        } else {
            holder.addressView.text = holder.addressView.context.resources
                    .getQuantityString(R.plurals.list_places_txt, list.itemCount, list.itemCount)
        }
        if (list.privacy == 0) {
            holder.lockButton.setImageResource(R.drawable.ic_my_saves_user_list_public)
            holder.lockLabel.setText(R.string.public_text)
        } else {
            holder.lockButton.setImageResource(R.drawable.ic_lock_grey_600_24dp)
            holder.lockLabel.setText(R.string.private_text)
        }
        // Gives the lock button the same spoken description as its visible Public or Private
        // label.
        holder.lockButton.contentDescription = holder.lockLabel.text

        // Other users' lists never show the privacy or more controls. On the user's own profile,
        // the five built-in lists matched below, ignoring case, also hide them, so only lists the
        // user created can be edited or deleted.
        if (!isOwnUserProfile) {
            holder.moreButton.visibility = View.INVISIBLE
            holder.moreLabel.visibility = holder.moreButton.visibility
            holder.lockButton.visibility = View.INVISIBLE
            holder.lockLabel.visibility = holder.lockButton.visibility
        } else {
            if (list.listId.equals(FavouriteType.CONTRIBUTION.id, ignoreCase = true) ||
                    list.listId.equals(FavouriteType.FAVOURITES.id, ignoreCase = true) ||
                    list.listId.equals(FavouriteType.MY_SAVED_ROUTE.id, ignoreCase = true) ||
                    list.listId.equals(FavouriteType.MY_CLAIMS.id, ignoreCase = true) ||
                    list.listId.equals(FavouriteType.POINT_ON_MAP.id, ignoreCase = true)) {
                holder.moreButton.visibility = View.INVISIBLE
                holder.moreLabel.visibility = holder.moreButton.visibility
                holder.lockButton.visibility = View.INVISIBLE
                holder.lockLabel.visibility = holder.lockButton.visibility
            } else {
                holder.moreButton.visibility = View.VISIBLE
                holder.moreLabel.visibility = holder.moreButton.visibility
                holder.lockButton.visibility = View.VISIBLE
                holder.lockLabel.visibility = holder.lockButton.visibility
            }
        }

        val drawable = holder.logoView.background as GradientDrawable
        // The icon and ring color are chosen by exact id match, unlike the case-insensitive check
        // above. Any id not listed gets the generic list icon.
        when (list.listId) {
            FavouriteType.FAVOURITES.id -> {
                holder.logoView.setImageResource(R.drawable.ic_favorite_black_24dp)
                drawable.setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.colorRedDark))
            }

            FavouriteType.POINT_ON_MAP.id -> {
                holder.logoView.setImageResource(R.drawable.ic_vec_point_on_map)
                drawable.setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.pointOnMap))
            }

            FavouriteType.MY_SAVED_ROUTE.id -> {
                holder.logoView.setImageResource(R.drawable.ic_vec_reset_bounds)
                drawable.setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.colorPersianGreen))
            }

            FavouriteType.CONTRIBUTION.id -> {
                holder.logoView.setImageResource(R.drawable.ic_contribution)
                drawable.setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.colorOrange700))
            }

            FavouriteType.MY_CLAIMS.id -> {
                holder.logoView.setImageResource(R.drawable.ic_drawable_my_claim)
                drawable.setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.claimColor))
            }

            else -> {
                holder.logoView.setImageResource(R.drawable.ic_view_list_vector)
                drawable.setStroke(2, ContextCompat.getColor(holder.logoView.context, R.color.colorTextPrimary))
            }
        }

        // adapterPosition is read when the tap happens, not when the row is bound, so the index
        // stays right after rows above it are removed. Subtracting 2 turns it back into a
        // userLists index.
        holder.rootView.setOnClickListener { view -> myListAdapterListener.onListClick(holder.adapterPosition - 2, list) }
        holder.moreButton.setOnClickListener { view ->
            val publicList = list.privacy == 0
            showListMenu(holder.moreButton, holder.adapterPosition - 2, holder.adapterPosition, publicList)
        }
        // Tags the row with its SaveList so code that has only the view can find its data.
        holder.itemView.tag = list
    }

    /**
     * position is the userLists index and adapterPosition is the row. Both are passed on unchanged
     * to the listener.
     */
    private fun showListMenu(view: View, position: Int, adapterPosition: Int, publicList: Boolean) {
        val context = view.context
        val popup = PopupMenu(context, view)
        popup.inflate(R.menu.menu_my_list)
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_delete) {
                // Delete asks for confirmation first, and it only reaches the listener when a
                // network is available. Otherwise the activity shows a snackbar, which needs the
                // context to be a BaseActivity.
                val listDeleteDialog = AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.my_save_want_to_delete))
                        .setPositiveButton(context.getString(R.string.my_save_delete)) { dialog, which ->
                            dialog.dismiss()
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                deleteList(position, adapterPosition)
                            } else (context as BaseActivity).showSnackbar(context.getString(R.string.internet_not_available))
                        }
                        .setNegativeButton(context.getString(R.string.my_save_cancel)) { dialog, which -> dialog.dismiss() }
                        .create()
                listDeleteDialog.show()
                // The dialog buttons are recolored after show(), because AlertDialog creates its
                // buttons only then.
                listDeleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(context.resources.getColor(R.color.colorButtonText))
                listDeleteDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(context.resources.getColor(R.color.colorButtonText))
            } else if (item.itemId == R.id.menu_edit) {
                // Reads the name and id from the stored list when the menu item is tapped. The
                // user id comes from the saved profile, and the !! throws if no profile is stored.
                val listId = userLists[position].listId
                val userId = AppPreferences.getInstance().userProfile!!.userId
                myListAdapterListener.onEditList(userLists[position].listName, listId, userId, publicList, adapterPosition, position)
            }
            // Returning false reports the menu click as not consumed.
            false
        }
        popup.show()
    }

    /**
     * isEdit turns the first menu item into "Edit" and shows Delete. Without it, the item reads
     * "Set home" or "Set work", and Delete stays as the menu resource defines it.
     */
    private fun showHomeWorkMenu(view: View, isEdit: Boolean, isHome: Boolean) {
        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.menu_header_item_lists)
        if (isEdit) {
            popup.menu.findItem(R.id.menu_edit).title = view.context.getString(R.string.edit)
            popup.menu.findItem(R.id.menu_delete).isVisible = true
        } else if (isHome) {
            popup.menu.findItem(R.id.menu_edit).title = view.context.getString(R.string.set_home)
        } else {
            popup.menu.findItem(R.id.menu_edit).title = view.context.getString(R.string.set_work)
        }
        popup.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_edit) {
                // Adding and editing both go through onSetLocationRequested. The four analytics
                // events differ only in whether the action is add or edit and whether it is for
                // home or work, and they fire only when a network is available.
                if (NetworkUtils.isNetworkAvailable(view.context)) {
                    if (isEdit) {
                        if (isHome) {
                            AnalyticsTracker.getInstance().trackClick("My Saves Screen",
                                    "Edit Home Item Clicked", "Edit Home Dialog Opened")
                        } else {
                            AnalyticsTracker.getInstance().trackClick("My Saves Screen",
                                    "Edit Work Item Clicked", "Edit Work Dialog Opened")
                        }
                    } else {
                        if (isHome) {
                            AnalyticsTracker.getInstance().trackClick("My Saves Screen",
                                    "Add Home Item Clicked", "Add Home Dialog Opened")
                        } else {
                            AnalyticsTracker.getInstance().trackClick("My Saves Screen",
                                    "Add Work Item Clicked", "Add Work Dialog Opened")
                        }
                    }
                    myListAdapterListener.onSetLocationRequested(isHome)
                } else (view.context as BaseActivity).showSnackbar(view.context.getString(R.string.internet_not_available))
            } else if (item.itemId == R.id.menu_delete) {
                showDeleteLocationDialog(isHome, view.context)
            }
            false
        }
        popup.show()
    }

    /**
     * The location is read when Delete is confirmed, so the listener gets the current userHome or
     * userWork, which may be null.
     */
    private fun showDeleteLocationDialog(isHome: Boolean, context: Context) {
        val listDeleteDialog = AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.my_save_want_to_delete))
                .setPositiveButton(context.getString(R.string.my_save_delete)) { dialog, which ->
                    dialog.dismiss()
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        myListAdapterListener.onLocationDeleted(isHome, if (isHome) userHome else userWork)
                    } else (context as BaseActivity).showSnackbar(context.getString(R.string.internet_not_available))
                }
                .setNegativeButton(context.getString(R.string.my_save_cancel)) { dialog, which -> dialog.dismiss() }
                .create()
        listDeleteDialog.show()
        listDeleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(context.resources.getColor(R.color.colorButtonText))
        listDeleteDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(context.resources.getColor(R.color.colorButtonText))
    }

    /**
     * Mirrors bindHomeHeader for the Work card at position 1. It has its own title, icon, ring
     * color and prompt text, and it uses the same collapse rule for other users' profiles.
     */
    private fun bindWorkHeader(holder: HeaderViewHolder) {
        (holder.logoView.background as GradientDrawable).setStroke(4, ContextCompat.getColor(holder.logoView.context, R.color.colorTextPrimary))
        holder.lockButton.visibility = View.INVISIBLE
        holder.lockLabel.visibility = holder.lockButton.visibility
        if (!isOwnUserProfile) {
            holder.relativeLayout.visibility = View.GONE
            holder.itemView.layoutParams.height = 0
        } else {
            holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        holder.titleView.text = holder.titleView.context.getString(R.string.work)
        holder.logoView.setImageResource(R.drawable.ic_work_vector)
        (holder.logoView.background as GradientDrawable).setStroke(2, ContextCompat.getColor(holder.titleView.context, R.color.colorAccentSecondary))
        // Writes the work location to standard output on every bind of this card.
        println("Work Address : $userWork")
        if (userWork == null || TextUtils.isEmpty(userWork?.name)) {
            holder.addressView.setText(R.string.set_work)
            holder.addressView.setTextColor(ContextCompat.getColor(holder.addressView.context, R.color.colorAccentSecondary))
        } else {
            val address = if (!TextUtils.isEmpty(userWork?.name)) userWork?.name else ""
            holder.addressView.text = address
            holder.addressView.setTextColor(ContextCompat.getColor(holder.addressView.context, R.color.colorTextSecondary2))
        }
        holder.moreButton.visibility = if (userWork == null || TextUtils.isEmpty(userWork?.name)) View.GONE else View.VISIBLE
        holder.moreLabel.visibility = holder.moreButton.visibility
        holder.moreButton.setOnClickListener { view -> showHomeWorkMenu(holder.moreButton, userWork != null, false) }
        holder.itemView.setOnClickListener {
            openWorkLocation(holder.itemView.context)
        }
    }

    /**
     * Follows the same three-way choice as openHomeLocation, with false for "not home" and "Work"
     * as the geocode label. The location is not flagged before it is mapped to a stop.
     */
    private fun openWorkLocation(context: Context) {
        if (userWork == null || TextUtils.isEmpty(userWork!!.name)) {
            myListAdapterListener.onSetLocationRequested(false)
            return
        }
        if (ValidationUtils.isValidPinCode(userWork?.placeId)) {
            val stop = DefinedLocationToStopMapper().map(userWork!!)

            MapNavigator.getInstance().showDirectionsForStop(context as BaseActivity, stop)
            return
        }
        val activity = context as HomeScreenActivity
        activity.reverseGeocodeAndShow(LatLng(userWork!!.lat, userWork!!.lng), "Work", false)
    }

    /**
     * Looks up the card views once per holder so binding does not search the layout again. This is
     * a nested class, so it has no reference to the adapter.
     */
    class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rootView: View = itemView
        val logoView: ImageView = itemView.findViewById(R.id.logo_image_view)
        val moreButton: ImageButton = itemView.findViewById(R.id.btn_more)
        val lockButton: ImageButton = itemView.findViewById(R.id.btn_lock)
        val lockLabel: TextView = itemView.findViewById(R.id.btn_lock_label)
        val moreLabel: TextView = itemView.findViewById(R.id.btn_more_label)
        val titleView: TextView = itemView.findViewById(R.id.my_saves_text_view)
        val addressView: TextView = itemView.findViewById(R.id.home_address_text_view)
    }

    /**
     * Uses the same view ids as ListItemViewHolder, plus relativeLayout, which is hidden on other
     * users' profiles.
     */
    inner class HeaderViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView) {
        val rootView: View = headerView
        val logoView: ImageView = itemView.findViewById(R.id.logo_image_view)
        val relativeLayout: RelativeLayout = itemView.findViewById(R.id.relative_layout)
        val moreButton: ImageButton = itemView.findViewById(R.id.btn_more)
        val lockButton: ImageButton = itemView.findViewById(R.id.btn_lock)
        val lockLabel: TextView = itemView.findViewById(R.id.btn_lock_label)
        val moreLabel: TextView = itemView.findViewById(R.id.btn_more_label)
        val titleView: TextView = itemView.findViewById(R.id.my_saves_text_view)
        val addressView: TextView = itemView.findViewById(R.id.home_address_text_view)
    }

    /**
     * Card types 1 and 2 are the headers. getItemViewType returns the literal 3 for saved-list
     * rows.
     */
    companion object {
        private const val VIEW_TYPE_HOME_ITEM = 1
        private const val VIEW_TYPE_WORK_ITEM = 2

    }

    /**
     * Only positions 0 and 1 are headers. Every position from 2 up is a saved-list row, which
     * matches the + 2 in getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_TYPE_HOME_ITEM
            1 -> VIEW_TYPE_WORK_ITEM
            else -> 3
        }
    }
}
