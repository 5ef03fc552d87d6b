/*
 * Reads a file whole into memory as UTF-8 text.
 */
package com.qq.e.comm.managers.plugin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileContentReader {
    /**
     * The whole file as UTF-8 text; an unreadable file gives null.
     */
    public static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any exception, a null file included, gives null; malformed UTF-8 is replaced, not
            // rejected.
            return null;
        }
    }
}
