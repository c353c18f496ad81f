package com.torsavio.library.common.utils;

import android.content.Context;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

/** Shows a short toast. */
public final class Toaster {

    public static final Toaster INSTANCE = new Toaster();

    private Toaster() {
    }

    public static void show(Context context, String msg) {
        if (context == null) {
            return;
        }
        ToastCompat.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
