package app.clean.dialog;

/**
 * Row callbacks of the file lists: a tap on the row, and a tap on its selection mark (reported as
 * onSelectClick; onCheckClick is the same call).
 */
public interface ItemClickListener<T> {
    void onItemClick(T item, int position);

    void onSelectClick(T item);

    default void onCheckClick(T item) {
        onSelectClick(item);
    }
}
