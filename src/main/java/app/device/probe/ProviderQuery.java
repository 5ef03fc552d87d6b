/*
 * Reads a single "value" column from a content provider chosen by a rule number. It returns null
 * when the rule, platform level or query yields nothing. Provider URIs and the selection argument
 * come from passing int arrays to the IdProvider's resolve method.
 */
package app.device.probe;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

public class ProviderQuery {
    public int[] keyBytes1 = {246, 251, 243, 253, 157, 214, 251, 192, 215, 219, 212, 219, 198, 220, 215, 214, 251, 157, 192, 215, 214, 219, 196, 221, 192, 226, 214, 251, 156, 193, 223, 196, 156, 221, 196, 219, 196, 156, 223, 221, 209, 157, 157, 136, 198, 220, 215, 198, 220, 221, 209, 0};
    public int[] keyBytes2 = {231, 234, 226, 236, 0};
    public int[] keyBytes3 = {194, 207, 199, 201, 242, 227, 225, 0};
    /**
     * Supplies resolve, which maps each int array here to the string used in a query.
     */
    public final IdProvider helper;
    public Context context;

    public ProviderQuery(IdProvider helper, Context context2, BinderPutTask task) {
        this.helper = helper;
        this.context = context2;
    }

    /**
     * Rule 4 queries only above API 27, rule 5 queries at any level with one selection argument,
     * and any other rule leaves the cursor null and returns null; every throwable is caught and
     * also gives null.
     */
    public static String queryValue(ProviderQuery helper, int rule) {
        String result = null;
        Uri uri;
        Cursor cursor = null;
        try {
            if (rule == 4) {
                // SDK_INT > 27 means API 28 or newer; on older devices rule 4 returns null.
                if (Build.VERSION.SDK_INT > 27) {
                    uri = Uri.parse(helper.helper.resolve(helper.keyBytes1));
                    cursor = helper.context.getContentResolver().query(uri, null, null, null, null);
                }
            } else if (rule == 5) {
                uri = Uri.parse(helper.helper.resolve(IdProvider.providerUri));
                cursor = helper.context.getContentResolver().query(uri, null, null, new String[]{helper.helper.resolve(helper.keyBytes2)}, null);
            }
            if (cursor != null && !cursor.isClosed()) {
                // Only the first row is read, and an empty cursor gives null.
                if (cursor.moveToNext()) {
                    result = cursor.getString(cursor.getColumnIndex("value"));
                }
                cursor.close();
            }
        } catch (Throwable th) {
        }
        return result;
    }
}
