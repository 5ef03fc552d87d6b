/*
 * Two independent writers. One stores the last crash facts in a private preferences file; the
 * other serialises a report JSON into a file in a given folder and returns that file.
 */
package app.sdk.crash.core.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes reports and the last crash state to local storage, where they wait for upload.
 */
public final class ReportWriter {

    /** Records the type and thread of the crash being handled, so the next start knows of it. */
    public static void writeCurrentState(Context context, String crashType, String threadName) {
        // commit writes synchronously before it returns, so the state is stored even if the
        // process dies right after.
        context.getSharedPreferences("npth", Context.MODE_PRIVATE).edit()
                .putString("last_crash_type", crashType)
                .putString("last_crash_thread", threadName)
                .putLong("last_crash_time", System.currentTimeMillis())
                .commit();
    }

    /** Writes the report as JSON, under "crash_tag" when a tag is set; mkdirs creates the folder. */
    public static File writeReport(File dir, String fileName, String crashTag, JSONObject report, boolean mkdirs) throws Exception {
        if (mkdirs) {
            // With mkdirs false the folder must already exist, or opening the stream below throws.
            dir.mkdirs();
        }
        if (crashTag != null) {
            // This changes the caller's report object, so the tag stays in it after the call.
            report.put("crash_tag", crashTag);
        }
        File file = new File(dir, fileName);
        // Written under another name and renamed, so an upload scanning the folder never reads a
        // half-written report (and drops it as unreadable).
        File part = new File(dir, fileName + ".part");
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        }
        part.renameTo(file);
        return file;
    }
}
