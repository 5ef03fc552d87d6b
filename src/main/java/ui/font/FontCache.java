/*
 * Process-wide synchronized map from string keys to Typeface instances for reuse.
 */
package ui.font;

import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCache {
    public final static Hashtable<String, Typeface> cache = new Hashtable<>();

}
