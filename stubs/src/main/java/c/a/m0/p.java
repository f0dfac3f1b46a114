// Stand-in for the Facebook SDK's LoginClient (shrunk name c.a.m0.p): request code, Request and result codes.
package c.a.m0;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public final class p {
    public static int r() {
        return f.g.b.g_2.b(1);
    }

    public static final class d_2 implements Parcelable {
        public final int n;
        public final Set<String> o;
        public final c_2 p;
        public final String r;
        public final z y;
        public boolean s, x, z_2, A;
        public String w_2;

        public d_2(int loginBehavior, Set<String> permissions, c_2 audience, String authType, String applicationId,
                String authId, z targetApp) {
            n = loginBehavior;
            o = permissions;
            p = audience;
            r = authId;
            y = targetApp;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        // Not parcelled here: FacebookActivity does not read the request back.
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    public static final class e_2 {
        public enum b {
            ERROR
        }
    }
}
