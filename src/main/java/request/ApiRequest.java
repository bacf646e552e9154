/*
 * Builds and sends one authenticated GET. The builder methods set the token and params, both
 * optional. send encodes the params into a query, appends it to the endpoint's address, checks the
 * status and reads the body. The defaults are an empty token and no params, so the header is then
 * just "Bearer ".
 */
package request;

import endpoint.Endpoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/** A GET to an endpoint, its params in the query and its token in a Bearer Authorization header. */
public final class ApiRequest {
    private final Endpoint endpoint;
    private String token = "";
    private Map<String, String> params = Collections.emptyMap();

    public ApiRequest(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public ApiRequest withToken(String token) {
        this.token = token;
        return this;
    }

    public ApiRequest withParams(Map<String, String> params) {
        // The map is kept by reference, and its iteration order becomes the query order, as with
        // MapUtils.mapOf.
        this.params = params;
        return this;
    }

    /** Sends the request; returns the UTF-8 body of a 2xx answer, or throws naming another status. */
    public String send() throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // The ampersand goes before every pair but the first. URLEncoder turns a space into +
            // and & into %26, so "a&b c" is sent as a%26b+c.
            query.append(query.length() == 0 ? "" : "&")
                    .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        // An empty query leaves the address unchanged; openConnection does not connect yet.
        HttpURLConnection connection = (HttpURLConnection) endpoint.withQuery(query.toString()).openConnection();
        try {
            connection.setRequestProperty("Authorization", "Bearer " + token);
            int status = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 204 / 100 = 2 passes, while 401 / 100 = 4
            // throws "HTTP 401" and the reason.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
