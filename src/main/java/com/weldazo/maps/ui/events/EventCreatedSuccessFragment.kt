/*
 * Confirmation screen shown after an event is published. newInstance stores the event name,
 * resource location and origin in the arguments, and initCompleted reads them back and shows the
 * name in bold in the title. The close button and the system back both go through
 * navigateAfterSuccess, which pops the back stack to a screen chosen by the origin. The share
 * button turns the resource location into an event id and requests a short link, which is handed
 * to a share helper on success or reported with a toast on failure. initViews must run before
 * getTopViewForPaddingFix and initCompleted, because both use binding.
 */
package com.weldazo.maps.ui.events

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.galvivio.app.base.ui.BaseActivity
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.weldazo.maps.R
import com.weldazo.maps.databinding.BaseDetailBinding
import com.weldazo.maps.utils.DeepLinkHelper

class EventCreatedSuccessFragment : BaseV2Fragment() {
    private lateinit var binding: BaseDetailBinding
    private var eventName: String? = null
    private var resourceLocation: String? = null
    /**
     * Holds an EventOrigin name rather than the enum, and is matched against those names in
     * navigateAfterSuccess.
     */
    private var from: String? = null

    enum class EventOrigin {
        CREATE_EVENT, EVENT_PREVIEW, EDIT_EVENT
    }

    companion object Factory {
        fun newInstance(
            resourceLocation: String,
            eventName: String,
            from: EventOrigin
        ): EventCreatedSuccessFragment {
            val fragment = EventCreatedSuccessFragment()
            val bundle = Bundle()
            // These keys must match the ones read in initCompleted.
            bundle.putString("event_name", eventName)
            bundle.putString("resource_location", resourceLocation)
            bundle.putString("from", from.name)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun inflateLayout(): Int {
        return R.layout.fragment_event_created_success
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // Throws if the binding is null or of another type.
        this.binding = binding as BaseDetailBinding
    }

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) {
        //nop
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return binding.image
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    /**
     * Back follows the same path as the close button.
     */
    override fun handleBack() {
        navigateAfterSuccess()
    }

    override fun initCompleted(view: View, bundle: Bundle?) {
        // A key that is absent leaves its field null.
        arguments?.run {
            if (containsKey("event_name")) {
                eventName = getString("event_name")
            }
            if (containsKey("resource_location")) {
                resourceLocation = getString("resource_location")
            }
            if (containsKey("from")) {
                from = getString("from")
            }
        }

        // The name is placed inside HTML markup, so fromHtml renders it in bold.
        val content =
            "Your event <b>'$eventName'</b> has been published successfully"
        binding.title.text = Html.fromHtml(content)


        binding.imageButton.setOnClickListener {
            navigateAfterSuccess()
        }

        binding.button.setOnClickListener {
            shareEvent()
        }
    }

    private fun navigateAfterSuccess() {
        // When the base class reports that a transaction is not allowed, closing does nothing.
        if (isSaveToPerformFragmentTransaction) {
            // A null or unrecognised origin matches no branch, so nothing is popped.
            when (from) {
                EventOrigin.CREATE_EVENT.name -> {
                    (activity as BaseActivity).popBackStackTo("CreateEventFirstFragment")
                }
                EventOrigin.EDIT_EVENT.name -> {
                    // back to the screen under this one
                    (activity as BaseActivity).popBackStackTo("EventCreatedSuccessFragment")
                }
                EventOrigin.EVENT_PREVIEW.name -> {
                    (activity as BaseActivity).popBackStackTo("EventDetailsFragment")
                }
            }
        }
    }

    override fun getScreenClassName(): String? {
        return EventCreatedSuccessFragment::class.java.simpleName
    }

    override fun getScreenName(): String? {
        return "Create Event Success Screen"
    }

    private fun shareEvent() {
        if (resourceLocation != null) {
            // Takes the text after the first "events/", for example "a/events/42" gives "42";
            // without that marker the whole string is used.
            val eventId = resourceLocation!!.substringAfter("events/")
            DeepLinkHelper.getInstance().createShortLink(requireActivity(), 10,
                    eventId, object : DeepLinkHelper.DynamicLinkCallback {
                override fun onSuccess(
                    task: Task<ShortDynamicLink>,
                    url: Uri?,
                    urlString: String?
                ) {
                    DeepLinkHelper.shareText(context, "eventdetail", url.toString())
                }

                override fun onFailure(task: Task<ShortDynamicLink>) {
                    // The callback can arrive after the fragment has lost its context, in which
                    // case no toast is shown.
                    val ctx = context ?: return
                    Toast.makeText(ctx, ctx.getString(R.string.unable_to_generate_share_link_please_try_again),
                        Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
