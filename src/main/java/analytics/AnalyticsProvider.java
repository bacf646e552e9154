package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Hands out the app's one FirebaseAnalytics, made from the application context when the app starts. */
public final class AnalyticsProvider {
    private static FirebaseAnalytics analytics;

    private AnalyticsProvider() {
    }

    public static synchronized void init(Context applicationContext) {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(applicationContext);
        }
    }

    public static synchronized FirebaseAnalytics get() {
        return analytics;
    }
}
