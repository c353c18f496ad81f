package app.tools;

import com.sdk.net.HttpClient;

import org.junit.rules.ExternalResource;

import standin.server.StandInServer;

/** Points the app's hosts at the loopback stand-in server for one test, as the start command does. */
public class LocalServerRule extends ExternalResource {
    private final StandInServer server = new StandInServer();

    @Override
    protected void before() throws Throwable {
        server.start();
        HttpClient.setServer(server.baseUrl());
    }

    @Override
    protected void after() {
        HttpClient.setServer(null);
        server.stop();
    }
}
