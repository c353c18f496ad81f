/*
 * Contract for adding and removing listeners of type T.
 */
package app.ads.proxy;

public interface ListenerRegistry<T> {

    void addListener(T listener);

    void removeListener(T listener);

}
