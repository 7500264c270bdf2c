// Stand-in for kotlinx.coroutines' CoroutineStart ordinals, kept as ordinal + 1.
package enums;

public final class StartModes {

    public static int ordinal(int mode) {
        return mode - 1;
    }
}
