// Stand-in for the ad SDK's date util: the formatter for a day's date.
package com.huawei.openalliance.ad.utils;

import java.time.format.DateTimeFormatter;

public final class A_2 {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static DateTimeFormatter w() {
        return DATE;
    }
}
