package o;

// Stand-in for the app's table of hidden strings: it decodes none, and gives each key back as its text.
public final class StringTable {
    public static String lookup(long key) {
        return Long.toString(key);
    }
}
