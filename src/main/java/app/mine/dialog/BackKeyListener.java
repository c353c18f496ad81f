/*
 * Key listener that swallows the back key's down event, so a dialog using it is not dismissed by
 * back.
 */
package app.mine.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener instance = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        if (n != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Only the down event is consumed; the matching up event and all other keys return false.
        return keyEvent.getAction() == KeyEvent.ACTION_DOWN;
    }
}
