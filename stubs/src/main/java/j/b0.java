// Stand-in for OkHttp's HttpUrl (shrunk name j.b0): wraps okhttp3.HttpUrl.
package j;

import java.net.URL;
import java.util.List;

public final class b0 {
    public static final b b_3 = new b();
    public final okhttp3.HttpUrl httpUrl;
    public final List<String> i_3;

    public b0(okhttp3.HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        i_3 = httpUrl.pathSegments();
    }

    public URL i() {
        return httpUrl.url();
    }

    @Override
    public String toString() {
        return httpUrl.toString();
    }

    public static final class a {
        public final okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();

        public a d(b0 base, String input) {
            builder.parse$okhttp(base == null ? null : base.httpUrl, input);
            return this;
        }

        public b0 a() {
            return new b0(builder.build());
        }
    }

    public static final class b {
        // mask bit 1: pos defaults to 0; bit 2: limit defaults to the length
        public static String d(b companion, String text, int pos, int limit, boolean plusIsSpace, int mask) {
            return okhttp3.HttpUrl.Companion.percentDecode$okhttp(text, (mask & 1) != 0 ? 0 : pos,
                    (mask & 2) != 0 ? text.length() : limit, plusIsSpace);
        }
    }
}
