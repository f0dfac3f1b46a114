// Stand-in for androidx AppCompatActivity: a plain Activity that keeps its view models.
package androidx.appcompat.app;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import java.util.HashMap;

public class AppCompatActivity extends Activity implements ViewModelProvider.Owner {
    private final HashMap<Class<?>, Object> viewModels = new HashMap<>();

    @Override
    public java.util.Map<Class<?>, Object> viewModels() {
        return viewModels;
    }
}
