package com.galvivio.app.module.http.db;

import androidx.lifecycle.LiveData;

import com.galvivio.app.module.http.db.entity.APIResponseEntity;

/**
 * Access to APIResponseEntity rows, each keyed by a text id.
 */
public abstract class ApiResponseDao {

    public abstract LiveData<APIResponseEntity> observeById(String key);

    public abstract void insert(APIResponseEntity... data);

}
