package com.example.baselib.utils.utils;

public class StringUtils {

    /**
     * A count of minutes or seconds as shown in a countdown: 5 gives "05", 12 gives "12".
     */
    public static String valueString(long value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }
}
