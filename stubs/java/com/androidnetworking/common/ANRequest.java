// Stand-in for Fast Android Networking: a real HTTP GET on a background thread, the body parsed with Gson,
// the answer delivered on the main thread. A failed connection, an error status or a body that doesn't parse
// gives onError.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ANRequest {

    private final String url;

    public ANRequest(String url) { this.url = url; }
    /**
     * The tag and priority are ignored in this stub, while in Fast Android Networking a tag lets
     * AndroidNetworking.cancel(tag) drop the request and the priority orders the queue.
     */
    public ANRequest setTag(Object tag) { return this; }
    public ANRequest setPriority(Priority priority) { return this; }
    public ANRequest build() { return this; }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        fetch(objectClass, listener);
    }

    public <T> void getAsObjectList(Class<T> objectClass, ParsedRequestListener<List<T>> listener) {
        fetch(TypeToken.getParameterized(List.class, objectClass).getType(), listener);
    }

    private <T> void fetch(Type type, ParsedRequestListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Reader body = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                T response = new Gson().fromJson(body, type);
                if (response == null) throw new JsonParseException("empty body");
                main.post(() -> listener.onResponse(response));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }
        }).start();
    }

}
