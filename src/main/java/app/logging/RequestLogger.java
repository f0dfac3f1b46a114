/*
 * Records one network request and its response by passing all ten string fields, unchanged and in
 * order, to the shared LogStore instance.
 */
package app.logging;

public final class RequestLogger {

    public RequestLogger(String className) {
    }

    public final void log(String reqTime, String requestUrl, String requestMethod, String requestParams,
            String requestHeaders, String responseTime, String responseString, String responseContentLength,
            String responseCode, String responseContentType) {
        // The arguments must stay in insertNetwork's parameter order, because every field is a
        // String and a swap would still compile.
        LogStore.instance.insertNetwork(reqTime, requestUrl, requestMethod, requestParams, requestHeaders, responseTime,
                responseString, responseContentLength, responseCode, responseContentType);
    }
}
