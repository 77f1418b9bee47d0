/*
 * Binds one user report and its optional attached comment into a Groupie row, and routes taps on
 * the row to an optional ReportActionListener. bind reads the constructor's report, reportHeader
 * and loggedInUserName to fill texts, icons, counts and images. The click handlers only hand that
 * same report and the index back through the listener, so the item itself never changes the
 * report. Each bind builds two popup menus from one menu resource, one anchored on the thumbnail
 * and one on the comment's icon, and adjusts their entries when the logged-in name matches the
 * report's or the comment's author.
 */
package com.weldazo.maps.ui.place.items

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.place.Report
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CommentDetailBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2
import com.xwray.groupie.databinding.BindableItem

/**
 * reportHeader becomes the category part of the header text. loggedInUserName is compared with
 * author names to adjust the menus. index is handed back unchanged in listener callbacks.
 */
class UserReportItem(
    private val report: Report,
    private val reportHeader: String?,
    private val callbacks: ReportActionListener?,
    private val loggedInUserName: String?,
    private val index: Int,
) : BindableItem<CommentDetailBinding>() {

    /**
     * Entries change only when the logged-in name equals the report's addedBy; otherwise the
     * inflated defaults show. Kotlin == treats two nulls as equal, so a null name and a null
     * addedBy also take this branch.
     */
    private fun showReportMenu(userReportPopupMenu: PopupMenu, view: View?) {
        if(loggedInUserName == report?.addedBy) {

            userReportPopupMenu.menu.findItem(R.id.menu_edit).isVisible = true
            userReportPopupMenu.menu.findItem(R.id.menu_flag).isVisible = false

            // The title follows the attached comment's flagged state, not the report's; with no
            // comment it reads "Flag".
            if (report?.comment?.flagged == true) {
                userReportPopupMenu.menu.findItem(R.id.menu_flag).title = "Flagged"
            } else {
                userReportPopupMenu.menu.findItem(R.id.menu_flag).title = "Flag"
            }
        }

        // Changes persist on this PopupMenu instance, but bind creates a new one each time, so
        // each bind starts again from the menu resource defaults.
        userReportPopupMenu.show()
    }

    private fun onReportTap(view: View) {
        callbacks?.onReportOpen(report)
    }

    private fun onReplyClick(view: View) {
        // The same index fills both the index and the position parameters. The last argument is
        // false here and true in onReplyPrivately, which is what tells the two reply paths apart.
        callbacks?.onReplyAction(view, index, index, report, reportHeader, false)
    }

    private fun onReplyPrivately(view: View) {
        callbacks?.onReplyAction(view, index, index, report, reportHeader, true)
    }

    /**
     * position is the adapter position captured when bind ran. Every path returns true, so any
     * item, including an unknown id, is reported as handled.
     */
    private fun onReportMenuItem(position: Int, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> {
                callbacks?.onEditReport(index)
                return true
            }
            R.id.menu_flag -> {
                callbacks?.onFlagComment(position, report)
                return true
            }
        }
        return true
    }

    private fun showCommentMenu(commentPopupMenu: PopupMenu, view: View?) {
        // Same owner check as the report menu, but against the comment's userName. With no comment
        // and no logged-in name both sides are null, and the branch still runs.
        if(loggedInUserName == report?.comment?.userName) {
            commentPopupMenu.menu.findItem(R.id.menu_delete).isVisible = true
            commentPopupMenu.menu.findItem(R.id.menu_edit).isVisible = true
            commentPopupMenu.menu.findItem(R.id.menu_flag).isVisible = false

            if (report?.comment?.flagged == true) {
                commentPopupMenu.menu.findItem(R.id.menu_flag).title = "Flagged"
            } else {
                commentPopupMenu.menu.findItem(R.id.menu_flag).title = "Flag"
            }
        }

        commentPopupMenu.show()
    }

    private fun onCommentMenuItem(position: Int, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_delete -> {
                // Only the comment id is passed, and it is null when the report has no comment.
                callbacks?.onDeleteComment(report?.comment?.id)
                return true
            }
            R.id.menu_edit -> {
                callbacks?.onEditComment(position, report)
                return true
            }
            R.id.menu_flag -> {
                callbacks?.onFlagComment(position, report)
                return true
            }
        }
        return true
    }

    private fun onViewCommentsClick(viewBinding: CommentDetailBinding, view: View) {
        // The footer view is passed as the view argument, together with report fields that may
        // each be null; index fills both index and position.
        callbacks?.onPicturesClick(
            viewBinding.footerView,
            index,
            index,
            report?.id,
            report?.addedBy,
            report?.placeName,
            report?.placeId
        )
    }

    private fun onHelpfulClick(viewBinding: CommentDetailBinding, view: View) {
        // Passes dateView, which shows the report's like count, and titleView, which carries the
        // like icon set in bind.
        callbacks?.onHelpfulAction(viewBinding.dateView, viewBinding.titleView, report, index)
    }

    private fun onCommentHelpfulClick(viewBinding: CommentDetailBinding, view: View) {
        // Comment counterpart of onHelpfulClick: passes the comment's count view and like view
        // from the nested comment binding.
        callbacks?.onCommentHelpfulAction(viewBinding.commentItem.countView, viewBinding.commentItem.likesView, report, index)
    }

    private fun onUserClick(view: View) {
        callbacks?.onUserClick(report)
    }

    private fun onReportOpenClick(view: View) {
        callbacks?.onReportOpen(report)
    }

    /**
     * Builds "<userName> posted <categoryName>", adding " at <address>" only when address is
     * non-empty, with spans on each part. For example, ("You", "Parking", "") yields "You posted
     * Parking" with no address part.
     */
    private fun buildHeaderText(
        mContext: Context,
        userName: String,
        categoryName: String,
        address: String
    ): SpannableString {
        // getFont may return null; the !! uses below then throw instead of falling back to a
        // default font.
        val typefaceItalic = ResourcesCompat.getFont(mContext, R.font.montserrat_italic_0)
        val typefaceSemiBold = ResourcesCompat.getFont(mContext, R.font.montserrat_semi_bold)
        val bi = SpannableStringBuilder()

        //Append username
        var ss1 = SpannableString(userName)
        // StyleSpan takes only the typeface's style flags, so the font family itself is not
        // applied.
        ss1.setSpan(StyleSpan(typefaceSemiBold!!.style), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val lightBlue = ContextCompat.getColor(mContext, R.color.colorTextPrimary)
        ss1.setSpan(ForegroundColorSpan(lightBlue), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The username is drawn 15% larger than the surrounding text.
        ss1.setSpan(RelativeSizeSpan(1.15f), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bi.append(ss1)
        // Separator spaces are appended without spans.
        bi.append(" ")

        //Append "posted"
        ss1 = SpannableString("posted")
        ss1.setSpan(StyleSpan(typefaceItalic!!.style), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bi.append(ss1)
        bi.append(" ")

        //Append Category Name
        ss1 = SpannableString(categoryName)
        ss1.setSpan(StyleSpan(typefaceSemiBold!!.style), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val lightBlue1 = ContextCompat.getColor(mContext, R.color.colorAccentSecondary)
        ss1.setSpan(ForegroundColorSpan(lightBlue1), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        bi.append(ss1)

        //Append Address
        if (address.isNotEmpty()) {
            // The leading space separates "at" from the category, because no space is appended
            // after the category.
            ss1 = SpannableString(" at")
            ss1.setSpan(StyleSpan(typefaceItalic!!.style), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            bi.append(ss1)
            bi.append(" ")

            ss1 = SpannableString(address)
            ss1.setSpan(StyleSpan(typefaceSemiBold!!.style), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val gray = ContextCompat.getColor(mContext, R.color.colorTextSecondary1)
            ss1.setSpan(ForegroundColorSpan(gray), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            bi.append(ss1)
        }

        // Copies the builder's text and spans into a new SpannableString.
        return SpannableString.valueOf(bi)
    }

    override fun bind(viewBinding: CommentDetailBinding, position: Int) {
        // report is declared non-null, so this block runs on every bind.
        report?.let { report ->

            viewBinding.commentItem.root.visibility = if (report.comment != null) View.VISIBLE else View.GONE
            // The comment section is filled only when a comment is attached. nameView shows the
            // comment's count and is hidden when that count is null or zero.
            report.comment?.let {
                viewBinding.commentItem.setComment(it)
                ImageLoader.loadImageWithDrawable(viewBinding.commentItem.avatarView.context, viewBinding.commentItem.avatarView, it.userName ?: "",
                    PlaceRequests.AvatarQuality.THUMB, ContextCompat.getDrawable(viewBinding.commentItem.avatarView.context, R.drawable.male))
                viewBinding.nameView.text = it.commentCount.toString()
                viewBinding.nameView.visibility = if ((it.commentCount ?: 0) > 0) View.VISIBLE else View.GONE
            }
            // Without a comment the block above never touches nameView, so it is hidden here;
            // otherwise a reused view could keep showing an earlier row's count.
            if (report.comment == null) viewBinding.nameView.visibility = View.GONE

            // Both menus are recreated on each bind and captured by the lambdas below, which also
            // capture this bind's position.
            val userReportPopupMenu = PopupMenu(viewBinding.thumbnailView.context, viewBinding.thumbnailView)
            userReportPopupMenu.inflate(R.menu.menu_comment)

            viewBinding.thumbnailView.setOnClickListener {
                showReportMenu(userReportPopupMenu, it)
            }

            userReportPopupMenu.setOnMenuItemClickListener { item: MenuItem? ->
                onReportMenuItem(
                    position,
                    item!!
                )
            }

            val commentPopupMenu = PopupMenu(viewBinding.commentItem.iconView.context, viewBinding.commentItem.iconView)
            commentPopupMenu.inflate(R.menu.menu_comment)

            // The comment menu's anchor is hidden, so while it stays GONE its click listener below
            // cannot be triggered by a tap.
            viewBinding.commentItem.iconView.visibility = View.GONE

            viewBinding.commentItem.iconView.setOnClickListener {
                showCommentMenu(commentPopupMenu, it)
            }

            commentPopupMenu.setOnMenuItemClickListener { item: MenuItem? ->
                onCommentMenuItem(
                    position,
                    item!!
                )
            }

            // The header always reads "You posted <reportHeader>" with no address part, since the
            // address argument is empty. A null reportHeader gives "You posted " with an empty
            // category.
            viewBinding.statusView.text =buildHeaderText(viewBinding.root.context,"You", reportHeader ?: "", "")
            viewBinding.timeView.text = MapUtils2.formatRelativeTimeMoments(report.createdOn)

            // The text is cleared as well as hidden, so a reused view does not keep an earlier
            // description.
            if(report.description.isNullOrEmpty()) {
                viewBinding.detailView.visibility = View.GONE
                viewBinding.detailView.text = ""
            }
            else {
                viewBinding.detailView.visibility = View.VISIBLE
                // The description is parsed as HTML, so its markup becomes styled text.
                viewBinding.detailView.text = Html.fromHtml(report.description)
            }
            viewBinding.dateView.text = MapUtils2.formatCompactCountSpan(report.likeCount)

            // The like icon reflects report.liked; the same two drawables are used below for the
            // comment's liked state.
            if (report.liked) {
                viewBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_like),
                    null,
                    null,
                    null
                )
            } else {
                viewBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_dislike),
                    null,
                    null,
                    null
                )
            }

            if(report.comment?.liked == true) {
                viewBinding.commentItem.likesView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_like),
                    null,
                    null,
                    null
                )
            } else {
                viewBinding.commentItem.likesView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_poi_action_dislike),
                    null,
                    null,
                    null
                )
            }
            // Only an exact zero hides the count. The text was set above anyway, so it is current
            // whenever the view is shown.
            if(report.likeCount == 0) {
                viewBinding.dateView.visibility = View.GONE
            } else {
                viewBinding.dateView.visibility = View.VISIBLE
            }

            // report.thumbnail is loaded with corners rounded by 8 dp converted to pixels.
            // infoView counts the remaining pictures: 3 pictures give "+2", and 1 picture hides
            // the label.
            if (report.picturesCount > 0) {
                viewBinding.badgeFrame.visibility = View.VISIBLE

                Glide.with(viewBinding.avatarIcon)
                    .load(report.thumbnail)
                    .transform(
                        RoundedCorners(
                            MapUtils2.dpToPx(
                                viewBinding.avatarIcon.context,
                                8f
                            )
                        )
                    )
                    .into(viewBinding.avatarIcon)


                if(report.picturesCount > 1)
                {
                    viewBinding.infoView.visibility = View.VISIBLE
                    viewBinding.infoView.text = "+${report.picturesCount - 1}"
                }
                else
                    viewBinding.infoView.visibility = View.GONE
            } else {
                viewBinding.badgeFrame.visibility = View.GONE
            }

            // iconView, whose tap starts a private reply, appears only when the report has audio
            // items.
            if(report.audiosCount > 0) {
                viewBinding.iconView.visibility = View.VISIBLE
            } else {
                viewBinding.iconView.visibility = View.GONE
            }

            // The label is built even when it ends up hidden; a commentCount of 5 gives "View all
            // 5 comment".
            viewBinding.footerView.text =
                "View all ${report.commentCount} comment"
            viewBinding.markerView.visibility = View.GONE

            // The footer shows only when a comment is attached and commentCount is not 0.
            if(report.comment != null && report.commentCount != 0) {
                viewBinding.footerView.visibility = View.VISIBLE
            }
            else {
                viewBinding.footerView.visibility = View.GONE

            }

            // Listeners are set again on every bind, so they capture this item's report, index and
            // position rather than those of an item previously bound to the same views.
            viewBinding.footerView.setOnClickListener {
                onViewCommentsClick(viewBinding, it)
            }

            viewBinding.titleView.setOnClickListener {
                onHelpfulClick(viewBinding, it)
            }

            viewBinding.commentItem.likesView.setOnClickListener {
                onCommentHelpfulClick(viewBinding, it)
            }

            viewBinding.countView.setOnClickListener {
                onUserClick(it)
            }

            viewBinding.subtitleView.setOnClickListener {
                onReportOpenClick(it)
            }

            viewBinding.commentItem.bodyView.setOnClickListener {
                onReportTap(it)
            }

            viewBinding.contentLayout.setOnClickListener {
                onReplyClick(it)
            }

            viewBinding.iconView.setOnClickListener {
                onReplyPrivately(it)
            }

            // The author avatar uses ORIGINAL quality, while the comment avatar above uses THUMB.
            // Both pass the male drawable and use an empty name when the author name is null.
            ImageLoader.loadImageWithDrawable(
                viewBinding.avatarView.context,
                viewBinding.avatarView,
                report.addedBy ?: "",
                PlaceRequests.AvatarQuality.ORIGINAL,
                ContextCompat.getDrawable(
                    viewBinding.avatarView.context,
                    R.drawable.male
                )
            )

        }
    }

    /**
     * Returns 0 when the report's hashCode throws. Reports with equal hash codes
     * share an id.
     */
    override fun getId(): Long {
        return try {
            report?.hashCode()?.toLong() ?: 0
        }catch (_:Exception) {0}
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_user_report
    }


    /**
     * Every Report argument is the item's own report. View arguments are the row's own views, as
     * passed by the click handlers above.
     */
    interface ReportActionListener {
        fun onPicturesClick(
            view: View,
            index: Int,
            position: Int,
            id: String?,
            addedBy: String?,
            placeName: String?,
            placeId: String?
        )

        fun onHelpfulAction(helpfulText: TextView, likeText: View, report: Report, index: Int)

        /**
         * privately is false for taps on contentLayout and true for taps on iconView.
         */
        fun onReplyAction(view: View, index: Int, position: Int, report: Report, reportHeader: String?, privately: Boolean)

        fun onUserClick(report: Report)

        fun onReportOpen(report: Report)

        fun onEditComment(position: Int, report: Report)

        fun onEditReport(index: Int)

        /**
         * id is the attached comment's id, or null when the report has none.
         */
        fun onDeleteComment(id: String?)

        fun onFlagComment(position: Int, report: Report)

        fun onCommentHelpfulAction(helpfulText: TextView, likeText: View, report: Report, index: Int)
    }
}
