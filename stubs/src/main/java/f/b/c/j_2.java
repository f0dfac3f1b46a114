// Stand-in for androidx AppCompatActivity (shrunk name f.b.c.j_2): a plain Activity that keeps its view models.
package f.b.c;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import java.util.HashMap;

public class j_2 extends Activity implements ViewModelProvider.Owner {
    private final HashMap<Class<?>, Object> viewModels = new HashMap<>();

    @Override
    public java.util.Map<Class<?>, Object> viewModels() {
        return viewModels;
    }
}
