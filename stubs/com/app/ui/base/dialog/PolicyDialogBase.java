// Stand-in for the Play Services marker type that DynamiteModule$LoadingException's public
// constructors take as an ignored extra argument (Play Services is not a dependency here). Empty.
package com.app.ui.base.dialog;

public final class PolicyDialogBase {
    private PolicyDialogBase() {
    }
}
