// Stand-in for okio's Buffer (shrunk name k.e_2): wraps okio.Buffer; o is its size.
package k;

import java.nio.charset.Charset;

public final class e_2 {
    public final okio.Buffer buffer = new okio.Buffer();
    public long o;

    public e_2 k0(String string, int beginIndex, int endIndex, Charset charset) {
        buffer.writeString(string, beginIndex, endIndex, charset);
        o = buffer.size();
        return this;
    }

    public String W() {
        String text = buffer.readUtf8();
        o = 0;
        return text;
    }
}
