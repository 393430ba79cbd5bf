/*
 * Starts another activity of the app from the given activity by its class, logging each attempt.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public class Utils {
  public static final String TAG = "IndianBike";

  public static void startActivity(Activity activity, Class<?> activityClass) {
    Log.i(TAG, "startActivity  " + activity + " " + activityClass);
    // A target that cannot be resolved throws ActivityNotFoundException; catching it logs the
    // error and returns instead of crashing the caller.
    try {
      activity.startActivity(new Intent(activity, activityClass));
    } catch (ActivityNotFoundException e) {
      Log.d(TAG, "Utils startActivity ActivityNotFoundException" + e);
    }
  }
}
