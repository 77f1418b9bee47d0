/*
 * Holds one Gson-decoded page of contributions from the "contribution" JSON array, together with
 * its paging data.
 */
package com.galvivio.app.module.http.model.allitem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContributionListResponse {

    @SerializedName("contribution")
    @Expose
    private List<Contribution> contribution = null;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<Contribution> getContribution() {
        return contribution;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setContribution(List<Contribution> contribution) {
        this.contribution = contribution;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }
}
