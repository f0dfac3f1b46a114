// Stand-in for OkHttp's RealInterceptorChain (shrunk name j.q0.h.g_2): wraps a real okhttp3 chain.
package j.q0.h;

import j.c0;
import j.h0;
import j.l0;

import java.io.IOException;

public final class g_2 implements c0.a {
    public final okhttp3.Interceptor.Chain chain;
    public final h0 f;

    public g_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        f = new h0(chain.request());
    }

    public l0 c(h0 request) throws IOException {
        return l0.of(chain.proceed(request.request));
    }
}
