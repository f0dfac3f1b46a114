// Stand-in for OkHttp's ResponseBody (shrunk name j.m0): wraps okhttp3.ResponseBody.
package j;

import java.io.IOException;

public class m0 {
    public final okhttp3.ResponseBody body;

    public m0(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String n() throws IOException {
        return body.string();
    }

    public long a() {
        return body.contentLength();
    }

    public d0 d() {
        return d0.of(body.contentType());
    }
}
