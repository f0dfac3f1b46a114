// Stand-in for OkHttp's Exchange (shrunk name j.q0.g.c_2): holds the real one.
package j.q0.g;

public final class c_2 {
    public final okhttp3.internal.connection.Exchange exchange;

    public c_2(okhttp3.internal.connection.Exchange exchange) {
        this.exchange = exchange;
    }
}
