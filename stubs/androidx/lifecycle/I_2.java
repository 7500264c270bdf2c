// Stand-in for AndroidX's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface I_2 {

    G_2 create(Class<?> modelClass);
}
