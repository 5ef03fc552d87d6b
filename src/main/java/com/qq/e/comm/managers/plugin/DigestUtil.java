/*
 * Computes lowercase hexadecimal MD5 digests of files and strings. Both digest methods pass the
 * raw 16-byte result to toHex, which writes each byte as two hex characters.
 */
package com.qq.e.comm.managers.plugin;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class DigestUtil {
    /**
     * Lookup table indexed by a value from 0 to 15; its lowercase letters make every digest
     * lowercase.
     */
    public static final String[] hexDigits = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "a", "b", "c", "d", "e", "f"};

    public static String toHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();

        for(int i = 0; i < bytes.length; ++i) {
            // Java bytes are signed, so adding 256 maps -128..-1 to 128..255. For example, byte -1
            // becomes 255, giving d1 15 and d2 15, so "ff".
            int n = bytes[i];
            if(n < 0) {
                n += 256;
            }

            int d1 = n / 16;
            int d2 = n % 16;
            result.append(hexDigits[d1] + hexDigits[d2]);
        }

        return result.toString();
    }

    public static String fileMd5(File file) {
        // A null or missing file yields an empty string rather than a digest.
        if(file != null && file.exists()) {
            FileInputStream in = null;

            String md5;
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);


                byte[] buffer = new byte[16384];
                while(true) {
                    int read = in.read(buffer);
                    // read returns -1 at end of stream, which ends the loop. An empty file goes
                    // straight to digest and yields the MD5 of zero bytes.
                    if(read <= 0) {
                        byte[] digest = messageDigest.digest();
                        md5 = toHex(digest);
                        break;
                    }

                    messageDigest.update(buffer, 0, read);
                }
            } catch (Exception ex) {
                // Any exception closes the stream if it was opened and returns an empty string,
                // the same as for a missing file.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                return "";
            } catch (Throwable t) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception ignored) {
                    }
                }
                // Throwables that are not Exceptions are rethrown after the stream is closed.
                throw t;
            }

            try {
                in.close();
            } catch (Exception ignored) {
            }

            return md5;
        } else {
            return "";
        }
    }

    public static String stringMd5(String str) {
        String resstr = null;

        try {
            // on failure the copy of the input is returned
            resstr = new String(str);
            // A null str makes the String constructor throw, so null is returned.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            resstr = toHex(messageDigest.digest(resstr.getBytes("UTF-8")));
        } catch (Exception ignored) {
            ;
        }

        return resstr;
    }
}
