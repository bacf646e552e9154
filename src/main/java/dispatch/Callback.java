package dispatch;

import java.io.IOException;

/** Receives the result of a request that Dispatcher sent, on the main thread. */
public interface Callback {
    void onResponse(String body);

    void onFailure(IOException error);
}
