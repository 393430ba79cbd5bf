/*
 * Reads one of several bundled raw JSON resources, chosen by a category name, and parses it with
 * Gson into a list of Codes objects in a single static call.
 */
package com.jalrarel.indianheavydrivercheatcodes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AppListHelper {

    /**
     * Maps type to a raw resource by exact, case-sensitive match, for example "bikes" opens
     * R.raw.bikes.
     */
    public static List<Codes> retrieveCodes(Context ctx, String type) {
        InputStreamReader ins=null;
        if (type != null) {
            // use rawID to create inputreader
            if (type.equals("cars"))
                ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.cars));
            else if (type.equals("bikes"))
                ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.bikes));
            else if (type.equals("animals"))
                ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.animals));
            else if (type.equals("trucks"))
                ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.trucks));
            else if (type.equals("planes"))
                ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.planes));
            else if (type.equals("recent"))
                ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.recent));

        }else{
            // A null type falls back to the cars resource.
            ins = new InputStreamReader(ctx.getResources().openRawResource(R.raw.cars));
        }


        // use Gson to read json directly to a list of objects
        List<Codes> list = new Gson().fromJson(ins, new TypeToken<List<Codes>>() {
        }.getType());
        // The reader is closed only after Gson has consumed it, so closing earlier would cut off
        // parsing.
        try {
            ins.close();
        } catch (IOException ignored) {
            // The list is already read.
        }

        return list;
    }
}
