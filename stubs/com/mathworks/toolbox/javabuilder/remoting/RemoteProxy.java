// Stand-in for the MATLAB Runtime's Java API: serves a component over Java RMI.
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Makes a component callable from other JVMs. */
public final class RemoteProxy {
    /** Keeps each exported proxy from being collected while the registry holds only its stub. */
    private static final Queue<Object> sExported = new ConcurrentLinkedQueue<>();

    private RemoteProxy() {
    }

    /**
     * Exports a proxy of the interface that calls the impl's method of the same name and
     * parameter types; what the impl throws reaches the client as a RemoteException.
     *
     * @return the exported stub
     */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface)
        throws RemoteException {
        Object proxy = Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] {remoteInterface}, (p, method, args) -> {
                try {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes())
                        .invoke(impl, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage());
                }
            });
        sExported.add(proxy);
        return remoteInterface.cast(UnicastRemoteObject.exportObject((Remote) proxy, 0));
    }
}
