/*
 * Formats the current moment into digit-only date and time stamps; each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls.
 */
package com.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /** Today as yyyyMMdd, for file names. */
    public static String getDateNoEmpty() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /** The time as HHmmss, for file names. */
    public static String getTimeNoEmpty() {
        return new SimpleDateFormat("HHmmss", Locale.CHINA).format(new Date());
    }
}
