// Stand-in for Kotlin's CharSequence.contains.
package text;

public final class TextSearch {

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
