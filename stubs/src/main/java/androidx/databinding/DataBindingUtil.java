// Stand-in for androidx DataBindingUtil: finds <package>.databinding.<Layout>Binding by the layout's name.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity, layoutId, content.getChildAt(0));
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(layoutId, parent, attach);
        if (attach) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(inflater.getContext(), layoutId, root);
    }

    // fragment_crash_info -> FragmentCrashInfoBinding; null when the layout has no binding class.
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, int layoutId, View root) {
        StringBuilder name = new StringBuilder(context.getPackageName()).append(".databinding.");
        for (String part : context.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // Needs a binding class under the app's package name with a public constructor taking
            // one View; androidx instead finds bindings through its generated mapper.
            return (T) Class.forName(name.append("Binding").toString()).getConstructor(View.class).newInstance(root);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
