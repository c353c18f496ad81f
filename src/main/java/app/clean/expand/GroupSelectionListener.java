/*
 * Receives check changes for a group, or for one child within it.
 */
package app.clean.expand;

public interface GroupSelectionListener {
    void onGroupCheckChanged(int i);

    void onChildCheckChanged(int i, int i2);
}
