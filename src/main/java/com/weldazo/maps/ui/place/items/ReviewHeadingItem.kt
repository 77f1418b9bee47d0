/*
 * Renders a place's rating summary and, when present, the user's own review with its latest
 * comment, popup menus, avatars, like state and photo thumbnail. Groupie calls bind, which fills
 * the data-binding variables and sets the views; every tap is forwarded to ReviewActionListener
 * rather than handled here. The review object is shared state: deleting a comment nulls
 * review.comment and calls notifyChanged, so the next bind hides the comment block. getId derives
 * the item's identity from the review for Groupie's diffing.
 */
package com.weldazo.maps.ui.place.items

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.model.place.CountInfo
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.place.StarCount
import com.galvivio.app.module.http.PlaceRequests
import com.weldazo.maps.R
import com.weldazo.maps.databinding.PlaceReviewBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.databinding.BindableItem
import timber.log.Timber

class ReviewHeadingItem(
    private val review: Review?,
    private val countInfo: CountInfo?,
    private val starInfo: StarCount?,
    private val callback: ReviewActionListener
) :
    BindableItem<PlaceReviewBinding>() {
    override fun bind(viewBinding: PlaceReviewBinding, position: Int) {
        viewBinding.review = review
        viewBinding.countInfo = countInfo
        // The star breakdown needs both the totals and the per-star counts; without either, the
        // bars and the ratings tap are left untouched.
        if (countInfo !=null && starInfo !=null) {
            viewBinding.starCount = starInfo
            viewBinding.commentsText.text = countInfo.avgRating.toString()
            tintRatingBar(viewBinding.fiveStarBar)
            tintRatingBar(viewBinding.fourStarBar)
            tintRatingBar(viewBinding.threeStarBar)
            tintRatingBar(viewBinding.twoStarBar)
            tintRatingBar(viewBinding.oneStarBar)
            // Each bar shows that star's share of all reviews as a percentage: 3 five-star of 12
            // reviews gives 3.0 / 12 * 100 = 25. With reviewCount 0, the double division yields
            // NaN (0 / 0, which toInt turns into 0) or Infinity (which becomes Int.MAX_VALUE,
            // clamped by the bar to its max).
            viewBinding.fiveStarBar.progress = (( starInfo.fiveStar.toDouble() / countInfo.reviewCount * 100).toInt());
            viewBinding.fourStarBar.progress = (( starInfo.fourStar.toDouble() / countInfo.reviewCount * 100).toInt());
            viewBinding.threeStarBar.progress = (( starInfo.threeStar.toDouble() / countInfo.reviewCount * 100).toInt());
            viewBinding.twoStarBar.progress = (( starInfo.twoStar.toDouble() / countInfo.reviewCount * 100).toInt());
            viewBinding.oneStarBar.progress = ((starInfo.oneStar.toDouble()/ countInfo.reviewCount * 100).toInt());
            viewBinding.userName.setOnClickListener { callback.onRatingsRequested() }
        }

        // More options and its word (their box) show only with her review, the only one it acts on
        (viewBinding.shareImage.parent as View).visibility = if (review != null) View.VISIBLE else View.GONE
        if (review != null) {
            val context = viewBinding.root.context
            val comment: Comment? = review.comment
            // The third part is empty, so the line reads "You reviewed " with the styled spans
            // from buildReviewText.
            viewBinding.deleteText.text = buildReviewText(context, "You", "reviewed", "")
            viewBinding.reviewRating.visibility = View.VISIBLE
            // A missing rating shows as zero stars.
            viewBinding.reviewRating.rating = review.rating ?: 0.0f
            viewBinding.reportText.text = MapUtils2.formatRelativeTimeMoments(review.createdOn)
            val description: String? = review.description
            // Null and empty descriptions are treated alike: the text is cleared as well as
            // hidden, so a recycled view does not keep an earlier review's text.
            when {
                description == null -> {
                    viewBinding.editText.visibility = View.GONE
                    viewBinding.editText.text = ""
                }

                description.length == 0 -> {
                    viewBinding.editText.visibility = View.GONE
                    viewBinding.editText.text = ""
                }

                else -> {
                    viewBinding.editText.visibility = View.VISIBLE
                    // The description is parsed as HTML, so markup in it is rendered rather than
                    // shown literally.
                    viewBinding.editText.text = Html.fromHtml(description)
                }
            }

            // populate to comment view
            if (comment != null) {
                viewBinding.headerLayout.setComment(comment)
                viewBinding.headerLayout.root.visibility = View.VISIBLE
                // A null commentCount prints as "null" here, but the next line hides the view
                // unless the count is above 0.
                viewBinding.nameText.text = comment.commentCount.toString()
                viewBinding.nameText.visibility =
                    if ((comment.commentCount ?: 0) > 0) View.VISIBLE else View.GONE
            } else {
                viewBinding.headerLayout.root.visibility = View.GONE
                viewBinding.nameText.visibility = View.GONE
            }
            // A new PopupMenu is built on every bind; item visibility is set at each click, so the
            // menu always opens in the same state.
            val menu1 = PopupMenu(viewBinding.shareImage.context, viewBinding.shareImage)
            menu1.inflate(R.menu.menu_comment)
            viewBinding.shareImage.setOnClickListener {
                // own review: edit and delete are offered, flag is hidden
                menu1.menu.findItem(R.id.menu_edit).isVisible = true
                menu1.menu.findItem(R.id.menu_delete).isVisible = true
                menu1.menu.findItem(R.id.menu_flag).isVisible = false
                menu1.show()
            }
            // Both actions return true to mark the click consumed; delete passes the whole review,
            // while edit passes nothing.
            menu1.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_edit -> {
                        callback.onEditRequested()
                    }

                    R.id.menu_delete -> {
                        callback.onDeleteRequested(review = review)
                    }

                    else -> {}
                }
                true
            }
            // A second menu from the same resource is anchored to the inline comment block and
            // acts on the comment rather than the review.
            val menu = PopupMenu(viewBinding.headerLayout.root.context, viewBinding.headerLayout.root)
            menu.inflate(R.menu.menu_comment)
            viewBinding.headerLayout.root.setOnClickListener {
                // comment menu: edit and delete are offered, flag is hidden
                menu.menu.findItem(R.id.menu_delete).isVisible = true
                menu.menu.findItem(R.id.menu_edit).isVisible = true
                menu.menu.findItem(R.id.menu_flag).isVisible = false
                menu.show()
            }
            menu.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_edit -> {
                        // The comment's edit action opens the comment thread with the "View all"
                        // view as anchor and zero coordinates, like a tap on that link.
                        callback.onCommentsRequested(
                            viewBinding.timestampText,
                            0, 0,
                            review.resourceLocation,
                            review.userName,
                            review.placeName,
                            review.placeId
                        )
                    }

                    R.id.menu_delete -> {
                        callback.onCommentDeleteRequested(viewBinding.headerLayout.root, 0, 0, review)
                        /*
                        * removing comment section
                         */
                        review.comment = null
                        notifyChanged()
                    }

                    R.id.menu_flag -> {
                        callback.onCommentReportRequested(viewBinding.headerLayout.root, 0, 0, review)
                    }

                    else -> {}
                }
                true
            }
            // The link replaces the inline comment: it shows only when no comment is embedded and
            // the review still has comments, e.g. after the inline one is deleted.
            viewBinding.timestampText.text =
                "View all ${review.commentCount} comment"
            viewBinding.timestampText.visibility =
                if (review.comment == null && (review.commentCount != 0)) View.VISIBLE else View.GONE
            viewBinding.timestampText.setOnClickListener {
                callback.onCommentsRequested(
                    viewBinding.timestampText,
                    0, 0,
                    review.resourceLocation,
                    review.userName,
                    review.placeName,
                    review.placeId
                )
            }
            viewBinding.reviewBody.setOnClickListener {
                callback.onReplyRequested(review = review)
            }
            // The avatar is looked up by the reviewer's addedBy value, falling back to an empty
            // string, with the male drawable passed as the default image.
            val name: String =
                if (review.addedBy != null) review.addedBy
                    ?: "" else ""
            ImageLoader.loadImageWithDrawable(
                context,
                viewBinding.userAvatar,
                name,
                PlaceRequests.AvatarQuality.THUMB,
                AppCompatResources.getDrawable(viewBinding.root.context, R.drawable.male)
            )
            // commenter avatar
            val commenterName: String = comment?.userName ?: ""
            ImageLoader.loadImageWithDrawable(
                viewBinding.headerLayout.avatarView.context,
                viewBinding.headerLayout.avatarView,
                commenterName,
                PlaceRequests.AvatarQuality.THUMB,
                AppCompatResources.getDrawable(
                    viewBinding.headerLayout.avatarView.context,
                    R.drawable.male
                )
            )
            // The compact like count is hidden entirely when it is 0, a few lines below.
            viewBinding.dateText.text = MapUtils2.formatCompactCountSpan(review.likeCount)
            // The like state picks between two icons as the left compound drawable; the other
            // three sides are cleared.
            if (review.liked) {
                viewBinding.likesText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_like),
                    null,
                    null,
                    null
                )
            } else viewBinding.likesText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_dislike),
                null,
                null,
                null
            )
            // comment.liked is compared with true, so a null value counts as not liked.
            if (comment != null && comment.liked == true) {
                viewBinding.headerLayout.likesView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_like),
                    null,
                    null,
                    null
                )
            } else viewBinding.headerLayout.likesView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_dislike),
                null,
                null,
                null
            )
            // A helpful tap on the comment hands over the comment's own count and like views, but
            // the review object itself.
            viewBinding.headerLayout.likesView.setOnClickListener { view ->
                callback.onHelpfulClicked(
                    viewBinding.headerLayout.countView, viewBinding.headerLayout.likesView,
                    review
                )
            }
            viewBinding.headerLayout.footerView.setOnClickListener { view -> callback.onReviewOpened(review) }
            if (review.likeCount == 0) {
                viewBinding.dateText.visibility = View.GONE
            } else {
                viewBinding.dateText.visibility = View.VISIBLE
            }
            // The corner radius is 8dp converted to pixels; the badge counts the pictures beyond
            // the thumbnail, so 4 pictures show "+3".
            if (review.picturesCount > 0) {
                viewBinding.photoContainer.visibility = View.VISIBLE
                Glide.with(viewBinding.root.context)
                    .load(review.thumbnail)
                    .transform(RoundedCorners(MapUtils2.dpToPx(viewBinding.root.context,8f)))
                    .into(viewBinding.photoImage);
                if (review.picturesCount> 1) {
                    viewBinding.shareText.visibility=View.VISIBLE
                    viewBinding.shareText.text= "+"+(review.picturesCount -1)
                }
                else{
                    viewBinding.shareText.visibility=View.GONE
                }

            } else
                viewBinding.photoContainer.visibility = View.GONE
            // Tapping anywhere on the card not claimed by a child view goes to
            // onReviewContainerClicked.
            viewBinding.root.setOnClickListener(View.OnClickListener { v: View? ->
                callback.onReviewContainerClicked(
                    viewBinding.root,
                    review
                )
            })
            viewBinding.reviewTitle.setOnClickListener { v: View? -> callback.onReviewOpened(review) }
            // dateText holds the like count, so it is passed as the count view to update after a
            // helpful tap.
            viewBinding.likesText.setOnClickListener { view ->
                callback.onHelpfulClicked(
                    viewBinding.dateText, viewBinding.likesText,
                    review
                )
            }
        }

    }

    /**
     * Joins the three words with single spaces into one styled string. The first word gets the
     * semi-bold style, the primary colour and 1.15x size. The second word gets the italic style.
     * The third word gets the semi-bold style and the secondary colour. StyleSpan takes only the
     * typeface's style flags, so the font family itself is not applied. A null font from getFont
     * makes the !! calls throw.
     */
    private fun buildReviewText(
        context: Context,
        firstText: String,
        secondText: String,
        thirdText: String
    ): SpannableString {

        // Load fonts once
         val italicFont = ResourcesCompat.getFont(context, R.font.montserrat_italic_0)
         val semiBoldFont = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

        val ssb = SpannableStringBuilder()

        // --- First Word ---
        val first = SpannableString(firstText)
        first.setSpan(
            StyleSpan(semiBoldFont!!.style),
            0,
            first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        first.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)),
            0,
            first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        first.setSpan(
            RelativeSizeSpan(1.15f),
            0,
            first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(first)
        ssb.append(" ")

        // --- Second Word (Italic) ---
        val second = SpannableString(secondText)
        second.setSpan(
            StyleSpan(italicFont!!.style),
            0,
            second.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(second)
        ssb.append(" ")

        // --- Third Word ---
        val third = SpannableString(thirdText)
        third.setSpan(
            StyleSpan(semiBoldFont!!.style),
            0,
            third.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        third.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary1)),
            0,
            third.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(third)

        return SpannableString.valueOf(ssb)
    }

    /**
     * Groupie matches items by this id; it is the review's hashCode, or 0 when there is no review
     * or hashCode throws, in which case the error is logged.
     */
    override fun getId(): Long {
        try {
            if (review != null) return review.hashCode()
                .toLong()
        } catch (e: Exception) {
            Timber.e(e)
        }
        return 0
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_place_review_heading
    }

    /**
     * This item always passes 0 for the x and y coordinates.
     */
    interface ReviewActionListener {
        fun onReplyRequested(review: Review)
        fun onRatingsRequested()
        fun onCommentDeleteRequested(view: View?, x: Int, y: Int, review: Review?)
        fun onCommentsRequested(
            view: View,
            x: Int,
            y: Int,
            resourceLocation: String?,
            userName: String?,
            placeName: String?,
            placeId: String?
        )

        fun onDeleteRequested(review: Review)
        fun onReviewOpened(review: Review)
        fun onCommentReportRequested(view: View, x: Int, y: Int, review: Review)
        fun onReviewContainerClicked(view: View, review: Review)
        fun onHelpfulClicked(commentCount: TextView, likeCount: TextView, review: Review?)
        fun onEditRequested()
    }

    /**
     * Colours the bar's progress with the secondary accent from the bar's own context resources.
     */
    fun tintRatingBar(progressBar: ProgressBar) {
        progressBar.progressTintList = ColorStateList.valueOf(
            progressBar.context.resources.getColor(R.color.colorAccentSecondary)
        )
    }
}
