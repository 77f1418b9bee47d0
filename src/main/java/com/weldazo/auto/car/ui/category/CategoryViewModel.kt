/*
 * Exposes the repository's category LiveData to CategoryScreen. getCategories runs once, when the
 * view model is built.
 */
package com.weldazo.auto.car.ui.category

import androidx.lifecycle.LiveData
import com.weldazo.auto.car.ui.base.BaseViewModel
import com.weldazo.auto.di.AppComponent
import com.weldazo.auto.repository.CategoryRepository
import com.weldazo.auto.vo.Category
import com.weldazo.auto.vo.Resource

class CategoryViewModel: BaseViewModel() {
    private val repository: CategoryRepository = AppComponent.getInstance().categoryRepository
    val categories: LiveData<Resource<ArrayList<Category>>> = repository.getCategories()
}
