/*
 * Binds a mixed list of world-view entries into a RecyclerView, with one layout for report pins
 * and a shared layout for reviews and every other pin type. getItemViewType picks a number from
 * each entry's type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills
 * whichever holder class it receives. Both branches build a styled header line from the same span
 * helpers and show the like icon and count through bindHelpfulAndLikeViews. The
 * isComingFromProfile flag is fixed at construction and swaps the author's avatar and name for a
 * placeholder image with no name. Taps are handed to the WorldViewActionListener together with the
 * entry and its bind-time position.
 */
package com.weldazo.maps.ui.adapters

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.base.extensions.layoutInflater
import com.galvivio.app.module.http.PlaceRequests
import com.galvivio.app.module.http.model.WorldViewData.PinType
import com.galvivio.app.module.http.model.world.WorldViewModel
import com.weldazo.maps.R
import com.weldazo.maps.databinding.CheckInReviewItemBinding
import com.weldazo.maps.databinding.WorldViewReportItemBinding
import com.weldazo.maps.utils.ImageLoader
import com.weldazo.maps.utils.MapUtils2 as Util
import java.util.ArrayList

/**
 * The list is indexed by adapter position in every override, so any change to it has to be
 * followed by the matching RecyclerView notify call, or positions and item count drift apart.
 */
class WorldViewAdapter(
      private val context: Context,
      private val list: ArrayList<WorldViewModel>,
      private val loggedInUserName: String?,
      private val callback: WorldViewActionListener,
      private val isComingFromProfile: Boolean
) : RecyclerView.Adapter<ViewHolder>() {
   override fun getItemCount() = list.size

   /**
    * Reports give 1, reviews 2, and anything else, a null type included, gives 3. Only 1 gets its
    * own layout, because onCreateViewHolder treats 2 and 3 alike. This comparison is
    * case-sensitive, while the review bind branch compares ignoring case, so a type differing only
    * in case gets view type 3 yet is still bound as a review.
    */
   override fun getItemViewType(position: Int): Int {
      var viewType = 3
      if (list[position].type == PinType.REPORTS.pinType) {
         viewType = 1
      } else if (list[position].type == PinType.REVIEWS.pinType) {
         viewType = 2
      }
      return viewType
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      val holder: ViewHolder
      if (viewType == 1) {
         val binding = WorldViewReportItemBinding.inflate(parent.layoutInflater, parent, false)
         holder = ReportViewHolder(binding)
      } else {
         val binding = CheckInReviewItemBinding.inflate(parent.layoutInflater, parent, false)
         holder = ReviewViewHolder(binding)
      }
      return holder
   }

   /**
    * These are initialised once per adapter, in declaration order, from the constructor's context
    * and reused for every row. Only each typeface's style flags reach a StyleSpan; the font file
    * itself is never applied.
    */
   private val maleDrawable = AppCompatResources.getDrawable(context, R.drawable.male)
   private val italicTypeface =
      ResourcesCompat.getFont(context, R.font.montserrat_italic_0)
   private val semiBoldTypeface =
      ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)

   /**
    * Produces "<user> posted <category> at <place>". The user part is semi-bold, primary colour
    * and 1.15x size, the connecting words are italic, the category uses the accent colour and the
    * place the secondary colour. A null username drops the user part and its space, so the text
    * starts at "posted". Example: ("user1", "Pothole", "Main St", 2) gives "user1 posted Pothole
    * at Main St". Each span covers its own piece, and appending keeps it on the right offsets.
    */
   private fun buildPostedSpannable(
      username: String?,
      categoryName: String?,
      placeName: String?,
      parentId: Long
   ): SpannableString {
      val builder = SpannableStringBuilder()

      if (username != null) {
         val userSpan = SpannableString(username).apply {
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.15f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
         builder.append(userSpan).append(" ")
      }

      builder.append(
         SpannableString(if (parentId == 1L) "posted" else "posted").apply {
            setSpan(StyleSpan(italicTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
      ).append(" ")

      // categoryName
      builder.append(
         SpannableString(categoryName).apply {
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccentSecondary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
      )

      // " at" italic
      builder.append(
         SpannableString(" at").apply {
            setSpan(StyleSpan(italicTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
      ).append(" ")

      // placeName
      builder.append(
         SpannableString(placeName).apply {
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary1)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
      )

      // valueOf copies the builder's text together with its spans into the SpannableString the
      // TextViews are given.
      return SpannableString.valueOf(builder)
   }
   /**
    * Same layout as buildPostedSpannable, but the middle italic words come from the caller as
    * data. Example: (null, "checked-in at", "Cafe") gives "checked-in at Cafe", which is how rows
    * on the profile screen read.
    */
   private fun buildCheckInSpannable(
      userName: String?,
      data: String?,
      placeName: String?
   ): SpannableString {
      val builder = SpannableStringBuilder()

      if (userName != null) {
         val userSpan = SpannableString(userName).apply {
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextPrimary)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(1.15f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
         builder.append(userSpan).append(" ")
      }

      builder.append(
         SpannableString(data).apply {
            setSpan(StyleSpan(italicTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
      ).append(" ")

      builder.append(
         SpannableString(placeName).apply {
            setSpan(StyleSpan(semiBoldTypeface!!.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorTextSecondary1)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
         }
      )

      return SpannableString.valueOf(builder)
   }

   /**
    * Shows the filled or outline like icon to the left of likeTextView and puts the compact count
    * in helpfulTextView. onLikeToggled receives this adapter and both views, so the handler can
    * call this method on them again after a toggle.
    */
   fun bindHelpfulAndLikeViews(
      helpfulTextView: TextView, likeTextView: TextView, liked: Boolean,
      likeCount: Long, shouldAnimate: Boolean
   ) {
      // Rows bind with false, so only a caller passing true plays the spring scale, before the
      // icon is swapped.
      if (shouldAnimate) {
         Util.springScaleIn(likeTextView, 0L)
      }
      if (liked) {
         likeTextView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_poi_action_like),
            null,
            null,
            null
         )
      } else {
         likeTextView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_poi_action_dislike),
            null,
            null,
            null
         )
      }
      helpfulTextView.text = Util.formatCompactCountSpan(likeCount)

      // The count text is still set when it is zero, but the view is removed from layout. Example:
      // likeCount 0 leaves it GONE, and 5 makes it VISIBLE.
      if (likeCount == 0L) helpfulTextView.visibility = View.GONE
      else helpfulTextView.visibility = View.VISIBLE
   }

   /**
    * Branches on the holder's class rather than the view type, so view types 2 and 3 both land in
    * the review branch.
    */
   override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val world = list[position]
      if (holder is ReportViewHolder) {
         var reportName: String? = null
         // On the profile screen reportName stays null, so the header omits the name. The
         // placeholder is loaded with both Glide caches bypassed.
         if (isComingFromProfile) {
            Glide.with(context).load(R.drawable.asset_placeholder_report)
               .diskCacheStrategy(DiskCacheStrategy.NONE)
               .skipMemoryCache(true)
               .into(holder.binding.avatar)
            // GONE frees the space on the profile screen, while INVISIBLE elsewhere hides these
            // views but keeps their room in the layout.
            holder.binding.divider.visibility = View.GONE
            holder.binding.root.findViewById<View>(R.id.more_option_label).visibility = View.GONE
         } else {
            reportName = world.addedByName
            ImageLoader.loadImageWithDrawable(
               context, holder.binding.avatar,
               world.addedBy ?: "",
               PlaceRequests.AvatarQuality.THUMB,
               maleDrawable
            )
            holder.binding.divider.visibility = View.INVISIBLE
            holder.binding.root.findViewById<View>(R.id.more_option_label).visibility = View.INVISIBLE
         }
         holder.binding.time.visibility = View.GONE
         holder.binding.description.visibility = View.GONE // Comment: this list has no comment action
         holder.binding.reportInclude.root.visibility = View.GONE // this list binds no comment: its block stays empty

         // parentCategory is widened to Long and passed as the parentId.
         holder.binding.reportType.text = buildPostedSpannable(
            reportName,
            world.childCategoryName,
            world.placeName,
            world.parentCategory.toLong()
         )
         holder.binding.reportStatus.text = Util.formatRelativeTimeMoments(world.createdOn)

         val reportDescription = world.description

         // A null description and an empty one are handled alike: the view is hidden and its text
         // cleared. Clearing is needed because holders are recycled and would otherwise keep the
         // last row's text.
         if (reportDescription != null) {
            if (reportDescription.isEmpty()) {
               holder.binding.reportDate.visibility = View.GONE
               holder.binding.reportDate.text = ""
            } else {
               holder.binding.reportDate.visibility = View.VISIBLE
               holder.binding.reportDate.text = Html.fromHtml(reportDescription)
            }
         } else {
            holder.binding.reportDate.visibility = View.GONE
            holder.binding.reportDate.text = ""
         }

         // helpful count
         val helpfulView = holder.binding.title
         val likeView = holder.binding.subtitle

         // The count goes into title and the like icon into subtitle, the same pair the subtitle
         // click hands to onLikeToggled.
         bindHelpfulAndLikeViews(helpfulView, likeView, world.liked, world.likeCount.toLong(), false)

         // Each branch sets visibility explicitly so a recycled row never keeps the previous
         // entry's media state. The thumbnail gets 8dp rounded corners.
         if (world.picturesCount > 0) {
            holder.binding.mediaFrame.visibility = View.VISIBLE
            Glide.with(context).load(world.thumbnail)
               .transform(RoundedCorners(Util.dpToPx(context, 8f)))
               .into(holder.binding.image)
            // The badge counts the pictures beyond the thumbnail. Example: 3 pictures show "+2",
            // and 1 picture hides the badge.
            if (world.picturesCount > 1) {
               holder.binding.reportCount.visibility = View.VISIBLE
               holder.binding.reportCount.text = "+" + (world.picturesCount - 1)

            } else holder.binding.reportCount.visibility = View.GONE
         } else {
            holder.binding.mediaFrame.visibility = View.GONE
         }

         if (world.audiosCount > 0) holder.binding.icon.visibility = View.VISIBLE
         else holder.binding.icon.visibility = View.GONE
         // The audio label copies the icon's visibility, so both show only when audiosCount > 0.
         holder.binding.root.findViewById<View>(R.id.audio_label).visibility = holder.binding.icon.visibility

         holder.binding.statusIcon.visibility = View.GONE

         // Listeners are reassigned on every bind, replacing the recycled row's handlers, and they
         // capture this bind's world and position.
         holder.binding.avatar.setOnClickListener {
            val userId = world.addedBy
            // Profile opening is skipped for a null addedBy and for this one fixed id, compared
            // ignoring case.
            if (userId != null && !userId.equals("anonymous_1660113676000", ignoreCase = true)) {
               callback.openUserProfile(world.id, userId)
            }
         }
         // The actions area and the audio icon both call onHelpfulToggled; only the icon passes
         // isReport as true.
         holder.binding.actionsLayout.setOnClickListener {
            callback.onHelpfulToggled(world, position, false)
         }
         // The current liked state goes to the listener, which decides the new state; the views
         // are passed in the same count-then-icon order bindHelpfulAndLikeViews takes.
         holder.binding.subtitle.setOnClickListener {
            callback.onLikeToggled(
               world.liked,
               holder.binding.title,
               holder.binding.subtitle,
               world,
               this,
               position
            )
         }
         holder.binding.bodyText.setOnClickListener {
            callback.onItemSelected(world)
         }
         holder.binding.icon.setOnClickListener {
            callback.onHelpfulToggled(world, position,true)
         }

      } else if (holder is ReviewViewHolder) {
         // A null type becomes "", which fails the review test and falls into the check-in branch
         // with no rating and the check-in placeholder.
         val eventType = world.type ?: ""
         holder.binding.footerText.visibility = View.GONE

         val fallbackRes: Int
         val actionText: String

         if (eventType.equals(PinType.REVIEWS.pinType, ignoreCase = true)) {
            holder.binding.ratingBar.visibility = View.VISIBLE
            holder.binding.ratingBar.rating = world.rating
            fallbackRes = R.drawable.asset_placeholder_review
            actionText = "reviewed"
         } else {
            holder.binding.ratingBar.visibility = View.GONE
            fallbackRes = R.drawable.asset_placeholder_check_in
            actionText = "checked-in at"
         }
         var userName: String? = null
         // Placeholder on the profile screen, the author's avatar elsewhere
         if (isComingFromProfile) {
            // As in the report branch, the profile screen shows only the placeholder and userName
            // stays null, so the header begins with the action words.
            Glide.with(context).load(fallbackRes)
               .diskCacheStrategy(DiskCacheStrategy.NONE)
               .skipMemoryCache(true)
               .into(holder.binding.placePhoto)
            holder.binding.badgeImage.visibility = View.GONE
         }else {
            userName = world.addedByName
            ImageLoader.loadImageWithDrawable(
               context, holder.binding.placePhoto,
               world.addedBy ?: "",
               PlaceRequests.AvatarQuality.THUMB,
               maleDrawable
            )
            holder.binding.badgeImage.visibility = View.INVISIBLE
            holder.binding.root.findViewById<View>(R.id.more_option_label).visibility = View.INVISIBLE
         }
         holder.binding.userHeader.root.visibility = View.GONE // this list binds no comment: its block stays empty

         // Titles and meta
         holder.binding.shareCount.text = buildCheckInSpannable(
            userName,
            actionText,
            world.placeName
         )
         holder.binding.likeCount.text = Util.formatRelativeTimeMoments(world.createdOn)

         val reviewDescription = world.description

         // Same null-or-empty rule as the report description, clearing stale text on recycled
         // holders.
         if (reviewDescription != null) {
            if (reviewDescription.isEmpty()) {
               holder.binding.reviewText.visibility = View.GONE
               holder.binding.reviewText.text = ""
            } else {
               holder.binding.reviewText.visibility = View.VISIBLE
               holder.binding.reviewText.text = Html.fromHtml(reviewDescription)
            }
         } else {
            holder.binding.reviewText.visibility = View.GONE
            holder.binding.reviewText.text = ""
         }

         // Here reviewDate carries the like count and reviewTitle the like icon; the reviewTitle
         // click passes them in that order.
         val helpfulView = holder.binding.reviewDate
         val likeView = holder.binding.reviewTitle

         bindHelpfulAndLikeViews(helpfulView, likeView, world.liked, world.likeCount.toLong(), false)

         if (world.picturesCount > 0) {
            holder.binding.photoFrame.visibility = View.VISIBLE
            Glide.with(context).load(world.thumbnail)
               .transform(RoundedCorners(Util.dpToPx(context, 8f)))
               .into(holder.binding.reviewImage)
            if (world.picturesCount > 1) {
               holder.binding.badgeText.visibility = View.VISIBLE
               holder.binding.badgeText.text = "+" + (world.picturesCount - 1)

            } else
               holder.binding.badgeText.visibility = View.GONE
         } else {
            holder.binding.photoFrame.visibility = View.GONE
         }

         // userImage is the audio marker in this layout and is shown only when the entry has at
         // least one audio.
         if (world.audiosCount > 0) holder.binding.userImage.visibility = View.VISIBLE
         else holder.binding.userImage.visibility = View.GONE

         holder.binding.mapPreview.visibility = View.GONE
         // In this branch only a null addedBy is skipped; the fixed-id check used for report
         // avatars is not applied.
         holder.binding.placePhoto.setOnClickListener {
            val userId = world.addedBy
            if (userId != null) {
               callback.openUserProfile(world.id, userId)
            }
         }

         // Reviews and check-ins always report isReport as false.
         holder.binding.ratingContainer.setOnClickListener {
            callback.onHelpfulToggled(world, position,false)
         }
         holder.binding.reviewTitle.setOnClickListener {
            callback.onLikeToggled(
               world.liked,
               holder.binding.reviewDate,
               holder.binding.reviewTitle,
               world,
               this,
               position
            )
         }
         holder.binding.reviewLabel.setOnClickListener {
            callback.onItemSelected(world)
         }
      }
   }

   /**
    * Every user action from both row layouts goes through these four calls. onLikeToggled also
    * receives the adapter so the handler can rebind the like views.
    */
   interface WorldViewActionListener {
      fun onLikeToggled(isLiked: Boolean, title: TextView?, subTitle: View?, world: WorldViewModel?,adapter: WorldViewAdapter, position:Int)
      fun onHelpfulToggled(world: WorldViewModel, position: Int,  isReport:Boolean)
      fun onItemSelected(world: WorldViewModel?)
      fun openUserProfile(placeId: String?, userId: String)
   }

   /**
    * Both holders only expose their binding, and onBindViewHolder reads the views from it.
    */
   class ReportViewHolder (val binding: WorldViewReportItemBinding) : ViewHolder (binding.root)

   class ReviewViewHolder(val binding: CheckInReviewItemBinding) :  ViewHolder(binding.root)
}
