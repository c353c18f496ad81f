package com.torsavio.library.base.callback;

/**
 * The one result of a piece of background work.
 */
public interface Callback<T> {
    void onResult(T result);
}
