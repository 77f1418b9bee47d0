/*
 * Shows a paged list of reports in a RecyclerView. Each row shows who posted the report, its child
 * category, a relative time, an optional HTML description, avatars, like counts, a thumbnail, an
 * audio marker and an optional embedded comment. The paging base class diffs pages through
 * diffCallback, while setNetworkState adds or removes one trailing progress row that getItemCount,
 * getItemViewType and onCreateViewHolder all account for. Category names appear only after
 * setParentCategories has supplied the category tree. Every tap in a row is passed to
 * ReportCallbacks with the row's position and the position before it, and the adapter itself
 * changes no report data.
 */
package com.weldazo.maps.ui.place

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests.AvatarQuality
import com.galvivio.app.module.http.Resource2.Status2
import com.galvivio.app.module.http.model.place.Comment
import com.galvivio.app.module.http.model.place.Report
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.weldazo.maps.R
import com.weldazo.maps.databinding.WorldViewReportItemBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2

/**
 * loggedInUserName is compared against the report author and the comment author to decide whether
 * a flag menu's title is refreshed before it is shown.
 */
class ReportAdapter(
    private val context: Context,
    private val mIssueCallbacks:ReportCallbacks,
    private val loggedInUserName:String?
) : PagedListAdapter<Report, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Implemented by the host screen. The adapter calls these methods from click listeners set in
     * onBindViewHolder, and previous is always the bound position minus one, so it is -1 for the
     * first row.
     */
    interface ReportCallbacks {
        fun onFlagClick(view:View, previous: Int, position: Int,report: Report, isComment: Boolean)

        fun onVoteClick(view:View, previous: Int, position: Int,report: Report, isComment: Boolean)

        fun onMoreOptionsClick(view:View, previous: Int, position: Int,report: Report)

        fun onEnquiryClicked(view:View,previous: Int, position: Int,id: String,addedBy: String,placeName: String,placeId:String)

        fun onCommentLikeClicked(likeImage:TextView,likeText:TextView, previous: Int, position: Int,comment: Comment?,actionType:Int)

        fun onLikeActionClick(likeImage:TextView,likeText:TextView,previous: Int, position: Int,report: Report)

        fun onPhotoVoteClick(position:Int,model: Report,isDislikeAction:Boolean)

        fun onUserProfileClick(tag:String,id:String)

    }

    /**
     * Only Status2.LOADING adds the trailing progress row; null and every other status mean no
     * extra row.
     */
    private var networkState: Status2? = null
    /**
     * View type of the trailing progress row. onCreateViewHolder treats any type other than
     * reportViewType as this one.
     */
    private var viewTypeLoading = 0
    private val reportText = "report"
    private var categoryList: List<ParentCategory>? = null
    private val reportViewType = 1
    /**
     * Overwritten with the item of each row as it binds. The listeners capture the let parameter
     * of the same name, not this field, so they keep the item of their own row.
     */
    private var reportItem: Report? = null
    /**
     * Placeholder drawable passed to both avatar loads in each row.
     */
    private var defaultAvatar: Drawable? = AppCompatResources.getDrawable(context,R.drawable.male)
    /**
     * Only the style flags of these typefaces reach StyleSpan, and buildPostedText asserts they
     * are non-null, so a font that fails to load throws there.
     */
    private val italicTypeface = ResourcesCompat.getFont(context, R.font.montserrat_italic_0)
    private val semiBoldTypeface = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

    companion object {
        // Rows count as the same item when their ids match. They are redrawn when Report.equals
        // reports any difference.
        private var diffCallback = object : DiffUtil.ItemCallback<Report>() {
            override fun areItemsTheSame(
                oldItem: Report,
                newItem: Report
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Report,
                newItem: Report
            ): Boolean = oldItem == newItem
        }
    }

    /**
     * Delegates to findCategoryName with the arguments reordered, so the result is an empty string
     * rather than null when no match is found.
     */
    private fun resolveCategoryName(
        categories: List<ParentCategory>?,
        parentId: String?,
        childId: String?,
    ): String? {
        return findCategoryName(parentId, childId, categories)
    }

    /**
     * Builds "<name> posted <category>[ at <place>]". For example, userName "rider", category
     * "Pothole" and placeName "" give "rider posted Pothole" with no place part.
     */
    private fun buildPostedText(
        userName: String?,
        category: String,
        placeName: String,
    ): SpannableString {
        val builder = SpannableStringBuilder()
        // Every span covers its whole piece, from index 0 to that piece's length.
        val startLength = 0
        val name = SpannableString(userName)
        // The name is semi-bold in the primary text colour and drawn at 1.15 times the size of the
        // surrounding text.
        name.setSpan(
            StyleSpan(semiBoldTypeface!!.style),
            startLength, name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        name.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)),
            startLength, name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        name.setSpan(
            RelativeSizeSpan(1.15f),
            startLength, name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(name)
        // Separator spaces are appended outside the pieces, and SPAN_EXCLUSIVE_EXCLUSIVE stops
        // spans from growing over text appended after them, so the gaps stay unstyled.
        builder.append(" ")

        val postedWord = SpannableString("posted")
        postedWord.setSpan(
            StyleSpan(italicTypeface!!.style),
            startLength, postedWord.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(postedWord)
        builder.append(" ")

        // The category is semi-bold in the secondary accent colour. An empty category still adds
        // its empty piece, which leaves "name posted " with a trailing space.
        val categoryText = SpannableString(category)
        categoryText.setSpan(
            StyleSpan(semiBoldTypeface.style),
            startLength, categoryText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        categoryText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccentSecondary)),
            startLength, categoryText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(categoryText)

        // Only append place related items if the place name is not empty
        if (placeName.isNotEmpty()) {
            // The leading space belongs to the italic " at" piece, while the space after it stays
            // plain.
            val atWord = SpannableString(" at")
            atWord.setSpan(
                StyleSpan(italicTypeface.style),
                startLength, atWord.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(atWord)
            builder.append(" ")

            val placeNameSpan = SpannableString(placeName)
            placeNameSpan.setSpan(
                StyleSpan(semiBoldTypeface.style),
                startLength, placeNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            placeNameSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary1)),
                startLength, placeNameSpan.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(placeNameSpan)
        }

        // Copies the builder into a SpannableString, which keeps every span set above.
        return SpannableString.valueOf(builder)
    }

    /**
     * A single flag that drives the extra row in getItemCount, getItemViewType and
     * setNetworkState.
     */
    private val isLoading: Boolean
        get() = networkState == Status2.LOADING

    /**
     * Looks for each parent whose id, turned into a string, equals parentId while ignoring case,
     * then searches that parent's children for childId. The inner loop stops at the first match,
     * but the outer loop keeps going, so a later matching parent can overwrite the name. For
     * example, parentId "3" with childId "12" returns the name of child 12 under parent 3. A null
     * argument or no match returns "".
     */
    fun findCategoryName(parentId:String?, childId:String?, categoryList:List<ParentCategory>?):String{
        var categoryName = ""
        if (categoryList != null&& parentId != null && childId != null) {
            for (i in categoryList.indices) {
                if (parentId.equals(categoryList[i].id.toString(),ignoreCase = true)) {
                    val childCategories = categoryList[i].childCategories
                    for (j in childCategories.indices) {
                        if (childId.equals(childCategories[j].id.toString(),ignoreCase = true)) {
                            categoryName = childCategories[j].name
                            break
                        }
                    }
                }
            }
        }
        return categoryName
    }

    /**
     * The progress row is always the last position. For example, 20 reports while loading give an
     * itemCount of 21, and position 20 gets viewTypeLoading.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoading && position == itemCount - 1) {
            viewTypeLoading
        } else {
            reportViewType
        }
    }

    /**
     * Adds one row to the paged item count while the state is LOADING.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (isLoading) 1 else 0

    /**
     * Reads isLoading before and after assigning the new state, so networkState must be set
     * between the two reads. Going from LOADING to another status drops the row: with 20 reports,
     * itemCount is already 20, so index 20 is reported removed. Going to LOADING makes itemCount
     * 21 and inserts at 20.
     */
    fun setNetworkState(newNetworkState: Status2?) {
        val previousState = networkState
        val previousExtraRow = isLoading
        networkState = newNetworkState
        val newExtraRow = isLoading
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Does not notify the adapter, so only rows bound after this call show the new category names.
     */
    fun setParentCategories(categoryList: List<ParentCategory>?) {
        this.categoryList = categoryList
    }

    /**
     * Sets the compact count text, hides the count view when the count is zero and swaps the left
     * drawable of view by isLiked. Within this adapter, every call passes animate as false.
     */
    fun bindLikeCount(
        likeCountView: TextView?,
        view: TextView,
        isLiked: Boolean,
        count: Long,
        animate: Boolean,
    ) {
        if (animate) {
            // Runs MapUtils2.springScaleIn on the icon view with a delay argument of 0L, and only
            // when animate is true.
            MapUtils2.springScaleIn(view, 0L)
        }
        likeCountView?.text = MapUtils2.formatCompactCountSpan(count)
        if (count == 0L) {
            likeCountView?.visibility = View.GONE
        } else {
            likeCountView?.visibility = View.VISIBLE
        }
        if (isLiked) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_poi_action_like),
                null,
                null,
                null
            )
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ic_poi_action_dislike),
                null,
                null,
                null
            )
        }
    }

    /**
     * Uses holder.adapterPosition rather than i. Progress rows fall through untouched because
     * their bar state is set in their constructor. Every listener and popup is created again on
     * each bind, so it captures this bind's item, position and previous.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
    ) {
        val previous = holder.adapterPosition - 1
        val position = holder.adapterPosition
        val viewType = getItemViewType(position)
        if (viewType == reportViewType) {
            // getItem can return null for an unloaded paged placeholder. let then skips the whole
            // row, and nothing in it is rebound.
            reportItem = getItem(position)
            val reportViewHolder = holder as ReportViewHolder
            reportItem?.let { reportItem ->
                reportViewHolder.binding.reportInclude.setComment(reportItem.comment)
                reportViewHolder.binding.reportInclude.root.visibility = if (reportItem.comment != null) View.VISIBLE else View.GONE
                // The place name passed here is always empty, so the " at <place>" part is never
                // added for these rows.
                reportViewHolder.binding.reportType.text = buildPostedText(reportItem.addedByName,resolveCategoryName(categoryList, reportItem.parentCategory, reportItem.childCategory) ?: "","")
               // The comment link shows only when the report embeds a comment.
               if(reportItem.comment==null)
                   reportViewHolder.binding.time.visibility=View.GONE
                else
                   reportViewHolder.binding.time.visibility=View.VISIBLE
                // For example, a commentCount of 4 gives "View all 4 comment".
                val commentCounts = "View all "+reportItem.commentCount+" comment"
                reportViewHolder.binding.time.text = commentCounts
                reportViewHolder.binding.time.setOnClickListener {
                    mIssueCallbacks.onEnquiryClicked(reportViewHolder.binding.time,previous,position,reportItem.id,reportItem.addedBy?:"",reportItem.placeName,reportItem.placeId)
                }
                // The report's flag menu is anchored to the divider, which also opens it.
                val popupMenu = PopupMenu(reportViewHolder.binding.divider.context,reportViewHolder.binding.divider)
                popupMenu.inflate(R.menu.menu_comment)
                reportViewHolder.binding.divider.setOnClickListener {
                    // The flag title is refreshed only when the logged-in user added the report.
                    if(loggedInUserName==reportItem.addedBy) {
                        if(reportItem.comment?.flagged == true){
                            popupMenu.menu.findItem(R.id.menu_flag).title = "Flagged"
                        } else {
                            popupMenu.menu.findItem(R.id.menu_flag).title = "Flag"
                        }
                    }
                    popupMenu.show()
                }
                // Flag taps on the report send isComment false. Every other menu item is consumed
                // with no action.
                popupMenu.setOnMenuItemClickListener {
                    return@setOnMenuItemClickListener when(it.itemId){
                        R.id.menu_flag -> {
                            mIssueCallbacks.onFlagClick(reportViewHolder.binding.root, previous, position, reportItem, false)
                            true
                        }
                        else->{
                            true
                        }
                    }
                }
                // The second menu belongs to the embedded comment and is anchored to its icon
                // view.
                val likePopupMenu = PopupMenu(reportViewHolder.binding.reportInclude.iconView.context,reportViewHolder.binding.reportInclude.iconView)
                likePopupMenu.inflate(R.menu.menu_comment)
                reportViewHolder.binding.reportInclude.iconView.setOnClickListener {
                    // This check compares against the comment's author rather than the report's
                    // author.
                    if(loggedInUserName==reportItem.comment?.userName) {
                        if(reportItem.comment?.flagged == true){
                            likePopupMenu.menu.findItem(R.id.menu_flag).title = "Flagged"
                        } else {
                            likePopupMenu.menu.findItem(R.id.menu_flag).title = "Flag"
                        }
                    }
                    likePopupMenu.show()
                }
                // Flag taps on the comment send isComment true, with the same report and positions
                // as the report's menu.
                likePopupMenu.setOnMenuItemClickListener {
                    return@setOnMenuItemClickListener when(it.itemId){
                        R.id.menu_flag -> {
                            mIssueCallbacks.onFlagClick(reportViewHolder.binding.root, previous, position, reportItem, true)
                            true
                        }
                        else->{
                            true
                        }
                    }
                }
                // Shows a relative time computed from createdOn.
                reportViewHolder.binding.reportStatus.text=MapUtils2.formatRelativeTimeMoments(reportItem.createdOn)
                // The description is parsed as HTML. When it is empty, the text is cleared and the
                // view is hidden, so a recycled row keeps no old text.
                if (!reportItem.description.isNullOrEmpty()) {
                    reportViewHolder.binding.reportDate.visibility=View.VISIBLE
                    val descriptionText = reportItem.description
                    val parsedDescription = Html.fromHtml(descriptionText)
                    reportViewHolder.binding.reportDate.text = parsedDescription
                }else{
                    reportViewHolder.binding.reportDate.visibility=View.GONE
                    reportViewHolder.binding.reportDate.text = ""
                }

                // Avatars are loaded by user name at thumbnail quality. An empty string is passed
                // when the name is null.
                ImageLoader.loadImageWithDrawable(context, reportViewHolder.binding.avatar, reportItem.addedBy?:"", AvatarQuality.THUMB,defaultAvatar)
                ImageLoader.loadImageWithDrawable(context,reportViewHolder.binding.reportInclude.avatarView, reportItem.comment?.userName?:"", AvatarQuality.THUMB,defaultAvatar)
                // For the report, title shows the count and subtitle shows the like icon.
                bindLikeCount(reportViewHolder.binding.title,reportViewHolder.binding.subtitle,reportItem.liked,reportItem.likeCount.toLong(),false)
                // The comment's like count is bound only when both the comment and its liked flag
                // are present. Its likeCount is then asserted non-null.
                reportItem.comment?.let { comment ->
                    comment.liked?.let {
                        bindLikeCount(reportViewHolder.binding.reportInclude.countView,reportViewHolder.binding.reportInclude.likesView,it,reportItem.comment!!.likeCount?.toLong()!!,animate = false)
                    }
                }
                // The first picture's thumbnail gets 8dp rounded corners. The badge shows how many
                // more pictures there are, so a picturesCount of 3 gives "+2".
                if(reportItem.picturesCount>0) {
                    reportViewHolder.binding.mediaFrame.visibility = View.VISIBLE
                    Glide.with(context)
                        .asDrawable()
                        .load(reportItem.thumbnail)
                        .transform(RoundedCorners(MapUtils2.dpToPx(context,8.0f)))

                        .into(reportViewHolder.binding.image)
                    if (reportItem.picturesCount>1) {
                        reportViewHolder.binding.reportCount.visibility = View.VISIBLE
                        reportViewHolder.binding.reportCount.text = "+" + (reportItem.picturesCount - 1).toString()
                    } else {
                        reportViewHolder.binding.reportCount.visibility = View.GONE
                    }
                } else {
                    reportViewHolder.binding.mediaFrame.visibility = View.GONE
                }
                // The audio icon shows only when at least one audio is attached.
                if(reportItem.audiosCount>0)
                    reportViewHolder.binding.icon.visibility=View.VISIBLE
                else
                    reportViewHolder.binding.icon.visibility=View.GONE
                // The audio_label view is looked up by id and mirrors the icon's visibility.
                reportViewHolder.binding.root.findViewById<View>(R.id.audio_label).visibility = reportViewHolder.binding.icon.visibility
                // The status icon is hidden on every bind.
                reportViewHolder.binding.statusIcon.visibility=View.GONE
                reportViewHolder.binding.avatar.setOnClickListener {
                    mIssueCallbacks.onUserProfileClick("",reportItem.addedBy?:"")
                }
                // The description view and the comment footer both call onPhotoVoteClick. Only
                // isDislikeAction tells them apart: false here and true for the footer.
                reportViewHolder.binding.description.setOnClickListener {
                    mIssueCallbacks.onPhotoVoteClick(position,reportItem,false)
                }
                reportViewHolder.binding.reportInclude.footerView.setOnClickListener {
                    mIssueCallbacks.onPhotoVoteClick(position,reportItem,true)
                }
                // actionsLayout and the audio icon both call onVoteClick with the description view
                // as the anchor. The flag passed is false and true respectively.
                reportViewHolder.binding.actionsLayout.setOnClickListener {
                    mIssueCallbacks.onVoteClick(reportViewHolder.binding.description,previous,position,reportItem,false)
                }
                reportViewHolder.binding.icon.setOnClickListener {
                    mIssueCallbacks.onVoteClick(reportViewHolder.binding.description,previous,position,reportItem,true)
                }
                reportViewHolder.binding.subtitle.setOnClickListener {
                    mIssueCallbacks.onLikeActionClick(reportViewHolder.binding.title,reportViewHolder.binding.subtitle,previous,position,reportItem)
                }
                reportViewHolder.binding.reportInclude.likesView.setOnClickListener {
                    // Comment likes pass actionType 3 together with the comment, which can be
                    // null.
                    mIssueCallbacks.onCommentLikeClicked(reportViewHolder.binding.reportInclude.countView,reportViewHolder.binding.reportInclude.likesView,previous,position,reportItem.comment,3)
                }
                // The body text passes itself as the anchor view for onMoreOptionsClick.
                reportViewHolder.binding.bodyText.setOnClickListener {
                    mIssueCallbacks.onMoreOptionsClick(reportViewHolder.binding.bodyText,previous,position,reportItem)
                }
            }
        }
    }

    /**
     * Any type other than reportViewType gets a progress row. The networkState assertion holds
     * whenever that type is requested, because getItemViewType returns it only while the state is
     * LOADING.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == reportViewType) {
            val commentPostBinding = WorldViewReportItemBinding.inflate(parent.layoutInflater, parent, false)
            ReportViewHolder(commentPostBinding)
         } else {
            val v = LayoutInflater.from(context).inflate(R.layout.simple_progress_bar, parent, false)
            ProgressViewHolder(v, context, networkState!!)
        }
    }

    /**
     * Exposes the generated binding so onBindViewHolder can reach every view in a report row.
     */
    class ReportViewHolder(val binding: WorldViewReportItemBinding) :RecyclerView.ViewHolder(binding.root)

    /**
     * Decides the bar's visibility once, from the state at creation. onBindViewHolder skips this
     * type, so a reused progress row keeps that visibility.
     */
    class ProgressViewHolder(progressView: View, mContext: Context, networkState: Status2) :
        RecyclerView.ViewHolder(progressView) {

        private val v: View = progressView
        private val context: Context
        private val progressBar: ProgressBar

        init {
            this.context = mContext
            progressBar = progressView.findViewById(R.id.progressBar)!!
            if (networkState == Status2.LOADING) {
                progressBar.visibility = ProgressBar.VISIBLE

            } else {
                progressBar.visibility = ProgressBar.GONE

            }
        }
    }
}
