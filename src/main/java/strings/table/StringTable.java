/*
 * Any caller of get must handle a null result and supply its own fallback.
 */
package strings.table;

/**
 * Looks up strings that this code hides. The hidden strings are not part of this code, so
 * nothing is decoded here and every lookup gives null.
 */
public class StringTable {
    public static String get(int index) {
        return null;
    }
}
