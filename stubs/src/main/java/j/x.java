// Stand-in for OkHttp's FormBody (shrunk name j.x): wraps okhttp3.FormBody; c and d are the encoded names and values.
package j;

import java.util.ArrayList;
import java.util.List;

public final class x extends k0 {
    public final List<String> c = new ArrayList<>();
    public final List<String> d = new ArrayList<>();

    public x(okhttp3.FormBody body) {
        super(body);
        for (int index = 0; index < body.size(); index++) {
            c.add(body.encodedName(index));
            d.add(body.encodedValue(index));
        }
    }
}
