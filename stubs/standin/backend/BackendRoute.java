/* Part of the backend stand-in (no real backend can be reached here): the one place that points the
 * app's hosts at it. When the system property calneto.api.base is set (BackendStandIn.start() sets it to
 * "http://127.0.0.1:PORT"), rewrite(url) sends every http(s) URL whose host is not a loopback address to
 * that base, with the original host kept as the first path segment:
 *   https://content.api.x.example/index.php?c=st&a=one -> http://127.0.0.1:PORT/content.api.x.example/index.php?c=st&a=one
 * The port of the original URL is dropped. Without the property the URL is returned unchanged.
 * Used by the lite-http stand-in; other HTTP stand-ins (xUtils HttpUtils, videocache) call it too. */
package standin.backend;

public final class BackendRoute {
    public static final String PROPERTY = "calneto.api.base";

    private BackendRoute() {
    }

    public static String rewrite(String url) {
        String base = System.getProperty(PROPERTY);
        if (base == null || base.isEmpty() || url == null) return url;
        String lower = url.toLowerCase();
        int start = lower.startsWith("http://") ? 7 : lower.startsWith("https://") ? 8 : -1;
        if (start < 0) return url;
        int end = start;
        while (end < url.length() && "/?#".indexOf(url.charAt(end)) < 0) end++;
        String host = url.substring(start, end);
        host = host.substring(host.lastIndexOf('@') + 1);
        if (host.startsWith("[")) host = host.substring(0, host.indexOf(']') + 1);
        else if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
        if (isLoopback(host)) return url;
        String rest = url.substring(end);
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + "/" + host + (rest.startsWith("/") ? "" : "/") + rest;
    }

    static boolean isLoopback(String host) {
        String h = host.toLowerCase();
        return h.equals("localhost") || h.startsWith("127.") || h.equals("[::1]") || h.isEmpty();
    }
}
