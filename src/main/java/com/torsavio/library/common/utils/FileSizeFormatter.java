package com.torsavio.library.common.utils;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/** File sizes as text: "12.3 MB", or split into number and unit. */
public final class FileSizeFormatter {

    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /**
     * Number and unit of a size, base 1024. shortForm drops the decimals for sizes of 100 units
     * and more.
     */
    public static String[] formatSizeParts(long size, boolean shortForm) {
        if (size <= 0) {
            return new String[]{"0", "B"};
        }
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number;
        if (unit == 0 || (shortForm && value >= 100)) {
            number = String.format(Locale.US, "%.0f", value);
        } else {
            number = String.format(Locale.US, "%.1f", value);
        }
        return new String[]{number, UNITS[unit]};
    }

    public static String formatSize(long size, boolean shortForm) {
        String[] parts = formatSizeParts(size, shortForm);
        return parts[0] + parts[1];
    }

    public static String formatSize(long size) {
        return formatSize(size, false);
    }

    public static String format(long size) {
        return formatSize(size, false);
    }

    /** Block size of the internal storage, in bytes. */
    public static long getBlockSize() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getBlockSizeLong();
        } catch (Exception e) {
            return 4096L;
        }
    }
}
