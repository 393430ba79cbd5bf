package com.jalrarel.indianheavydrivercheatcodes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

public class Utils {
  public static final String TAG = "IndianBike";

  /**
   * The second argument is the activity class to launch.
   */
  public static void startActivity(Activity activity, Class<?> context) {
    Log.i(TAG, "startActivity  " + activity + " " + context);
    // A missing target activity is only logged; the caller gets no error and nothing starts.
    try {
      activity.startActivity(new Intent(activity, context));
    } catch (ActivityNotFoundException e) {
      Log.d(TAG, "Utils startActivity ActivityNotFoundException" + e);
    }
  }
}
