// Stand-in for the Facebook SDK's UserSettingsManager (shrunk name c.a.i0): app events are never logged here.
package c.a;

public final class i0 {
    public static boolean c() {
        return false;
    }
}
