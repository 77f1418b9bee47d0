/*
 * Shared entry point for search history. Reads return LiveData from the SearchHistory DAO of
 * MapDatabase. Writes are handed to the background executor of AppExecutors, so the caller's
 * thread never waits for the insert. Each save stamps the current time just before inserting.
 */
package com.galvivio.app.module.http.db.searchhistory;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.galvivio.app.base.utils.AppExecutors;
import com.galvivio.app.module.http.db.MapDatabase;
import com.galvivio.app.module.http.model.ELocation;

import java.util.List;

public class SearchHistoryRepository {

  /**
   * Created eagerly when the class loads, so getInstance always returns this one instance.
   */
  private static final SearchHistoryRepository INSTANCE = new SearchHistoryRepository();

  private SearchHistoryRepository() {

  }

  public static SearchHistoryRepository getInstance() {
    return INSTANCE;
  }

  public LiveData<List<SearchHistoryItem>> observeHistory(SearchLimit limit) {
    // null and NO_LIMIT both return the full list. LIMIT_TWO, LIMIT_THREE and LIMIT_SIX map to 2,
    // 3 and 6 rows; for example, LIMIT_THREE emits the three rows with the highest _id.
    if (limit != null && !limit.equals(SearchLimit.NO_LIMIT)) {
      return MapDatabase.getDatabase().getSearchHistoryDao()
          .observeLatestLimited(limit.equals(SearchLimit.LIMIT_TWO) ? 2
              : limit.equals(SearchLimit.LIMIT_THREE) ? 3
              : limit.equals(SearchLimit.LIMIT_SIX) ? 6 : 0);
    }
    return MapDatabase.getDatabase().getSearchHistoryDao().observeAll();
  }

  public boolean saveItem(final SearchHistoryItem item) {
    // A null item is ignored and nothing is queued.
    if (item != null) {
      AppExecutors.getInstance().getBackgroundExecutor().execute(new Runnable() {
        @Override
        public void run() {
            // The caller's own item is changed on the executor thread, just before the insert. Its
            // time becomes the save time.
            item.setTime(System.currentTimeMillis());
            MapDatabase.getDatabase().getSearchHistoryDao().insert(item);
        }
      });
    }
    return false;
  }

  public boolean saveLocation(final ELocation eLocation) {
    // A null location is ignored and nothing is queued.
    if (eLocation != null) {
      AppExecutors.getInstance().getBackgroundExecutor().execute(new Runnable() {
        @Override
        public void run() {
            // The caller's ELocation is changed too: its time field becomes the save time.
            eLocation.time = System.currentTimeMillis();
            // placeName falls back to placeAddress when it is null or empty, and poiId is stored
            // as placeId. The new item keeps id 0, so the insert writes NULL for its _id.
            MapDatabase.getDatabase().getSearchHistoryDao()
              .insert(new SearchHistoryItem(TextUtils.isEmpty(eLocation.placeName) ?
                    eLocation.placeAddress : eLocation.placeName,
                eLocation.placeAddress, eLocation.poiId, eLocation.latitude,
                eLocation.longitude, eLocation.entryLatitude, eLocation.entryLongitude,
                eLocation.type, eLocation.time, eLocation.alternateName));
        }
      });
    }
    return false;
  }


  public enum SearchLimit {
    LIMIT_TWO, LIMIT_THREE, LIMIT_SIX, NO_LIMIT
  }
}
