package app.util;

/** A duration in milliseconds as "X小时Y分钟" (hours only when there are any). */
public final class DurationFormatter {

    public static final DurationFormatter instance = new DurationFormatter();

    private DurationFormatter() {
    }

    public CharSequence format(long millis) {
        long minutes = Math.max(0L, millis) / 60000L;
        long hours = minutes / 60L;
        minutes %= 60L;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        return minutes + "分钟";
    }
}
