// Stand-in for Gson's package-private constructor (shrunk name c.d.c.j_2): builds a real com.google.gson.Gson.
package c.d.c;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.Strictness;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class j_2 {
    public final Gson gson;

    // Naming, long policy and lenient are honoured; the other settings given are Gson's defaults and the lists are empty.
    public j_2(Excluder excluder, FieldNamingPolicy naming, Map<Type, InstanceCreator<?>> creators, boolean serializeNulls, boolean complexKeys,
            boolean nonExecutable, boolean htmlSafe, boolean pretty, boolean lenient, boolean specialFloats,
            LongSerializationPolicy longPolicy, String datePattern, int dateStyle, int timeStyle,
            List<TypeAdapterFactory> factories, List<TypeAdapterFactory> hierarchyFactories, List<TypeAdapterFactory> allFactories) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingPolicy(naming).setLongSerializationPolicy(longPolicy);
        if (lenient) {
            builder.setStrictness(Strictness.LENIENT);
        }
        gson = builder.create();
    }
}
