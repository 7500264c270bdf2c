// Stand-in for AndroidX's ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.HashMap;

public final class K_2 {

    public final HashMap<String, G_2> viewModels = new HashMap<>();
}
