// Stand-in for Kotlin's ClassBasedDeclarationContainer.
package runtime;

public interface ClassContainer {
}
