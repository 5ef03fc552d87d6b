/*
 * Plain mutable holder for a code string and an enabled flag, which may be null.
 */
package app.cache.value;

public class Config {
    public String code;
    public Boolean enabled;
}
