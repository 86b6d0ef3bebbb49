// Stand-in for the ad SDK's helper that writes an event code and its extra into an event array.
package com.huawei.hms.ads;

import android.util.SparseArray;

public final class c {
    public static void r(int code, SparseArray<Object> array, int keyCode, int keyExtra, Class<?> extra) {
        array.put(keyCode, code);
        array.put(keyExtra, extra);
    }
}
