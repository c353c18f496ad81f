package lib.common.listener;

/**
 * Receives the item of a tapped list row.
 */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
