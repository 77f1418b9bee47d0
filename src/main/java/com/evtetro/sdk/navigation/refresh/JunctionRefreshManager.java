/*
 * Fetches the junction list for the active route and downloads junction view images for it in
 * batches of up to five, attaching each decoded bitmap to its route node. refreshJunctions cancels
 * any pending list call, clears the stored junction response, resets the batch counters and bumps
 * a generation counter, then requests the list again; a successful reply is stored and starts the
 * first image batch. Later calls to loadNextBatch start further batches once the car's current
 * node index has passed the third-last loaded junction. The loading flag, loadedCount and
 * batchSize are shared by these paths and the background task, which ignores its own completion if
 * a refresh happened after it was created.
 */
package com.evtetro.sdk.navigation.refresh;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.NavigationCarService;
import com.evtetro.sdk.navigation.apis.NavigationLogger;
import com.evtetro.sdk.navigation.apis.web.NavigationApiClient;
import com.evtetro.sdk.navigation.model.RouteDataResponse;
import com.evtetro.sdk.navigation.model.RouteNode;
import com.evtetro.sdk.services.api.directions.models.RouteOptions;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JunctionRefreshManager {
    private NavigationApplication app;
    /**
     * Size of the batch in progress, either 5 or the number of junctions still left when fewer
     * than five remain.
     */
    private int batchSize = 5;
    private boolean loading = false;
    private Call<RouteDataResponse> junctionCall;
    /**
     * Count of junctions, from the start of the list, whose batch has finished; only onPostExecute
     * advances it.
     */
    private int loadedCount = 0;
    private boolean enabled;
    /**
     * Incremented on every refresh; each image task captures the value it was created under.
     */
    private int generation = 0;

    public JunctionRefreshManager(NavigationApplication application) {
        app = application;
        enabled = application.getSettings().junctionViewEnabled.get();
    }

    /**
     * With 12 junctions and loadedCount 10, two remain, so batchSize becomes 2; when none remain,
     * batchSize keeps its previous value.
     */
    private void updateBatchSize(List<RouteNode> nodes) {
        if (nodes.size() - loadedCount >= 5) {
            batchSize = 5;
        } else if ((nodes.size() - loadedCount) > 0 && ((nodes.size() - loadedCount)) < 5) {
            batchSize = nodes.size() - loadedCount;
        }
    }

    private void loadJunctionImages(List<RouteNode> nodes) {
        // Set before the task starts and cleared in onPostExecute, so loadNextBatch skips
        // while a batch is in progress.
        loading = true;
        new JunctionImageTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, nodes);
    }

    private void refreshJunctions() {
        if (junctionCall != null) {
            // A call is cancelled only if it was executed and is not already cancelled.
            if (!junctionCall.isCanceled() && junctionCall.isExecuted()) {
                junctionCall.cancel();
            }
        }
        junctionCall = null;
        // Clearing the stored response and notifying happen before the counters reset; a failure
        // here is logged and does not stop the reset.
        try {
            if (app.getRouteManager().getRouteData() != null)
                app.getRouteManager().getRouteData().setJunctionResponse(null);
            app.getUpdateNotifier().notifyUpdate(5);
        } catch (Exception e) {
            NavigationLogger.e(e);
        }
        loading = false;
        batchSize = 5;
        loadedCount = 0;
        // Any image task still running now finds a different generation, so it can neither clear
        // loading nor advance loadedCount for the new list.
        generation++;
        // The reset above still applies when junctions are disabled, navigation is inactive or the
        // stored route options carry no request id; only the request is skipped.
        if (!enabled) return;
        if (!NavigationCarService.getInstance().isNavigationActive()) return;
        RouteOptions routeOptions = RouteOptions.fromJson(app.getSettings().routeOptionsJson.get());
        if (routeOptions == null || routeOptions.requestUuid() == null) {
            return;
        }
        junctionCall = NavigationApiClient.getInstance().getNavigationApi().getJunction(routeOptions.requestUuid(), NavigationCarService.getInstance().getClientId(), NavigationCarService.getInstance().getRouteIndex(), NavigationCarService.getInstance().getDeviceId());
        junctionCall.enqueue(new Callback<RouteDataResponse>() {
            @Override
            public void onResponse(Call<RouteDataResponse> call, Response<RouteDataResponse> response) {
                // An unsuccessful or empty reply leaves the junction response null and loads no
                // images.
                if (response.isSuccessful() && response.body() != null) {
                    RouteDataResponse routeDataResponse = response.body();
                    app.getRouteManager().getRouteData().setJunctionResponse(routeDataResponse);
                    app.getUpdateNotifier().notifyUpdate(5);
                    try {
                        updateBatchSize(routeDataResponse.data);
                        // After a refresh loadedCount is zero, so the range is the first batchSize
                        // junctions; an empty list leaves batchSize at 5, subList throws, and the
                        // exception is only logged.
                        loadJunctionImages(routeDataResponse.data.subList(loadedCount, batchSize));
                    } catch (Exception e) {
                        NavigationLogger.e(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<RouteDataResponse> call, Throwable t) {
                NavigationLogger.e(t);
            }
        });
    }

    void loadNextBatch() {
        if (loading) return;
        if (app.getRouteManager().isRouteCalculating()) return;
        List<RouteNode> nodes = app.getRouteManager().getRouteData().getJunctions();
        // With five or fewer junctions the first batch already covers them all.
        if (nodes.size() <= 5) return;
        // Fetch the next batch once the third-last loaded junction has been passed
        int index = loadedCount - 2 - 1;
        // Before the first batch finishes loadedCount is 0 and index is -3, so nothing loads until
        // then.
        if (index < 0 || index > nodes.size() - 1) return;
        int nodeIndex = (nodes.get(index)).nodeIdx;
        // With loadedCount 5, index is 2: the next batch starts only once the current node index
        // is greater than nodeIdx of junction 2.
        if ((NavigationCarService.getInstance().getCurrentNodeIndex()) <= nodeIndex) return;
        updateBatchSize(nodes);
        if (loadedCount >= nodes.size()) return;
        // With 12 junctions and loadedCount 10 this loads subList(10, 12).
        loadJunctionImages(nodes.subList(loadedCount, loadedCount + batchSize));
    }

    /**
     * Runs one batch off the main thread; doInBackground always returns null, and onPostExecute
     * only updates the shared counters.
     */
    private class JunctionImageTask extends AsyncTask<List<RouteNode>, Void, List<RouteNode>> {
        /**
         * The field initializer runs when loadJunctionImages creates the task, so it records the
         * generation at that moment.
         */
        private final int taskGeneration = generation;

        @Override
        protected List<RouteNode> doInBackground(List<RouteNode>... lists) {
            if (lists.length > 0) {
                List<RouteNode> junctionViews = lists[0];
                ArrayList<String> images = new ArrayList<>();
                // Keyed by image name; if two nodes share a name, only the last one receives the
                // bitmap.
                Map<String, RouteNode> nodesMap = new HashMap<>();
                for (int i = 0; i < junctionViews.size(); i++) {
                    images.add((junctionViews.get(i)).image);
                    nodesMap.put((junctionViews.get(i)).image, junctionViews.get(i));
                }
                try {
                    // One blocking call maps every image name to a value that is passed to the
                    // image API to download that image.
                    Response<Map<String, String>> junctionByNameResponse = NavigationApiClient.getInstance().getNavigationApi().getJunctionByName(images, NavigationCarService.getInstance().getClientId(), NavigationCarService.getInstance().getDeviceId()).execute();
                    Map<String, String> stringMap = junctionByNameResponse.body();
                    if (stringMap != null) {
                        for (Map.Entry<String, String> entry : stringMap.entrySet()) {
                            Response<ResponseBody> response = NavigationApiClient.getInstance().getImageApi().getJunctionViewImage(entry.getValue()).execute();
                            if (response.isSuccessful()) {
                                InputStream inputStream = response.body().byteStream();
                                if (nodesMap.get(entry.getKey()) != null)
                                    (nodesMap.get(entry.getKey())).setBitmap(BitmapFactory.decodeStream(inputStream));
                            } else if (response.code() == 403) {
                                // Access denied: resolve the image url again and retry the download
                                ArrayList<String> key = new ArrayList<>();
                                // On 403 this single name is resolved again and downloaded once
                                // more, with no further retry.
                                key.add(entry.getKey());
                                Response<Map<String, String>> response1 = NavigationApiClient.getInstance().getNavigationApi().getJunctionByName(key, NavigationCarService.getInstance().getClientId(), NavigationCarService.getInstance().getDeviceId()).execute();

                                Map<String, String> retryMap = response1.body();
                                // Skips to the next image when the retry lookup returns no body.
                                if (retryMap == null) continue;
                                for (Map.Entry<String, String> entry1 : retryMap.entrySet()) {
                                    response = NavigationApiClient.getInstance().getImageApi().getJunctionViewImage(entry1.getValue()).execute();
                                    if (response.isSuccessful()) {
                                        InputStream inputStream = response.body().byteStream();
                                        if (nodesMap.get(entry1.getKey()) != null)
                                            (nodesMap.get(entry1.getKey())).setBitmap(BitmapFactory.decodeStream(inputStream));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the batch and leaves its remaining images without
                    // bitmaps, but onPostExecute still runs and counts the whole batch.
                    NavigationLogger.e(e);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<RouteNode> routeNodes) {
            if (taskGeneration != generation) return;
            loading = false;
            // loadedCount advances by the full batch even when some downloads failed, so later
            // batches do not try those images again.
            loadedCount = loadedCount + batchSize;
        }
    }

    public void reload() {
        refreshJunctions();
    }

    public void refresh() {
        refreshJunctions();
    }

    public void stop() {

    }

    /**
     * A real change triggers a refresh, which clears the current junction data and refetches it
     * only if junctions are now enabled.
     */
    public void setEnabled(boolean enable) {
        if (enabled == enable) return;
        enabled = enable;
        reload();
    }
}
