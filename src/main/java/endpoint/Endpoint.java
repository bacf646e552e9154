package endpoint;

import java.net.MalformedURLException;
import java.net.URL;

/** A parsed http or https address; made by util.CommonUtils.parseEndpoint. */
public final class Endpoint {
    public final URL url;

    public Endpoint(URL url) {
        this.url = url;
    }

    /** This address with the given URL-encoded query added to it. */
    public URL withQuery(String query) throws MalformedURLException {
        return query.isEmpty() ? url : new URL(url + (url.getQuery() == null ? "?" : "&") + query);
    }
}
