/*
 * Offers two helpers. parseEndpoint accepts only an http or https URL with a host.
 * findChildViewById searches below a root view but never matches the root itself.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

import endpoint.Endpoint;

import java.net.MalformedURLException;
import java.net.URL;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Parses an http or https URL; throws IllegalArgumentException for anything else. */
    public static Endpoint parseEndpoint(String address) {
        try {
            URL url = new URL(address);
            String protocol = url.getProtocol();
            if ((protocol.equals("http") || protocol.equals("https")) && !url.getHost().isEmpty()) {
                return new Endpoint(url);
            }
        } catch (MalformedURLException e) {
            // Strings with no protocol or an unknown one, such as "not a url", land here, with the
            // parse error kept as the cause.
            throw new IllegalArgumentException("Not an http or https URL: " + address, e);
        }
        throw new IllegalArgumentException("Not an http or https URL: " + address);
    }

    /** The view with that id inside root, or null. */
    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Searching each child rather than calling root.findViewById is why the root
                // itself is never returned.
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
