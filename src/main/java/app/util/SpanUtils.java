package app.util;

import android.text.SpannableStringBuilder;

/** Appends text carrying several spans at once. */
public final class SpanUtils {

    private SpanUtils() {
    }

    public static SpannableStringBuilder appendSpans(SpannableStringBuilder builder, CharSequence text,
                                                     Object[] spans, int flags) {
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        for (Object span : spans) {
            builder.setSpan(span, start, end, flags);
        }
        return builder;
    }

    public static SpannableStringBuilder appendWithSpans(SpannableStringBuilder builder, CharSequence text,
                                                         Object[] spans, int flags) {
        return appendSpans(builder, text, spans, flags);
    }
}
