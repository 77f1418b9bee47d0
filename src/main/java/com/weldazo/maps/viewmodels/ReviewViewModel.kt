/*
 * Keeps the current review, the selected index and a like flag for a review screen, and forwards
 * loading and like toggling to ReportRepository. The fields are only changed through their
 * setters. Loading a review does not store it here, so callers pass the result to setReview.
 */
package com.weldazo.maps.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.galvivio.app.module.http.model.place.Review
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.Resource2
import com.weldazo.maps.api.repository.ReportRepository

class ReviewViewModel(
    application: Application,
    private val repository: ReportRepository
) : AndroidViewModel(application) {

    private var review: Review? = null
    private var like = false
    /**
     * -1 means no item is selected.
     */
    private var selectedIndex = -1

    fun getReview(): Review? {
        return review
    }

    fun setReview(review: Review?) {
        this.review = review
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Reflects only the last setLike call. It is not read from the loaded review.
     */
    val isLiked: Boolean get() = like

    fun setLike(like: Boolean) {
        this.like = like
    }

    /**
     * Loads the review for a pin id and returns the repository's LiveData of Resource2 for callers
     * to observe.
     */
    fun loadReview(pinId: String): LiveData<Resource2<Review>> {
        return repository.getReviewDetails(pinId)
    }

    /**
     * Uses the same repository toggle that ReportViewModel.likeReport uses for reports.
     */
    fun likeReview(reportReviewLikeRequest: ReportReviewLikeRequest) =
        repository.toggleReportLike(reportReviewLikeRequest)
}
