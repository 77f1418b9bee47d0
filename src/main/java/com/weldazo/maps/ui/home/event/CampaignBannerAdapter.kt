package com.weldazo.maps.ui.home.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galvivio.app.module.http.model.campains.QuickAccessCampaignBanner
import com.galvivio.module.telemetry.AnalyticsTracker
import com.weldazo.devices.util.BannerSettings
import com.weldazo.maps.databinding.BannerItemBinding
import com.weldazo.maps.utils.MapUtils2
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale

/**
 * Owns no copy of the list: dismissing and the seen-flag logic remove items from `banners` itself,
 * and getItemCount reads its live size.
 */
class CampaignBannerAdapter(private val banners: MutableList<QuickAccessCampaignBanner>, private val listener: BannerClickListener, private val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The off-screen WebView of the tracking page, made at the first bind that needs it and
    // destroyed when the adapter leaves its RecyclerView.
    private var trackingWebView: WebView? = null

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BannerViewHolder) {
            val banner = banners[position]

            // Only this identifier gets a tracking page. The one WebView loads it again each time
            // the row is rebound.
            if(banner.value_identifier == "cadbury-banner") {
                // Off-screen WebView that loads the impression tracking pixel
                val webView = trackingWebView ?: WebView(context).also { trackingWebView = it }
                val webSettings = webView.settings
                webSettings.javaScriptEnabled = true

                webView.loadUrl("about:blank");
                webView.loadUrl("https://ad.doubleclick.net/ddm/trackimpj/YOUR_PLACEMENT_ID/YOUR_CAMPAIGN_ID;dc_trk_aid=YOUR_TRACKING_AID;dc_trk_cid=YOUR_TRACKING_CID;ord=[timestamp];dc_lat=;dc_rdid=;tag_for_child_directed_treatment=;tfua=;gdpr=\${GDPR};gdpr_consent=\${GDPR_CONSENT_755};ltd=;dc_tdv=1?");
                webView.webViewClient = BannerWebViewClient()
            }


            // A view event is sent on every bind, not once per banner. It falls back to name when
            // value_identifier is null.
            try {
                AnalyticsTracker.getInstance().trackSelection("View_load",
                    "banner", JSONObject().put("type", banner.value_identifier?:banner.name))
            } catch (e: JSONException) {
                Timber.e(e)
            }


            // The dismiss icon shows only when dismissable is true and value_identifier is
            // non-null. Every other case hides it, since holders are reused.
            if(banner.dismissable != null) {
                if(banner.dismissable!!) {
                    holder.binding.startImage.visibility = View.VISIBLE
                    holder.binding.startImage.setOnClickListener { view ->
                        onDismissClicked(holder.adapterPosition, banner, view)
                    }
                    if(banner.value_identifier != null) {
                        // The flag defaults to true when unset. The first bind writes false; a
                        // later bind that finds false drops the banner from the list once the
                        // layout pass is over, announcing it then.
                        if(BannerSettings.readBooleanDefaultTrue(banner.value_identifier!!) == true){
                            BannerSettings.writeFlag(banner.value_identifier!!, false)
                        } else  {
                            holder.itemView.post {
                                banners.remove(banner)
                                notifyDataSetChanged()
                            }
                        }
                    } else {
                        holder.binding.startImage.visibility = View.GONE
                    }
                } else {
                    holder.binding.startImage.visibility = View.GONE
                }
            } else {
                holder.binding.startImage.visibility = View.GONE
            }
                val bannerUrl = banner.banner_image
                // Anything that is not a valid URL is treated as a drawable name and lowercased. A
                // result of 0 means no such resource, and the image is left untouched.
                if (MapUtils2.isValidUrl(bannerUrl)) {
                    Glide.with(context)
                        .load(bannerUrl)
                        .into(holder.binding.endImage)
                } else {
                    val imageDrawable = context.resources.getIdentifier(banner.banner_image?.lowercase(Locale.getDefault()), "drawable",
                        context.applicationContext.packageName)
                    if (imageDrawable != 0) {
                        holder.binding.endImage.setImageResource(imageDrawable)
                    }
                }

            holder.binding.root.setOnClickListener { view ->
                onBannerClicked(banner, view)
            }
        }
    }

    /**
     * Position is the holder's at the tap, so rows removed since the bind are counted. A row with
     * no position (a pending change) or past the list removes nothing.
     */
    private fun onDismissClicked(position: Int, banner: QuickAccessCampaignBanner, view: View) {
        if(position in banners.indices) {
            banners.removeAt(position)
            notifyDataSetChanged()
            listener.onBannerDismiss(banner)
        }
    }

    private fun onBannerClicked(banner: QuickAccessCampaignBanner, view: View) {
        // Only "link" banners with a non-empty action reach the listener; all other taps are
        // ignored.
        if(banner.action_type == "link") {
            if(banner.action != null && banner.action!!.isNotEmpty()) {
                listener.onBannerClick(banner)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        trackingWebView?.destroy()
        trackingWebView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(val binding: BannerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface BannerClickListener {
        fun onBannerClick(banner: QuickAccessCampaignBanner)
        fun onBannerDismiss(banner: QuickAccessCampaignBanner)
    }

    // Logs once the tracking pixel page has loaded
    class BannerWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            Timber.d("sponsor-banner")
        }
    }
}
