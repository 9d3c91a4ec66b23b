/*
 * Gives the whole process one shared wrapper over a private SharedPreferences file, so that string
 * values can be stored and read by key.
 */
package com.vallaro.paperoper.mydata;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.vallaro.paperoper.App;

public class SharePrefsHelper {
    /**
     * Created eagerly when the class loads, so App.getContext() must already return a usable
     * context at that point.
     */
    private static final SharePrefsHelper ourInstance = new SharePrefsHelper();
    private final SharedPreferences mSharePrefs;

    public static SharePrefsHelper getInstance() {
        return ourInstance;
    }

    private SharePrefsHelper() {
        mSharePrefs = App.getContext().getSharedPreferences(SharePrefsConstants.GROUP_NAME,Context.MODE_PRIVATE);
    }

    public boolean putString(String key, String value) {
        SharedPreferences.Editor editor = mSharePrefs.edit();
        // Null and empty values are both stored as an empty string, so a later getString returns
        // "" rather than the caller's default.
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        // commit writes synchronously and reports whether the write reached storage.
        return editor.putString(key, value).commit();
    }

    public String getString(String key, String def) {
        return mSharePrefs.getString(key, def);
    }
}
