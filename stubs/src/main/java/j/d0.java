// Stand-in for OkHttp's MediaType (shrunk name j.d0): wraps okhttp3.MediaType; e is its type.
package j;

import java.nio.charset.Charset;

public final class d0 {
    public final okhttp3.MediaType mediaType;
    public final String e;

    public d0(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
        e = mediaType.type();
    }

    static d0 of(okhttp3.MediaType mediaType) {
        return mediaType == null ? null : new d0(mediaType);
    }

    public Charset a(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    public static final class a {
        public static d0 a(String text) {
            return new d0(okhttp3.MediaType.get(text));
        }
    }
}
