// Stand-in for OkHttp's Headers (shrunk name j.a0): wraps okhttp3.Headers.
package j;

import java.util.Set;

public final class a0 {
    public final okhttp3.Headers headers;

    public a0(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String a(String name) {
        return headers.get(name);
    }

    public Set<String> g() {
        return headers.names();
    }

    public a i() {
        return new a(headers.newBuilder());
    }

    public static final class a {
        public final okhttp3.Headers.Builder builder;

        public a(okhttp3.Headers.Builder builder) {
            this.builder = builder;
        }

        public a0 c() {
            return new a0(builder.build());
        }
    }
}
