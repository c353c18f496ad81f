/*
 * Single-method callback for an action that takes no arguments and returns nothing.
 */
package app.ui.callback;

public interface ActionCallback {
    void onAction();
}
