/*
 * Renders one place enquiry as a Groupie data-binding row, with its optional top comment shown in
 * a nested header binding. bind fills the views from the Enquries model and builds two popup
 * menus, one anchored on the comment's icon and one on the enquiry's arrow. It wires each tap to
 * the optional EnquiryActionListener, passing the constructor's index and the enquiry. Before each
 * popup is shown, its items are adjusted by comparing loggedInUserName with the author. Like
 * counts and like icons for both the enquiry and the comment go through updateLikeView.
 */
package com.weldazo.maps.ui.place.items

import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.place.Enquries
import com.weldazo.maps.R
import com.weldazo.maps.databinding.QueryItemBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.databinding.BindableItem

/**
 * index is the position handed to the listener callbacks, while Groupie's bind position is passed
 * only to onCommentFlagClick. With a null callback every tap does nothing.
 */
class EnquiryItem(
    private val enquiry: Enquries,
    private val index: Int,
    private val loggedInUserName: String?,
    private val callback: EnquiryActionListener?
) : BindableItem<QueryItemBinding>() {

    override fun getLayout() = R.layout.item_query

    override fun bind(viewBinding: QueryItemBinding, position: Int) {
        viewBinding.enquiry = enquiry

        // The comment count and header are filled only when a comment exists. The lines below hide
        // both when it is null, so a recycled view never keeps another row's header.
        enquiry.comment?.let {
            viewBinding.headerBinding.setComment(enquiry.comment)
            viewBinding.titleText.text = it.commentCount.toString()
            viewBinding.titleText.isVisible = it.commentCount ?: 0 > 0
        }
        viewBinding.headerBinding.root.isVisible = enquiry.comment != null
        if (enquiry.comment == null) viewBinding.titleText.isVisible = false

        // Both popups are created fresh on every bind and anchored to the view that opens them.
        // The enquiry menu inflates the same resource as the comment menu, so both expose the same
        // flag, edit and delete ids.
        val menuComment =
            PopupMenu(viewBinding.headerBinding.iconView.context, viewBinding.headerBinding.iconView)
        menuComment.inflate(R.menu.menu_comment)

        val menuEnquiry =
            PopupMenu(viewBinding.arrowImage.context, viewBinding.arrowImage)
        menuEnquiry.inflate(R.menu.menu_comment)

        // Hands the comment's count and like views to the listener together with the row index,
        // and leaves any change to those views up to the listener.
        viewBinding.headerBinding.likesView.setOnClickListener {
            callback?.onCommentHelpfulClick(
                viewBinding.headerBinding.countView,
                viewBinding.headerBinding.likesView,
                index,
                enquiry
            )
        }

        // The enquiry's price text and the comment header both open the reply flow with identical
        // arguments.
        viewBinding.priceText.setOnClickListener {
            callback?.onReplyClick(index, enquiry)
        }

        viewBinding.headerBinding.rootLayout.setOnClickListener {
            callback?.onReplyClick(index, enquiry)
        }

        viewBinding.countText.setOnClickListener {
            callback?.onEnquiryHelpfulClick(viewBinding.dateText, viewBinding.countText, index, enquiry)
        }
        viewBinding.statusText.setOnClickListener {
            callback?.onEnquiryShareClick(viewBinding.statusText, index, enquiry)
        }

        viewBinding.headerBinding.iconView.setOnClickListener {
            // Only the comment's author gets edit and delete with flag hidden. Everyone else sees
            // the menu as inflated, with the flag title set.
            if (loggedInUserName == enquiry.comment?.userName) {
                menuComment.menu.findItem(R.id.menu_delete).isVisible = true
                menuComment.menu.findItem(R.id.menu_edit).isVisible = true
                menuComment.menu.findItem(R.id.menu_flag).isVisible = false
            }
            if (enquiry.comment?.flagged == true) {
                menuComment.menu.findItem(R.id.menu_flag).title = "Flagged"
            } else {
                menuComment.menu.findItem(R.id.menu_flag).title = "Flag"
            }
            menuComment.show()
        }

        viewBinding.arrowImage.setOnClickListener {
            // Ownership is judged by the enquiry's userName and needs a logged-in user.
            val isCommentCreator = loggedInUserName != null && loggedInUserName == enquiry.userName
            if (isCommentCreator) {
                menuEnquiry.menu.findItem(R.id.menu_delete).isVisible = true
                menuEnquiry.menu.findItem(R.id.menu_edit).isVisible = true
                menuEnquiry.menu.findItem(R.id.menu_flag).isVisible = false
            } else {
                menuEnquiry.menu.findItem(R.id.menu_flag).isVisible = true
                // The flag title follows the comment's flagged state, not the enquiry's, so an
                // enquiry without a comment always shows "Flag" here.
                if (enquiry.comment?.flagged == true) {
                    menuEnquiry.menu.findItem(R.id.menu_flag).title = "Flagged"
                } else {
                    menuEnquiry.menu.findItem(R.id.menu_flag).title = "Flag"
                }
            }
            menuEnquiry.show()
        }

        // Returning true marks every menu click as consumed, including items that no branch
        // handles.
        menuComment.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_flag -> {
                    callback?.onCommentFlagClick(position, enquiry)
                }
                R.id.menu_delete -> {
                    // The comment is cleared on the model before notifyChanged so the rebind hides
                    // the header, the count and the "View all" label. The listener is told
                    // afterwards and receives the header root.
                    enquiry.comment = null
                    notifyChanged()
                    callback?.onCommentDeleted(
                        viewBinding.headerBinding.root,
                        index,
                        enquiry
                    )
                }
            }
            true
        }
        menuEnquiry.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_flag -> {
                    callback?.onEnquiryFlagClick(index, enquiry)
                }
                R.id.menu_delete -> {
                    // Unlike comment deletion, the model is left untouched here; removing the
                    // enquiry is left to the listener, which receives the whole card view.
                    callback?.onCommentDeleteClick(viewBinding.cardLayout, index, enquiry)
                }
            }

            true
        }
        // For example, a commentCount of 4 yields "View all 4 comment". The label stays visible
        // only when a comment is present.
        val count = "View all ${enquiry.commentCount} comment"
        viewBinding.labelText.text = count
        viewBinding.labelText.isVisible = true
        if (enquiry.comment == null) {
            viewBinding.labelText.isVisible = false
        }
        viewBinding.labelText.setOnClickListener {
            // The row index is passed for both the default and the position parameters.
            callback?.onPicturesClick(viewBinding.labelText, index, index, enquiry.id, enquiry.userName, enquiry.placeName, enquiry.placeId)
        }
        // A null likeCount counts as 0, which hides the count text. animate is false, so a bind
        // never plays the spring effect.
        updateLikeView(viewBinding.dateText, viewBinding.countText, enquiry.liked, enquiry.likeCount?.toLong() ?: 0, false)
        // The male drawable is handed to the loader as the fallback image for this avatar and for
        // the comment's avatar.
        ImageLoader.loadImageWithDrawable(viewBinding.avatarImage.context, viewBinding.avatarImage, enquiry.userName, PlaceRequests.AvatarQuality.THUMB, AppCompatResources.getDrawable(viewBinding.avatarImage.context, R.drawable.male))


        if (enquiry.comment != null) {
            // Same treatment for the comment: a null liked is read as not liked, and a null
            // likeCount is read as 0.
            updateLikeView(viewBinding.headerBinding.countView, viewBinding.headerBinding.likesView, enquiry.comment!!.liked ?: false, enquiry.comment!!.likeCount?.toLong() ?: 0, false)

            ImageLoader.loadImageWithDrawable(
                viewBinding.headerBinding.avatarView.context,
                viewBinding.headerBinding.avatarView,
                enquiry.comment!!.userName ?: "",
                PlaceRequests.AvatarQuality.THUMB,
                AppCompatResources.getDrawable(viewBinding.headerBinding.avatarView.context, R.drawable.male)
            )
        }
    }

    /**
     * Writes the compact count into helpful and hides helpful when the count is zero. It then sets
     * the leading drawable of view to the like icon when liked and the dislike icon otherwise.
     * With animate true, view first gets a spring scale-in. For example, count 0 with liked false
     * hides the number and shows the dislike icon.
     */
    fun updateLikeView(helpful: TextView, view: TextView, liked: Boolean, count: Long, animate: Boolean) {
        if (animate) MapUtils2.springScaleIn(view, 0L)
        helpful.text = MapUtils2.formatCompactCountSpan(count)
        if (count == 0L) {
            helpful.isVisible = false
        } else {
            helpful.isVisible = true
        }
        if (liked) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(view.context, R.drawable.ic_poi_action_like),
                null,
                null,
                null
            )
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(view.context, R.drawable.ic_poi_action_dislike),
                null,
                null,
                null
            )
        }
    }

    /**
     * Receives every action from the row. Each call carries a position and the enquiry, and some
     * also carry the views to update or to anchor UI to.
     */
    interface EnquiryActionListener {
        fun onReplyClick(position: Int, enquiry: Enquries)
        fun onCommentHelpfulClick(comment: TextView, view: TextView, position: Int, enquire: Enquries)
        fun onCommentFlagClick(position: Int, comment: Enquries)
        fun onEnquiryHelpfulClick(helpful: TextView, view: TextView, position: Int, enquire: Enquries)

        fun onCommentDeleted(comment: View, position: Int, enquire: Enquries)

        fun onCommentDeleteClick(comment: View, position: Int, enquire: Enquries)
        fun onEnquiryFlagClick(position: Int, enquiry: Enquries)

        fun onEnquiryShareClick(share: View, position: Int, enquiry: Enquries)

        fun onPicturesClick(popular: View, default: Int, position: Int, enquiryId: String?, enquiryCreator: String?, placeName: String?, placeId: String?)
    }
}
