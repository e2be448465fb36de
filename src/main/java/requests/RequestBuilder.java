/*
 * Stays mutable after build(): the Request keeps a reference to this builder and reads priority
 * and bodyParams only when it is enqueued, so later changes still reach it.
 */
package requests;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects a feed request's URL, thread priority and form fields; build() makes the Request. */
public class RequestBuilder {
    public final String url;
    public int priority = Thread.NORM_PRIORITY;
    public Map<String, String> bodyParams = new LinkedHashMap<>();

    public RequestBuilder(String url) {
        this.url = url;
    }

    public Request build() {
        return new Request(this);
    }
}
