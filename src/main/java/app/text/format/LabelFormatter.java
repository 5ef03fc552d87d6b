/*
 * There is no separator: id 12 with tag "ab" gives "12ab".
 */
package app.text.format;

// A label made of an id and its tag
public class LabelFormatter {
    public static String format(int id, String tag) {
        return id + tag;
    }
}
