// Stand-in for Kotlin's TypeIntrinsics arity check.
package runtime;

public final class FunctionChecks {

    /** Throws unless f is a function of two arguments. */
    public static void checkArity(Object f) {
        if (!(f instanceof FunctionBase) || ((FunctionBase) f).arity != 2) {
            throw new ClassCastException(f + " cannot be cast to a function of 2 arguments");
        }
    }
}
