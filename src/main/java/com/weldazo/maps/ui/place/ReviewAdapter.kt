/*
 * Shows place reviews in a RecyclerView from a paged list, with a rating summary header at adapter
 * position 0 and, while loading, a progress row at the end. getItemViewType picks the row kind and
 * onCreateViewHolder builds the matching holder. onBindViewHolder fills the header from the
 * PlaceResponse star counts, or fills a review row from getItem(adapter position - 1) and wires
 * its clicks and popup menus to the ReviewCallback. networkState should only change through
 * setNetworkState, which compares the old and new loading flag to send the insert, remove or
 * change notice for the progress row.
 */
package com.weldazo.maps.ui.place

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.model.place.PlaceResponse
import com.galvivio.app.module.http.model.place.Review
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CheckInReviewItemBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2

/**
 * Adapter position 0 is always the rating summary header, and paged reviews follow it shifted by
 * one. While the network state is LOADING, an extra progress row is appended at the last adapter
 * position.
 */
class ReviewAdapter(
    private val context: Context,
    private val placeResponse: PlaceResponse?,
    private val callback: ReviewCallback?,
    private val loggedInUserName: String?
) : PagedListAdapter<Review, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null or any value other than LOADING means no progress row; isLoading compares by identity,
     * so only the LOADING constant adds the extra row.
     */
    private var networkState: Resource2.Status2? = null
    private val reviewLabel = "review"
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any type that is
     * neither header nor review as the progress row.
     */
    private val loadingViewType = 0
    private val headerViewType = 2
    private val reviewViewType = 1
    /**
     * Loaded once per adapter and passed to ImageLoader for both avatars in every review row.
     */
    private val maleDrawable = AppCompatResources.getDrawable(context, R.drawable.male)
    /**
     * Either font may be null if it fails to load; buildReviewedText dereferences both with !!, so
     * a missing font throws there.
     */
    private val italicTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_italic_0)
    private val semiBoldTypeface: Typeface? = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

    /**
     * Joins userName, extraText and address with single spaces, each part carrying its own spans.
     * For example ("user1", "reviewed", "") gives "user1 reviewed " (15 characters, with a
     * trailing space), with spans over 0..5 and 6..14 and an empty span at the end.
     */
    private fun buildReviewedText(userName: String, extraText: String, address: String): SpannableString {
        val builder = SpannableStringBuilder()
        var part = SpannableString(userName).apply {
            // StyleSpan only takes the typeface's style flags (bold, italic), not the font family
            // itself, so the text keeps the TextView's own font.
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The name is drawn 1.15 times the size of the surrounding text.
            setSpan(RelativeSizeSpan(1.15f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(part)
        builder.append(" ")
        part = SpannableString(extraText).apply {
            setSpan(StyleSpan(italicTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(part)
        builder.append(" ")
        part = SpannableString(address).apply {
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary1)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        builder.append(part)
        // Converts the builder to a SpannableString that keeps the spans set above.
        return SpannableString.valueOf(builder)
    }

    /**
     * The fill fraction is count / total: with count 3 and total 12 the bar is a quarter full. A
     * fresh drawable is set on each call so the five bars do not share one drawable's state. total
     * is cut to Int by toInt().
     */
    private fun setStarBar(progressBar: ProgressBar, count: Int, total: Long) {
        val progressDrawable = ContextCompat.getDrawable(context, R.drawable.dr_progress_bar_five)
        progressBar.progressDrawable = progressDrawable
        progressBar.max = total.toInt()
        progressBar.progress = count
    }

    /**
     * Used for both the review's own like row and the attached comment's like row. With animate
     * true the icon gets the spring scale animation before the count and icon are updated.
     */
    fun bindLikeCount(
        countText: TextView,
        iconText: TextView,
        likedByMe: Boolean,
        count: Long,
        animate: Boolean
    ) {
        if (animate) {
            MapUtils2.springScaleIn(iconText, 0)
        }
        // The text is set even when it is about to be hidden, so a later non-zero count only needs
        // the visibility changed.
        countText.text = MapUtils2.formatCompactCountSpan(count)
        if (count == 0L) {
            countText.visibility = View.GONE
        } else {
            countText.visibility = View.VISIBLE
        }
        if (likedByMe) {
            // The like or dislike drawable goes in the start (left) slot of the icon TextView.
            iconText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_poi_action_like), null, null, null
            )
        } else {
            iconText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_poi_action_dislike), null, null, null
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses holder.adapterPosition rather than the position parameter. pos is the paged-list
        // index (shifted past the header) and listPos the adapter index; adapter position 3 gives
        // pos 2, the third review.
        val pos = holder.adapterPosition - 1
        val listPos = holder.adapterPosition
        // The type is recomputed from listPos, and the progress row matches neither branch, so
        // nothing is bound for it.
        if (getItemViewType(listPos) == headerViewType) {
            val viewHolder = holder as HeaderViewHolder
            val richData = placeResponse?.richData
            val countInfo = richData?.countInfo
            val ratingsCount = countInfo?.starCount
            // A missing count at any level of the response becomes 0 for that star level.
            val oneStar = ratingsCount?.oneStar ?: 0
            val twoStar = ratingsCount?.twoStar ?: 0
            val threeStar = ratingsCount?.threeStar ?: 0
            val fourStar = ratingsCount?.fourStar ?: 0
            val fiveStar = ratingsCount?.fiveStar ?: 0
            // reviewCount is both the number in the plural text and the max of every bar, so each
            // bar shows its star count as a share of all reviews.
            val userCount = countInfo?.reviewCount?.toLong() ?: 0L
            val avgRating = countInfo?.avgRating ?: 0f
            viewHolder.avgRatingText.text = avgRating.toString()
            viewHolder.ratingBar.rating = avgRating
            // The plural form is chosen from userCount as Int, and the Long userCount is the
            // format argument.
            viewHolder.userCountText.text = context.resources.getQuantityString(R.plurals.review_users, userCount.toInt(), userCount)
            viewHolder.count1Text.text = oneStar.toString()
            // Each bar is tagged with its star level (1 to 5) before it is filled.
            viewHolder.bar1.tag = 1
            setStarBar(viewHolder.bar1, oneStar, userCount)
            viewHolder.count2Text.text = twoStar.toString()
            viewHolder.bar2.tag = 2
            setStarBar(viewHolder.bar2, twoStar, userCount)
            viewHolder.count3Text.text = threeStar.toString()
            viewHolder.bar3.tag = 3
            setStarBar(viewHolder.bar3, threeStar, userCount)
            viewHolder.count4Text.text = fourStar.toString()
            viewHolder.bar4.tag = 4
            setStarBar(viewHolder.bar4, fourStar, userCount)
            viewHolder.count5Text.text = fiveStar.toString()
            viewHolder.bar5.tag = 5
            setStarBar(viewHolder.bar5, fiveStar, userCount)
        } else if (getItemViewType(listPos) == reviewViewType) {
            val itemViewHolder = holder as ReviewViewHolder
            // A paged list can hold null for a slot that has not loaded yet; nothing is bound for
            // such a row.
            val comment = getItem(pos)
            if (comment == null) {
                return
            }
            run {
                itemViewHolder.binding.userName.text = comment.commentCount.toString()
                // Bind comment preview first to itemViewHolder
                itemViewHolder.binding.userHeader.setComment(comment.comment)
                // The address part is empty, so the line reads the author name, then "reviewed",
                // then a trailing space.
                itemViewHolder.binding.shareCount.text = buildReviewedText(comment.addedByName ?: "", "reviewed", "")
                // pos and comment are captured at bind time, so the callback gets the values from
                // the last bind of this holder.
                itemViewHolder.binding.reviewText.setOnClickListener { view ->
                    callback?.onReviewVote(
                        pos,
                        comment,
                        false
                    )
                }
                itemViewHolder.binding.userHeader.rootLayout.setOnClickListener { view ->
                    callback?.onReviewVote(
                        pos,
                        comment,
                        true
                    )
                }
                // A new PopupMenu is built on every bind, anchored to badgeImage; its item
                // visibility is set on each click, when the menu is about to show.
                val menu = PopupMenu(itemViewHolder.binding.badgeImage.context, itemViewHolder.binding.badgeImage)
                menu.inflate(R.menu.menu_comment)
                itemViewHolder.binding.badgeImage.setOnClickListener { v: View? ->
                    if (loggedInUserName == comment.addedBy) {
                        menu.menu.findItem(R.id.menu_delete).isVisible = false
                        menu.menu.findItem(R.id.menu_edit).isVisible = true
                        menu.menu.findItem(R.id.menu_flag).isVisible = false
                    } else {
                        menu.menu.findItem(R.id.menu_delete).isVisible = false
                        menu.menu.findItem(R.id.menu_edit).isVisible = false
                        menu.menu.findItem(R.id.menu_flag).isVisible = true
                    }
                    menu.show()
                }
                // Flag from this menu reports isComment = false, since it targets the review
                // itself; Edit takes no arguments. Any other item is still consumed by returning
                // true.
                menu.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.menu_flag -> {
                            callback?.onReviewFlagged(pos, listPos, comment, false)
                            return@setOnMenuItemClickListener true
                        }
                        R.id.menu_edit -> {
                            callback?.onReviewEditRequested()
                            return@setOnMenuItemClickListener true
                        }
                    }
                    true
                }
                // A second menu, anchored to the icon in the attached comment's header, acts on
                // comment.comment rather than the review.
                val commentMenu = PopupMenu(itemViewHolder.binding.userHeader.iconView.context, itemViewHolder.binding.userHeader.iconView)
                commentMenu.inflate(R.menu.menu_comment)
                itemViewHolder.binding.userHeader.iconView.setOnClickListener {
                    // If the comment's author is the logged-in user, all three items are hidden;
                    // others see only Flag.
                    if (loggedInUserName == comment.comment?.userName) {
                        commentMenu.menu.findItem(R.id.menu_delete).isVisible = false
                        commentMenu.menu.findItem(R.id.menu_edit).isVisible = false
                        commentMenu.menu.findItem(R.id.menu_flag).isVisible = false
                    } else {
                        commentMenu.menu.findItem(R.id.menu_delete).isVisible = false
                        commentMenu.menu.findItem(R.id.menu_edit).isVisible = false
                        commentMenu.menu.findItem(R.id.menu_flag).isVisible = true
                    }

                    //set flag status
                    if (comment.comment?.flagged == true) {
                        commentMenu.menu.findItem(R.id.menu_flag).title = context.getString(R.string.flagged)
                    } else {
                        commentMenu.menu.findItem(R.id.menu_flag).title = context.getString(R.string.flag)
                    }
                    commentMenu.show()
                }
                // Selections go to onCommentMenuItemSelected, which reports flags with isComment =
                // true.
                commentMenu.setOnMenuItemClickListener { item: MenuItem -> onCommentMenuItemSelected(holder, pos, listPos, comment, item) }
                // Use the predefined rating view
                itemViewHolder.binding.ratingBar.visibility = View.VISIBLE
                // A null rating shows zero stars.
                itemViewHolder.binding.ratingBar.rating = comment.rating ?: 0f
                // An empty description hides the view and also clears its text, so a recycled row
                // does not keep an earlier review's description.
                if (!comment.description.orEmpty().isEmpty()) {
                    itemViewHolder.binding.commentCount.visibility = View.VISIBLE
                    itemViewHolder.binding.commentCount.text = Html.fromHtml(comment.description)
                } else {
                    itemViewHolder.binding.commentCount.visibility = View.GONE
                    itemViewHolder.binding.commentCount.text = ""
                }
                // The author avatar is looked up by addedBy, or by an empty string when addedBy is
                // null.
                ImageLoader.loadImageWithDrawable(
                    context,
                    itemViewHolder.binding.placePhoto,
                    comment.addedBy ?: "",
                    PlaceRequests.AvatarQuality.THUMB,
                    maleDrawable)
                ImageLoader.loadImageWithDrawable(
                    context,
                    itemViewHolder.binding.userHeader.avatarView,
                    comment.comment?.userName ?: "",
                    PlaceRequests.AvatarQuality.THUMB,
                    maleDrawable
                )
                // Only the thumbnail is loaded. With picturesCount 0 the frame is hidden, with 1
                // only the image shows, and with 4 the badge reads "+3" for the pictures not
                // shown.
                if (comment.picturesCount > 0) {
                    itemViewHolder.binding.photoFrame.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(comment.thumbnail)
                        .transform(RoundedCorners(MapUtils2.dpToPx(context, 8f)))
                        .into(itemViewHolder.binding.reviewImage)
                    if (comment.picturesCount > 1) {
                        itemViewHolder.binding.badgeText.visibility = View.VISIBLE
                        itemViewHolder.binding.badgeText.text = "+" + (comment.picturesCount - 1)
                    } else {
                        itemViewHolder.binding.badgeText.visibility = View.GONE
                    }
                } else {
                    itemViewHolder.binding.photoFrame.visibility = View.GONE
                }
                // These two views are hidden on every bind in this adapter.
                itemViewHolder.binding.userImage.visibility = View.GONE
                itemViewHolder.binding.mapPreview.visibility = View.GONE
                // Passes the attached comment, which may be null, and status 0, along with the
                // comment header's count and icon views.
                itemViewHolder.binding.userHeader.likesView.setOnClickListener { view ->
                    callback?.onCommentLikeClicked(
                        itemViewHolder.binding.userHeader.countView,
                        itemViewHolder.binding.userHeader.likesView,
                        pos,
                        listPos,
                        comment.comment,
                        0)
                }
                // For the review's own likes, reviewDate serves as the count view and reviewTitle
                // as the like icon; no animation runs on a normal bind.
                bindLikeCount(
                    itemViewHolder.binding.reviewDate,
                    itemViewHolder.binding.reviewTitle,
                    comment.liked,
                    comment.likeCount.toLong(),
                    false)
                // With no attached comment, the comment like row shows the dislike icon and its
                // count is hidden, because the count defaults to 0.
                val likedByMe = comment.comment?.liked ?: false
                val likeCount = comment.comment?.likeCount?.toLong() ?: 0L
                bindLikeCount(
                    itemViewHolder.binding.userHeader.countView,
                    itemViewHolder.binding.userHeader.likesView,
                    likedByMe,
                    likeCount,
                    false)
                itemViewHolder.itemView.setOnClickListener { view ->
                    callback?.onReviewItemTapped(
                        itemViewHolder.itemView,
                        pos,
                        listPos,
                        comment
                    )
                }
                // Hands the callback the same count and icon views that bindLikeCount filled just
                // above.
                itemViewHolder.binding.reviewTitle.setOnClickListener { view ->
                    callback?.onReviewLikeToggled(
                        itemViewHolder.binding.reviewDate,
                        itemViewHolder.binding.reviewTitle,
                        pos,
                        listPos,
                        comment
                    )
                }
                // The first argument is always an empty string; the review author goes in as the
                // second.
                itemViewHolder.binding.placePhoto.setOnClickListener { view ->
                    callback?.onUserTapped("", comment.addedBy)
                }
                itemViewHolder.binding.reviewLabel.setOnClickListener { view ->
                    callback?.onCommentTapped(
                        itemViewHolder.binding.reviewLabel,
                        pos,
                        listPos,
                        comment
                    )
                }
                // The footer is shown only when the review has an attached comment; with
                // commentCount 1 it reads "View all 1 comment".
                itemViewHolder.binding.footerText.visibility =
                    if (comment.comment == null) View.GONE else View.VISIBLE
                itemViewHolder.binding.footerText.text =
                    "View all " + comment.commentCount + " comment"
                itemViewHolder.binding.footerText.setOnClickListener { view ->
                    callback?.onEnquiryClicked(
                        itemViewHolder.binding.footerText,
                        pos,
                        listPos,
                        comment.resourceLocation,
                        comment.userName,
                        comment.placeName,
                        comment.placeId
                    )
                }
            }
        }
    }

    /**
     * The header uses plain inflation with a findViewById holder and the review row uses data
     * binding; any other type becomes the progress row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerViewType) {
            val layoutInflater = LayoutInflater.from(context)
            val itemView = layoutInflater.inflate(R.layout.item_review_header, parent, false)
            return HeaderViewHolder(itemView)
        } else if (viewType == reviewViewType) {
            val layoutInflater = parent.layoutInflater
            val binding: CheckInReviewItemBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_world_view_check_in_review,
                parent,
                false
            )
            return ReviewViewHolder(binding)
        }
        val layoutInflater = LayoutInflater.from(context)
        val itemView = layoutInflater.inflate(R.layout.simple_progress_bar, parent, false)
        // getItemViewType returns the loading type only while networkState is the LOADING
        // constant, so the !! here sees a non-null state.
        return ProgressViewHolder(itemView, context, networkState!!)
    }

    /**
     * The loading check runs first, so while loading the last position is the progress row and the
     * header stays at position 0.
     */
    override fun getItemViewType(position: Int): Int {
        // With 5 reviews loaded while loading, itemCount is 7: position 6 is the progress row, 0
        // the header and 1 to 5 the reviews. Without the loading check first, position 0 would be
        // taken as the header even in that case.
        return if (isLoading && position == itemCount - 1) {
            loadingViewType
        } else if (position == 0) {
            headerViewType
        } else {
            reviewViewType
        }
    }

    /**
     * Compares the progress row before and after the state change. With 5 reviews, null to LOADING
     * makes itemCount 7, so the row is inserted at 6. Going from LOADING to any other state makes
     * itemCount 6, and notifyItemRemoved(6) removes the row at its old index.
     */
    fun setNetworkState(newNetworkState: Resource2.Status2?) {
        val previousState = networkState
        val hadExtraRow = isLoading
        networkState = newNetworkState
        val hasExtraRow = isLoading
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Handles the attached comment's menu. Flag reports isComment = true. Delete casts the holder
     * to ReviewViewHolder to pass the comment header icon as the anchor view. Every item is
     * consumed by returning true.
     */
    fun onCommentMenuItemSelected(
        holder: RecyclerView.ViewHolder,
        pos: Int,
        listPos: Int,
        comment: Review,
        item: MenuItem
    ): Boolean {
        when (item.itemId) {
            R.id.menu_flag -> callback?.onReviewFlagged(pos, listPos, comment, true)
            R.id.menu_delete -> {
                val viewHolder = holder as ReviewViewHolder
                callback?.onCommentDeleteRequested(
                    viewHolder.binding.userHeader.iconView,
                    pos,
                    listPos,
                    comment)
            }
        }
        return true
    }

    /**
     * Null or any value other than LOADING gives false.
     */
    private val isLoading: Boolean
        get() = networkState === Resource2.Status2.LOADING

    override fun getItemCount(): Int {
        // The header row is always counted, so it exists even when the paged list is empty. The
        // progress row is counted only while loading.
        return super.getItemCount() + 1 + if (isLoading) 1 else 0
    }

    /**
     * Progress visibility is decided once, from the state given at creation; onBindViewHolder
     * binds nothing for this row type, so later state changes do not reach it.
     */
    class ProgressViewHolder(
        private val progressView: View,
        private val context: Context,
        networkState: Resource2.Status2
    ) : RecyclerView.ViewHolder(progressView) {
        private val progressBar: ProgressBar?

        init {
            progressBar = progressView.findViewById<ProgressBar?>(R.id.progressBar)
            if (networkState === Resource2.Status2.LOADING) {
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.GONE
            }
        }
    }

    /**
     * Looks up all header views once; the !! makes inflation fail at once if the layout lacks any
     * of these ids.
     */
    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avgRatingText: TextView = itemView.findViewById(R.id.item_review_rating_avg)!!
        val ratingBar: RatingBar = itemView.findViewById(R.id.item_review_rating_bar_avg)!!
        val userCountText: TextView = itemView.findViewById(R.id.item_review_rating_user_count)!!
        val bar5: ProgressBar = itemView.findViewById(R.id.item_review_rating_bar_5)!!
        val count5Text: TextView = itemView.findViewById(R.id.item_review_rating_count_5)!!
        val bar4: ProgressBar = itemView.findViewById(R.id.item_review_rating_bar_4)!!
        val bar3: ProgressBar = itemView.findViewById(R.id.item_review_rating_bar_3)!!
        val count4Text: TextView = itemView.findViewById(R.id.item_review_rating_count_4)!!
        val count3Text: TextView = itemView.findViewById(R.id.item_review_rating_count_3)!!
        val bar2: ProgressBar = itemView.findViewById(R.id.item_review_rating_bar_2)!!
        val count2Text: TextView = itemView.findViewById(R.id.item_review_rating_count_2)!!
        val bar1: ProgressBar = itemView.findViewById(R.id.item_review_rating_bar_1)!!
        val count1Text: TextView = itemView.findViewById(R.id.item_review_rating_count_1)!!
    }

    /**
     * Wraps the data binding so onBindViewHolder can reach the review row's views by field.
     */
    class ReviewViewHolder(val binding: CheckInReviewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * In every method taking them, pos is the paged-list index and listPos the adapter position,
     * both captured when the row was bound.
     */
    interface ReviewCallback {
        /**
         * dislike is false when the review text is tapped and true when the comment header is
         * tapped.
         */
        fun onReviewVote(pos: Int, comment: Review?, dislike: Boolean)

        fun onReviewLikeToggled(
            countView: TextView?,
            titleView: TextView?,
            pos: Int,
            listPos: Int,
            comment: Review?)

        fun onCommentTapped(v: View?, pos: Int, listPos: Int, comment: Review?)

        fun onCommentDeleteRequested(v: View?, pos: Int, listPos: Int, comment: Review?)

        fun onEnquiryClicked(
            v: View?,
            pos: Int,
            listPos: Int,
            resourceLocation: String?,
            userName: String?,
            ownerName: String?,
            placeName: String?)

        fun onCommentLikeClicked(
            countView: TextView?,
            titleView: TextView?,
            pos: Int,
            listPos: Int,
            comment: Comment?,
            status: Int)

        /**
         * isComment is false from the review's badge menu and true from the comment icon menu.
         */
        fun onReviewFlagged(pos: Int, listPos: Int, review: Review?, isComment: Boolean)

        fun onReviewEditRequested()
        fun onReviewItemTapped(v: View?, pos: Int, listPos: Int, comment: Review?)

        fun onUserTapped(userName: String?, ownerName: String?)
    }

    companion object {
        /**
         * Two reviews with the same userName count as the same item, so a change to one is sent as
         * an update of that row, not a remove and insert; contents are compared with equals.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Review> =
            object : DiffUtil.ItemCallback<Review>() {
                override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
                    return oldItem.userName == newItem.userName
                }

                override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
