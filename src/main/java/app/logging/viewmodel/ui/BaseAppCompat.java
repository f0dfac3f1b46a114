package app.logging.viewmodel.ui;

import f.b.c.j_2;

public class BaseAppCompat extends j_2 {
}
