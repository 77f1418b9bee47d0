/*
 * Shows the values of one KeyInfo, given at construction, as a list template with a back action.
 * Each value becomes its own section, titled with the value's title and holding a single row with
 * the value. No data is loaded; the template is built from the constructor argument alone.
 */
package com.weldazo.auto.car.ui.place

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemList
import androidx.car.app.model.Template
import androidx.lifecycle.LifecycleOwner
import com.weldazo.auto.car.map.CarSurfaceRenderer
import com.weldazo.auto.car.ui.base.BaseScreen
import com.weldazo.auto.di.Component
import com.weldazo.auto.vo.KeyInfo

class ContactNumberScreen(
    carContext: CarContext,
    surfaceRenderer: CarSurfaceRenderer,
    private val contactInfo: KeyInfo
) : BaseScreen(
    carContext, surfaceRenderer
) {

    init {
        // Registers the screen as an observer of its own lifecycle so the overrides below receive
        // lifecycle events.
        lifecycle.addObserver(this)
    }

    override fun inject(create: Component) {

    }

    /**
     * Each string becomes a non-browsable row with that text as its title, and an empty list gives
     * an ItemList with no items. In this screen it is always called with exactly one number.
     */
    private fun buildNumberList(numbers:List<String>) : ItemList {
        val listBuilder = ItemList.Builder()
        numbers.forEach {
            val row = Row.Builder()
            row.setTitle(it)
            row.setBrowsable(false)
            listBuilder.addItem(row.build())
        }
        return listBuilder.build()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onGetTemplate(): Template {
        val builder = ListTemplate.Builder()
        builder.setHeaderAction(Action.BACK)
        builder.setTitle("Contact Information")
        // With no values, the template shows one list with a message instead of sections.
        if (contactInfo.values.isEmpty()) {
            builder.setSingleList(ItemList.Builder().setNoItemsMessage("No contact information").build())
        }
        // The loop runs zero times when values are empty, so the single list and the sections
        // never appear together.
        contactInfo.values.forEach {
            val item = SectionedItemList.create(buildNumberList(listOf(it.value)),it.title)
            builder.addSectionedList(item)
        }

        return builder.build()
    }

    override fun getScreenName(): String = "Auto:Contact Number Screen"

    override fun getScreenClassName(): String = "Auto:ContactNumberScreen"
}
