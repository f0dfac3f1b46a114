// Stand-in for the Facebook SDK's LoginLogger (shrunk name c.a.m0.s): never made here (c.a.j0.a gives none).
package c.a.m0;

import android.os.Bundle;

import c.a.a.t;

public final class s {
    public t b;
    public String d;

    public static Bundle b(String authId) {
        return new Bundle();
    }
}
