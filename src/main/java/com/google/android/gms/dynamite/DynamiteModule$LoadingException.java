/*
 * Checked exception holding a message and an optional cause; code outside this class cannot reach
 * the private constructors, so it must use the public ones, which forward to them.
 */
package com.google.android.gms.dynamite;

import com.app.ui.base.dialog.PolicyDialogBase;

public class DynamiteModule$LoadingException extends Exception {
    private DynamiteModule$LoadingException(String str) {
        super(str);
    }

    private DynamiteModule$LoadingException(String str, Throwable th) {
        // Passing th to super keeps it as the cause, so getCause and printed stack traces show the
        // underlying failure.
        super(str, th);
    }

    // The extra argument is not used; it only selects this public constructor.
    public DynamiteModule$LoadingException(String str, PolicyDialogBase policyDialogBase) {
        this(str);
    }

    public DynamiteModule$LoadingException(String str, Throwable th, PolicyDialogBase policyDialogBase) {
        this(str, th);
    }
}
