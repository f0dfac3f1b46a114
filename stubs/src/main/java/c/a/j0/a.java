// Stand-in for the Facebook SDK's LoginLogger provider (shrunk name c.a.j0.a): no analytics here, so no logger.
package c.a.j0;

import android.content.Context;

import c.a.m0.s;

public final class a {
    public static s a(Context context) {
        return null;
    }
}
