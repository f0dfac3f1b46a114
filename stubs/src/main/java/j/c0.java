// Stand-in for OkHttp's Interceptor (shrunk name j.c0); f0 runs each one as a real okhttp3 interceptor.
package j;

import java.io.IOException;

public interface c0 {
    l0 a(a chain) throws IOException;

    interface a {
    }
}
