/*
 * Logs each HTTP exchange that passes through an OkHttp chain, then hands the response on
 * unchanged in content. intercept gathers POST body fields and request headers into JSON arrays of
 * key/value/type objects built by createParam. It then runs the request, reads the whole response
 * body into a string and rebuilds the response around a fresh copy, because the original body can
 * only be read once. The request, response and timings go to one RequestLogger call. On any
 * failure it logs an error entry with code -1 and rethrows the original exception.
 */
package app.logging2;

import app.logging.RequestLogger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.FormBody;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingInterceptor implements Interceptor {
    /**
     * Shared by every call through this interceptor instance; each exchange results in exactly one
     * log call on it, from either the success path or the error path.
     */
    public final RequestLogger logger = new RequestLogger("LoggerInterceptor");

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        final Request request = chain.request();
        // endTime starts equal to startTime so the error log still has a value when the failure
        // happens before chain.proceed returns.
        long startTime = System.currentTimeMillis();
        String url = request.url().url().toString();
        String method = request.method();
        final JSONArray requestParams = new JSONArray();
        final JSONArray requestHeaders = new JSONArray();
        long endTime = System.currentTimeMillis();
        // These stay empty in the log unless a response body was actually read.
        String responseLength = "";
        String responseType = "";
        try {
            // Only POST bodies are captured; other methods log an empty parameter array.
            if (Intrinsics.areEqual(method, "POST")) {
                RequestBody body = request.body();
                if (body instanceof FormBody) {
                    int count = ((FormBody) body).size();
                    for (int index = 0; index < count; index++) {
                        String name = ((FormBody) body).name(index);
                        String value = ((FormBody) body).value(index);
                        requestParams.put(createParam(name, value, "text"));
                    }
                } else if (body instanceof MultipartBody) {
                    for (MultipartBody.Part entry : ((MultipartBody) body).parts()) {
                        MediaType partType = entry.body().contentType();
                        String typeName;
                        Boolean bool;
                        // Compares only the major type, so text/plain gives true and image/png
                        // gives false.
                        if (partType != null && (typeName = partType.type()) != null) {
                            bool = typeName.equals("text");
                        } else {
                            // A plain form field's part has no content type: it is text.
                            bool = partType == null;
                        }
                        if (bool == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }

                        Headers partHeaders = entry.headers();
                        // A part without a Content-Disposition header fails here, and the whole
                        // exchange then goes through the error path below.
                        String contentDesc = partHeaders != null ? partHeaders.get("Content-Disposition") : null;
                        if (contentDesc == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String key = extractFieldName(contentDesc);

                        if (bool) {
                            requestParams.put(createParam(key, requestBodyToString(entry.body()), "text"));
                        } else {
                            MediaType binaryPartType = entry.body().contentType();
                            // Binary parts are logged without their content, only their major
                            // type, for example "image".
                            String type = binaryPartType != null && binaryPartType.type() != null ? binaryPartType.type() : "";
                            requestParams.put(createParam(key, "", type));
                        }
                    }
                } else if (body != null) {
                    String requestBody = requestBodyToString(body);
                    try {
                        // Pretty-prints JSON objects with an indent of one space; a body that does
                        // not parse as an object, such as a JSON array or plain text, is kept as
                        // it was read.
                        requestBody = new JSONObject(requestBody).toString(1);
                    } catch (Exception ignored) {
                    }
                    requestParams.put(createParam("body", requestBody, "text"));
                }
            }

            // names() yields each header name once, and get returns the last value for that name,
            // so a header repeated with different values appears as a single entry.
            Iterator<String> iterator = request.headers().names().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = request.headers().get(key);
                if (value == null)
                    value = "";
                requestHeaders.put(createParam(key, value, "text"));
            }

            Response response = chain.proceed(request);
            endTime = System.currentTimeMillis();
            String responseBody = "";
            ResponseBody originalBody = response.body();
            if (originalBody != null) {
                // string() consumes the body, so from here on only bodyText holds the content.
                String bodyText = originalBody.string();
                // Read after consumption; contentLength is -1 when the length is unknown. A
                // missing content type is logged as "null".
                responseLength = String.valueOf(originalBody.contentLength());
                responseType = String.valueOf(originalBody.contentType());

                // Case-sensitive match; a body starting with "[" is parsed as an array, anything
                // else as an object, and a parse failure falls back to the raw text.
                if (StringsKt.contains(responseType, "application/json", false)) {
                    try {
                        responseBody = StringsKt.startsWith(bodyText, "[", false) ? new JSONArray(bodyText).toString(1) : new JSONObject(bodyText).toString(1);
                    } catch (JSONException notJson) {
                        responseBody = bodyText;
                    }
                } else {
                    responseBody = bodyText;
                }

                // The original body has been read, so the response is rebuilt around a copy of it
                Request responseRequest = response.request();
                Protocol protocol = response.protocol();
                int code = response.code();
                String message = response.message();
                Handshake handshake = response.handshake();
                Headers.Builder headers = response.headers().newBuilder();
                Response networkResponse = response.networkResponse();
                Response cacheResponse = response.cacheResponse();
                Response priorResponse = response.priorResponse();
                long sentRequestAtMillis = response.sentRequestAtMillis();
                long receivedResponseAtMillis = response.receivedResponseAtMillis();
                Exchange exchange = response.exchange();
                MediaType contentType = originalBody.contentType();
                // The copy is encoded in the declared charset if there is one; otherwise in UTF-8,
                // with "; charset=utf-8" added so readers decode it the same way. If that new type
                // string cannot be parsed, the copy has no content type at all.
                Charset charset = Charsets.UTF_8;
                if (contentType != null) {
                    Charset declaredCharset = contentType.charset(null);
                    if (declaredCharset == null) {
                        String withCharset = contentType + "; charset=utf-8";
                        contentType = null;
                        try {
                            contentType = MediaType.get(withCharset);
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        charset = declaredCharset;
                    }
                }
                Buffer buffer = new Buffer();
                Buffer bodyBuffer = buffer.writeString(bodyText, 0, bodyText.length(), charset);
                // The length is counted in encoded bytes, not characters: "é" is one char but two
                // bytes in UTF-8.
                long contentLength = bodyBuffer.size();
                ResponseBody bodyCopy = ResponseBody.create(bodyBuffer, contentType, contentLength);
                // These checks reject the same values that OkHttp's response builder rejects
                // before the Response constructor is called directly.
                if (code < 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("code < 0: ");
                    sb.append(code);
                    throw new IllegalStateException(sb.toString());
                }
                if (responseRequest == null) {
                    throw new IllegalStateException("request == null");
                }
                if (protocol == null) {
                    throw new IllegalStateException("protocol == null");
                }
                if (message == null) {
                    throw new IllegalStateException("message == null");
                }
                response = new Response(responseRequest, protocol, message, code, handshake, headers
                        .build(), bodyCopy, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
            }

            // The response is logged after the copy is built, so the returned response still has a
            // readable body.
            this.logger.log(
                    String.valueOf(startTime),
                    url, method,
                    requestParams.toString(1),
                    requestHeaders.toString(1),
                    String.valueOf(endTime),
                    responseBody,
                    responseLength,
                    String.valueOf(response.code()),
                    responseType
            );
            return response;
        } catch (Exception exception) {
            exception.printStackTrace();
            try {
                // For a message "timeout" the logged body is {"error":"timeout"}, with status code
                // -1.
                this.logger.log(
                        String.valueOf(startTime),
                        url,
                        method,
                        requestParams.toString(1),
                        requestHeaders.toString(1),
                        String.valueOf(endTime),
                        "{\"error\":\"" + exception.getMessage() + "\"}",
                        responseLength,
                        String.valueOf(-1),
                        responseType
                );
            } catch (JSONException jsonException) {
                // If logging the failure itself throws, that JSONException propagates in place of
                // the original exception.
                throw rethrow(jsonException);
            }
            throw rethrow(exception);
        }
    }


    /**
     * Serialises a request body into memory and decodes it as UTF-8 whatever charset the body
     * declares. A null body gives "".
     */
    public final String requestBodyToString(RequestBody body) {
        try {
            Buffer buffer = new Buffer();
            if (body != null) {
                body.writeTo(buffer);
                // An IOException from writeTo is printed and turned into "", so the log records an
                // empty value instead of failing the request.
                return buffer.readUtf8();
            }
            return "";
        } catch (Exception exception) {
            // writeTo() throws IOException; anything else is rethrown as it is
            if (!(exception instanceof IOException)) {
                throw rethrow(exception);
            }
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * All request parameters and headers use this one shape, so each entry in the logged arrays
     * has exactly the keys key, value and type.
     */
    public final JSONObject createParam(String key, String value, String type) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("value", value);
        json.put("type", type);
        return json;
    }

    /**
     * Reads the part's field name from a Content-Disposition value. For form-data; name="avatar";
     * filename="a.png" the first match is "avatar". \w+ stops at the first non-word character, so
     * name="user-id" gives "user". No match gives "".
     */
    public final String extractFieldName(String contentDesc) {
        Pattern pattern = Pattern.compile("(?<=name=\")\\w+");
        Matcher matcher = pattern.matcher(contentDesc);
        if (matcher.find()) {
            String group = matcher.group();

            return group;
        }
        return "";
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without being declared. The return type lets callers write throw rethrow(x), which the
        // compiler treats as a throw statement.
        throw (T) thrown;
    }
}
