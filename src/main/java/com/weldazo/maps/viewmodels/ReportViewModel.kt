/*
 * Keeps screen state for a report view and forwards network requests to ReportRepository. The
 * state includes the loaded list, page, selected item, like and visibility flags, display texts,
 * categories and audio playback flags. The state is held in plain fields without observers:
 * callers set and read them, and the repository calls leave them unchanged. The repository methods
 * return LiveData that callers observe for results.
 */
package com.weldazo.maps.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.galvivio.app.module.http.Resource2
import com.galvivio.app.module.http.model.reportMapLayer.AuthorizationErrorResponse
import com.galvivio.app.module.http.model.reportMapLayer.NearByReportDetailsResponse
import com.galvivio.app.module.http.model.reportMapLayer.ReportReviewLikeRequest
import com.galvivio.app.module.http.model.userlist.ReportListData
import com.weldazo.maps.api.repository.ReportRepository

class ReportViewModel(application: Application, private val repository: ReportRepository) :
    AndroidViewModel(application) {
    private var visible = false

    private var reportList: ReportListData? = null

    private var like = false

    private var pageIndex = 0

    /**
     * -1 means no item is selected.
     */
    private var selectedIndex = -1

    fun isFlag(): Boolean {
        return flag
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    /**
     * Declared after its accessors. This is fine because the accessors only read the field after
     * construction.
     */
    private var flag = false

    var primaryText = ""
    var secondaryText = ""

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int){
        this.pageIndex = pageIndex
    }

    fun setReportList(reportList: ReportListData?){
        this.reportList = reportList
    }

    fun getReportList(): ReportListData? {
        return reportList
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun setSelectedIndex(selectedIndex: Int){
        this.selectedIndex = selectedIndex
    }




    val isLiked: Boolean get(){
        return like
    }

    fun setLike(like: Boolean) {
        this.like = like
    }

    fun isVisible():Boolean{
        return visible
    }

    fun setVisible(visible: Boolean){
        this.visible = visible
    }


    /**
     * Nothing is cached here, so each call asks the repository again for the pin's details.
     */
    fun loadReportDetails(pinId: String) : LiveData<Resource2<NearByReportDetailsResponse>> {
        return repository.getNearByReportDetails(pinId)
    }

    fun getAuthorizationError(): LiveData<Resource2<AuthorizationErrorResponse>> {
        // Returns the repository's reportCartMaster LiveData directly, so every observer shares
        // the same source.
        return repository.reportCartMaster
    }

    /**
     * Uses the same repository toggle as ReviewViewModel.likeReview. The local like flag is not
     * updated and must be set with setLike.
     */
    fun likeReport(reportReviewLikeRequest: ReportReviewLikeRequest) = repository.toggleReportLike(reportReviewLikeRequest)

    var mData: ReportListData? = null
    var catName = ""
    var childCatName: String? = null
    /**
     * -1 means no position has been chosen yet.
     */
    var position = -1
    var isPlayAudio = false
    var isLoaded = false
    var isAudioPrepared = false
    /**
     * Together with isPlayAudio, isLoaded and isAudioPrepared, this tracks audio playback for the
     * screen. None of these values is reset by the methods here.
     */
    var startedPosition = 0
}
