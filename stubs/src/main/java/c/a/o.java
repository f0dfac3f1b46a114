// Stand-in for the Facebook SDK's FacebookSdk (shrunk name c.a.o): logging behaviours, application id and context.
package c.a;

import android.content.Context;

import java.util.HashSet;

public final class o {
    public static final HashSet<z> a_4 = new HashSet<>();
    public static String c_4;
    // Set by com.facebook.internal.FacebookInitProvider at start-up.
    public static Context h;
}
