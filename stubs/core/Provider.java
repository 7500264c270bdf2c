// Stand-in for Kotlin's Function0.
package core;

public interface Provider {

    Object provide();
}
