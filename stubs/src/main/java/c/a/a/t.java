// Stand-in for the Facebook SDK's AppEventsLogger (shrunk name c.a.a.t): no analytics here.
package c.a.a;

import android.os.Bundle;

public final class t {
    public a a_4;

    public static final class a {
        public void f(String eventName, Double valueToSum, Bundle parameters) {
        }
    }
}
