package com.weldazo.devices.ui.subscriptionandsupport

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.ui.BaseMapActivity
import com.weldazo.devices.DrawableResources
import com.weldazo.devices.LayoutIds
import com.weldazo.devices.databinding.UserProfileItemBinding
import com.weldazo.devices.glide.DeviceUrl
import com.weldazo.devices.glide.GlideApp
import com.weldazo.devices.glide.NoCacheUrl
import com.weldazo.devices.ui.base.BaseFragment
import com.weldazo.devices.util.FragmentScopedValue

/**
 * This Fragment used to Support
 */
class SupportFragment : BaseFragment() {

    companion object

    /**
     * Set in initViews; initCompleted reads it, so initViews must run first or the lateinit access
     * throws.
     */
    private lateinit var binding: FragmentScopedValue<UserProfileItemBinding>

    override fun getScreenClassName(): String ="SupportFragment"

    override fun getScreenName(): String ="Vehicle Support Screen"

    override fun inflateLayout(): Int = LayoutIds.fragment_device_support

    override fun initAppBar(view: View, layout: AppBarLayout?, toolbar: Toolbar?) = Unit

    override fun initViews(scopedBinding: FragmentScopedValue<ViewDataBinding>?, view: View) {
        // The cast throws if the binding is null or of another type, so inflateLayout must keep
        // pointing at fragment_device_support.
        binding = FragmentScopedValue(this,(scopedBinding?.value as UserProfileItemBinding))
    }

    override fun initCompleted(view: View, bundle: Bundle?) {
        // Safe cast: outside a BaseMapActivity the model is null, every text falls back to empty
        // and the avatar, like a user's without a picture, shows the placeholder.
        val viewModel =
            (activity as? BaseMapActivity)?.sharedModel
        binding.value.subtitleText.text = viewModel?.email ?: ""
        binding.value.detailText.text = viewModel?.userName ?: ""
        binding.value.labelText.text = viewModel?.phone ?: ""
        
        // Both requests skip Glide's memory cache, so each visit reloads the avatar instead of
        // reusing a bitmap held in memory. The same url is wrapped once as NoCacheUrl and once as
        // DeviceUrl.
        GlideApp.withView(binding.value.profileImage)
            .loadObject(viewModel?.url?.let { NoCacheUrl(it) })
            .apply(RequestOptions.skipMemoryCacheOf(true))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .placeholder(DrawableResources.male)
            .dontAnimate()
            .error(DrawableResources.male)
            .thumbnail(GlideApp.withView(binding.value.profileImage)
                .loadObject(viewModel?.url?.let { DeviceUrl(it) })
                .apply(RequestOptions.skipMemoryCacheOf(true))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)))
            .into(binding.value.profileImage)

        binding.value.titleText.setOnClickListener { callSupport() }
        binding.value.infoText.setOnClickListener { emailSupport() }
    }

    /**
     * ACTION_DIAL only prefills the dialer, so no call permission is needed and the user still
     * places the call. If no app handles the intent, the ActivityNotFoundException is caught and
     * nothing opens.
     */
    private fun callSupport() {
        val dial = Intent(Intent.ACTION_DIAL)
        dial.data = Uri.parse("tel:+910000000000")
        try {
            startActivity(dial)
        } catch (e: ActivityNotFoundException) {
            // No dialer is installed on this device; there is nothing to open.
        }
    }

    private fun emailSupport() {
        // ACTION_VIEW on a mailto: URI opens a mail app with the address filled in.
        val intent = Intent(Intent.ACTION_VIEW)
        val data = Uri.parse("mailto:support@example.com?subject=" + "")
        intent.data = data
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun getTopViewForMarginFix(view: View) = null
    override fun getTopViewForPaddingFix(view: View) = null

}
