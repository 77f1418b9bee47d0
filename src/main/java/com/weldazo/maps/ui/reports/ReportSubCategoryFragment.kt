/*
 * Shows the last step of filing a map report or post, where the user picks a sub-category, sets a
 * location, adds a description and up to four photos, then sends the report. Setup runs in order:
 * onCreate reads the arguments from the two factories into fields, initPrimaryViews finds and
 * wires the views, and initCompleted fills the list, header, location and collage. Taps reach
 * onClick, and the comment, image and location screens send results back through the listener
 * callbacks and the "startForResult" fragment result. onDoneClick checks the activity, location
 * and login state before submitReport posts JSON through ReportRepository. When opened from
 * navigation, choosing a category starts a ten-second countdown that submits by itself unless
 * something cancels it.
 */
package com.weldazo.maps.ui.reports

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseFragment
import com.galvivio.app.module.http.model.ReportAnIssueWrapper
import com.galvivio.app.module.http.model.mapplspin.EvtetroPinObj
import com.galvivio.app.module.http.model.place.PlaceRevGeocode
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.model.reportMapLayer.ParentCategory
import com.galvivio.app.module.http.model.reportMapLayer.SubChildCategory
import com.galvivio.app.module.http.RequestCategory
import com.galvivio.app.module.http.Resource2
import com.evtetro.sdk.maps.EvtetroMap
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.MapsApplication
import com.weldazo.maps.R
import com.weldazo.maps.ScheduleImageUpload
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.PlaceholderStateView
import com.weldazo.maps.di.ViewModelFactory
import com.weldazo.maps.ui.activities.HomeScreenActivity
import com.weldazo.maps.ui.reports.imagepicker.ImagePickerDialogFragment
import com.weldazo.maps.utils.ImagePicker
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.api.repository.ReportRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 * Acts as its own click listener, adapter listener and result listener for the comment and image
 * screens, so every callback updates the same fields that submitReport reads.
 */
class ReportSubCategoryFragment : BaseFragment(),
    InjectionMarker, SubChildCategoryAdapter.SubChildCategoryClickListener,
    ChildCategoryAdapter.ChildCategoryClickListener
    , View.OnClickListener
    , AddCommentOnReportFragment.OnCommentSubmitListener
    , AddImagesOnReportFragment.OnImagesSelectedListener
    , PlaceholderStateView.RetryListener {

    private lateinit var placeholderHelper: PlaceholderStateView
    private lateinit var mProgressView: View
    private lateinit var progressBar: ProgressBar
    // Countdown shown on progressBar in navigation mode. A new set is built each time showProgress
    // runs.
    private var progressAnimator: AnimatorSet? = null
    // Set true before the countdown is cancelled so that its end callback does not submit. Callers
    // set it back to false before they restart the countdown.
    private var progressFinished: Boolean = false
    private var parentCategory: ParentCategory? = null
    // Sent to ReportCreatedFragment and used to choose the login prompt type. 1 asks for POSTS
    // login and any other value asks for REPORT login.
    private var reportType = 0
    private var categoryName: String? = null
    private var parentName: String? = null
    private var parentImageUrl: String? = null
    private var baseUrl: String? = null
    // Stays null when the arguments held no sub-category list. In that case the screen lists the
    // single child category instead.
    private var subCategories: ArrayList<SubChildCategory>? = null
    private var subCategoryRecyclerView: RecyclerView? = null
    private var locationValueView: TextView? = null
    private var locationIcon: ImageView? = null
    private var addCommentLayout: RelativeLayout? = null
    private var addImageLayout: RelativeLayout? = null
    private var imageCollageLayout: RelativeLayout? = null
    private lateinit var imageViewLeft: ImageView
    private var selectedAddressLayout: ConstraintLayout? = null
    private var doneButton: TextView? = null
    private var closeButton: ImageView? = null
    private var parentImageView: ImageView? = null
    private lateinit var imageViewCategory: ImageView
    private var commentTextView: TextView? = null
    private var categoryNameView: TextView? = null
    private var parentNameView: TextView? = null
    private var hideNameCheckBox: CheckBox? = null
    private var childCategory: ChildCategory? = null
    private var subCategoryAdapter: SubChildCategoryAdapter? = null
    private var childCategoryAdapter: ChildCategoryAdapter? = null
    // Media type of the JSON body that submitReport sends.
    private val contentType = "application/json; charset=utf-8"
    // Holds the place being reported. It comes from the arguments, a picked pin or a reverse
    // geocode, and submitReport reads its id, address and coordinates.
    private var reportWrapper: ReportAnIssueWrapper? = null
    // Kept as a String and passed to the adapter as is. "-1" means nothing is selected yet.
    private var subCategoryId = "-1"
    // Compared as a Long in onSubCategoryClicked to tell a new pick from a second tap on the
    // current one. "0" means the selection was cleared.
    private var selectedSubCategoryId = "-1"
    private var childCategoryId = "-1"
    // Trimmed text from the comment screen, or null when the comment is empty. It is sent only
    // when longer than ten characters.
    private var description: String? = null
    // Filled from "bearingValue". Both factories always put that key, so it is non-null when the
    // fragment is built through them.
    private var bearing: Float? = null
    // When true, the address row is hidden, category taps start the auto-submit countdown, and a
    // successful submit reloads nearby reports instead of opening the created dialog.
    private var fromNavigation: Boolean = false
    // Photo files attached to the report. The field outlives the view, so picks survive going to
    // the image or comment screens and coming back.
    private var selectedImages: ArrayList<File>? = null
    // The loading dialog shown while the create request runs. isProgressVisible reports whether it
    // is showing.
    private var progressDialog4: MaterialDialog? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var reportRepository: ReportRepository
    // Fetched with requireActivity() as owner, so it is the same instance other fragments of that
    // activity get.
    lateinit var viewModel: ReportsViewModel
    private var selectedSubCategory: SubChildCategory? = null

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getScreenClassName(): String {
        return "ReportSubCategoryFragment"
    }

    override fun onMapLoaded(map: EvtetroMap?, view: View?, savedInstanceState: Bundle?) {
    }

    override fun initSecondaryViews(view: View?) {
    }

    override fun getScreenName(): String {
        return "Report Sub Category List Screen"
    }

    // Finds and wires views, sizes the card for the orientation, and sets the header label. It
    // runs before initCompleted, which fills these views with data.
    override fun initPrimaryViews(view: View?) {
        (activity as? HomeScreenActivity)?.setTopBarVisible(false)
        (activity as? HomeScreenActivity)?.setBottomBarVisible(false)
        // Needs viewModelFactory to be injected already. The lateinit field throws if it is read
        // before injection.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ReportsViewModel::class.java)

        closeButton = view?.findViewById(R.id.btn_close_sub_category)
        closeButton?.setOnClickListener { view1: View -> onCloseClick(view1) }
        val subCategoryContainer = view?.findViewById<ConstraintLayout>(R.id.layout_sub_category_container)
        hideNameCheckBox = view?.findViewById(R.id.hide_my_name_check_box)
        parentNameView = view?.findViewById(R.id.text_view_parent_name)
        categoryNameView = view?.findViewById(R.id.text_view_category_name)
        addCommentLayout = view?.findViewById(R.id.add_comment_issue_layout)
        commentTextView = view?.findViewById(R.id.comment_text_view)
        addImageLayout = view?.findViewById(R.id.add_image_layout)
        imageCollageLayout = view?.findViewById(R.id.r_image_collage)
        doneButton = view?.findViewById(R.id.done_report_button)
        // The `!!` here makes a missing view fail at once. Because of it, `view` is known non-null
        // from here on, so the later lookups drop the safe calls.
        locationValueView = view?.findViewById<TextView>(R.id.text_view_location_value)!!
        locationIcon = view?.findViewById<ImageView>(R.id.location)!!
        parentImageView = view.findViewById(R.id.image_view_parent)
        imageViewCategory = view.findViewById<ImageView>(R.id.image_view_category)!!
        selectedAddressLayout = view.findViewById(R.id.selected_address_layout)
        subCategoryRecyclerView = view.findViewById(R.id.sub_category_recyclerview)
        imageViewLeft = view.findViewById(R.id.image_view_left)!!
        // view14 is shown only in portrait.
        view.findViewById<View>(R.id.view14)
            .setVisibility(if (MapUtils2.isLandscape(requireContext())) View.GONE else View.VISIBLE)
        // Portrait uses the full width. Landscape uses the fixed layout_land_width dimension so
        // the card does not cover the whole map.
        val width = if (!MapUtils2.isLandscape(requireContext())) ViewGroup.LayoutParams.MATCH_PARENT
        else resources.getDimensionPixelSize(R.dimen.layout_land_width)

        val cardLayoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        // In portrait the card starts report_height pixels down to leave the top visible. In
        // landscape it starts at the top.
        cardLayoutParams.topMargin =
            if (MapUtils2.isLandscape(requireContext())) 0 else resources.getDimensionPixelSize(R.dimen.report_height)
        subCategoryContainer?.layoutParams = cardLayoutParams

        subCategoryRecyclerView?.setLayoutManager(LinearLayoutManager(context))
        locationValueView?.setOnClickListener(this)
        doneButton?.setOnClickListener(this)
        addImageLayout?.setOnClickListener(this)
        addCommentLayout?.setOnClickListener(this)
        selectedAddressLayout?.setOnClickListener(this)
        categoryNameView?.setOnClickListener(this)
        parentNameView?.setOnClickListener(this)
        imageViewLeft.setOnClickListener(this)

        mProgressView = view.findViewById(R.id.report_issue_progress)!!
        placeholderHelper = PlaceholderStateView()
        placeholderHelper.attachView(mProgressView, PlaceholderStateView.Style.STYLE_SIMPLE, this)
        progressBar = view.findViewById(R.id.progressBar)!!
        // A child category with id -1 shows the countdown bar at once, before any countdown has
        // been started.
        if (childCategory != null && (childCategory!!.id == -1L) ) {
            progressBar.visibility = View.VISIBLE
        }
        // Applies the stored description to the comment row again. A rebuilt view then shows the
        // earlier text, or the "Add Slogan" hint for the matching categories.
        onCommentSubmitted(description)
        val subCategoryName = view.findViewById<TextView>(R.id.sub_category_name_text_view1)!!
        // The parentCategory check below always runs after this and sets the text again. The final
        // label depends only on the parent's isPostOnMap and isFixOnMap flags, and is post_on_map
        // when there is no parent.
        if (reportType == 1) {
            subCategoryName.setText(R.string.post_on_map)
        } else if (reportType == 2) {
            subCategoryName.setText(R.string.fix_map)
        } else {
            subCategoryName.setText(R.string.post_on_map)
        }
        parentCategory?.let { parent ->
            if (parent.isPostOnMap) {
                subCategoryName.setText(R.string.post_on_map)
            } else if (parent.isFixOnMap) {
                subCategoryName.setText(R.string.fix_map)
            } else {
                subCategoryName.setText(R.string.post_on_map)
            }
        } ?: subCategoryName.setText(R.string.post_on_map)
    }

    // Loads data into the views found in initPrimaryViews: the category list, the header, the
    // location row and the image collage.
    override fun initCompleted(view: View, bundle: Bundle?) {
        // The list is created only once per fragment instance. A rebuilt view keeps the images
        // already picked.
        if (selectedImages == null) {
            selectedImages = ArrayList()
            imageCollageLayout?.visibility = View.GONE
        }
        // Results under "startForResult" come back from other screens. "image_uri" adds one file
        // to the collage, and "selected_place" replaces the report location and its shown address.
        setFragmentResultListener("startForResult") { _, bundle ->
            if (bundle.containsKey("image_uri")) {
                selectedImages?.add(bundle.getParcelable<Uri>("image_uri")!!.toFile())
                updateImageCollage(selectedImages)
            }
            if (bundle.containsKey("selected_place")) {
                bundle.getParcelable<EvtetroPinObj>("selected_place")?.let { place ->
                    reportWrapper = ReportAnIssueWrapper(place)
                    locationValueView?.text = reportWrapper?.placeAddress
                }
            }
        }
        // A non-empty sub-category list gets the selectable sub-child adapter. Otherwise a
        // one-item list with the child category is shown. With a null baseUrl neither adapter is
        // built and the list stays empty.
        if (subCategories != null && subCategories!!.size > 0) {
            subCategoryAdapter = baseUrl?.let { SubChildCategoryAdapter(subCategories!!, this, it) }
            subCategoryRecyclerView?.adapter = subCategoryAdapter
            subCategoryAdapter?.selectSubChild(subCategoryId)
        } else {
            val categories = ArrayList<ChildCategory>()
            childCategory?.let { categories.add(it) }
            childCategoryAdapter = baseUrl?.let { ChildCategoryAdapter(categories, it, this, true) }
            subCategoryRecyclerView?.adapter = childCategoryAdapter
            childCategoryAdapter?.selectChildCategory(childCategoryId)
        }
        if (fromNavigation) {
            selectedAddressLayout?.visibility = View.GONE
        } else {
            selectedAddressLayout?.visibility = View.VISIBLE
        }
        // Header shows a breadcrumb of the parent name followed by a slash, next to the category
        // name.
        parentNameView?.text = "$parentName  /"
        categoryNameView?.text = categoryName.toString()
        // The icon URL is baseUrl, then "0/android/92px/drawable-", the device density bucket and
        // "/", then the child category's icon name.
        val iconPath = "0/android/92px/drawable-" + IconUrls.getDensityBucket(context) + "/"
        val iconUrl = baseUrl + iconPath + childCategory?.icon
        parentImageView?.let {
            Glide.with(requireContext()).load(parentImageUrl)
                .placeholder(R.drawable.ic_placeholder_92px).into(it)
        }
        Glide.with(requireContext()).load(iconUrl)
            .placeholder(R.drawable.ic_placeholder_92px).into(imageViewCategory)
        // An empty address leaves the field blank with a hint, so the text check below sees it as
        // empty.
        if (reportWrapper?.placeAddress.isNullOrBlank()) {
            locationValueView?.hint = getString(R.string.report_search_or_choose_location)
        } else {
            locationValueView?.text = reportWrapper?.placeAddress
        }
        updateImageCollage(selectedImages)
        // An empty location shows the my-location icon. A filled location shows the edit icon.
        if (locationValueView?.text?.isEmpty() == true) {
            locationIcon?.setImageResource(R.drawable.ic_baseline_my_location)
        } else {
            locationIcon?.setImageResource(R.drawable.ic_edit_black_24dp)
        }
    }

    // Submits only when the host is HomeScreenActivity and the location text is non-empty. A
    // logged-out user gets a login prompt of type POSTS when reportType is 1, or REPORT otherwise.
    // An empty location shows a toast and sends nothing.
    private fun onDoneClick() {
        if (activity != null && activity is HomeScreenActivity) {
            val address = locationValueView?.text
            if (address != null) {
                if (address.isNotEmpty()) {
                    val userLoggedIn = (activity as? HomeScreenActivity)?.userSession?.isLoggedIn() == true
                    if (userLoggedIn) {
                        submitReport()
                    } else {
                        if (reportType == 1) {
                            (activity as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.POSTS)
                        } else {
                            (activity as? HomeScreenActivity)?.requireLoginFor(MapUtils2.SkipLoginType.REPORT)
                        }
                    }
                } else {
                    Toast.makeText(context, getString(R.string.select_loc_first_msg), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // The flag is set before cancel() because Android calls onAnimationEnd after
    // onAnimationCancel. Without it, a cancelled countdown would still submit.
    private fun hideProgress() {
        progressFinished = true
        progressAnimator?.cancel()
        progressBar.visibility = View.GONE
    }

    // Animates the bar's progress from 100 down to 0 over 10,000 ms. If it ends while
    // progressFinished is false, it hides the bar and calls onDoneClick, which runs the same
    // checks as the Done button.
    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
        progressAnimator = AnimatorSet()
        val countdownAnimator =
            ObjectAnimator.ofInt(progressBar, "progress", 100, 0)
        progressAnimator?.play(countdownAnimator)
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Submits automatically once the countdown runs out without being cancelled
                if (!progressFinished) {
                    progressBar.visibility = View.GONE
                    onDoneClick()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        progressAnimator?.setDuration((10 * 1000).toLong())
        progressAnimator?.start()
    }

    // Shows the add-image row when there are no images and the collage otherwise. It then clears
    // all four slots and loads the first size files into them with rounded corners. Slots left
    // unloaded stay empty.
    private fun updateImageCollage(selectedImages: ArrayList<File>?) {
        if (selectedImages != null && selectedImages.size > 0) {
            addImageLayout?.visibility = View.GONE
            imageCollageLayout?.visibility = View.VISIBLE
        } else {
            addImageLayout?.visibility = View.VISIBLE
            imageCollageLayout?.visibility = View.GONE
        }
        val collageImage1 = imageCollageLayout?.findViewById<ImageView>(R.id.item_collage_image1)
        val collageImage2 = imageCollageLayout?.findViewById<ImageView>(R.id.item_collage_image2)
        val collageImage3 = imageCollageLayout?.findViewById<ImageView>(R.id.item_collage_image3)
        val collageImage4 = imageCollageLayout?.findViewById<ImageView>(R.id.item_collage_image4)
        val rowBottomView = imageCollageLayout?.findViewById<ImageView>(R.id.btn_edit_more_image)
        val rowTopView = imageCollageLayout?.findViewById<ImageView>(R.id.btn_add_more_image)
        collageImage1?.setImageDrawable(null)
        collageImage2?.setImageDrawable(null)
        collageImage3?.setImageDrawable(null)
        collageImage4?.setImageDrawable(null)
        val rowBottomLayout = imageCollageLayout?.findViewById<LinearLayout>(R.id.l_lower_image_collage)
        // Both collage buttons use this fragment's onClick. It is set here each time because the
        // buttons live inside the collage layout.
        rowBottomView?.setOnClickListener(this)
        rowTopView?.setOnClickListener(this)
        val size = selectedImages!!.size
        if (size == 0) {
            addImageLayout?.visibility = View.VISIBLE
            imageCollageLayout?.visibility = View.GONE
        } else if (size <= 1) {
            collageImage1?.visibility = View.VISIBLE
            collageImage2?.visibility = View.GONE
            collageImage3?.visibility = View.GONE
            collageImage4?.visibility = View.GONE
            rowBottomLayout?.visibility = View.GONE
            context?.let { ctx ->
                collageImage1?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[0])
                        .centerCrop()
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
        } else if (size <= 2) {
            collageImage1?.visibility = View.VISIBLE
            collageImage2?.visibility = View.VISIBLE
            collageImage3?.visibility = View.VISIBLE
            collageImage4?.visibility = View.VISIBLE
            rowBottomLayout?.visibility = View.VISIBLE
            context?.let { ctx ->
                collageImage1?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[0])
                        .centerCrop()
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
            context?.let { ctx ->
                collageImage2?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[1])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
        } else if (size <= 3) {
            collageImage1?.visibility = View.VISIBLE
            collageImage2?.visibility = View.VISIBLE
            collageImage3?.visibility = View.VISIBLE
            collageImage4?.visibility = View.VISIBLE
            rowBottomLayout?.visibility = View.VISIBLE
            context?.let { ctx ->
                collageImage1?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[0])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
            context?.let { ctx ->
                collageImage2?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[1])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
            context?.let { ctx ->
                collageImage3?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[2])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
        } else if (size <= 4) {
            collageImage1?.visibility = View.VISIBLE
            collageImage2?.visibility = View.VISIBLE
            collageImage3?.visibility = View.VISIBLE
            collageImage4?.visibility = View.VISIBLE
            rowBottomLayout?.visibility = View.VISIBLE
            context?.let { ctx ->
                collageImage1?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[0])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
            context?.let { ctx ->
                collageImage2?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[1])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
            context?.let { ctx ->
                collageImage3?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[2])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
            context?.let { ctx ->
                collageImage4?.let { view ->
                    Glide
                        .with(ctx)
                        .load(selectedImages[3])
                        .transform(RoundedCorners(MapUtils2.dpToPx(ctx, 4f)))
                        .centerCrop()
                        .error(ContextCompat.getDrawable(ctx, R.drawable.ic_evtetro_logo_light))
                        .into(view)
                }
            }
        }
    }

    // Answers false when no dialog has been built yet.
    override fun isProgressVisible(): Boolean {
        return if (progressDialog4 != null) progressDialog4!!.isShowing() else false
    }

    // Stops the countdown first, so a manual Done and the auto-submit cannot both fire. It builds
    // a JSON body, posts it, and watches the result with this fragment as the lifecycle owner.
    private fun submitReport() {
        hideProgress()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("placeName", reportWrapper?.getPlaceAddress())
            if (bearing != null) {
                jsonObject.put("bearing", bearing)
            }
            if (description != null) {
                // Short text is left out of the request. For example, a nine-letter description is
                // dropped, while an eleven-letter one is sent.
                if (description!!.length > 10) {
                    jsonObject.put("description", description)
                }
            }
            // Sends the checkbox state, which is null when the checkbox view was not found.
            jsonObject.put("isAnonymous", hideNameCheckBox?.isChecked)
            jsonObject.put("latitude", "" + reportWrapper?.getPlaceLatLng()?.latitude)
            jsonObject.put("longitude", "" + reportWrapper?.getPlaceLatLng()?.longitude)

            // The parent category is taken as the part of the icon name before the first
            // underscore. For example, an icon named "a_b" sends "a".
            val icons = childCategory?.icon?.split("_")?.toTypedArray()
            jsonObject.put("parentCategory", "" + icons?.get(0))
            jsonObject.put("childCategory", "" + childCategory?.id)

            // Sent only while a sub-category is selected. A second tap on the selected item clears
            // it, so the field is then left out.
            if (selectedSubCategory != null) {
                jsonObject.put("subChildCategory", "" + selectedSubCategory?.id)
            }
            jsonObject.put("platform", "101")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The dialog is dismissed on both API_SUCCESS and API_ERROR. Other statuses leave it
        // showing.
        showLoadingDialog()
        reportRepository.createReport(reportWrapper!!.getPlaceId() ?: "", RequestBody.create(contentType.toMediaType(), jsonObject.toString()))
            .observe(this) { resource ->
                if (resource.status == Resource2.Status2.API_SUCCESS) {
                    // Photos are uploaded after the report exists. The upload gets the success
                    // message and the place id, or "" when the place has no id.
                    if (selectedImages!!.size > 0) {
                        (reportWrapper?.getPlaceId() ?: "").let { placeId ->
                            ScheduleImageUpload.scheduleUpload(activity, selectedImages, RequestCategory.report, resource.message, placeId)
                        }
                    }
                    dismissLoadingDialog()
                    if (fromNavigation) {
                        (activity as HomeScreenActivity?)!!.loadNearbyReports(1)
                        (activity as BaseActivity?)!!.showSnackbar(getString(R.string.report_report_has_been_added_successfully))
                    } else {
                        // The same dialog is opened with or without a parent category. It differs
                        // only in whether the parent is passed or null.
                        parentCategory?.let { parent ->
                            ReportCreatedFragment.newInstance(
                                resource.message!!,
                                reportWrapper!!.getPlaceId() ?: "",
                                reportType,
                                childCategory?.name ?: "",
                                reportWrapper?.getPlaceAddress() ?: "",
                                parent
                            ).show(requireActivity().supportFragmentManager, "ReportCreated")
                        } ?: ReportCreatedFragment.newInstance(
                            resource.message!!,
                            reportWrapper!!.getPlaceId() ?: "",
                            reportType,
                            childCategory?.name ?: "",
                            reportWrapper?.getPlaceAddress() ?: "",
                            null
                        ).show(requireActivity().supportFragmentManager, "ReportCreated")
                    }
                    // After success the screen returns to GeoCam when opened from there. Otherwise
                    // it pops back to the "ReportCategoryFragment" entry, which is also the path
                    // when there are no arguments.
                    arguments?.let { args ->
                        if (args.getBoolean("isFromGeoCam")) {
                            (requireActivity() as HomeScreenActivity).returnToGeoCam()
                        } else {
                            (activity as BaseActivity?)!!.popBackStackTo("ReportCategoryFragment")
                        }
                    } ?: (activity as BaseActivity?)!!.popBackStackTo("ReportCategoryFragment")
                } else if (resource.status == Resource2.Status2.API_ERROR) {
                    dismissLoadingDialog()
                    (activity as BaseActivity?)!!.showSnackbar(resource.message)
                }
            }
    }

    // Builds a new dialog only when none is showing, so repeated calls do not stack dialogs. It
    // can be closed with back but not by tapping outside.
    fun showLoadingDialog() {
        if (!isProgressVisible()) {
            if (activity != null) {
                progressDialog4 = MaterialDialog.Builder(requireActivity())
                    .content(getString(R.string.loading_wait_text))
                    .progress(true, 0)
                    .progressIndeterminateStyle(false)
                    .build()

                progressDialog4?.setCancelable(true)
                progressDialog4?.setCanceledOnTouchOutside(false)
                progressDialog4?.show()
            }
        }
    }

    fun dismissLoadingDialog() {
        if (isProgressVisible()) {
            progressDialog4?.dismiss()
        }
    }

    // Replaces the report location with a reverse-geocoded place and shows its address.
    fun updateSelectedPlace(geocode: PlaceRevGeocode?) {
        val wrapper = ReportAnIssueWrapper(geocode)
        reportWrapper = wrapper
        locationValueView?.text = wrapper.getPlaceAddress()
    }

    private fun onCloseClick(view: View) {
        handleBack()
    }

    // Tapping a new sub-category selects it. Tapping the selected one again clears it: the adapter
    // gets "0", and selectedSubCategory becomes null. For example, from "-1", tapping id 7 selects
    // 7, and tapping 7 again clears it. In navigation mode a logged-in user then gets a fresh
    // ten-second countdown.
    override fun onSubCategoryClicked(subChildCategory: SubChildCategory) {
        if (selectedSubCategoryId.toLong() != subChildCategory.id) {
            subCategoryAdapter?.selectSubChild(subChildCategory.id.toString())
            selectedSubCategory = subChildCategory
            subCategoryId = subChildCategory.id.toString()
            selectedSubCategoryId = subChildCategory.id.toString()
        } else {
            subCategoryAdapter?.selectSubChild("0")
            selectedSubCategory = null
            subCategoryId = subChildCategory.id.toString()
            selectedSubCategoryId = "0"
        }
        if (fromNavigation) {
            // hideProgress sets progressFinished to true to stop any old countdown. The flag must
            // go back to false before showProgress, or the new countdown would end without
            // submitting.
            if ((activity as? HomeScreenActivity)?.userSession?.isLoggedIn() == true) {
                hideProgress()
                progressFinished = false
                showProgress()
            }
        }

    }

    // Highlights the tapped child category and records its id. As with sub-categories, it restarts
    // the countdown in navigation mode when the user is logged in.
    override fun onCategoryClicked(childCategory: ChildCategory) {
        childCategoryAdapter?.selectChildCategory(childCategory.id.toString())
        childCategoryId = childCategory.id.toString()
        if (fromNavigation) {
            if ((activity as? HomeScreenActivity)?.userSession?.isLoggedIn() == true) {
                hideProgress()
                progressFinished = false
                showProgress()
            }
        }
    }

    // Sends each view id to its action. Ids that are not listed do nothing.
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.done_report_button -> {
                onDoneClick()
            }
            // Stops any countdown first. With no photos it opens the camera-or-files picker. With
            // photos already picked it opens the screen for editing them.
            R.id.add_image_layout -> {
                hideProgress()
                if (selectedImages != null && selectedImages!!.size == 0) {
                    ImagePickerDialogFragment.newInstance(object : ImagePickerDialogFragment.ImagePickerListener {
                        override fun onFirstOption() {
                            MapNavigator.getInstance().showGeoCam(requireActivity() as BaseActivity, MapsApplication.getInstance().getCurrentLocation(), true)
                        }

                        override fun onSecondOption() {
                            // Adds picked files until four are held. The next file shows the limit
                            // snackbar and stops the loop. For example, picking six files from
                            // none keeps the first four.
                            ImagePicker.pickFiles(requireActivity()) { files ->
                                    for (file in files) {
                                        if (selectedImages!!.size < 4) {
                                            selectedImages!!.add(file)
                                        } else {
                                            (activity as? BaseActivity)?.showCustomSnackbar(
                                                context?.getString(R.string.imageLimitation),
                                                R.drawable.dr_snackbar_bg_black,
                                                0, R.color.colorPrimary
                                            )
                                            break
                                        }
                                    }
                                    updateImageCollage(selectedImages)
                                }
                        }
                    }).show(childFragmentManager, ImagePickerDialogFragment::class.simpleName)
                } else {
                    MapNavigator.getInstance()
                        .showAddImagesOnReport(activity as BaseActivity, selectedImages, this)
                }
            }
            R.id.btn_edit_more_image -> {
                MapNavigator.getInstance()
                    .showAddImagesOnReport(activity as BaseActivity, selectedImages, this)
            }
            // Opens the picker only while fewer than four photos are held. At four it just shows
            // the limit snackbar.
            R.id.btn_add_more_image -> {
                if (selectedImages != null) {
                    if (selectedImages!!.size < 4) {
                        ImagePickerDialogFragment.newInstance(object : ImagePickerDialogFragment.ImagePickerListener {
                            override fun onFirstOption() {
                                MapNavigator.getInstance().showGeoCam(requireActivity() as BaseActivity, MapsApplication.getInstance().getCurrentLocation(), true)
                            }

                            override fun onSecondOption() {
                                ImagePicker.pickFiles(requireActivity()) { files ->

                                    for (file in files) {
                                        if (selectedImages!!.size < 4) {
                                            selectedImages!!.add(file)
                                        } else {
                                            (activity as? BaseActivity)?.showCustomSnackbar(
                                                context?.getString(R.string.imageLimitation),
                                                R.drawable.dr_snackbar_bg_black,
                                                0, R.color.colorPrimary
                                            )
                                            break
                                        }
                                    }
                                    updateImageCollage(selectedImages)
                                }
                            }
                        }).show(childFragmentManager, ImagePickerDialogFragment::class.simpleName)
                    } else {
                        (activity as? BaseActivity)?.showCustomSnackbar(
                            context?.getString(R.string.imageLimitation),
                            R.drawable.dr_snackbar_bg_black, 0, R.color.colorPrimary
                        )
                    }
                }
            }
            // Stops the countdown so that writing a description does not end in an auto-submit.
            R.id.add_comment_issue_layout -> {
                hideProgress()
                MapNavigator.getInstance()
                    .showAddCommentOnReport(
                        activity as BaseActivity,
                        description,
                        this,
                        false
                    )
            }
            // Opens the pin picker at the report's current coordinates. When the report has none,
            // it uses the application's last known location.
            R.id.selected_address_layout -> {
                if (reportWrapper != null && reportWrapper?.getPlaceLatLng() != null) {
                    MapNavigator.getInstance().showDroppedPinAtCoordinates(
                        activity as BaseActivity,
                        reportWrapper?.getPlaceLatLng()?.latitude!!, reportWrapper?.getPlaceLatLng()?.longitude!!, getString(R.string.choose_on_map)
                    )
                } else {
                    val location = MapsApplication.getInstance().lastKnownLocation
                    MapNavigator.getInstance().showDroppedPinAtCoordinates(
                        activity as BaseActivity,
                        location.latitude,
                        location.longitude,
                        getString(R.string.choose_on_map)
                    )
                }
            }
            // Taps on the breadcrumb text and on the two header images all make the same
            // popBackStackTo call.
            R.id.text_view_category_name, R.id.text_view_parent_name -> {
                (activity as? BaseActivity)?.popBackStackTo("ReportSubCategoryFragment")
            }

            R.id.image_view_parent -> {
                (activity as? BaseActivity)?.popBackStackTo("ReportSubCategoryFragment")
            }
            R.id.image_view_left -> {
                (activity as? BaseActivity)?.popBackStackTo("ReportSubCategoryFragment")
            }
        }
    }

    override fun onRetryClicked(button: AppCompatButton?) {

    }

    // A null list keeps the current images. Either way the collage is redrawn.
    override fun onImagesSelected(selectedImages: ArrayList<File>?) {
        selectedImages?.let { this.selectedImages = it }
        updateImageCollage(this.selectedImages)
    }

    // An empty comment clears description and shows the comment icon with a hint, "Add Slogan" for
    // child category ids 265 and 266, else "Add Description". A non-empty comment is stored
    // trimmed but shown as typed. A null comment only sets the slogan hint.
    override fun onCommentSubmitted(comment: String?) {
        comment?.let {
            if (it.isEmpty()) {
                description = null
                commentTextView?.setCompoundDrawablesWithIntrinsicBounds(
                    requireContext().resources
                        .getDrawable(R.drawable.ic_comment_accent_24dp),
                    null,
                    null,
                    null
                )
                commentTextView?.text = "Add Description"
                childCategory?.let { category ->
                    if (category.id == 265L || category.id == 266L) {
                        commentTextView?.text = "Add Slogan"
                    }
                }
            } else {
                description = it.trim()
                commentTextView?.text = it
                commentTextView?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        } ?: childCategory?.let { category ->
            // No comment given: only the slogan hint applies
            if (category.id == 265L || category.id == 266L) {
                commentTextView?.text = "Add Slogan"
            }
        }
    }

    // Reads the arguments the companion factories write. The key names must match theirs exactly.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = arguments

        if (args != null) {
            if (args.containsKey("keyParentCategory")) {
                parentCategory = args.getParcelable("keyParentCategory")
            }
            categoryName = args.getString("keyCategoryName")
            parentName = args.getString("keyParentCategoryName")
            parentImageUrl = args.getString("keyParentCategoryImageUrl")
            baseUrl = args.getString("baseurl")
            reportWrapper = args.getParcelable("ReportWrraperData")
            fromNavigation = args.getBoolean("isFromNavigation")
            if (args.containsKey(KEY_REPORT_TYPE)) {
                reportType = args.getInt(KEY_REPORT_TYPE)
            }
            // The factories put this key only for a non-empty list, so an empty list leaves
            // subCategories null and initCompleted lists the child category instead.
            if (args.containsKey("keySubCategory")) {
                subCategories = args.getParcelableArrayList<SubChildCategory>("keySubCategory")
            }
            if (args.containsKey("keyChildCategory")) {
                childCategory = args.getParcelable("keyChildCategory")
            }
            if (args.containsKey("bearingValue")) {
                bearing = args.getFloat("bearingValue")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.layout_sub_category_fragment,
            container, false
        )
    }

    // Sends permission results to ImagePicker. Denials, including permanent ones, are ignored
    // here.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        ImagePicker.handlePermissionResult(this, requestCode, permissions, grantResults, object : ImagePicker.PermissionResultCallback {
            override fun onPermissionDeniedPermanently() {}
            override fun onPermissionDenied() {}
        })
    }

    companion object {
        private const val KEY_REPORT_TYPE = "keyReportType"

        /**
         * Builds the fragment for the normal report flow. The caller's fromNavigation value is
         * stored in the arguments.
         */
        @JvmStatic
        fun newInstance(
            parentCategory: ParentCategory,
            subCategoryList: ArrayList<SubChildCategory>,
            categoryName: String,
            category: ChildCategory,
            parentName: String,
            parentImageUrl: String,
            baseUrl: String,
            mDataObject: ReportAnIssueWrapper,
            bearingValue: Float,
            reportType: Int,
            fromNavigation: Boolean
        ): ReportSubCategoryFragment {

            val fragment = ReportSubCategoryFragment()
            val arguments = Bundle()
            arguments.putParcelable("keyParentCategory", parentCategory)
            arguments.putString("keyCategoryName", categoryName)
            arguments.putString("keyParentCategoryName", parentName)
            arguments.putString("keyParentCategoryImageUrl", parentImageUrl)
            arguments.putParcelable("ReportWrraperData", mDataObject)
            arguments.putBoolean("isFromNavigation", fromNavigation)
            arguments.putInt(KEY_REPORT_TYPE, reportType)
            arguments.putFloat("bearingValue", bearingValue)
            arguments.putString("baseurl", baseUrl)
            if (subCategoryList.size > 0) {
                arguments.putParcelableArrayList("keySubCategory", subCategoryList)
            }
            arguments.putParcelable("keyChildCategory", category)
            fragment.setArguments(arguments)
            return fragment

        }

        /**
         * Builds the same arguments as newInstance, plus "isFromGeoCam", which submitReport reads
         * to return to GeoCam after success.
         */
        @JvmStatic
        fun newInstanceFromGeoCam(
            parentCategory: ParentCategory,
            subCategoryList: ArrayList<SubChildCategory>,
            categoryName: String,
            category: ChildCategory,
            parentName: String,
            parentImageUrl: String,
            baseUrl: String,
            mDataObject: ReportAnIssueWrapper,
            bearingValue: Float,
            reportType: Int, isFromGeoCam: Boolean
        ): ReportSubCategoryFragment {

            val fragment = ReportSubCategoryFragment()
            val arguments = Bundle()
            arguments.putParcelable("keyParentCategory", parentCategory)
            arguments.putString("keyCategoryName", categoryName)
            arguments.putString("keyParentCategoryName", parentName)
            arguments.putString("keyParentCategoryImageUrl", parentImageUrl)
            arguments.putParcelable("ReportWrraperData", mDataObject)
            // Reads the new fragment's own field, which still holds its initial false. This
            // factory therefore always stores false for "isFromNavigation".
            arguments.putBoolean("isFromNavigation", fragment.fromNavigation)
            arguments.putInt(KEY_REPORT_TYPE, reportType)
            arguments.putFloat("bearingValue", bearingValue)
            arguments.putString("baseurl", baseUrl)
            if (subCategoryList.size > 0) {
                arguments.putParcelableArrayList("keySubCategory", subCategoryList)
            }
            arguments.putParcelable("keyChildCategory", category)
            arguments.putBoolean("isFromGeoCam", isFromGeoCam)
            fragment.setArguments(arguments)
            return fragment

        }
    }

}
