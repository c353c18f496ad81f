package com.zalsarix.server.ctselves.function.weather;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the news and weather layouts.
 */
public class RImageView extends AppCompatImageView {
    public RImageView(@NonNull Context context) {
        super(context);
    }

    public RImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
