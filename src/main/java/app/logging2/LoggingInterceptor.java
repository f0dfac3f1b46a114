package app.logging2;

import app.logging.RequestLogger;

import i.q.b.f_2;
import i.v.e_2;

import j.a0;
import j.b0;
import j.c0;
import j.d0;
import j.e0;
import j.g0;
import j.h0;
import j.k0;
import j.l0;
import j.m0;
import j.n0;
import j.q0.g.c_2;
import j.q0.h.g_2;
import j.x;
import j.z;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoggingInterceptor implements c0 {
    public final RequestLogger logger = new RequestLogger("LoggerInterceptor");

    @Override
    public l0 a(c0.a chain) {
        f_2.f(chain, "chain");
        final h0 request = ((g_2) chain).f;
        long startTime = System.currentTimeMillis();
        String url = request.b.i().toString();
        String method = request.c_4;
        final JSONArray requestParams = new JSONArray();
        final JSONArray requestHeaders = new JSONArray();
        long endTime = System.currentTimeMillis();
        String responseLength = "";
        String responseType = "";
        try {
            if (f_2.a(method, "POST")) {
                k0 body = request.e;
                if (body instanceof x) {
                    int count = ((x) body).c.size();
                    for (int index = 0; index < count; index++) {
                        String name = b0.b.d(b0.b_3, ((x) body).c.get(index), 0, 0, true, 3);
                        String value = b0.b.d(b0.b_3, ((x) body).d.get(index), 0, 0, true, 3);
                        requestParams.put(createParam(name, value, "text"));
                    }
                } else if (body instanceof e0) {
                    for (e0.b entry : ((e0) body).k_3) {
                        d0 partType = entry.b.b();
                        String typeName;
                        Boolean bool;
                        if (partType != null && (typeName = partType.e) != null) {
                            bool = typeName.equals("text");
                        } else {
                            // A plain form field's part has no content type: it is text.
                            bool = partType == null;
                        }
                        if (bool == null) {
                            f_2.k();
                            throw null;
                        }

                        a0 headerss = entry.a;
                        String contentDesc = headerss != null ? headerss.a("Content-Disposition") : null;
                        if (contentDesc == null) {
                            f_2.k();
                            throw null;
                        }
                        String key = extractFieldName(contentDesc);

                        if (bool) {
                            requestParams.put(createParam(key, requestBodyToString(entry.b), "text"));
                        } else {
                            d0 partType2 = entry.b.b();
                            String type = partType2 != null && partType2.e != null ? partType2.e : "";
                            requestParams.put(createParam(key, "", type));
                        }
                    }
                } else if (body != null) {
                    String requestBody = requestBodyToString(body);
                    try {
                        requestBody = new JSONObject(requestBody).toString(1);
                    } catch (Exception ignored) {
                    }
                    requestParams.put(createParam("body", requestBody, "text"));
                }
            }

            Iterator<String> iterator = request.d.g().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = request.d.a(key);
                if (value == null)
                    value = "";
                requestHeaders.put(createParam(key, value, "text"));
            }

            l0 response = ((g_2) chain).c(request);
            endTime = System.currentTimeMillis();
            String responseBody = "";
            m0 responseBody1 = response.t;
            if (responseBody1 != null) {
                String responseBody2 = responseBody1.n();
                responseLength = String.valueOf(responseBody1.a());
                responseType = String.valueOf(responseBody1.d());

                if (Boolean.valueOf(e_2.b(responseType, "application/json", false, 2))
                        .booleanValue()) {
                    try {
                        responseBody = e_2.y(responseBody2, "[", false, 2) ? new JSONArray(responseBody2).toString(1) : new JSONObject(responseBody2).toString(1);
                    } catch (JSONException notJson) {
                        responseBody = responseBody2;
                    }
                } else {
                    responseBody = responseBody2;
                }

                // The original body has been read, so the response is rebuilt around a copy of it
                f_2.e(response, "response");
                h0 request2 = response.n;
                g0 protocol = response.o;
                int code = response.q;
                String message = response.p;
                z handshake = response.r;
                a0.a headers = response.s.i();
                l0 cacheResponse = response.u;
                l0 networkResponse = response.v;
                l0 priorResponse = response.w;
                long sentRequestAtMillis = response.x;
                long receivedResponseAtMillis = response.y;
                c_2 exchange = response.z;
                d0 contentType = responseBody1.d();
                f_2.e(responseBody2, "$this$toResponseBody");
                Charset charset = i.v.a.a;
                if (contentType != null) {
                    Charset charset2 = contentType.a(null);
                    if (charset2 == null) {
                        String withCharset = contentType + "; charset=utf-8";
                        contentType = null;
                        try {
                            contentType = d0.a.a(withCharset);
                        } catch (IllegalArgumentException ignored) {
                        }
                    } else {
                        charset = charset2;
                    }
                }
                k.e_2 buffer = new k.e_2();
                f_2.e(responseBody2, "string");
                f_2.e(charset, "charset");
                k.e_2 bodyBuffer = buffer.k0(responseBody2, 0, responseBody2.length(), charset);
                long contentLength = bodyBuffer.o;
                f_2.e(bodyBuffer, "$this$asResponseBody");
                n0 responseBody4 = new n0(bodyBuffer, contentType, contentLength);
                if (!(!(code < 0))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("code < 0: ");
                    sb.append(code);
                    throw new IllegalStateException(sb.toString().toString());
                }
                if (request2 == null) {
                    throw new IllegalStateException("request == null"
                            .toString());
                }
                if (protocol == null) {
                    throw new IllegalStateException("protocol == null"
                            .toString());
                }
                if (message == null) {
                    throw new IllegalStateException("message == null"
                            .toString());
                }
                response = new l0(request2, protocol, message, code, handshake, headers
                        .c(), responseBody4, cacheResponse, networkResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
            }

            this.logger.log(
                    String.valueOf(startTime),
                    url, method,
                    requestParams.toString(1),
                    requestHeaders.toString(1),
                    String.valueOf(endTime),
                    responseBody,
                    responseLength,
                    String.valueOf(response.q),
                    responseType
            );
            return response;
        } catch (Exception exception) {
            exception.printStackTrace();
            try {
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
                throw rethrow(jsonException);
            }
            throw rethrow(exception);
        }
    }


    public final String requestBodyToString(k0 body) {
        try {
            k.e_2 buffer = new k.e_2();
            if (body != null) {
                body.c(buffer);
                return buffer.W();
            }
            return "";
        } catch (Exception exception) {
            // c() can throw an IOException without declaring it
            if (!(exception instanceof IOException)) {
                throw rethrow(exception);
            }
            exception.printStackTrace();
            return "";
        }
    }

    public final JSONObject createParam(String key, String value, String type) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("value", value);
        json.put("type", type);
        return json;
    }

    public final String extractFieldName(String contentDesc) {
        Pattern pattern = Pattern.compile("(?<=name=\")\\w+");
        Matcher matcher = pattern.matcher(contentDesc);
        if (matcher.find()) {
            String group = matcher.group();

            f_2.b(group, "mat.group()");
            return group;
        }
        return "";
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
