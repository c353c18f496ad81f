package com.zalsarix.server.ctselves.function.outside;

import com.sdk.net.HttpClient;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * J25/J26 with the server down: an agreed user, and the app's hosts point at a loopback port
 * that nothing listens on.
 * Start command: -Dsetup=com.zalsarix.server.ctselves.function.outside.ServerDownScene with the
 * host and steps of FloatingNewsScene or FloatingWeatherScene.
 */
public class ServerDownScene implements Runnable {
    @Override
    public void run() {
        new FloatingNewsScene().run();
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            HttpClient.setServer("http://127.0.0.1:" + socket.getLocalPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
