/*
 * Reads and writes two integer tutorial states. Each state is kept in its own private
 * SharedPreferences file under a key of the same name, and an unset state reads as 0. The getters
 * use no instance state, so every call takes a Context to reach the files.
 */
package com.weldazo.devices.util;

import android.content.Context;
import android.content.SharedPreferences;

public class TutorialPrefs {

  /**
   * Eagerly created shared instance returned by getInstance.
   */
  private static TutorialPrefs instance = new TutorialPrefs();

  final private String outPostRefreshTokenKey = "out_post_refresh_token";
  private Context appContext;
  private SharedPreferences fullscreenTutorialPrefs;
  private SharedPreferences replayTutorialPrefs;

  public static TutorialPrefs getInstance() {
    if (instance == null) {
      instance = new TutorialPrefs();
    }
    return instance;
  }

  public TutorialPrefs() {

  }

  public int getFullscreenTutorialState(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("fullscreen_tutorial", Context.MODE_PRIVATE);
    return prefs.getInt("fullscreen_tutorial",0);
  }

  public int getFullscreenReplayTutorialState(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("fullscreen_replay_tutorial", Context.MODE_PRIVATE);
    return prefs.getInt("fullscreen_replay_tutorial",0);
  }
  public void setFullscreenTutorialState(Context context,int state) {
    // apply updates the in-memory preferences at once and writes to disk asynchronously, so a get
    // right after it sees the new state.
    fullscreenTutorialPrefs = context.getSharedPreferences("fullscreen_tutorial", Context.MODE_PRIVATE);
    fullscreenTutorialPrefs.edit().putInt("fullscreen_tutorial", state).apply();
  }

  public void setFullscreenReplayTutorialState(Context context,int state) {
    replayTutorialPrefs = context.getSharedPreferences("fullscreen_replay_tutorial", Context.MODE_PRIVATE);
    replayTutorialPrefs.edit().putInt("fullscreen_replay_tutorial", state).apply();
  }
  public void setAppContext(Context context) {
    appContext = context;
  }
}
