/*
 * Shows a paged list of enquiries, each with a header row for its comment, plus a trailing
 * progress row while the next page loads. setNetworkState switches that extra row on and off:
 * hasExtraRow makes getItemCount add one and getItemViewType give the last position the progress
 * type, and the notify calls keep RecyclerView in step. onBindViewHolder fills the enquiry
 * binding, sets the like state through bindLikeAction, builds two popup menus and routes each
 * click to a handle method. Those methods forward the enquiry and its positions to the optional
 * EnquiryActionListener, so nothing happens on a click when no listener is given.
 */
package com.weldazo.maps.ui.place

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.model.place.Enquries
import com.weldazo.maps.R
import com.weldazo.maps.databinding.QueryItemBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2

class EnquiryAdapter(
    private val context: Context,
    private val mEnquiryCallbacks: EnquiryActionListener?,
    private val loggedInUserName: String?,
) : PagedListAdapter<Enquries, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

/**
 * Together with loadingViewType (0), this tells getItemViewType and onCreateViewHolder which row
 * is which.
 */
private val enquiryViewType=1
private val cacheKey="enquries"
/**
 * Each bind overwrites this, so it holds whichever item was bound last, not a selected one.
 */
private var currentEnquiry:Enquries?=null
/**
 * Stays null until setNetworkState is first called; only LOADING adds the extra row.
 */
private var networkState: Resource2.Status2?=null
private var loadingViewType=0
// A trailing progress row is shown while a page is loading
private fun hasExtraRow() = networkState == Resource2.Status2.LOADING
    /**
     * Placeholder passed to ImageLoader for both the enquiry and the comment avatar.
     */
    private var defaultAvatar = AppCompatResources.getDrawable(context, R.drawable.male)
    private val italicTypeface= ResourcesCompat.getFont(context,R.font.montserrat_italic_0)
    private val semiBoldTypeface= ResourcesCompat.getFont(context,R.font.montserrat_semi_bold)

/**
 * Compares the extra-row state before and after the update, then sends one matching notify call.
 */
fun setNetworkState(newNetworkState:Resource2.Status2){
    val previousState=this.networkState
    val hadExtraRow=hasExtraRow()
    this.networkState=newNetworkState
    val hasExtraRow=hasExtraRow()
    if (hadExtraRow!=hasExtraRow){
        if (hadExtraRow){
            // itemCount already excludes the removed row, so with 10 enquiries it is 10, the old
            // index of the progress row.
            notifyItemRemoved(itemCount)
        }else{
            // itemCount already includes the new row, so with 10 enquiries it is 11 and the row is
            // inserted at 10.
            notifyItemInserted(itemCount-1)
        }
    }else if(hasExtraRow &&previousState!=newNetworkState){
        notifyItemChanged(itemCount-1)
    }
}

    /**
     * dateText receives the compact like count and is hidden when the count is 0. countText gets
     * the like or dislike icon as its left drawable. animate plays springScaleIn on countText, but
     * both calls in onBindViewHolder pass false.
     */
    fun bindLikeAction(
        dateText: TextView?,
        countText: TextView,
        liked: Boolean,
        likeCount: Long,
        animate: Boolean,
    ) {
        if (animate) {
            MapUtils2.springScaleIn(countText, 0L)
        }

        dateText?.text = MapUtils2.formatCompactCountSpan(likeCount)

        if (likeCount == 0L) {
            dateText?.visibility = View.GONE
        } else {
            dateText?.visibility = View.VISIBLE
        }

        if (liked) {
            countText!!.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_poi_action_like), null, null, null
            )
        } else {
            countText!!.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_poi_action_dislike),
                null,
                null,
                null
            )
        }
    }

override fun getItemViewType(position: Int): Int {
    // While loading, the extra last position is the progress row.
    return if (hasExtraRow() && position==itemCount-1){
        loadingViewType
    }else{
        enquiryViewType
    }
}

/**
 * One extra position for the progress row while loading.
 */
override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions come from holder.adapterPosition. For the third row, pagePosition is 2 and
        // enquiryPosition is 1, and both reach the listener.
        val enquiryPosition=holder.adapterPosition-1
        val pagePosition=holder.adapterPosition
        if (getItemViewType(pagePosition)==enquiryViewType){
            // getItem can return null, for example for a placeholder. The let block then skips the
            // row, and the holder keeps whatever it showed before.
            currentEnquiry=getItem(pagePosition)
            val enquiryViewHolder=holder as EnquiryViewHolder
            val enquiry=currentEnquiry
            enquiry?.let { e->
                enquiryViewHolder.binding.enquiry=e
                enquiryViewHolder.binding.headerBinding.setComment(e.comment)
                // The comment header is hidden when the enquiry has no comment.
                enquiryViewHolder.binding.headerBinding.root.visibility=if (e.comment!=null) View.VISIBLE else View.GONE
                enquiryViewHolder.binding.labelText.text=e.name
                enquiryViewHolder.binding.addressText.text=MapUtils2.formatRelativeTimeMoments(e.createdOn)
    val description = e.description
        // A null or empty description hides the subtitle. Its text is also cleared, so a recycled
        // holder does not keep another enquiry's text.
        if (description.isNullOrEmpty()){
            enquiryViewHolder.binding.subtitleText.visibility=View.GONE
            enquiryViewHolder.binding.subtitleText.text = ""
        }else{
            enquiryViewHolder.binding.subtitleText.visibility=View.VISIBLE
            // The description is rendered as HTML.
            enquiryViewHolder.binding.subtitleText.text=Html.fromHtml(description)
        }
                enquiryViewHolder.binding.labelText.visibility=if (e.comment!=null){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                // With commentCount 3 the label reads "View all 3 comment". It replaces the name
                // set above, and the row is visible only when a comment exists.
                val label="View all ${e.commentCount} comment"
                enquiryViewHolder.binding.labelText.text=label
                enquiryViewHolder.binding.labelText.setOnClickListener {
                    handleViewAllClick(enquiryViewHolder,enquiryPosition,pagePosition,e,it)
                }
                enquiryViewHolder.binding.priceText.setOnClickListener {
                    handleCommentClick(pagePosition,e,it)
                }
                enquiryViewHolder.binding.headerBinding.rootLayout.setOnClickListener {
                    handleCommentEditClick(pagePosition,e,it)
                }
                ImageLoader.loadImageWithDrawable(context,enquiryViewHolder.binding.avatarImage,e.userName, PlaceRequests.AvatarQuality.THUMB,defaultAvatar)
                // With no comment, an empty user name goes to the image loader.
                ImageLoader.loadImageWithDrawable(context,enquiryViewHolder.binding.headerBinding.avatarView,e.comment?.userName?:"",PlaceRequests.AvatarQuality.THUMB,defaultAvatar)

                bindLikeAction(
                    enquiryViewHolder.binding.dateText,
                    enquiryViewHolder.binding.countText,
                    e.liked,
                    e.likeCount!!.toLong(),
                    false
                )

                bindLikeAction(
                    enquiryViewHolder.binding.headerBinding.countView,
                    enquiryViewHolder.binding.headerBinding.likesView,
                    e.comment?.liked?:false,
                    e.comment?.likeCount?.toLong()?:0L,
                    false
                )
                // Both menus are built fresh from the same resource on every bind. Visibility
                // changes made in showEnquiryMenu or showCommentMenu therefore do not carry over
                // to the next enquiry bound into this holder.
                var menu = PopupMenu(enquiryViewHolder.binding.headerBinding.iconView.context, enquiryViewHolder.binding.headerBinding.iconView)
                menu.inflate(R.menu.menu_comment)

                var menu2 = PopupMenu(enquiryViewHolder.binding.arrowImage.context, enquiryViewHolder.binding.arrowImage)
                menu2.inflate(R.menu.menu_comment)

                enquiryViewHolder.binding.statusText.setOnClickListener {
                    handleReplyClick(enquiryViewHolder,enquiryPosition,pagePosition,e,it)
                }

                // The comment-header icon opens menu through showCommentMenu, and the arrow opens
                // menu2 through showEnquiryMenu.
                enquiryViewHolder.binding.headerBinding.iconView.setOnClickListener {
                    showCommentMenu(e,menu,it)
                }

                enquiryViewHolder.binding.arrowImage.setOnClickListener {
                    showEnquiryMenu(e,menu2,it)
                }

                // Items picked in menu (the comment header) go to handleEnquiryMenuItem, and items
                // in menu2 (the arrow) go to handleCommentMenuItem.
                menu.setOnMenuItemClickListener {menuItem: MenuItem? ->
                    handleEnquiryMenuItem(enquiryViewHolder,enquiryPosition,pagePosition,e,menuItem)
                }

                menu2.setOnMenuItemClickListener {menuItem: MenuItem? ->
                    handleCommentMenuItem(enquiryPosition,pagePosition,e,menuItem)
                }

                enquiryViewHolder.binding.avatarImage.setOnClickListener {
                    handleUserClick(e,it)
                }
                enquiryViewHolder.binding.countText.setOnClickListener {
                    handleLikeClick(enquiryViewHolder,enquiryPosition,pagePosition,e,it)
                }
                enquiryViewHolder.binding.headerBinding.likesView.setOnClickListener {
                    handleCommentLikeClick(enquiryViewHolder,enquiryPosition,pagePosition,e,it)
                }
                // This second listener on statusText replaces the one set above, and both forward
                // onReplyClicked with the same arguments.
                enquiryViewHolder.binding.statusText.setOnClickListener {
                    handleReplyButtonClick(enquiryViewHolder,enquiryPosition,pagePosition,e,it)
                }
            }
        }
    }

    /**
     * Passes labelText as the view together with the enquiry's id, user, place name and place id.
     */
    private fun handleViewAllClick(
        enquiryViewHolder: EnquiryViewHolder,
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        it: View?
    ) {
        mEnquiryCallbacks?.onEnquiryClicked(
            enquiryViewHolder.binding.labelText,
            enquiryPosition,
            pagePosition,
            e.id,
            e.userName,
            e.placeName,
            e.placeId
        )
    }

    /**
     * isEdit is false for a tap on priceText and true for a tap on the comment header.
     */
    private fun handleCommentClick(pagePosition: Int, e: Enquries, it: View?) {
        mEnquiryCallbacks?.onCommentClicked(pagePosition,e,false)
    }

    private fun handleCommentEditClick(pagePosition: Int, e: Enquries, it: View?) {
        mEnquiryCallbacks?.onCommentClicked(pagePosition,e,true)
    }

    private fun handleReplyClick(
        enquiryViewHolder: EnquiryViewHolder,
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        it: View?
    ) {
        mEnquiryCallbacks?.onReplyClicked(
            enquiryViewHolder.binding.statusText,
            enquiryPosition,
            pagePosition,
            e
        )
    }

    private fun handleReplyButtonClick(
        enquiryViewHolder: EnquiryViewHolder,
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        it: View?
    ) {
        mEnquiryCallbacks?.onReplyClicked(enquiryViewHolder.binding.statusText, enquiryPosition,pagePosition, e)
    }

    private fun handleLikeClick(
        enquiryViewHolder: EnquiryViewHolder,
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        it: View?
    ) {
        mEnquiryCallbacks?.onEnquiryLikeClicked(
            enquiryViewHolder.binding.dateText,
            enquiryViewHolder.binding.countText,
            enquiryPosition, pagePosition, e
        )
    }

    private fun handleCommentLikeClick(
        enquiryViewHolder: EnquiryViewHolder,
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        it: View?
    ) {
        // The comment is passed as is, so it can be null when the enquiry has none.
        mEnquiryCallbacks?.onCommentLikeClicked(
            enquiryViewHolder.binding.headerBinding.countView,
            enquiryViewHolder.binding.headerBinding.likesView,
            enquiryPosition,
            pagePosition,
            e.comment, 6
        )
    }

    private fun handleUserClick(e: Enquries, it: View?) {
        mEnquiryCallbacks?.onUserClicked(e.userName)
    }

    private fun handleCommentMenuItem(
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        item: MenuItem?
    ): Boolean {
        // Only menu_flag is handled, with isEnquiry false. Returning true marks every click as
        // consumed, even unhandled ones.
        when (item?.itemId) {
            R.id.menu_flag -> {
                mEnquiryCallbacks?.onFlagClicked(enquiryPosition, pagePosition, e, false)
            }
        }
        return true
    }

    private fun handleEnquiryMenuItem(
        enquiryViewHolder: EnquiryViewHolder,
        enquiryPosition: Int,
        pagePosition: Int,
        e: Enquries,
        item: MenuItem?
    ): Boolean {
        when (item?.itemId) {
            R.id.menu_delete -> {
                // The comment header's root view goes to the listener as the view for the delete.
                mEnquiryCallbacks?.onDeleteClicked(
                    enquiryViewHolder.binding.headerBinding.root,
                    enquiryPosition,
                    pagePosition,e
                )
            }
            // Same flag callback as handleCommentMenuItem, but with isEnquiry true.
            R.id.menu_flag -> {
                mEnquiryCallbacks?.onFlagClicked(enquiryPosition, pagePosition, e, true)
            }
        }
        return true
    }

    private fun showEnquiryMenu(e: Enquries, menu: PopupMenu, it: View?) {
        // Matches when the logged-in user asked the enquiry. Otherwise the items keep the
        // visibility from the menu resource.
        if (loggedInUserName != null && loggedInUserName == e.userName) {
            menu.menu.findItem(R.id.menu_delete).isVisible = true
            menu.menu.findItem(R.id.menu_edit).isVisible = true
            // The title reflects the comment's flagged state, not the enquiry's.
            if (e.comment?.flagged == true) {
                menu.menu.findItem(R.id.menu_flag).title = "Flagged"
            } else {
                menu.menu.findItem(R.id.menu_flag).title = "Flag"
            }
        }
        menu.show()

    }

    private fun showCommentMenu(e: Enquries, menu: PopupMenu, it: View?) {
        // For the user's own comment, delete and edit are shown. For others, the flag title shows
        // whether the comment is flagged.
        if (loggedInUserName != null && loggedInUserName == e.comment?.userName) {
            menu.menu.findItem(R.id.menu_delete).isVisible = true
            menu.menu.findItem(R.id.menu_edit).isVisible = true
        } else {
            if (e.comment?.flagged == true) {
                menu.menu.findItem(R.id.menu_flag).title = "Flagged"
            } else {
                menu.menu.findItem(R.id.menu_flag).title = "Flag"
            }
        }
        menu.show()
    }

    /**
     * The progress bar's visibility is fixed when the holder is created, from the status passed
     * in.
     */
    class ProgressViewHolder(
        private val progressView : View,
        private val mContext : Context,
        networkState:Resource2.Status2
        ) :
        RecyclerView.ViewHolder(progressView) {
        private val progressBar : ProgressBar = progressView.findViewById(R.id.progressBar)!!
        init {
            if (networkState==Resource2.Status2.LOADING){
                progressBar.visibility=View.VISIBLE
            }else{
                progressBar.visibility=View.GONE
            }
        }
    }


class EnquiryViewHolder (val binding: QueryItemBinding):RecyclerView.ViewHolder(binding.root){

}

override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType==enquiryViewType){
        EnquiryViewHolder(QueryItemBinding.inflate(parent.layoutInflater,parent,false))
    }else
    {
        // networkState!! holds here because the progress type is returned only while
        // hasExtraRow(), when networkState is LOADING.
        ProgressViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_progress_bar, parent, false),context,networkState!!)
    }
}

    companion object{
        /**
         * Rows match by id, and their contents match when equals reports the two enquiries equal,
         * which decides whether a matched row is rebound.
         */
        private var DIFF_CALLBACK: DiffUtil.ItemCallback<Enquries> =object : DiffUtil.ItemCallback<Enquries>(){
            override fun areItemsTheSame(oldItem: Enquries, newItem: Enquries): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Enquries, newItem: Enquries): Boolean {
                return oldItem==newItem
            }

        }
    }

    /**
     * Implemented by the host. Each position argument is the pair computed in onBindViewHolder:
     * pagePosition is the adapter position and enquiryPosition is one less.
     */
    interface EnquiryActionListener {
        fun onEnquiryLikeClicked(view: TextView?,
                                 countView: TextView?,
                                 enquiryPosition: Int,
                                 pagePosition: Int,
                                 enquiry: Enquries?)

        fun onEnquiryClicked(firstView: View?,
                             enquiryPosition: Int,
                             pagePosition: Int,
                             id: String?,
                             userName: String,
                             placeName: String,
                             placeId: String?
        )

        fun onCommentLikeClicked(view: TextView?,
                                 countView: TextView?,
                                 enquiryPosition: Int,
                                 pagePosition: Int,
                                 comment: Comment?,
                                 type: Int)

        fun onUserClicked(user: String)

        fun onCommentClicked(enquiryPosition: Int, enquiry: Enquries, isEdit: Boolean)

        fun onReplyClicked(view: View?, enquiryPosition: Int, pagePosition: Int, enquiry: Enquries)

        fun onFlagClicked(enquiryPosition: Int, pagePosition: Int, enquiry: Enquries, isEnquiry: Boolean)

        fun onDeleteClicked(view: View?, enquiryPosition: Int, pagePosition: Int, enquiry: Enquries)

    }
}
