/*
 * Shows one child category as a header, with its parent's name and icon, and lists that category's
 * sub-categories. onCreate reads the arguments and initViews fills the binding. initViews loads
 * the parent icon from its given URL and the child icon from a URL it builds from baseUrl, a fixed
 * path, the screen density bucket and the child's icon name. The list is only set up when there
 * are sub-categories and a base URL.
 */
package com.weldazo.maps.ui.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.galvivio.app.base.di.InjectionMarker
import com.galvivio.app.base.ui.fragment.BaseV2Fragment
import com.galvivio.app.module.http.model.ReportAnIssueWrapper
import com.galvivio.app.module.http.model.reportMapLayer.ChildCategory
import com.galvivio.app.module.http.model.reportMapLayer.SubChildCategory
import com.weldazo.devices.util.FragmentScopedValue
import com.weldazo.devices.util.IconUrls
import com.weldazo.maps.R
import com.weldazo.maps.databinding.LayoutSubCategoryFragmentNewBinding

/**
 * [ReportSubCategoryFragmentNew] extends [BaseV2Fragment] that lists the sub categories of a child category.
 *
 */
class ReportSubCategoryFragmentNew : BaseV2Fragment(), InjectionMarker,
    SubChildCategoryAdapter.SubChildCategoryClickListener {

    /**
     * Read from "keySubCategory"; when null or empty, the recycler view gets no layout manager or
     * adapter.
     */
    private var subCategories: ArrayList<SubChildCategory>? = null


    private var parentCategoryName: String? = null
    /**
     * Prefix of the child icon URL and passed to the adapter; when null, no adapter is created.
     */
    private var baseUrl: String? = null
    /**
     * Loaded as given, without the density path used for the child icon.
     */
    private var parentIconUrl: String? = null
    private var childCategory: ChildCategory? = null
    private var adapter: SubChildCategoryAdapter? = null
    /**
     * Set in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentScopedValue<LayoutSubCategoryFragmentNewBinding>
    private var isFromNavigation = false
    private var reportWrapper: ReportAnIssueWrapper? = null
    private var bearingValue: Float? = null

    /**
     * Specify the layout id to be inflated
     *
     * @return layout id
     */
    override fun inflateLayout(): Int {
        return R.layout.layout_sub_category_fragment_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            parentCategoryName = requireArguments().getString("keyParentCategoryName")
            parentIconUrl = requireArguments().getString("keyParentCategoryImageUrl")
            baseUrl = requireArguments().getString("baseurl")
            reportWrapper = requireArguments().getParcelable("ReportWrraperData")
            isFromNavigation = requireArguments().getBoolean("isFromNavigation")
            // The containsKey guards leave each field null when its key is missing, so
            // bearingValue stays null rather than 0f.
            if (requireArguments().containsKey("keySubCategory")) {
                subCategories = requireArguments().getParcelableArrayList<SubChildCategory>("keySubCategory")
            }
            if (requireArguments().containsKey("keyChildCategory")) {
                childCategory = requireArguments().getParcelable<ChildCategory>("keyChildCategory")
            }
            if (requireArguments().containsKey("bearingValue")) {
                bearingValue = requireArguments().getFloat("bearingValue")
            }
        }
    }

    override fun initViews(binding: ViewDataBinding?, view: View) {
        // The cast throws ClassCastException if the inflated layout's binding is of a different
        // type.
        mBinding = FragmentScopedValue(this, binding as LayoutSubCategoryFragmentNewBinding)
        mBinding.value.textViewCategoryName.text = childCategory?.name
        // The parent name followed by " /" is shown next to the child category's name.
        mBinding.value.textViewParentName.text = parentCategoryName +" /"
        // The bucket string is placed after "drawable-" in the icon path.
        var density = IconUrls.getDensityBucket(context)
        // For example, baseUrl "B/", bucket "hdpi" and icon "a.png" give
        // "B/0/android/92px/drawable-hdpi/a.png".
        val finalUrl = "$baseUrl" + "0/android/92px/drawable-" + density + "/" + "${childCategory?.icon}"
        // The safe call skips loading when the binding has no imageViewParent.
        mBinding.value.imageViewParent?.let { imgView ->
            Glide.with(imgView)
                .load(parentIconUrl).placeholder(R.drawable.ic_placeholder_92px)
                .into(imgView)
        }
        // Glide shows the 92px placeholder until the built URL loads.
        mBinding.value.imageViewCategory.let { imgView ->
            Glide.with(imgView)
                .load(finalUrl).placeholder(R.drawable.ic_placeholder_92px)
                .into(imgView)
        }

        // Null and empty lists both fail this check, so no list is set up for them.
        if(subCategories?.isNotEmpty() == true){
            mBinding.value.subCategoryRecyclerviewNew.layoutManager = LinearLayoutManager(context)
            // Yields null when baseUrl is null, which leaves the recycler view without an adapter.
            adapter = baseUrl?.let { SubChildCategoryAdapter(subCategories!!,this, it) }
            mBinding.value.subCategoryRecyclerviewNew.adapter = adapter
        }
    }

    override fun onSubCategoryClicked(subChildCategory: SubChildCategory) {
    }

    override fun initCompleted(view: View, savedInstanceState: Bundle?) {
    }

    override fun initAppBar(view: View, appBarLayout: AppBarLayout?, toolbar: Toolbar?) {
    }

    override fun getTopViewForMarginFix(view: View): View? {
        return null
    }

    override fun getTopViewForPaddingFix(view: View): View? {
        return null
    }

    /**
     * @return The name that is used to log screen.
     */
    override fun getScreenName(): String? {
        return "Report Sub Category List Screen"
    }

    /**
     * Used to get the name of ClassName for Logging Analytics.
     */
    override fun getScreenClassName(): String? {
        return "ReportSubCategoryFragmentNew"
    }

    companion object Factory
}
