// Stand-in for AndroidX's ComponentActivity: an activity with a view-model store and a default factory.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.F_2;
import androidx.lifecycle.K_2;

public class f extends Activity {

    public F_2 g;
    private K_2 viewModelStore;

    public final K_2 b() {
        if (viewModelStore == null) {
            viewModelStore = new K_2();
        }
        return viewModelStore;
    }
}
