// Stand-in for AndroidX's ViewModelProvider: a store's view models, made by a factory.
package androidx.lifecycle;

public final class J_2 {

    public final K_2 store;
    public final I_2 factory;

    public J_2(K_2 store, I_2 factory) {
        this.store = store;
        this.factory = factory;
    }

    public final G_2 a(Class<?> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        G_2 viewModel = store.viewModels.get(key);
        if (!modelClass.isInstance(viewModel)) {
            viewModel = factory.create(modelClass);
            store.viewModels.put(key, viewModel);
        }
        return viewModel;
    }
}
