// Stand-in: androidx.appcompat no se sirve desde Maven Central. Solo es una Activity de la plataforma.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Real one extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
