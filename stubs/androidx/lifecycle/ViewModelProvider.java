// Stand-in for AndroidX's ViewModelProvider: a store's view models, made by a factory.
package androidx.lifecycle;

public final class ViewModelProvider {

    public final ViewModelStore store;
    public final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public final ViewModel get(Class<?> modelClass) {
        // Local or anonymous classes get a key ending in null; AndroidX throws instead.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel viewModel = store.viewModels.get(key);
        if (!modelClass.isInstance(viewModel)) {
            viewModel = factory.create(modelClass);
            store.viewModels.put(key, viewModel);
        }
        return viewModel;
    }

    public interface Factory {

        ViewModel create(Class<?> modelClass);
    }
}
