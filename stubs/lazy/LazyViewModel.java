// Stand-in for AndroidX's ViewModelLazy: what makes a view model on first use, and the one made.
package lazy;

import core.Provider;
import reflect.TypeToken;

public final class LazyViewModel {

    public final TypeToken viewModelClass;
    public final Provider storeProducer;
    public final Provider factoryProducer;
    public Object cached;

    public LazyViewModel(TypeToken viewModelClass, Provider storeProducer, Provider factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }
}
