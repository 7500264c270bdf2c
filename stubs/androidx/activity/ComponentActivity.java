// Stand-in for AndroidX's ComponentActivity: an activity with a view-model store and a default factory.
package androidx.activity;

import android.app.Activity;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;

public class ComponentActivity extends Activity {

    public SavedStateViewModelFactory defaultFactory;
    private ViewModelStore viewModelStore;

    public final ViewModelStore getViewModelStore() {
        // Unlike AndroidX, this never checks that the activity is attached.
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }
}
