/*
 * Abstract base type for the app's screens; it adds nothing to AppCompatActivity.
 */
package app.ui.base;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
