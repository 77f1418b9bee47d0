/*
 * Issues a blocking HTTP GET through FirebasePerfHttpClient and returns the response body stream.
 * It returns null when the status is outside 2xx or an IOException occurs. The caller owns the
 * stream and must close it.
 */
package com.weldazo.maps.updatechecker.http;

import com.galvivio.app.module.http.ApiClientManager;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpStreamFetcher {

  public static InputStream fetchStream(String url) {
    InputStream inputStream = null;
    DefaultHttpClient httpClient = new DefaultHttpClient();
    HttpGet httpRequest = new HttpGet(ApiClientManager.pointAtBaseUrl(url));
    HttpParams params = httpClient.getParams();
    // The same 15000 millisecond limit applies to connecting, to waiting for data, and to getting
    // a connection from the manager.
    HttpConnectionParams.setConnectionTimeout(params, 15000);
    HttpConnectionParams.setSoTimeout(params, 15000);
    ConnManagerParams.setTimeout(params, 15000L);

    try {
      HttpResponse httpResponse = FirebasePerfHttpClient.execute(httpClient, httpRequest);
      int statusCode = httpResponse.getStatusLine().getStatusCode();
      // Only codes 200 to 299 pass, so a 200 returns the body stream, while a 304 or 404 aborts
      // the request and returns null.
      if (statusCode < 200 || statusCode >= 300) {
        httpRequest.abort();
        return null;
      }
      inputStream = httpResponse.getEntity().getContent();
    } catch (IOException e) {
      httpRequest.abort();
    }
    return inputStream;
  }
}
