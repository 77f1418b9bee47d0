/*
 * A broadcast receiver whose onReceive only reads the incoming intent's extras.
 */
package com.weldazo.maps.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TweetBroadCastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    intent.getExtras();
  }
}
