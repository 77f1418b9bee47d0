/*
 * Lists followers with avatar, name, alias and a follow button, and filters them by name. Two
 * lists are kept: mOriginalList holds every user and filteredUsers holds what is shown. The Filter
 * builds filteredUsers from mOriginalList, and updateUsers resets both to a new list, which drops
 * any active filter. Bound rows forward profile and follow clicks to FollowerCallbacks with the
 * row's current position in the shown list.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.userfollowers.Followers
import com.weldazo.maps.R
import com.weldazo.maps.databinding.MyPeopleItemBinding
import com.weldazo.maps.ui.view.LoadingButton
import com.weldazo.maps.utils.ImageLoader
import java.util.Locale

class FollowersAdapter(
    private val mContext: Context,
    private var mOriginalList: ArrayList<Followers>,
    private val loggedInUserID: String?,
    private val userName: String?,
    private val mCallbacks: FollowerCallbacks
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as mOriginalList, so with no filter the shown rows are the
     * original list.
     */
    private var filteredUsers: ArrayList<Followers> = mOriginalList

    /**
     * Both fields point at the new list, so the previous filter result is discarded until
     * filtering runs again.
     */
    fun updateUsers(mUserList: ArrayList<Followers>) {
        mOriginalList = mUserList
        filteredUsers = mUserList
        notifyDataSetChanged()
    }

    interface FollowerCallbacks {
        fun onFollowClick(
            button: LoadingButton,
            position: Int,
            loggedInUserId: String?,
            user: Followers
        )

        fun onUserClick(view: View, position: Int, user: Followers)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. An empty constraint returns mOriginalList
             * itself, not a copy.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val filtered = if (charString.isEmpty()) {
                    mOriginalList
                } else {
                    val filteredList = ArrayList<Followers>()
                    for (cPeople in mOriginalList) {
                        // Followers with no name never match. Both the name and the constraint are
                        // lowercased, so matching ignores case.
                        if (!TextUtils.isEmpty(cPeople.name) && cPeople.name!!.lowercase(Locale.getDefault())
                                .contains(charString.lowercase(Locale.getDefault()))
                        ) {
                            filteredList.add(cPeople)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Filter calls this on the main thread, so the list swap and the notify happen
                // where the RecyclerView can see the new rows. The cast holds because
                // performFiltering stores an ArrayList in every case.
                filteredUsers = results?.values as ArrayList<Followers>
                notifyDataSetChanged()
            }
        }
    }


    override fun getItemCount(): Int {
        return filteredUsers.size
    }

    class FollowerViewHolder(val binding: MyPeopleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: FollowerViewHolder = holder as FollowerViewHolder
        val item = filteredUsers[position]

        /**
         * The avatar is looked up by userName at thumbnail quality, with the male drawable passed
         * as the default.
         */
        ImageLoader.loadImageSkipCache(
            mContext,
            viewHolder.binding.circleImageView,
            item.userName,
            PlaceRequests.AvatarQuality.THUMB,
            AppCompatResources.getDrawable(mContext, R.drawable.male)
        )

        /**
         * A null or empty name becomes empty text, and a missing userName is formatted into
         * fl_alias as an empty string.
         */
        var name: String = ""
        if (!item.name.isNullOrEmpty()) {
            name = item.name!!
        }
        viewHolder.binding.detailTextView.text = name
        var userId: String = ""
        if (!item.userName.isNullOrEmpty()) {
            userId = item.userName!!
        }
        viewHolder.binding.labelTextView.text = mContext.getString(R.string.fl_alias, userId)

        /**
         * The follow button is hidden when nobody is logged in and on the logged-in user's own
         * row, matched against userName while ignoring case. Otherwise it reads following or
         * follow, and isActivated mirrors followedByMe.
         */
        if (loggedInUserID != null) {
            if (loggedInUserID.equals(item.userName, ignoreCase = true)) {
                viewHolder.binding.loadingButton.visibility = View.INVISIBLE
            } else {
                viewHolder.binding.loadingButton.visibility = View.VISIBLE
                if (item.followedByMe) {
                    viewHolder.binding.loadingButton.setButtonText(
                        mContext.getString(R.string.following),
                        LoadingButton.LoadingButtonState.DEFAULT
                    )
                    viewHolder.binding.loadingButton.isActivated = true
                } else {
                    viewHolder.binding.loadingButton.setButtonText(
                        mContext.getString(R.string.follow),
                        LoadingButton.LoadingButtonState.DEFAULT
                    )
                    viewHolder.binding.loadingButton.isActivated = false
                }
            }
        } else {
            viewHolder.binding.loadingButton.visibility = View.INVISIBLE
        }
        /**
         * Set on every bind, so a recycled button shows this item's loading state rather than the
         * previous item's.
         */
        viewHolder.binding.loadingButton.setLoading(item.loading)
        /**
         * Listeners are replaced on each bind. They capture this item but report adapterPosition
         * at click time, which is a position in filteredUsers, not in mOriginalList, and can be
         * NO_POSITION (-1) while the row is being removed.
         */
        viewHolder.binding.root.setOnClickListener { view: View ->
            handleProfileClick(
                viewHolder,
                item,
                view
            )
        }
        viewHolder.binding.loadingButton.setOnClickListener { view: View ->
            handleFollowClick(
                viewHolder,
                item,
                view
            )
        }
    }

    private fun handleProfileClick(
        viewHolder: FollowerViewHolder,
        item: Followers,
        view: View
    ) {
        mCallbacks.onUserClick(view, viewHolder.adapterPosition, item)
    }

    private fun handleFollowClick(
        viewHolder: FollowerViewHolder,
        item: Followers,
        v: View
    ) {
        // The cast to LoadingButton holds because this handler is only attached to loadingButton.
        mCallbacks.onFollowClick(
            v as LoadingButton,
            viewHolder.adapterPosition,
            loggedInUserID,
            item
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_people, parent, false)
        // The holder keeps the data binding, so onBindViewHolder reaches the row's views through
        // it.
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_my_people, parent, false) as MyPeopleItemBinding
        return FollowerViewHolder(binding)
    }
}
