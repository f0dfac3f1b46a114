// Stand-in for OkHttp's RequestBody (shrunk name j.k0): wraps okhttp3.RequestBody.
package j;

import java.io.IOException;

public class k0 {
    public final okhttp3.RequestBody body;

    public k0(okhttp3.RequestBody body) {
        this.body = body;
    }

    static k0 of(okhttp3.RequestBody body) {
        return body instanceof okhttp3.FormBody ? new x((okhttp3.FormBody) body)
                : body instanceof okhttp3.MultipartBody ? new e0((okhttp3.MultipartBody) body)
                : body == null ? null : new k0(body);
    }

    public d0 b() {
        return d0.of(body.contentType());
    }

    public void c(k.e_2 sink) throws IOException {
        body.writeTo(sink.buffer);
        sink.o = sink.buffer.size();
    }
}
