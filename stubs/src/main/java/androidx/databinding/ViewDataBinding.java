// Stand-in for androidx ViewDataBinding: a binding holds the root of its layout.
package androidx.databinding;

import android.view.View;

public class ViewDataBinding {
    private final View root;

    public ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
