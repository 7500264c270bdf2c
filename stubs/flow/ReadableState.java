// Stand-in for kotlinx.coroutines' StateFlow.
package flow;

public interface ReadableState {

    Object getValue();
}
