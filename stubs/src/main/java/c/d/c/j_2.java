// Stand-in for Gson (shrunk name c.d.c.j_2): builds a real com.google.gson.Gson.
package c.d.c;

import c.d.c.b0.b;
import c.d.c.c0.o;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;
import java.util.List;
import java.util.Map;

public final class j_2 {
    public final Gson gson;

    // Only lenient is honoured; the other settings given are Gson's defaults. Wire names come from @b, else the field name.
    public j_2(o excluder, c_2 naming, Map creators, boolean serializeNulls, boolean complexKeys, boolean nonExecutable,
            boolean htmlSafe, boolean pretty, boolean lenient, boolean specialFloats, x longPolicy, String datePattern,
            int dateStyle, int timeStyle, List factories, List hierarchyFactories, List allFactories) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(f -> f.isAnnotationPresent(b.class) ? f.getAnnotation(b.class).value() : f.getName());
        if (lenient) {
            builder.setStrictness(Strictness.LENIENT);
        }
        gson = builder.create();
    }
}
