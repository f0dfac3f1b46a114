// Stand-in for OkHttp's Response (shrunk name j.l0): the real response's parts, turned back into one by real().
package j;

import j.q0.g.c_2;

public final class l0 {
    public final h0 n;
    public final g0 o;
    public final String p;
    public final int q;
    public final z r;
    public final a0 s;
    public final m0 t;
    public final l0 u;
    public final l0 v;
    public final l0 w;
    public final long x;
    public final long y;
    public final c_2 z;

    public l0(h0 n, g0 o, String p, int q, z r, a0 s, m0 t, l0 u, l0 v, l0 w, long x, long y, c_2 z) {
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static l0 of(okhttp3.Response response) {
        return response == null ? null : new l0(new h0(response.request()), new g0(response.protocol()),
                response.message(), response.code(),
                response.handshake() == null ? null : new z(response.handshake()), new a0(response.headers()),
                response.body() == null ? null : new m0(response.body()), of(response.cacheResponse()),
                of(response.networkResponse()), of(response.priorResponse()), response.sentRequestAtMillis(),
                response.receivedResponseAtMillis(), new c_2(response.exchange()));
    }

    public static okhttp3.Response real(l0 response) {
        return response == null ? null : new okhttp3.Response(response.n.request, response.o.protocol, response.p,
                response.q, response.r == null ? null : response.r.handshake, response.s.headers,
                response.t == null ? null : response.t.body, real(response.u), real(response.v), real(response.w),
                response.x, response.y, response.z == null ? null : response.z.exchange);
    }
}
