// Stand-in for AndroidX's default view-model factory, which makes a view model through its
// no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {

    /** The application, owner and default arguments serve view models with saved state; none here. */
    public SavedStateViewModelFactory(Application application, ComponentActivity owner, Bundle defaultArgs) {
    }

    @Override
    public ViewModel create(Class<?> modelClass) {
        try {
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
