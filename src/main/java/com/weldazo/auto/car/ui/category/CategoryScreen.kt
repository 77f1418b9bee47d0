/*
 * Shows categories as browsable rows on a car navigation screen and opens a place list for the
 * chosen one. onCreate builds CategoryViewModel and observes its categories LiveData. Each
 * Resource emission is turned into an ItemList, stored in itemList, and followed by invalidate().
 * The host then calls onGetTemplate, which shows a loading state while itemList is null and the
 * rows or a message otherwise. Tapping a row pushes a PlaceListScreen with that category's name
 * and code.
 */
package com.weldazo.auto.car.ui.category

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.ItemList
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.PlaceListNavigationTemplate
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.weldazo.auto.StringIds
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.car.ui.placelist.PlaceListScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.Category
import com.weldazo.auto.vo.Resource

class CategoryScreen(carContext: CarContext, surfaceRenderer: CarSurfaceRenderer): BaseScreen(carContext, surfaceRenderer) {

    companion object {}

    lateinit var viewModel: CategoryViewModel
    /**
     * Null means no list yet, which onGetTemplate shows as loading. Only onCategoriesChanged
     * writes it.
     */
    private var itemList: ItemList? = null
    init {
        // Registers the screen with its own lifecycle so the onCreate and onResume overrides run
        // on lifecycle events.
        lifecycle.addObserver(this)
    }

    /**
     * Treats the category's iconUrl as a drawable resource name in this app's package.
     * getIdentifier returns 0 when no such drawable exists.
     */
    private fun resolveDrawableId(name: String): Int {
        return carContext.resources.getIdentifier(
            name,
            "drawable",
            carContext.packageName
        )
    }

    /**
     * LOADING clears the list, so a spinner shows. SUCCESS with null or empty data gives a "No
     * Data" message. SUCCESS with items gives one row per category. ERROR shows the result's
     * message, or a fallback when that is null. Every branch ends in invalidate() so the host
     * requests a fresh template.
     */
    private fun onCategoriesChanged(screen: CategoryScreen, result: Resource<ArrayList<Category>>) {
        screen.itemList = when (result.status) {
            Resource.Status.LOADING -> null
            Resource.Status.SUCCESS -> {
                if (result.data.isNullOrEmpty()) {
                    buildMessageList("No Data")
                } else {
                    // Data is non-null here because isNullOrEmpty returned false.
                    buildCategoryList(result.data!!)
                }
            }

            Resource.Status.ERROR -> {
                buildMessageList(result.message ?: "Something went wrong")
            }
        }
        screen.invalidate()
    }

    /**
     * Builds a list with no rows; the host shows the message in their place.
     */
    private fun buildMessageList(message: String): ItemList {
        return with(ItemList.Builder()) {
            this.setNoItemsMessage(message)
            build()
        }
    }

    /**
     * Rows keep the order of dataList. A row gets an image only when resolveDrawableId finds a
     * drawable, so an unknown name such as one that resolves to 0 leaves the row text-only.
     */
    private fun buildCategoryList(dataList: ArrayList<Category>): ItemList {
        val builder = ItemList.Builder()
        dataList.forEach { data ->
            builder.addItem(
                Row.Builder()
                    .setTitle(data.name)
                    .apply {
                        val iconId = resolveDrawableId(data.iconUrl)
                        if (iconId != 0) setImage(
                            CarIcon.Builder(
                                IconCompat.createWithResource(carContext, iconId)
                            )
                                .build()
                        )
                    }
                    .setBrowsable(true)
                    .setOnClickListener {
                        // Each listener captures its own data, so a tap opens the category of that
                        // row.
                        openPlaceList(this, data)
                    }
                    .build()
            )
        }
        return builder.build()
    }

    private fun openPlaceList(screen: CategoryScreen, data: Category) {
        screen.screenManager.push(
            PlaceListScreen(
                screen.carContext,
                screen.surfaceRenderer,
                data.name,
                data.code
            )
        )
    }

    override fun inject(component: Component) {

    }

    override fun getScreenName(): String {
        return "Category Screen"
    }

    override fun getScreenClassName(): String {
        return "CategoryScreen"
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // A new ViewModelStore is created on each onCreate, so the provider builds a new
        // CategoryViewModel here rather than reusing one.
        viewModel = ViewModelProvider(
            ViewModelStore(),
            ViewModelProvider.AndroidViewModelFactory
                .getInstance(surfaceRenderer.application)
        )[CategoryViewModel::class.java]

        // Observing with this screen as owner delivers updates only while it is at least started
        // and drops the observer when it is destroyed.
        viewModel.categories.observe(this) { dataList: Resource<ArrayList<Category>> ->
            onCategoriesChanged(this, dataList)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onGetTemplate(): Template {
        return with(PlaceListNavigationTemplate.Builder()) {
            setTitle(getStringRes(StringIds.car_nearby_screen_title))
            setHeaderAction(Action.BACK)
            if (itemList != null) {
                setItemList(itemList!!)
                setLoading(false) ?: setLoading(true)
            } else {
                setLoading(true)
            }
            build()
        }
    }
}
