/*
 * Turns a JSON notification payload into an Intent or a Bundle. Keys shaped "name-Type", where
 * Type is Long, Integer or String, become extras called name, with the value converted to that
 * type. Keys without a dash are ignored. getIntent also targets the activity class named by the
 * ActivityName key.
 */
package com.veldeza.commonlib.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONObject;

public class NotificationIntentUtils {


    public static Intent getIntent(Context context,JSONObject alert) throws Exception{
        if(alert == null){
            return null;
        }
        // optString gives "" for a missing key, and Class.forName then throws
        // ClassNotFoundException, which is passed on to the caller.
        String clsName = alert.optString("ActivityName");
        Intent intent = new Intent(context.getApplicationContext(), Class.forName(clsName));
        Iterator it = alert.keys();
        while (it.hasNext()) {
            String k = (String) it.next();//key
            // The text before the first dash is the extra's name and the next piece is its type;
            // for example, "id-Long" with value "42" becomes the long extra id = 42. An
            // unrecognised type is skipped.
            if(k.indexOf("-") != -1){
                String[] ks = k.split("-");
                Object v = alert.optString(k);//value
                if(ks[1].equals("Long")){
                    // A value that is not a number throws NumberFormatException, which ends the
                    // whole call.
                    Long sv = Long.valueOf((String) v);
                    intent.putExtra(ks[0],sv);
                }
                if(ks[1].equals("Integer")){
                    Integer sv = Integer.valueOf((String) v);
                    intent.putExtra(ks[0],sv);
                }
                if(ks[1].equals("String")){
                    intent.putExtra(ks[0],(String)v);
                }

            }

        }
        return intent;
    }


    public static Bundle getBundle(JSONObject alert){
        if(alert == null){
            return null;
        }

        // Same key rules as getIntent, with no target class and so no ActivityName lookup.
        Bundle bundle = new Bundle();
        Iterator it = alert.keys();
        while (it.hasNext()) {
            String k = (String) it.next();//key
            if(k.indexOf("-") != -1){
                String[] ks = k.split("-");
                Object v = alert.optString(k);//value
                if(ks[1].equals("Long")){
                    Long sv = Long.valueOf((String) v);
                    bundle.putLong(ks[0],sv);
                }
                if(ks[1].equals("Integer")){
                    Integer sv = Integer.valueOf((String) v);
                    bundle.putInt(ks[0],sv);
                }
                if(ks[1].equals("String")){
                    bundle.putString(ks[0],(String)v);
                }

            }

        }
        return bundle;
    }

}
