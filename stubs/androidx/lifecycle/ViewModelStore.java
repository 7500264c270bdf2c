// Stand-in for AndroidX's ViewModelStore: view models by key.
package androidx.lifecycle;

import java.util.HashMap;

/**
 * Lacks AndroidX's clear.
 */
public final class ViewModelStore {

    public final HashMap<String, ViewModel> viewModels = new HashMap<>();
}
