// Stand-in for the Facebook SDK's LoginTargetApp (shrunk name c.a.m0.z).
package c.a.m0;

public enum z {
    FACEBOOK("facebook");

    public final String r;

    z(String r) {
        this.r = r;
    }
}
