/*
 * Stand-in for Google's Firebase Analytics service, which is not rebuilt here: only the member that
 * the app calls, sending nothing anywhere.
 */
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
