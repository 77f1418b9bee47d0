/*
 * Fetches the server's update status on a background task, decides from it whether the app may
 * continue, and shows an update or maintenance dialog when needed. setContext must be called
 * before checkForUpdate, because the task, the dialog and the store link all use that shared
 * context. UpdateCheckTask reports back to this singleton, which compares the server version code
 * with the installed one. Every path sets the MapsApplication logged-in flag. checkForUpdate also
 * reads that flag, so a check only starts while it is false.
 */
package com.weldazo.maps.updatechecker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.galvivio.app.base.ui.BaseActivity;
import com.galvivio.app.module.http.MapUris;
import com.weldazo.maps.MapsApplication;
import com.weldazo.maps.R;
import com.weldazo.maps.updatechecker.http.HttpStreamFetcher;

import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

/**
 * Checks whether a newer version of the app is available and shows an update dialog. It's a
 * singleton; use UpdateChecker.getInstance() in order to get an instance.
 */
public class UpdateChecker implements UpdateCallback {
  /**
   * The context used to show the dialog and open the store.
   */
  private Context context;

  private static UpdateChecker instance;

  private UpdateChecker() {
  }

  /**
   * The update dialog, kept once it is shown.
   */
  private MaterialDialog dialog;

  private UpdateCheckTask updateTask;

  /**
   * Gets the instance for this singleton
   *
   * @return the instance of the update checker
   */
  public static UpdateChecker getInstance() {
    if (instance == null) {
      instance = new UpdateChecker();
    }
    return instance;
  }

  /**
   * Opens Store page
   */
  private void openStore() {
    Context appContext = context.getApplicationContext();

    // Play store
    Intent intent = new Intent(Intent.ACTION_VIEW,
        (new MarketUriProvider()).getMarketUri(appContext));
    try {
      // If no installed app handles the market Uri, the exception is caught and nothing opens.
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {

    }
  }

  @Override
  public void onResult(Update update) {
    try {
      // A newer server version code, for example 120 against an installed 118, opens the dialog;
      // an equal or lower one marks the app as logged in. Any exception, such as a failed package
      // lookup, is printed and no dialog appears.
      int installedVersion = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionCode;
      if (update.getVersionCode() > installedVersion) {
        showUpdateDialog(update);
      } else {
        MapsApplication.getInstance().setLoggedIn(true);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure() {

  }

  private class UpdateCheckTask extends AsyncTask<String, Integer, Integer> {
    private UpdateCallback listener;
    private Update update;

    private Context context;

    UpdateCheckTask(UpdateCallback listener, Context context) {
      this.listener = listener;
      this.context = context;
    }

    @Override
    protected Integer doInBackground(String... params) {
      // 7 is returned when there is no network or when the fetch or parse fails. Only a completed
      // parse sets 5, which onPostExecute treats as success.
      int result = 7;

      if (isNetworkAvailable(context)) {
        // try-with-resources closes the stream after parsing. A null stream from HttpStreamFetcher
        // makes the reader constructor throw, which lands in the catch with result still 7.
        try (InputStream inputStream = HttpStreamFetcher
            .fetchStream(MapUris.getStatusUri().toString())) {
          update = new Gson().fromJson(new InputStreamReader(inputStream), Update.class);
          result = 5;
        } catch (Exception e) {
          logNoInternet();
        }
      }
      return result;
    }

    boolean isNetworkAvailable(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context
          .getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
          return networkInfo.isConnected();
        }
      }
      return false;
    }

    public void logNoInternet() {
      Timber.e("Cannot connect to the Internet!");
    }

    @Override
    protected void onPostExecute(Integer status) {
      // The flag is set before the listener runs. A mandatory or maintenance status blocks the
      // app; anything else, including no parsed update, lets it continue. onResult may then change
      // the flag.
      if (update != null) {
        if (update.isUnderMaintenance() || update.isMandatory()) {
          MapsApplication.getInstance().setLoggedIn(false);
        } else {
          MapsApplication.getInstance().setLoggedIn(true);
        }
      } else {
        MapsApplication.getInstance().setLoggedIn(true);
      }
      // On failure the app is always let through, so a failed check never blocks it.
      if (status == 5) {
        listener.onResult(update);
      } else {
        listener.onFailure();
        MapsApplication.getInstance().setLoggedIn(true);
      }
    }
  }

  /**
   * Starts the update check unless one is already running or has already been done
   */
  public void checkForUpdate() {
    // A running task is never duplicated. A finished one is replaced by a new task, because an
    // AsyncTask instance executes only once.
    if (updateTask != null && updateTask.getStatus() == AsyncTask.Status.RUNNING) return;
    if (!MapsApplication.getInstance().isLoggedIn()) {
      updateTask = new UpdateCheckTask(this, context);
      updateTask.execute();
    }
  }

  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * Show the update dialog
   */
  public void showUpdateDialog(Update update) {
    // Only one dialog is shown at a time; a call while one is visible does nothing.
    if (dialog != null && dialog.isShowing()) return;

    // A mandatory update cannot be dismissed and offers Exit, while an optional one is cancelable
    // and offers Later. The negative button closes the app only for mandatory or maintenance
    // states, and that path needs context to be a BaseActivity.
    MaterialDialog.Builder builder =
        new MaterialDialog.Builder(context)
            .content(R.string.version_update_available)
            .cancelable(!update.isMandatory())
            .negativeText(update.isMandatory()
                ? R.string.version_update_exit : R.string.version_update_later)
            .onNegative(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(MaterialDialog dialog, DialogAction which) {
                if (update.isMandatory() || update.isUnderMaintenance())
                  ((MapsApplication) (context.getApplicationContext()))
                      .closeApp((BaseActivity) context, true);
              }
            });
    // Maintenance drops the store button and forces a non-cancelable dialog with Exit and the
    // maintenance text.
    if (!update.isUnderMaintenance()) {
      builder.positiveText(R.string.version_update_now)
          .onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
              openStore();
            }
          });
    } else {
      builder.cancelable(false);
      builder.negativeText(R.string.version_update_exit);
      builder.content(R.string.app_under_maintenance);
    }
    // A server message replaces the built-in content in every case.
    if (update.getMessage() != null) {
      builder.content(update.getMessage());
    }
    try {
      dialog = builder.show();
      // The show time is saved to shared preferences only when show succeeds; if show throws,
      // saving is skipped and the error is logged.
      SharedPreferences sp = context
          .getSharedPreferences("com.weldazo.maps.settings", Context.MODE_PRIVATE);
      sp.edit().putLong("update_checker_time_pref", System.currentTimeMillis()).apply();
    } catch (Exception e) {
      Timber.e(e);
    }
  }
}
