package com.galvivio.app.module.http;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up the intro text of the Wikipedia article with the given title.
 */
public class WikipediaFetcher {
    private static WikipediaFetcher instance;

    public interface WikipediaCallback {
        void onResult(String content, String title);

        void onError(String message);
    }

    public static synchronized WikipediaFetcher getInstance() {
        if (instance == null) {
            instance = new WikipediaFetcher();
        }
        return instance;
    }

    public void search(String title, final WikipediaCallback callback) {
        ApiClientManager.getInstance().getCachedApiServices()
                .getWikipediaResult("json", "query", "extracts", "1", "1", title)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        if (body == null || !body.has("query") || !body.getAsJsonObject("query").has("pages")) {
                            callback.onError("No Wikipedia result for " + title);
                            return;
                        }
                        // "pages" maps page ids to pages; a title with no article comes back as a "missing" page.
                        for (Map.Entry<String, JsonElement> page : body.getAsJsonObject("query").getAsJsonObject("pages").entrySet()) {
                            JsonObject p = page.getValue().getAsJsonObject();
                            if (p.has("extract") && !p.has("missing")) {
                                callback.onResult(p.get("extract").getAsString(), p.get("title").getAsString());
                                return;
                            }
                        }
                        callback.onError("No Wikipedia article for " + title);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        callback.onError(String.valueOf(t.getMessage()));
                    }
                });
    }
}
