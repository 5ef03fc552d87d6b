/*
 * Mutable token record whose constructor sets only the value, leaving the other fields at their
 * defaults.
 */
package app.cache.value;

public class Token {
    public String value;
    public int count;
    public long expiry;
    public String label;

    public Token(String inValue) {
        this.value = inValue;
    }
}
