// Stand-in for OkHttp's OkHttpClient (shrunk name j.f0): builds a real okhttp3.OkHttpClient; each c0 runs in its chain.
package j;

import j.q0.h.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class f0 {
    public final okhttp3.OkHttpClient okHttpClient;

    public f0(a builder) {
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(builder.r, TimeUnit.MILLISECONDS)
                .readTimeout(builder.s_2, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.t, TimeUnit.MILLISECONDS);
        for (c0 interceptor : builder.c) {
            real.addInterceptor(chain -> l0.real(interceptor.a(new g_2(chain))));
        }
        okHttpClient = real.build();
    }

    public static final class a {
        public final List<c0> c = new ArrayList<>();
        public int r = 10000;
        public int s_2 = 10000;
        public int t = 10000;
    }
}
