package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import request.ApiRequest;

public final class Dispatcher {
    private Dispatcher() {
    }

    /** Sends the request on a background thread and hands its result to callback on the main thread. */
    public static void enqueue(ApiRequest request, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String body = request.send();
                main.post(() -> callback.onResponse(body));
            } catch (IOException e) {
                main.post(() -> callback.onFailure(e));
            }
        }, "api-request").start();
    }
}
