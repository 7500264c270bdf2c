// Stand-in for Kotlin's Unit.
package core;

public enum VoidValue {
    INSTANCE
}
