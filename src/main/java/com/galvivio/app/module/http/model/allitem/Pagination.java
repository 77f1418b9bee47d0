/*
 * Carries the paging figures that Gson decodes from a "pagination" JSON object; the four paged
 * responses here all use it.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {

    /**
     * Values are stored as sent: nothing checks that currentPage stays within totalPages, or that
     * totalPages agrees with totalItems divided by perPage, and any missing key leaves its field
     * at 0.
     */
    @SerializedName("currentPage")
    @Expose
    private long currentPage;
    @SerializedName("perPage")
    @Expose
    private long perPage;
    @SerializedName("totalItems")
    @Expose
    private long totalItems;
    @SerializedName("totalPages")
    @Expose
    private long totalPages;

    public long getCurrentPage() {
        return currentPage;
    }

    public long getPerPage() {
        return perPage;
    }

    public long getTotalItems() {
        return totalItems;
    }

    public long getTotalPages() {
        return totalPages;
    }

    public void setCurrentPage(long currentPage) {
        this.currentPage = currentPage;
    }

    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

    public void setTotalItems(long totalItems) {
        this.totalItems = totalItems;
    }

    public void setTotalPages(long totalPages) {
        this.totalPages = totalPages;
    }
}
