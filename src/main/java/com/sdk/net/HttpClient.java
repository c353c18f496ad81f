package com.sdk.net;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends protobuf-nano messages to the app's servers. A call runs on the calling thread.
 * <p>
 * The server setting ({@link #setServer(String)}, or else the system property {@code app.server})
 * is a base URL such as {@code http://127.0.0.1:8080}; when it is set, the scheme, host and port
 * of every URL sent are replaced by the base's, and the path and query are kept. Unset, URLs are
 * sent as given.
 */
public final class HttpClient {

    private static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static volatile String server;

    private HttpClient() {
    }

    /** Points every request at {@code baseUrl} (scheme://host[:port]); null restores the URLs as written. */
    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    /** The server setting ({@link #setServer(String)}, or else the system property app.server), or null when it is unset. */
    public static String server() {
        String base = server != null ? server : System.getProperty("app.server");
        return base == null || base.isEmpty() ? null : base;
    }

    /** Host of the server setting (e.g. 127.0.0.1), or null when it is unset. */
    public static String serverHost() {
        String base = server();
        return base == null ? null : HttpUrl.get(base).host();
    }

    /**
     * POSTs the serialized {@code request} to {@code url} and parses the response bytes into a new
     * {@code responseClass}. Throws on a failed connection, a non-2xx status or unparsable bytes.
     */
    public static <T extends MessageNano> Result<T> sendProtoPlain(Context context, String url,
            MessageNano request, Class<T> responseClass) throws IOException {
        Request httpRequest = new Request.Builder()
                .url(target(url))
                .post(RequestBody.create(MessageNano.toByteArray(request), PROTOBUF))
                .build();
        try (Response response = CLIENT.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + httpRequest.url());
            }
            ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            T message;
            try {
                message = responseClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + responseClass.getName(), e);
            }
            return new Result<>(MessageNano.mergeFrom(message, bytes));
        }
    }

    private static HttpUrl target(String url) {
        HttpUrl original = HttpUrl.get(url);
        String base = server != null ? server : System.getProperty("app.server");
        if (base == null || base.isEmpty()) {
            return original;
        }
        HttpUrl to = HttpUrl.get(base);
        return original.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    /** The parsed answer of one call. */
    public static final class Result<T> {
        private final T body;

        Result(T body) {
            this.body = body;
        }

        public T body() {
            return body;
        }
    }
}
