// Stand-in for AndroidX's default view-model factory, which makes a view model through its
// no-argument constructor.
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.f;

public final class F_2 implements I_2 {

    /** The application, owner and default arguments serve view models with saved state; none here. */
    public F_2(Application application, f owner, Bundle defaultArgs) {
    }

    @Override
    public G_2 create(Class<?> modelClass) {
        try {
            return (G_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
