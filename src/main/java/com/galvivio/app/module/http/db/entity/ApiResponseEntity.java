/*
 * A plain data holder for one cached API response, used by both Gson and the DAO. Gson maps it to
 * the JSON keys id, last_sync_time and data.
 */
package com.galvivio.app.module.http.db.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponseEntity {
  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("last_sync_time")
  @Expose
  private Long lastSyncTime;
  @SerializedName("data")
  @Expose
  private String data;

  public String getData() {
    return data;
  }

  public String getId() {
    return id;
  }

  public Long getLastSyncTime() {
    return lastSyncTime;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLastSyncTime(Long lastSyncTime) {
    this.lastSyncTime = lastSyncTime;
  }
}
