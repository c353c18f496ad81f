/*
 * Wraps a target object in a dynamic proxy so each interface method call is fanned out to a set of
 * listeners before it reaches the target. Listeners are kept in a HashSet, so adding the same one
 * twice has no effect and the order among listeners is unspecified. The proxy is created once,
 * lazily, and cached in the proxy field. Later calls to createProxy or getProxy return that same
 * instance even if other interfaces are passed.
 */
package app.ads.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a proxy that forwards every call first to all registered listeners and then to the target,
 * returning the target's result.
 */
public final class MulticastProxy<T> implements ListenerRegistry<T> {

    public final HashSet<T> listeners;
    public T proxy;
    public final T target;

    @Override
    public void addListener(T listener) {
        this.listeners.add(listener);
    }

    public final T createProxy() {
        T target = this.target;
        Intrinsics.checkNotNull(target);
        // Only interfaces that the target's own class declares directly are proxied; getInterfaces
        // does not return interfaces inherited from a superclass.
        Class[] interfaces = target.getClass().getInterfaces();
        Intrinsics.checkNotNullExpressionValue(interfaces, "interfaces");
        return this.getProxy(interfaces);
    }

    public final T getProxy(Class<?>[] interfaces) {
        if (this.proxy == null) {

            // The proxy class is defined in this class's loader, so every given interface must be
            // visible from it or newProxyInstance throws.
            ClassLoader classLoader = MulticastProxy.class.getClassLoader();

            Object instance = Proxy.newProxyInstance(classLoader, interfaces, new InvocationHandler() {
                @Override
                public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
                InvocationTargetException {
                    Iterator<T> iterator = MulticastProxy.this.listeners.iterator();

                    while (iterator.hasNext()) {
                        Object listener = iterator.next();
                        if (method != null) {
                            Object[] callArgs = args != null ? args : new Object[0];
                            // Each listener gets its own copy of the arguments. An exception from
                            // a listener is not caught here, so it leaves the proxied call and the
                            // target is not called.
                            method.invoke(listener, Arrays.copyOf(callArgs, callArgs.length));
                        }
                    }

                    Object result = null;

                    if (method != null) {
                        try {
                            Object target = MulticastProxy.this.target;
                            Object[] callArgs;

                            if (args != null) {
                                callArgs = args;
                            } else {
                                callArgs = new Object[0];
                            }

                            result = method.invoke(target, Arrays.copyOf(callArgs, callArgs.length));
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            result = Unit.INSTANCE;
                        }
                    }

                    return result;
                }
            });

            this.proxy = (T) instance;
        }

        T result = this.proxy;
        Intrinsics.checkNotNull(result);
        return result;
    }

    @Override
    public void removeListener(T listener) {
        this.listeners.remove(listener);
    }

    public MulticastProxy(T target) {
        this.target = target;
        this.listeners = new HashSet<>();
    }

}
