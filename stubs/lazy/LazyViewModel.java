// Stand-in for AndroidX's ViewModelLazy: what makes a view model on first use, and the one made.
package lazy;

import core.Provider;
import runtime.ClassContainer;

public final class LazyViewModel {

    public final ClassContainer viewModelClass;
    public final Provider storeProducer;
    public final Provider factoryProducer;
    public Object cached;

    public LazyViewModel(ClassContainer viewModelClass, Provider storeProducer, Provider factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }
}
