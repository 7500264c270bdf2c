// Stand-in for kotlinx.coroutines' debug mode switch.
package async;

public final class DebugSettings {

    public static boolean enabled = false;
}
