package ext.tools.app.base.common.calendar;

import java.util.Calendar;

/** Calendar text for the lock screen's date line. */
public final class TimeUtils {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private TimeUtils() {
    }

    /** Today's weekday, e.g. "星期三", shown after the "MM月dd日" date. */
    public static String getMonth() {
        return WEEKDAYS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }
}
