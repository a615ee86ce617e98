/*
 * Maps an integer index to a string, and d4 returns null for every index, so each caller must
 * handle null.
 */
package a1.b2;

/**
 * Looks up strings that this code hides. The hidden strings are not part of this code, so
 * nothing is decoded here and every lookup gives null.
 */
public class c3 {
    public static String d4(int index) {
        return null;
    }
}
