// Stand-in for Kotlin's tagged wrapper: a target kept with an int tag.
package support;

public final class TaggedHolder {

    public final int tag;
    public final Object target;

    public TaggedHolder(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
}
