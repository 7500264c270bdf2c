// Stand-in for AndroidX's ViewModelLazy: what makes a view model on first use, and the one made.
package androidx.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Unlike AndroidX, there is no value getter: callers fill cached themselves.
 */
public final class ViewModelLazy {

    public final KClass<?> viewModelClass;
    public final Function0<?> storeProducer;
    public final Function0<?> factoryProducer;
    public Object cached;

    public ViewModelLazy(KClass<?> viewModelClass, Function0<?> storeProducer, Function0<?> factoryProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }
}
