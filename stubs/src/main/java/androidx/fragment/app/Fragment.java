// Stand-in for androidx Fragment: the framework Fragment.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
