/*
 * Holds app-wide settings: the log tag, the app name and store links, fallback ad unit ids and one
 * endpoint per cheat category. The fields are public static and not final, so any code can read
 * them and reassign them.
 */
package com.jalrarel.indianheavydrivercheatcodes;

public class Constants {
    public static String TAG = "IndianHeavyDriver";
    public static String APP_STORE_LINK = "https://play.google.com/store/apps/details?id=com.example.cheatcodesapp";
    public static String APP_NAME = "Indian Heavy Driver cheat codes";
    public static String GTA_CHEAT_APP_LINK = "https://play.google.com/store/apps/details?id=com.example.othercheatsapp";




    /* ADS */
    public static String BANNER_AD_CODE = "ca-app-pub-0000000000000000/0000000000";
    /**
     * CheatCodes uses this together with BANNER_AD_CODE when the remote banner id comes back
     * empty.
     */
    public static String INTERSTITTIAL_AD_CODE = "ca-app-pub-0000000000000000/0000000001";
    public static String OPEN_AD_CODE = "ca-app-pub-0000000000000000/0000000002";

    /* API */
    public static String CAR_API = "https://script.google.com/macros/s/CARS_SCRIPT_ID/exec";
    /**
     * getCheatCodeApi maps the category titles "Bikes", "Cars", "Trucks", "Planes", "Animals" and
     * "Recent" to these URLs. Each response must be a JSON array, and parsing reads name, code and
     * image from index 1 onward.
     */
    public static String BIKE_API = "https://script.google.com/macros/s/BIKES_SCRIPT_ID/exec";
    public static String TRUCKS_API = "https://script.google.com/macros/s/TRUCKS_SCRIPT_ID/exec";
    public static String PLANE_API = "https://script.google.com/macros/s/PLANES_SCRIPT_ID/exec";
    public static String ANIMALS_API = "https://script.google.com/macros/s/ANIMALS_SCRIPT_ID/exec";
    public static String RECENT_API = "https://script.google.com/macros/s/RECENT_SCRIPT_ID/exec";
}
