// Stand-in for Kotlin's ClassReference: a Java class as a Kotlin class.
package runtime;

import reflect.TypeToken;

public final class ClassRef implements TypeToken, ClassContainer {

    public final Class<?> javaClass;

    public ClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
