// Stand-in for OkHttp's MultipartBody (shrunk name j.e0): wraps okhttp3.MultipartBody; k_3 are its parts.
package j;

import java.util.ArrayList;
import java.util.List;

public final class e0 extends k0 {
    public final List<b> k_3 = new ArrayList<>();

    public e0(okhttp3.MultipartBody body) {
        super(body);
        for (okhttp3.MultipartBody.Part part : body.parts()) {
            k_3.add(new b(part));
        }
    }

    public static final class b {
        public final a0 a;
        public final k0 b;

        public b(okhttp3.MultipartBody.Part part) {
            a = part.headers() == null ? null : new a0(part.headers());
            b = k0.of(part.body());
        }
    }
}
