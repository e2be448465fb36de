package network;

import requests.RequestBuilder;

/**
 * Starts feed requests. Where the system property feeds.base is set, it replaces the leading
 * https://feeds.example of the URL (e.g. a local stand-in server).
 */
public class Http {
    public static final String FEEDS = "https://feeds.example";

    public static RequestBuilder create(String url) {
        String base = System.getProperty("feeds.base");
        if (base != null && url.startsWith(FEEDS)) url = base + url.substring(FEEDS.length());
        return new RequestBuilder(url);
    }
}
