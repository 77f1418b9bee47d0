package com.galvivio.app.module.http.db;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.db.entity.ApiResponseEntity;

/**
 * Access to ApiResponseEntity rows, each keyed by a text id.
 */
public abstract class ApiResponseDao {

    public abstract LiveData<ApiResponseEntity> observeById(String key);

    public abstract void insert(ApiResponseEntity... data);

}
