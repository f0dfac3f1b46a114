// Stand-in for OkHttp's HttpLoggingInterceptor (shrunk name j.r0.a): hands on to the real one at level b_3.
package j.r0;

import j.c0;
import j.l0;
import j.q0.h.g_2;

import java.io.IOException;

import okhttp3.logging.HttpLoggingInterceptor;

public final class a implements c0 {
    public final HttpLoggingInterceptor interceptor;
    public a_2 b_3 = a_2.NONE;

    // mask bit 1: no logger given, the real default logger is used
    public a(HttpLoggingInterceptor.Logger logger, int mask) {
        interceptor = (mask & 1) != 0 ? new HttpLoggingInterceptor() : new HttpLoggingInterceptor(logger);
    }

    @Override
    public l0 a(c0.a chain) throws IOException {
        interceptor.level(HttpLoggingInterceptor.Level.valueOf(b_3.name()));
        return l0.of(interceptor.intercept(((g_2) chain).chain));
    }

    public enum a_2 {
        NONE, BASIC, HEADERS, BODY
    }
}
