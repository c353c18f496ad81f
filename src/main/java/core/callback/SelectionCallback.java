package core.callback;

/**
 * Receives the item chosen in a selection view.
 */
public interface SelectionCallback<T> {
    void onSelected(T item);
}
