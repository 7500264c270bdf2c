// Stand-in for Kotlin's Lambda: a function with its number of arguments.
package runtime;

public abstract class FunctionBase {

    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
