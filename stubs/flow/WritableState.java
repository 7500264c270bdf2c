// Stand-in for kotlinx.coroutines' MutableStateFlow.
package flow;

public final class WritableState implements ReadableState {

    private volatile Object value;

    public WritableState(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
