// Stand-in for Gson's @SerializedName (shrunk name c.d.c.b0.b): read by j_2's naming strategy.
package c.d.c.b0;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface b {
    String value();
}
