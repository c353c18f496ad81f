/*
 * Callback for a click on a list row, given its holder and position.
 */
package app.clean.expand;

import androidx.recyclerview.widget.RecyclerView;

public interface ChildClickListener {
    void onChildClick(RecyclerView.ViewHolder viewHolder, int i);
}
