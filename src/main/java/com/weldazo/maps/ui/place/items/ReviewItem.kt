/*
 * Groupie row that renders one Review with its single optional comment: author line, rating,
 * relative date, HTML description, avatars, like state, counts, a thumbnail and two popup menus.
 * bind reads the review on every call and attaches fresh listeners. Each listener forwards to
 * ReviewCallbacks, with the item's index passed for every position argument. The Review object is
 * mutated here: deleting a comment clears review.comment and calls notifyChanged, so bind runs
 * again and hides the comment block. bind returns before touching any view unless both review and
 * baseUrls are non-null.
 */
package com.weldazo.maps.ui.place.items

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.PlaceRequests
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceReviewItemBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.databinding.BindableItem

class ReviewItem(private val baseUrls: PlaceResponse?, private val review: Review?, private val index: Int,
                 private val callbacks: ReviewCallbacks, private val loggedInUserName: String?) : BindableItem<PlaceReviewItemBinding>() {

    override fun bind(viewBinding: PlaceReviewItemBinding, position: Int) {
        // Every listener below is attached only after this check, and review is a val, so the
        // review!! calls in the click handlers cannot meet null.
        if (review == null || baseUrls == null) {
            return
        }

        // The comment block shows only when a comment exists. A null or zero commentCount hides
        // the count.
        viewBinding.commentBinding.root.visibility = if (review.comment != null) View.VISIBLE else View.GONE
        if (review.comment != null) {
            viewBinding.commentBinding.setComment(review.comment)
            viewBinding.commentText.text= review.comment!!.commentCount.toString()
            viewBinding.commentText.visibility=if((review.comment!!.commentCount ?: 0) > 0)View.VISIBLE else View.GONE
        } else {
            viewBinding.commentText.visibility=View.GONE
        }


        // A new PopupMenu is built on each bind from menu_comment, the same resource the comment
        // menu uses. The review menu only adjusts and handles menu_flag.
        var reviewPopupMenu = PopupMenu(viewBinding.moreOption.context, viewBinding.moreOption)
        reviewPopupMenu.inflate(R.menu.menu_comment)
        // Inside these lambdas this is still the ReviewItem, because setOnClickListener's lambda
        // has no receiver; the ReviewItem@ prefix only labels the expression.
        viewBinding.moreOption.setOnClickListener { onReviewMenuOpen(reviewPopupMenu, ReviewItem@ this, it) }
        reviewPopupMenu.setOnMenuItemClickListener { onReviewMenuItemSelected(ReviewItem@ this, viewBinding, it) }

        viewBinding.itemWorldViewActionReply.setOnClickListener { onReplyClick(ReviewItem@ this, it) }
        viewBinding.commentBinding.rootLayout.setOnClickListener { onCommentSectionClick(ReviewItem@ this, it) }
        var commentPopupMenu = PopupMenu(viewBinding.commentBinding.iconView.context, viewBinding.commentBinding.iconView)
        commentPopupMenu.inflate(R.menu.menu_comment)
        viewBinding.commentBinding.iconView.setOnClickListener { onCommentMenuOpen(ReviewItem@ this, commentPopupMenu, it) }
        commentPopupMenu.setOnMenuItemClickListener { onCommentMenuItemSelected(ReviewItem@ this, viewBinding, it) }


        // Builds "<name> reviewed " with an empty place part, so a null name yields " reviewed ".
        // The text uses review.name, while the avatar and profile taps use review.userName.
        viewBinding.reviewText.text=buildReviewerText(viewBinding.root.context, review.name?:"", "reviewed", "")
        viewBinding.itemWorldViewRatingBar.visibility = View.VISIBLE
        // A null rating shows zero stars.
        viewBinding.itemWorldViewRatingBar.rating = review.rating?.toFloat()?:0f
        viewBinding.reviewDateText.text = MapUtils2.formatRelativeTimeMoments(review.createdOn)
        // Null and empty descriptions both hide the view and clear its text, so a reused view
        // keeps no earlier description.
        if (review.description != null && review.description!!.isNotEmpty()) {
            viewBinding.reviewDesc.visibility = View.VISIBLE
            viewBinding.reviewDesc.text = Html.fromHtml(review.description)
        } else {
            viewBinding.reviewDesc.visibility = View.GONE
            viewBinding.reviewDesc.text = ""
        }

        // Both avatars use THUMB quality with the male drawable as the fallback. When there is no
        // comment, the comment avatar is requested with an empty user name.
        ImageLoader.loadImageWithDrawable(viewBinding.root.context, viewBinding.reviewUserImage, review.userName?:"",
            PlaceRequests.AvatarQuality.THUMB, AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.male))
        ImageLoader.loadImageWithDrawable(viewBinding.root.context, viewBinding.commentBinding.avatarView, review.comment?.userName?:"",
            PlaceRequests.AvatarQuality.THUMB, AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.male))

        viewBinding.helpfulText.text = MapUtils2.formatCompactCountSpan(review.likeCount)
        // Without a comment, the comment's like count is formatted from 0.
        viewBinding.commentBinding.countView.text = MapUtils2.formatCompactCountSpan(review.comment?.likeCount ?: 0)

        // liked picks the like drawable and anything else picks the dislike one. For the comment,
        // a null comment or a null liked value counts as not liked.
        if (review.liked) {
            viewBinding.itemWorldViewActionLikeTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_like), null, null, null)
        } else {
            viewBinding.itemWorldViewActionLikeTxt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_dislike), null, null, null)
        }

        if (review.comment?.liked == true) {
            viewBinding.commentBinding.likesView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_like), null, null, null)
        } else {
            viewBinding.commentBinding.likesView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_dislike), null, null, null)
        }
        // A review with zero likes hides the helpful count entirely.
        viewBinding.helpfulText.visibility = if (review.likeCount == 0) View.GONE else View.VISIBLE
        // Only review.thumbnail is shown, with 8dp corners converted to pixels. Extra pictures
        // appear as a count, so picturesCount 3 shows "+2" and 1 shows no badge.
        if (review.picturesCount > 0) {
            viewBinding.itemImageViewLayout.visibility = View.VISIBLE
            Glide.with(viewBinding.root.context).load(review.thumbnail).transform(RoundedCorners(MapUtils2.dpToPx(viewBinding.root.context, 8f))).into(viewBinding.itemImageView)

            if (review.picturesCount > 1) {
                viewBinding.numberOfItem.visibility = View.VISIBLE
                viewBinding.numberOfItem.text = "+${review.picturesCount - 1}"
            } else {
                viewBinding.numberOfItem.visibility = View.GONE
            }
        } else {
            viewBinding.itemImageViewLayout.visibility = View.GONE
        }
        // With commentCount 4 the label reads "View all 4 comment". It is hidden only when the
        // count is exactly 0.
        viewBinding.viewAllComment.text="View all " +review.commentCount+" comment"
        viewBinding.viewAllComment.visibility=if(review.commentCount!=0)View.VISIBLE else View.GONE

        // These handlers receive the binding so the callbacks can update the tapped views
        // themselves, for example the helpful count and the like icon.
        viewBinding.viewAllComment.setOnClickListener { onCommentCountClick(ReviewItem@ this, viewBinding, it) }
        viewBinding.itemWorldViewActionLikeTxt.setOnClickListener { onHelpfulClick(ReviewItem@ this, viewBinding, it) }
        viewBinding.commentBinding.likesView.setOnClickListener { onCommentLikeClick(ReviewItem@ this, viewBinding, it) }

        viewBinding.mainLayout.setOnClickListener { onCardClick(ReviewItem@ this, viewBinding, it) }
        // Tapping the reviewer line reports onReviewLikeClick, while tapping the avatar opens the
        // user profile.
        viewBinding.reviewText.setOnClickListener { onReviewTextClick(ReviewItem@ this, it) }
        viewBinding.reviewUserImage.setOnClickListener { onUserClick(ReviewItem@ this, it) }
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_place_review
    }


    /**
     * Joins user name, review type and place name into one spannable, separated by single spaces.
     * Every span uses SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after a part takes none of its
     * styling. The getFont results are forced non-null, so a missing font resource throws here.
     */
    private fun buildReviewerText(mContext: Context, userText: String, reviewType: String, placeName: String): SpannableString {
        val typefaceItalic = ResourcesCompat.getFont(mContext, R.font.montserrat_italic_0)!!
        val typefaceSemiBold = ResourcesCompat.getFont(mContext, R.font.montserrat_semi_bold)!!
        val span = SpannableStringBuilder()
        val userNameText = SpannableString(userText)
        // StyleSpan takes only the typeface's style flags, so this applies its bold or italic
        // bits, not the font family itself.
        userNameText.setSpan(StyleSpan(typefaceSemiBold.style), 0, userNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        userNameText.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTextPrimary)), 0, userNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 1.15f draws the name 15% larger than the text around it.
        userNameText.setSpan(RelativeSizeSpan(1.15f), 0, userNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // UserNameSpan makes exactly the name characters tappable.
        userNameText.setSpan(UserNameSpan(), 0, userNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(userNameText)
        span.append(" ")
        val reviewTypeText = SpannableString(reviewType)
        reviewTypeText.setSpan(StyleSpan(typefaceItalic.style), 0, reviewTypeText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(reviewTypeText)
        span.append(" ")
        // An empty placeName gets zero-length spans, which add nothing visible.
        val placeNameText = SpannableString(placeName)
        placeNameText.setSpan(StyleSpan(typefaceSemiBold.style), 0, placeNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        placeNameText.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTextSecondary1)), 0, placeNameText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(placeNameText)
        // valueOf copies the builder's text and spans into a SpannableString.
        return SpannableString.valueOf(span)
    }

    private fun onCardClick(reviewItem: ReviewItem, viewBinding: PlaceReviewItemBinding, view: View) {
        // index fills both accessibilityId and viewType, the same as in every positional callback
        // here.
        reviewItem.callbacks.onReviewClick(viewBinding.mainLayout, reviewItem.index, reviewItem.index, reviewItem.review!!)
    }

    private fun onReviewMenuOpen(reviewPopupMenu: PopupMenu, reviewItem: ReviewItem, view: View) {
        // The menu is rebuilt on each bind, so these settings are applied each time it opens.
        // Kotlin's != on two nulls is false, so a null logged-in user and a null review author
        // hide the flag item.
        val menuFlag = reviewPopupMenu.menu.findItem(R.id.menu_flag)
        // The flag item is hidden when the logged-in user wrote the review. Its title follows
        // review.flagged.
        menuFlag.isVisible = reviewItem.loggedInUserName != reviewItem.review?.userName

        if (reviewItem.review?.flagged == true) {
            reviewPopupMenu.menu.findItem(R.id.menu_flag).title = "Flagged"
        } else {
            reviewPopupMenu.menu.findItem(R.id.menu_flag).title = "Flag"
        }
        reviewPopupMenu.show()
    }

    private fun onReviewTextClick(reviewItem: ReviewItem, view: View) {
        reviewItem.callbacks.onReviewLikeClick(reviewItem.review!!)
    }

    private fun onUserClick(reviewItem: ReviewItem, view: View) {
        // The empty string fills the albumId slot, and a null userName makes the tap do nothing.
        reviewItem.review?.userName?.let { reviewItem.callbacks.onUserProfileClick("", it) }
    }

    private fun onReviewMenuItemSelected(reviewItem: ReviewItem, viewBinding: PlaceReviewItemBinding, menuItem: MenuItem): Boolean {
        // Only menu_flag is acted on, through onReviewMoreClick; returning true marks every click
        // as consumed.
        if (menuItem.itemId == R.id.menu_flag) {
            reviewItem.callbacks.onReviewMoreClick(viewBinding.moreOption, reviewItem.index, reviewItem.index, reviewItem.review!!)
        }
        return true
    }

    private fun onReplyClick(item: ReviewItem, view: View) {
        // A reply tap and a tap on the comment block both open the review through onReviewOpened.
        item.callbacks.onReviewOpened(item.review!!)
    }

    private fun onCommentSectionClick(item: ReviewItem, view: View) {
        item.callbacks.onReviewOpened(item.review!!)
    }

    private fun onCommentMenuOpen(commentItem: ReviewItem?, commentPopupMenu: PopupMenu, view: View) {

        // Equal names, including both null, count as the user's own comment: delete and edit show
        // and flag hides. Otherwise only the flag's visibility and title are set, and delete and
        // edit keep what the menu resource declares.
        if (commentItem?.loggedInUserName == commentItem?.review?.comment?.userName) {
            commentPopupMenu.menu.findItem(R.id.menu_delete).isVisible = true
            commentPopupMenu.menu.findItem(R.id.menu_edit).isVisible = true
            commentPopupMenu.menu.findItem(R.id.menu_flag).isVisible = false
        } else {
            commentPopupMenu.menu.findItem(R.id.menu_flag).isVisible = true

            // This title follows comment.flagged.
            if (commentItem?.review?.comment?.flagged == true) {
                commentPopupMenu.menu.findItem(R.id.menu_flag).title = "Flagged"
            } else {
                commentPopupMenu.menu.findItem(R.id.menu_flag).title = "Flag"
            }
        }
        commentPopupMenu.show()
    }


    private fun onCommentMenuItemSelected(reviewItem: ReviewItem, viewBinding: PlaceReviewItemBinding, menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_delete -> {
                // The comment id is read before the comment is cleared, so swapping these lines
                // would send a null id. notifyChanged then binds the row again, which hides the
                // comment block and its count.
                reviewItem.callbacks.onCommentDelete(viewBinding.moreOption, reviewItem.index, reviewItem.index, reviewItem.review?.comment?.id)
                reviewItem.review?.comment=null
                reviewItem.notifyChanged()
            }
            R.id.menu_flag -> {
                // Flagging from the comment menu passes the whole review, not the comment.
                reviewItem.callbacks.onReviewFlagClick(viewBinding.moreOption, reviewItem.index, reviewItem.index, reviewItem.review!!)
            }

        }
        return true
    }

    private fun onCommentCountClick(reviewItem: ReviewItem, viewBinding: PlaceReviewItemBinding, view: View) {
        // The "View all" label reports through onPicturesClick with the review's resourceLocation,
        // userName, placeName and placeId.
        reviewItem.callbacks.onPicturesClick(viewBinding.viewAllComment, reviewItem.index, reviewItem.index, reviewItem.review!!.resourceLocation, reviewItem.review.userName, reviewItem.review.placeName, reviewItem.review.placeId)
    }

    private fun onHelpfulClick(reviewItem: ReviewItem, viewBinding: PlaceReviewItemBinding, view: View) {
        // The helpful count and like views are passed so the callback can update them after
        // toggling.
        reviewItem.callbacks.onHelpfulCountClick(viewBinding.helpfulText, viewBinding.itemWorldViewActionLikeTxt, reviewItem.index, reviewItem.review!!)
    }

    private fun onCommentLikeClick(reviewItem: ReviewItem, viewBinding: PlaceReviewItemBinding, view: View) {
        // Passes the comment's like count and like icon, in the same way, for the comment's
        // toggle.
        reviewItem.callbacks.onCommentHelpfulToggle(viewBinding.commentBinding.countView, viewBinding.commentBinding.likesView, reviewItem.index, reviewItem.review!!)
    }

    /**
     * Receives every user action from this row. Methods taking views get the tapped view or the
     * views to update, and their positions come from the item's index.
     */
    interface ReviewCallbacks {
        fun onReviewClick(view: View, accessibilityId: Int, viewType: Int, review: Review)
        fun onReviewOpened(review: Review)
        fun onReviewMoreClick(view: View, accessibilityId: Int, viewType: Int, review: Review)
        fun onPicturesClick(view: View, accessibilityId: Int, viewType: Int, url: String?, userName: String?, title: String?, placeId: String?)
        fun onHelpfulCountClick(helpfulText: TextView, likeText: TextView, adapterPosition: Int, review: Review)
        fun onReviewLikeClick(review: Review)
        fun onUserProfileClick(albumId: String, userName: String)
        fun onReviewFlagClick(view: View, accessibilityId: Int, viewType: Int, review: Review)
        fun onCommentDelete(view: View, mainPosition: Int, index: Int, id: String?)
        fun onCommentHelpfulToggle(helpfulCount: TextView, likeText: TextView, index: Int, review: Review)
    }


    /**
     * Inner, so onClick reads this item's review and callbacks when the tap happens; a null review
     * or userName ignores the tap.
     */
    inner class UserNameSpan : ClickableSpan() {
        override fun onClick(tv: View) {
            val review = this@ReviewItem.review
            review?.let { rev ->
                rev.userName?.let { userName ->
                    callbacks.onUserProfileClick("", userName)
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, so the ForegroundColorSpan color stays and no underline is drawn.
            ds.isUnderlineText = false
        }
    }
}
