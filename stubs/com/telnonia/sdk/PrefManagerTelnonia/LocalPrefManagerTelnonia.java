package com.telnonia.sdk.PrefManagerTelnonia;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): keeps the open transaction's URL.
 */
public class LocalPrefManagerTelnonia {
    private final SharedPreferences pref;

    public LocalPrefManagerTelnonia(Context context) {
        pref = context.getSharedPreferences("telnonia", Context.MODE_PRIVATE);
    }

    public void createURLTRX(String url) {
        pref.edit().putString("urltrx", url).apply();
    }
}
