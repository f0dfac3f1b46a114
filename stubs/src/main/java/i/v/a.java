// Stand-in for Kotlin's Charsets (shrunk name i.v.a).
package i.v;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
