package app.logging.viewmodel.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Subclass of AppCompatActivity that adds nothing to its parent.
 */
public class BaseAppCompat extends AppCompatActivity {
}
