/*
 * Renders one place report as a Groupie list row, with its header, date, description, like state,
 * media thumbnails and an optional first comment. bind fills every view from the Report and wires
 * each tap to a ReportCallbacks method, passing the constructor index (and the bind position for
 * comment edit and flag) so the host can tell rows apart. Each bind builds two popup menus from
 * one menu resource: one on the comment icon for delete, edit and flag, one on the more-options
 * button for flagging the report. buildHeader makes the styled author line, whose name is
 * clickable through AuthorClickableSpan.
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
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.PlaceRequests
import com.weldazo.maps.R
import com.weldazo.maps.databinding.AbstractPlaceCommentsBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.databinding.BindableItem

/**
 * Constructor values stay fixed for the item's life; index is handed back through most callbacks,
 * reportHead becomes the header's category text and the media type argument, and loggedInUserName
 * is compared with the comment author's name.
 */
class PlaceReportItem(
    private val report: Report, private val reportHead: String?,
    private val loggedInUserName: String?, private val callbacks: ReportCallbacks,
    private val index: Int
) :
    BindableItem<AbstractPlaceCommentsBinding>() {

    /**
     * The item calls these handlers only from click listeners set in bind, so none of them runs
     * during binding itself.
     */
    interface ReportCallbacks {
        fun onReportOpen(report: Report)
        fun onEditReport(report: Report)
        fun onAuthorSelected(eloc: String, userName: String)
        fun onMediaClick(
            view: View,
            index: Int,
            position: Int,
            report: Report,
            type: String?,
            isAudio: Boolean
        )

        /**
         * Receives the count and like TextViews, letting the handler change them directly after a
         * vote.
         */
        fun onHelpfulVote(
            likeCount: TextView,
            likeText: TextView, position: Int, report: Report
        )

        fun onPicturesClick(
            view: View,
            index: Int,
            position: Int,
            reportID: String?,
            reportBy: String?,
            placeName: String?,
            placeId: String?
        )

        fun onDeleteComment2(commentId: String?)
        fun onEditComment2(position: Int, report: Report)
        /**
         * Called from the more-options menu with index passed as both the index and the position
         * argument.
         */
        fun onReportFlagged(index: Int, position: Int, report: Report)
        fun onCommentHelpful(
            helpfulCount: TextView,
            commentLikeText: TextView, position: Int, report: Report
        )

        fun onFlagComment(position: Int, report: Report)
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_place_issue
    }

    /**
     * Each view is set on both branches of its condition, so a view reused from an earlier row
     * never keeps old text or visibility.
     */
    override fun bind(viewBinding: AbstractPlaceCommentsBinding, position: Int) {
        val comment = report.comment
        // The comment block is shown only when the report has a comment. Because ?: binds tighter
        // than >, a null commentCount counts as 0, and a count of 0 hides the badge.
        viewBinding.commentItem.root.visibility = if (comment != null) View.VISIBLE else View.GONE
        if (comment != null) {
            viewBinding.commentItem.setComment(comment)
            viewBinding.commentCount.text = comment?.commentCount.toString()
            viewBinding.commentCount.setVisibility(if (comment?.commentCount ?: 0 > 0) View.VISIBLE else View.GONE)
        } else {
            viewBinding.commentCount.text = ""
            viewBinding.commentCount.setVisibility(View.GONE)
        }
        // A fresh popup anchored to the comment icon is built on every bind. Its item visibility
        // and flag title are set on each tap rather than here.
        val menu = PopupMenu(
            viewBinding.commentItem.iconView.context,
            viewBinding.commentItem.iconView
        )
        menu.inflate(R.menu.menu_comment)

        // A second popup from the same menu resource, anchored to the more-options button; only
        // its flag entry has an action below.
        val menu1 = PopupMenu(
            viewBinding.moreOption.context,
            viewBinding.moreOption
        )
        menu1.inflate(R.menu.menu_comment)

        // Delete and edit are made visible only when the signed-in name equals the comment
        // author's name, and a null name on both sides also counts as equal. The flag title
        // follows the comment's flagged state on every tap.
        viewBinding.commentItem.iconView.setOnClickListener { v: View? ->
            if (loggedInUserName == report.comment?.userName) {
                menu.getMenu().findItem(R.id.menu_delete).setVisible(true)
                menu.getMenu().findItem(R.id.menu_edit).setVisible(true)
            }
            if (report.comment?.flagged == true) {
                menu.getMenu().findItem(R.id.menu_flag).setTitle("Flagged")
            } else {
                menu.getMenu().findItem(R.id.menu_flag).setTitle("Flag")
            }
            menu.show()
        }
        // The flag title is updated only when the signed-in user wrote the comment; otherwise it
        // keeps whatever title the menu last had.
        viewBinding.moreOption.setOnClickListener { v: View? ->
            if (loggedInUserName == report.comment?.userName) {
                if (report.comment?.flagged == true) {
                    menu1.getMenu().findItem(R.id.menu_flag).setTitle("Flagged")
                } else {
                    menu1.getMenu().findItem(R.id.menu_flag).setTitle("Flag")
                }
            }
            menu1.show()
        }

        // Every choice returns true, so the popup treats the click as handled even when an item
        // has no action. Comment edit and flag pass the bind position, not index.
        menu.setOnMenuItemClickListener { item1: MenuItem ->
            when (item1.itemId) {
                R.id.menu_delete -> {
                    callbacks.onDeleteComment2(report.comment?.id)
                    true
                }

                R.id.menu_edit -> {
                    callbacks.onEditComment2(position, report)
                    true
                }

                R.id.menu_flag -> {
                    callbacks.onFlagComment(position, report)
                    true
                }

                else -> true
            }
        }

        // Only flag has an effect here, and it flags the whole report rather than the comment.
        menu1.setOnMenuItemClickListener { item1: MenuItem ->
            when (item1.itemId) {
                R.id.menu_flag -> {

                    callbacks.onReportFlagged(index, index, report)
                    true
                }

                else -> true
            }
        }
        // The header reads "<author> posted <reportHead>". The address is empty, so no " at" part
        // is added, and a null reportHead becomes an empty category.
        viewBinding.reportText.text =
            buildHeader(viewBinding.root.context, report.addedByName, reportHead ?:"", "")
        viewBinding.reportReportedDate.text = MapUtils2.formatRelativeTimeMoments(report.createdOn)
        val content = report.description
        // A null or empty description hides the field and clears it; otherwise the text is parsed
        // as HTML, so its markup renders as styling.
        if (content.isNullOrEmpty()) {
            viewBinding.reportIssueDesc.visibility = View.GONE
            viewBinding.reportIssueDesc.text = ""
        } else {
            viewBinding.reportIssueDesc.visibility = View.VISIBLE
            viewBinding.reportIssueDesc.text = Html.fromHtml(content)
        }

        // The count is shown in MapUtils2's compact form. The icon drawn at the start of the like
        // action shows whether the current user liked the report.
        viewBinding.helpfulText.text = MapUtils2.formatCompactCountSpan(report.likeCount)
        if (report.liked) {
            viewBinding.itemWorldViewActionLikeTxt.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    viewBinding.root.context,
                    R.drawable.ic_poi_action_like
                ), null, null, null
            )
        } else {
            viewBinding.itemWorldViewActionLikeTxt.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    viewBinding.root.context,
                    R.drawable.ic_poi_action_dislike
                ), null, null, null
            )
        }
        // The same liked or not-liked icon choice applies to the comment's like view, and a
        // missing comment counts as not liked.
        if (report.comment?.liked == true) {
            viewBinding.commentItem.likesView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    viewBinding.root.context,
                    R.drawable.ic_poi_action_like
                ), null, null, null
            )
        } else {
            viewBinding.commentItem.likesView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    viewBinding.root.context,
                    R.drawable.ic_poi_action_dislike
                ), null, null, null
            )
        }

        // A zero count hides the helpful text instead of showing 0.
        if (report.likeCount == 0) {
            viewBinding.helpfulText.setVisibility(View.GONE)
        } else {
            viewBinding.helpfulText.setVisibility(View.VISIBLE)
        }

        // Any picture shows the thumbnail with corners rounded by 8dp converted to pixels. Extra
        // pictures appear as a badge: picturesCount 3 gives "+2", while exactly 1 hides the badge.
        if (report.picturesCount > 0) {
            viewBinding.itemImageViewLayout.visibility = View.VISIBLE
            Glide.with(viewBinding.itemImageView).load(report.thumbnail)
                .transform(RoundedCorners(MapUtils2.dpToPx(viewBinding.itemImageView.context, 8f)))
                .into(viewBinding.itemImageView)
            if (report.picturesCount > 1) {
                viewBinding.numberOfItem.visibility = View.VISIBLE
                viewBinding.numberOfItem.text = "+" + (report.picturesCount - 1)
            } else {
                viewBinding.numberOfItem.visibility = View.GONE
            }
        } else {
            viewBinding.itemImageViewLayout.visibility = View.GONE
        }
        // The audio label, found by id just after this, copies this icon's visibility, so this
        // step must run first.
        if (report.audiosCount > 0) {
            viewBinding.audioImageView.visibility = View.VISIBLE
        } else {
            viewBinding.audioImageView.visibility = View.GONE
        }
        viewBinding.root.findViewById<View>(R.id.audio_label).visibility = viewBinding.audioImageView.visibility

        // Video is always hidden in this row.
        viewBinding.videoImageView.visibility = View.GONE
        // Like taps pass the helpful count view and the like view so the handler can update both
        // in place.
        viewBinding.itemWorldViewActionLikeTxt.setOnClickListener {
            callbacks.onHelpfulVote(
                viewBinding.helpfulText,
                viewBinding.itemWorldViewActionLikeTxt, index, report
            )
        }
        viewBinding.commentItem.likesView.setOnClickListener {
            callbacks.onCommentHelpful(
                viewBinding.commentItem.countView,
                viewBinding.commentItem.likesView, index, report
            )
        }
        // Tapping the avatar selects the author only when addedBy is non-null, and it sends an
        // empty eloc.
        viewBinding.reportUserImage.setOnClickListener {
            report.addedBy?.let {
                callbacks.onAuthorSelected("", report.addedBy!!)
            }
        }
        // Thumbnail and audio taps share onMediaClick and differ only in isAudio; reportHead is
        // passed as the type.
        viewBinding.itemImageViewLayout.setOnClickListener {
            callbacks.onMediaClick(
                it,
                index,
                index,
                report, reportHead, false
            )
        }
        viewBinding.audioImageView.setOnClickListener {
            callbacks.onMediaClick(
                it,
                index,
                index,
                report, reportHead, true
            )
        }
        // The text reads, for example, "View all 4 comment" from the report's commentCount. The
        // link shows only when a comment exists, and a tap sends the report and place ids to
        // onPicturesClick.
        viewBinding.viewAllComment.text = "View all " + report.commentCount + " comment"
        viewBinding.viewAllComment.visibility = if (report.comment != null) View.VISIBLE else View.GONE
        viewBinding.viewAllComment.setOnClickListener { v ->
            callbacks.onPicturesClick(
                viewBinding.viewAllComment, index, index, report.id,
                report.addedBy,
                report.placeName, report.placeId
            )
        }
        // The share action calls onEditReport.
        viewBinding.itemWorldViewActionShareTxt.setOnClickListener {
            callbacks.onEditReport(report)
        }
        // Tapping the comment body or the reply action opens the report.
        viewBinding.commentItem.bodyView.setOnClickListener {
            callbacks.onReportOpen(report)
        }
        viewBinding.itemWorldViewActionReplyTxt.setOnClickListener {
            callbacks.onReportOpen(report)
        }
        // The reporter avatar is keyed by addedBy (empty when null) at MEDIUM quality, with the
        // male drawable as fallback. The comment avatar below uses the comment's userName at THUMB
        // quality.
        ImageLoader.loadImageWithDrawable(
            viewBinding.reportUserImage.context,
            viewBinding.reportUserImage,
            report.addedBy?:"",
            PlaceRequests.AvatarQuality.MEDIUM,
            AppCompatResources.getDrawable(viewBinding.reportUserImage.context, R.drawable.male)
        )
        // This loads only when a comment exists, which matches the visibility set at the start of
        // bind.
        comment?.let {

            ImageLoader.loadImageWithDrawable(
                viewBinding.commentItem.avatarView.context,
                viewBinding.commentItem.avatarView,
                comment.userName ?: "",
                PlaceRequests.AvatarQuality.THUMB,
                AppCompatResources.getDrawable(viewBinding.commentItem.avatarView.context, R.drawable.male)
            )
        }
    }

    /**
     * Appends styled pieces into one builder and then copies the result to a SpannableString. For
     * example, userName "user1", categoryName "Pothole" and an empty address yield "user1 posted
     * Pothole".
     */
    private fun buildHeader(
        mContext: Context,
        userName: String?,
        categoryName: String?,
        address: String,
    ): SpannableString {
        // StyleSpan below uses only each font's style flag, not the typeface itself.
        val tfItalic = ResourcesCompat.getFont(mContext, R.font.montserrat_italic_0)
        val tfBold = ResourcesCompat.getFont(mContext, R.font.montserrat_semi_bold)

        val ssb = SpannableStringBuilder()

        // 🔹 User Name (bold)
        val ssUser = SpannableString(userName)
        ssUser.setSpan(
            StyleSpan(tfBold!!.style),
            0,
            ssUser.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The author name gets the primary color, 1.15 times the surrounding size and
        // AuthorClickableSpan, each covering the whole name.
        val textColorPrimary = ContextCompat.getColor(mContext, R.color.colorTextPrimary)
        ssUser.setSpan(ForegroundColorSpan(textColorPrimary), 0, ssUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssUser.setSpan(RelativeSizeSpan(1.15f), 0, ssUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssUser.setSpan(AuthorClickableSpan(), 0, ssUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(ssUser)

        // Space
        ssb.append(" ")

        // 🔹 "posted"
        val ssPosted = SpannableString("posted")
        ssPosted.setSpan(
            StyleSpan(tfItalic!!.style),
            0,
            ssPosted.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.append(ssPosted)

        // Space
        ssb.append(" ")

        // 🔹 categoryName (bold + colored)
        val ssCategory = SpannableString(categoryName)
        ssCategory.setSpan(
            StyleSpan(tfBold.style),
            0,
            ssCategory.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The category gets the same bold style in the secondary color, but keeps normal size and
        // is not clickable.
        val textColorSecondary1 = ContextCompat.getColor(mContext, R.color.colorTextSecondary1)
        ssCategory.setSpan(
            ForegroundColorSpan(textColorSecondary1),
            0,
            ssCategory.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(ssCategory)
        // With a non-empty address such as "Main St", the text gains " at Main St"; " at" carries
        // its own leading space.
        if (address.isNotEmpty()) {
            // 🔹 "at" (italic)
            val ssAt = SpannableString(" at")
            ssAt.setSpan(
                StyleSpan(tfItalic.style),
                0,
                ssAt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.append(ssAt)

            // Space
            ssb.append(" ")

            // 🔹 Address (bold + colored)
            val ssAddress = SpannableString(address)
            ssAddress.setSpan(
                StyleSpan(tfBold.style),
                0,
                ssAddress.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssAddress.setSpan(
                ForegroundColorSpan(textColorSecondary1),
                0,
                ssAddress.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(ssAddress)
        }

        return SpannableString.valueOf(ssb)
    }

    /**
     * An inner class, so it reads the item's report and callbacks. A tap calls onAuthorSelected
     * with an empty eloc only when addedBy is non-null, just like an avatar tap.
     */
    inner class AuthorClickableSpan : ClickableSpan() {
        override fun onClick(tv: View) {
            report.addedBy?.let {
                callbacks.onAuthorSelected("", report.addedBy!!)
            }
        }

        /**
         * super is not called, so the only change to the paint is turning the underline off.
         */
        override fun updateDrawState(ds: TextPaint) {
            // remove underline
            ds.isUnderlineText = false
        }
    }
}
