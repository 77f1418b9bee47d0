package com.galvivio.app.module.http.db.searchhistory;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Room Dao object used to provide and insert data to Room database
 */
public interface SearchHistoryDao {

  void insert(SearchHistoryItem todo);

  LiveData<List<SearchHistoryItem>> observeAll();

  /**
   * The argument is used as a LIKE pattern exactly as given, so any wildcards come from the
   * caller.
   */
  LiveData<List<SearchHistoryItem>> searchByName(String s);

  LiveData<List<SearchHistoryItem>> observeLatest(int limit);

  LiveData<List<SearchHistoryItem>> observeLatestLimited(int limit);

}
