// Stand-in for OkHttp's Handshake (shrunk name j.z): holds the real one.
package j;

public final class z {
    public final okhttp3.Handshake handshake;

    public z(okhttp3.Handshake handshake) {
        this.handshake = handshake;
    }
}
