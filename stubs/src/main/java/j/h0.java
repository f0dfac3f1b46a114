// Stand-in for OkHttp's Request (shrunk name j.h0): wraps okhttp3.Request.
package j;

public final class h0 {
    public final okhttp3.Request request;
    public final b0 b;
    public final String c_4;
    public final a0 d;
    public final k0 e;

    public h0(okhttp3.Request request) {
        this.request = request;
        b = new b0(request.url());
        c_4 = request.method();
        d = new a0(request.headers());
        e = k0.of(request.body());
    }
}
