/*
 * Shows one event's details, including a banner and picture pager, a contact list, a static map
 * snapshot of its location and a status badge, and offers edit, publish or unpublish, share,
 * directions and nearby-category searches. The event either arrives as a parcelable argument or is
 * fetched from a resource location in onCreate; either way it is stored in the view model's
 * selectedEvent, which every other method reads. initCompleted wires the adapters and waits for
 * the map image's first layout before calling updateViews, so the snapshot can be sized from
 * measured dimensions. Fetch and status-change results arrive as LiveData of DataResource and pass
 * through handleEventResult and handleStatusChange, which toggle a progress dialog and refresh the
 * badge, buttons and listener.
 */
package com.weldazo.maps.ui.events

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.DataResource
import com.galvivio.app.module.http.MapUris
import com.galvivio.app.module.http.model.Categories
import com.galvivio.app.module.http.model.ELocation
import com.galvivio.app.module.http.model.events.EventOnPlace
import com.galvivio.app.module.http.utils.AppPreferences
import com.galvivio.module.telemetry.AnalyticsTracker
import com.evtetro.sdk.maps.camera.CameraPosition
import com.evtetro.sdk.maps.geometry.LatLng
import com.evtetro.sdk.maps.Style
import com.evtetro.sdk.maps.snapshotter.MapSnapshotter
import com.weldazo.maps.MapNavigator
import com.weldazo.maps.R
import com.weldazo.maps.databinding.WalkthroughBinding
import com.weldazo.maps.listener.PlaceEventListener
import com.weldazo.maps.ui.events.eventdetails.EventDetailsViewModel
import com.weldazo.maps.ui.events.eventdetails.EventImagePagerAdapter
import com.weldazo.maps.utils.ConnectivityGuard
import com.weldazo.maps.utils.DeepLinkHelper
import com.weldazo.maps.utils.MapUtils2
import com.weldazo.maps.utils.ValidationUtils
import kotlin.math.min

/**
 * Also serves as the contacts adapter's click listener, so tapping a contact row reaches
 * onContactSelected.
 */
class EventDetailsFragment : BaseV2Fragment() , ContactsAdapter.ContactClickListener{

    /**
     * Assigned in initViews; as a lateinit property, any read before that throws.
     */
    private lateinit var binding: WalkthroughBinding
    private var contactAdapter: ContactsAdapter? = null
    private var imagesAdapter: EventImagePagerAdapter? = null
    /**
     * Set in onCreate; almost every use goes through ?. so calls quietly do nothing while it is
     * null.
     */
    private var viewModel: EventDetailsViewModel? = null
    /**
     * Receives the updated event after an edit or a successful status change; those calls are
     * skipped while it is null.
     */
    private var listener: PlaceEventListener? = null

    companion object {
        /**
         * Passes the whole event as a Parcelable so onCreate can show it without a fetch; the
         * screen source is stored by enum name and later compared as a string with
         * CREATE_EVENT.name.
         */
        fun newInstance(event: EventOnPlace, screenType : EventDetailsViewModel.EventScreenSource) = EventDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("event_on_place", event)
                putString("screen_type", screenType.name)
            }
        }

        /**
         * Stores a resource location built from the id, which makes onCreate fetch the event;
         * shareEvent later recovers the id as the text after "events/".
         */
        fun newInstanceByEventId(eventID: String, screenType : EventDetailsViewModel.EventScreenSource) = EventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("resource_location", "https://development.example/explore/api/events/" + eventID)
                putString("screen_type", screenType.name)
            }
        }
    }

    override fun getScreenName(): String {
        return "Event Details Screen"
    }

    override fun getScreenClassName(): String {
        return "EventDetailsFragment"
    }

    override fun inflateLayout() = R.layout.fragment_event_details

    override fun getTopViewForPaddingFix(view: View) = binding.appBar

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * The back arrow, options button, share button and title text each get a handler; the title
     * text, shown only when opened from event creation, publishes the event directly.
     */
    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
        toolbar?.setNavigationOnClickListener { handleBack() }

        binding.leftButton.setOnClickListener { showOptions() }

        binding.rightButton.setOnClickListener { shareEvent() }

        binding.titleText.setOnClickListener { publishWithStatus(EventFormViewModel.EventStatus.Published) }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The cast throws if the base class hands over null or a different binding type.
        this.binding = binding as WalkthroughBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so selectedEvent and the cached map bitmap live as long as the
        // view model does rather than being rebuilt with each view.
        viewModel = ViewModelProvider(this)[EventDetailsViewModel::class.java]

        var event: EventOnPlace? = null
        val args = arguments
        if (args != null) {
            // The parcelable argument wins; the resource location is read only when no event was
            // passed, and !! throws if the key is present but holds null.
            if (args.containsKey("event_on_place")) {
                event = args.getParcelable<EventOnPlace>("event_on_place")!!

                viewModel?.updateSelectedEvent(event)

            } else if (args.containsKey("resource_location")) {
               val resourceLocation = args.getString("resource_location") ?: ""

                // Observed with the fragment as lifecycle owner, so fetch results stop arriving
                // once the fragment is destroyed.
                viewModel?.fetchEvent(resourceLocation)?.observe(this) { resource ->
                    handleEventResult(resource)
                }
            }

            if(args.containsKey("screen_type")){
                // mediaPath keeps the screen source name that updateViews and handleStatusChange
                // test against CREATE_EVENT.name.
                viewModel?.mediaPath = args.getString("screen_type")
            }
        }
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {


        binding.contentBinding.setEventDetails(viewModel)

        binding.contentBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        contactAdapter = ContactsAdapter(this)
        binding.contentBinding.recyclerView.adapter = contactAdapter

        imagesAdapter = EventImagePagerAdapter(context)

        binding.viewPager.adapter = imagesAdapter
        binding.pageIndicator.setViewPager(binding.viewPager)

        // The image's measured size is zero before layout, so updateViews (and with it
        // loadMapSnapshot) is deferred to the first global layout; the listener removes itself so
        // this path runs once, and later refreshes come from handleEventResult.
        binding.contentBinding.imageViewSix.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                binding.contentBinding.imageViewSix.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                updateViews()
            }
        })

        // Directions open only once an event is loaded; a tap while a fetch is still pending does
        // nothing.
        binding.fab.setOnClickListener {
            val item = viewModel?.selectedEvent
            if (item != null) {
                MapNavigator.getInstance().openDirectionsToLocation(activity as BaseActivity, ELocation(item))
            }
        }

        binding.contentBinding.includedHeader.leftContainer.setOnClickListener { findParking() }
        binding.contentBinding.includedHeader.middleContainer.setOnClickListener { findHubs() }
        binding.contentBinding.includedHeader.rightContainer.setOnClickListener { findNearestWc() }
    }

    /**
     * The nearby-hubs category is built by the view model from the current event; the click is
     * logged under the place details screen labels.
     */
    private fun findHubs() {
        AnalyticsTracker.getInstance().trackClick("Place Details Screen","place_find_hubs_button","place_find_hubs_button")
        MapNavigator.getInstance().showPoiResultsForCategoryItem(activity as BaseActivity, viewModel?.createNearbyHubsCategory())
    }

    private fun findNearestWc() {
        AnalyticsTracker.getInstance().trackClick("Place Details Screen","place_nearest_WCs","place_nearest_WCs")
        // Searches nearby with a fixed category whose codes are given as a semicolon-separated
        // list.
        MapNavigator.getInstance().showNearbyCategory(activity as BaseActivity?, Categories("Nearest WC's","COMPUB",
            "MaincatName", "toilet; toilets"))
    }

    private fun findParking() {
        AnalyticsTracker.getInstance().trackClick("Place Details Screen","place_find_parking_button","place_find_parking_button")
        MapNavigator.getInstance().showNearbyCategory(activity as BaseActivity,
            Categories("Parking",
                "TRNPRK;PARKNG;PRKMBK;PRKTRK;PRKBUS;PRKMLT;PRKNOP;PRKWPM;PRKCYC;PRKCNT;PRKRDS;PRKUNG;PRKSRF",
                "Transport"))
    }

    /**
     * Rebinds the layout, then sets the badge, the header buttons, the contacts, the image pager
     * and the map image from selectedEvent. From event creation only the publish title is shown
     * and the header buttons are left as they were; otherwise Published shows options and share,
     * Unpublished shows options only, Expired shows neither, and any other status leaves both
     * buttons unchanged.
     */
    private fun updateViews() {

        if (viewModel != null) {

            binding.contentBinding.setEventDetails(viewModel)

            updateStatusBadge()
            if(viewModel?.mediaPath == EventDetailsViewModel.EventScreenSource.CREATE_EVENT.name){
                binding.titleText.visibility = View.VISIBLE
            }else{
                // Whether the current user created this event
                val event = viewModel?.selectedEvent
                val createdByUserId = event?.userId
                val isCreatedByCurrentUser =
                    if (createdByUserId != null && AppPreferences.getInstance().userProfile != null) {
                        createdByUserId == AppPreferences.getInstance().userProfile!!.userId
                    } else {
                        false // Assuming it's not created by the current user if either value is null
                    }

                val status = viewModel?.selectedEvent?.status

                if (status == EventFormViewModel.EventStatus.Published.eventStatus) {
                    binding.leftButton.visibility = View.VISIBLE
                    binding.rightButton.visibility = View.VISIBLE
                } else if (status == EventFormViewModel.EventStatus.Unpublished.eventStatus) {
                    binding.leftButton.visibility = View.VISIBLE
                    binding.rightButton.visibility = View.GONE
                } else if (status == EventFormViewModel.EventStatus.Expired.eventStatus) {
                    binding.leftButton.visibility = View.GONE
                    binding.rightButton.visibility = View.GONE
                }
                // Runs after the status chain so each label copies its button's final visibility.
                binding.root.findViewById<View>(R.id.label_event_options).visibility = binding.leftButton.visibility
                binding.root.findViewById<View>(R.id.label_share_event).visibility = binding.rightButton.visibility

                binding.titleText.visibility = View.GONE
            }

            contactAdapter?.setContacts(
                viewModel?.selectedEvent?.contactNumber,
                viewModel?.selectedEvent?.contactEmail
            )

            imagesAdapter?.setImages(viewModel?.selectedEvent?.bannerImage, viewModel?.selectedEvent?.pictures)

            // The indicator is attached to the pager again after the images change.
            binding.pageIndicator.setViewPager(binding.viewPager)

            // A bitmap cached by an earlier snapshot is reused, so refreshes and recreated views
            // skip rendering the map again.
            if(viewModel?.bitmap != null){
                binding.contentBinding.imageViewSix.setImageBitmap(viewModel?.bitmap)
            }else{
                val latitude = viewModel?.selectedEvent?.latitude
                val longitude = viewModel?.selectedEvent?.longitude
                // Show static map image
                loadMapSnapshot(latitude, longitude)
            }
        }
    }

    /**
     * The badge text is the enum constant's name and the background matches it; an unrecognised
     * status leaves the badge as it was.
     */
    private fun updateStatusBadge() {
        if (viewModel != null) {
            val status = viewModel?.selectedEvent?.status

            if (status == EventFormViewModel.EventStatus.Published.eventStatus) {
                binding.contentBinding.textViewEleven.setText(EventFormViewModel.EventStatus.Published.name)
                binding.contentBinding.textViewEleven.setBackgroundResource(R.drawable.dr_event_detail_status_bg_published)
            } else if (status == EventFormViewModel.EventStatus.Unpublished.eventStatus) {
                binding.contentBinding.textViewEleven.setText(EventFormViewModel.EventStatus.Unpublished.name)
                binding.contentBinding.textViewEleven.setBackgroundResource(R.drawable.dr_event_detail_status_bg)
            } else if (status == EventFormViewModel.EventStatus.Expired.eventStatus) {
                binding.contentBinding.textViewEleven.setText(EventFormViewModel.EventStatus.Expired.name)
                binding.contentBinding.textViewEleven.setBackgroundResource(R.drawable.dr_event_detail_status_bg_expired)
            }
        }
    }

    /**
     * Share event using dynamic link
     */
    private fun shareEvent() {
        // substringAfter returns the text after the first "events/", so a location ending in
        // "events/42" gives "42"; without that marker the whole string comes back unchanged.
        val eventId = viewModel?.selectedEvent?.resourceLocation?.substringAfter("events/")
        // activity!! throws if the fragment is no longer attached when the share button is tapped.
        DeepLinkHelper.getInstance().createShortLink(
            activity!!,10,eventId, object : DeepLinkHelper.DynamicLinkCallback{

                override fun onSuccess(task: Task<ShortDynamicLink>?, shareUrl: Uri?, placeName: String?) {
                    DeepLinkHelper.shareText(context,"eventdetail",shareUrl.toString())
                }

                override fun onFailure(task: Task<ShortDynamicLink>?) {
                    // The callback can arrive after the fragment detaches, in which case context
                    // is null and no toast is shown.
                    val ctx = context ?: return
                    Toast.makeText(ctx,ctx.getString(R.string.unable_to_generate_share_link_please_try),Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Show options
     */
    private fun showOptions() {
        // The middle item reads "UnPublish" for published events and "Publish" for unpublished
        // ones; it stays empty for any other status.
        var publishText: String = ""
        val status = viewModel?.selectedEvent?.status
        if (status == EventFormViewModel.EventStatus.Published.eventStatus) {
            publishText = "UnPublish"
        } else if (viewModel?.selectedEvent?.status == EventFormViewModel.EventStatus.Unpublished.eventStatus) {
            publishText = "Publish"
        }


        // The dialog needs a context, so nothing is shown while the fragment is detached.
        if (context != null) {
            MaterialDialog.Builder(context!!)
                .items(listOf<String>("Update", publishText, "Cancel"))
                .itemsCallback { dialog: MaterialDialog?, itemView: View?, position: Int, text: CharSequence? ->
                    when (position) {
                        // Opens the edit screen; its result replaces selectedEvent and is
                        // forwarded to the listener, but this screen is not redrawn here.
                        0 -> {
                            dialog!!.dismiss()
                            MapNavigator.getInstance().openEditEvent(activity as BaseActivity,viewModel?.selectedEvent).setListener(object:PlaceEventListener{
                                override fun onPlaceEvent(event: EventOnPlace) {
                                    viewModel?.selectedEvent = event
                                    listener?.onPlaceEvent(event)
                                }
                            })
                        }
                        // Status is read again when the item is tapped, not when the menu was
                        // built.
                        1 -> {
                            dialog!!.dismiss()
                            val status = viewModel?.selectedEvent?.status
                            if (status == EventFormViewModel.EventStatus.Published.eventStatus) {
                                publishWithStatus(EventFormViewModel.EventStatus.Unpublished)
                            } else if (viewModel?.selectedEvent?.status == EventFormViewModel.EventStatus.Unpublished.eventStatus) {
                                val endTime = viewModel?.selectedEvent?.endTime
                                if (endTime != null) {
                                    // endTime is compared in seconds against the clock's
                                    // milliseconds divided by 1000; for example an endTime of 1000
                                    // at 1000500 ms gives 1000 <= 1000, so publishing is refused
                                    // with a snackbar. A null endTime does nothing.
                                    if (endTime.toLong() <= (System.currentTimeMillis() / 1000)) {
                                        Snackbar.make(binding.toolbar, getString(R.string.cannot_publish_event_whose_date_has_expired), Snackbar.LENGTH_LONG).show()
                                    } else {
                                        publishWithStatus(EventFormViewModel.EventStatus.Published)
                                    }
                                }
                            }
                        }
                        2 -> dialog!!.dismiss()
                    }
                }
                .show()
        }
    }

    /**
     * Update event status
     */
    private fun publishWithStatus(status: EventFormViewModel.EventStatus) {
        // The location is captured before the connectivity check, and the save runs only inside
        // the block ConnectivityGuard invokes; each emitted result is paired with the requested
        // status.
        val resourceLocation = viewModel?.selectedEvent?.resourceLocation
        ConnectivityGuard.runIfConnected(context) {
            if (resourceLocation != null) {
                viewModel?.saveEventStatus(resourceLocation, status)
                    ?.observe(this@EventDetailsFragment) { resource ->
                        handleStatusChange(resource, status)
                    }
            }
        }
    }


    /**
     * Renders a still map image of the event location; missing or invalid coordinates leave the
     * image untouched.
     */
    private fun loadMapSnapshot(lat:Double?,  lon:Double?) {

        if (lat != null && lon != null && ValidationUtils.isValidCoordinates(lat, lon)) {
            val imageView = binding.contentBinding.imageViewSix
            val context = context
            var snapshotter: MapSnapshotter? = null
            if (context != null) {
                // Each side is capped at 1024, so a 1440x600 image requests a 1024x600 snapshot,
                // centred on the event at zoom 18 with the logo hidden.
                snapshotter = MapSnapshotter(
                    context, MapSnapshotter.Options(
                        min(imageView.measuredWidth, 1024),
                        min(imageView.measuredHeight, 1024)
                    )
                        .withStyleBuilder(Style.Builder().g(MapUris.getStyleUri().toString()))
                        .withLogo(false)
                        .withCameraPosition(
                            CameraPosition.Builder()
                                .target(LatLng(lat, lon))
                                .zoom(18.0)
                                .build()
                        )
                )
            }
            if (snapshotter != null) {
                // The result is shown and also cached in the view model, so updateViews uses the
                // cached copy instead of taking another snapshot.
                snapshotter.start { snapshot ->
                    imageView.setImageBitmap(snapshot.bitmap)
                    viewModel?.bitmap = snapshot.bitmap
                }
            }
        }
    }

    /**
     * Drives the fetch started in onCreate: LOADING shows the progress dialog, success stores the
     * event and redraws, an API error shows the first error's reason phrase and an exception shows
     * its message. A null resource is ignored, and success without data only hides the dialog.
     */
    private fun handleEventResult(resource: DataResource<EventOnPlace>?) {
        if (resource != null) {
            when (resource.status) {
                DataResource.Status2.LOADING -> showProgressDialog()
                DataResource.Status2.API_SUCCESS -> {
                    hideProgressDialog()
                    val event = resource.data
                    if (event != null) {
                        viewModel?.updateSelectedEvent(event)
                        updateViews()
                    }
                }

                DataResource.Status2.API_ERROR -> {
                    hideProgressDialog()
                    val errors = resource.errors
                    if (!errors.isNullOrEmpty()) {
                        (activity as BaseActivity).showSnackbar(errors.get(0)?.reasonPhrase)
                    }
                }

                DataResource.Status2.EXCEPTION -> {
                    hideProgressDialog()
                    (activity as BaseActivity).showSnackbar(resource.message)
                }
            }
        }
    }

    /**
     * Handles the save result for the status that was requested; a null resource falls through to
     * the empty else branch.
     */
    private fun handleStatusChange(resource: DataResource<EventOnPlace>?, status: EventFormViewModel.EventStatus) {

        when (resource?.status) {

            DataResource.Status2.LOADING -> showProgressDialog()

            DataResource.Status2.API_SUCCESS -> {

                hideProgressDialog()
                viewModel?.let { vm ->
                    when (status) {
                        EventFormViewModel.EventStatus.Published -> {
                            // Publishing from event creation leads to the success screen instead
                            // of updating this one, and it needs a resource location to do so.
                            if(viewModel?.mediaPath == EventDetailsViewModel.EventScreenSource.CREATE_EVENT.name){
                                val resourceLocation = vm.selectedEvent?.resourceLocation
                                val eventName = vm.selectedEvent?.eventName
                                if (resourceLocation != null) {
                                    MapNavigator.getInstance().showEventCreatedSuccess(
                                        activity as BaseActivity,
                                        resourceLocation,
                                        eventName.toString(),
                                        EventCreatedSuccessFragment.EventOrigin.EVENT_PREVIEW
                                    )
                                }
                            }else{
                                // The local copy is updated in place without a refetch, so the
                                // badge and share button match the status the server accepted; the
                                // options button is not touched.
                                viewModel?.selectedEvent?.status = EventFormViewModel.EventStatus.Published.eventStatus
                                updateStatusBadge()
                                binding.rightButton.visibility = View.VISIBLE
                                binding.root.findViewById<View>(R.id.label_share_event).visibility = View.VISIBLE
                            }
                        }

                        EventFormViewModel.EventStatus.Unpublished -> {
                            viewModel?.selectedEvent?.status = EventFormViewModel.EventStatus.Unpublished.eventStatus
                            updateStatusBadge()
                            binding.rightButton.visibility = View.GONE
                            binding.root.findViewById<View>(R.id.label_share_event).visibility = View.GONE
                        }

                        else -> {}
                    }

                    // The listener gets the event after either status branch, and also for any
                    // other status that succeeded.
                    vm.selectedEvent?.let {
                        listener?.onPlaceEvent(it)
                    }

                }
            }

            DataResource.Status2.API_ERROR -> {
                hideProgressDialog()
                resource.errors?.takeIf { it.isNotEmpty() }?.let {
                    (activity as BaseActivity).showSnackbar(it[0]?.reasonPhrase)
                }
            }

            DataResource.Status2.EXCEPTION -> {
                hideProgressDialog()
                (activity as BaseActivity).showSnackbar(resource.message)
            }

            else -> {}
        }
    }

    /**
     * Phone contacts are dialled; every other type is treated as an email address.
     */
    override fun onContactSelected(position: Int, model: ContactsAdapter.ContactItem) {
        if (model.type == ContactAdapter.ContactType.PHONE ){
            MapUtils2.dialPhoneNumber(context, model.value);
        }else{
            MapUtils2.sendEmail(context,model.value)
        }
    }

}
