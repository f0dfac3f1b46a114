// Stand-in for OkHttp's buffer-backed ResponseBody (shrunk name j.n0): a real body over the okio buffer.
package j;

public final class n0 extends m0 {
    public n0(k.e_2 buffer, d0 contentType, long contentLength) {
        super(okhttp3.ResponseBody.create(buffer.buffer, contentType == null ? null : contentType.mediaType, contentLength));
    }
}
