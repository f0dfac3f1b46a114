// Stand-in for OkHttp's Protocol (shrunk name j.g0): holds the real one.
package j;

public final class g0 {
    public final okhttp3.Protocol protocol;

    public g0(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }
}
