// Stand-in for OkHttp's HttpUrl (shrunk name j.b0), kept only as the outer class of its Builder:
// HttpUrl.Builder.parse is internal to OkHttp, so a holds a real okhttp3.HttpUrl.Builder and hands on to it.
package j;

import okhttp3.HttpUrl;

public final class b0 {
    private b0() {
    }

    public static final class a {
        public final HttpUrl.Builder builder = new HttpUrl.Builder();

        public a d(HttpUrl base, String input) {
            builder.parse$okhttp(base, input);
            return this;
        }

        public HttpUrl a() {
            return builder.build();
        }
    }
}
