/*
 * Supplies optional extra string headers for a given crash type, or null.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Map;

public interface HeaderProvider {
    @Nullable
    Map<? extends String, ? extends String> getHeaders(CrashType crashType);
}
