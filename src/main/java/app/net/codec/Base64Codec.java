/*
 * Converts between bytes and Base64 text. encode walks the input three bytes at a time, splits
 * each group into four 6-bit indexes into ALPHABET, and pads a final one or two bytes with '='.
 * decode reverses this: it trims trailing whitespace and '=', maps each character back to six bits
 * in a running buffer, writes three bytes per four characters, flushes a padded tail, and copies
 * the result into an array of the exact length.
 */
package app.net.codec;

import java.io.UnsupportedEncodingException;

/**
 * Base64 encoder and decoder using the standard alphabet.
 */

public final class Base64Codec {
    // Mapping table from 6-bit nibbles to Base64 characters.
    public static final byte[] ALPHABET = {
            (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F', (byte) 'G',
            (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L', (byte) 'M', (byte) 'N',
            (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R', (byte) 'S', (byte) 'T', (byte) 'U',
            (byte) 'V', (byte) 'W', (byte) 'X', (byte) 'Y', (byte) 'Z', (byte) 'a', (byte) 'b', (byte)'c', (byte)'d', (byte)'e', (byte)'f',
            (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j', (byte) 'k', (byte) 'l', (byte) 'm', (byte)'n', (byte)'o', (byte)'p', (byte)'q',
            (byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v', (byte) 'w', (byte) 'x', (byte)'y', (byte)'z', (byte)'0', (byte)'1',
            (byte)'2', (byte)'3', (byte)'4',  (byte)'5',  (byte)'6',  (byte)'7',  (byte)'8',  (byte)'9',  (byte)'+',  (byte)'/'
    };

    /**
     * Returns null on any character outside the alphabet, padding or whitespace. Input shorter
     * than four bytes gives an empty array.
     */
    public static byte[] decode(byte[] in) {
        int iLen = in.length;
        // Upper bound of the output length.
        int oLen = ((iLen / 4) * 3);
        // Sized from the untrimmed length, so whitespace and padding only make it larger than
        // needed; it is cut to size at the end.
        byte[] out = new byte[oLen];

        if (oLen != 0) {
            // Strip trailing whitespace and count trailing padding characters.
            int opad = 0;
            // Walks back over trailing whitespace and '=' characters, counting only the '=' as
            // padding. Both are excluded from the decoding loop.
            while (iLen > 0) {
                byte last = in[iLen - 1];
                if (last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    if (last != '=') {
                        break;
                    }
                    opad += 1;
                }
                iLen -= 1;
            }
            int ipad = 0;
            // When finished, op is the number of output bytes.
            int op = 0;
            // bop is never reset between groups. Older bits shift out past the top of the int, and
            // only the low 24 bits are ever read.
            int bop = 0;
            for (int ip = 0; ip < iLen; ip++) {
                // Java bytes are signed, so a non-ASCII byte is negative and falls through to the
                // illegal branch.
                int i = in[ip];
                if ('A' <= i && i <= 'Z') {
                    // Maps 'A' to 'Z' to 0 to 25, 'a' to 'z' to 26 to 51 and '0' to '9' to 52 to
                    // 61; for example 'T' gives 19 and 'u' gives 46.
                    i += -'A';
                } else if ('a' <= i && i <= 'z') {
                    i += 26 - 'a';
                } else if ('0' <= i && i <= '9') {
                    i += 52 - '0';
                } else if (i == '+') {
                    i = 62;
                } else if (i == '/') {
                    i = 63;
                } else if (i == ' ' || i == '\r' || i == '\n' || i == '\t') {
                    // Embedded whitespace is skipped without advancing ipad, so it does not break
                    // the 4-character grouping.
                    continue;
                } else {
                    // Anything illegal in the input fails the decoding
                    return null;
                }
                // Append the six bits of this character to the buffer
                bop = (bop << 6) | (byte) i;
                // ipad counts only alphabet characters, so every fourth one closes a group of 24
                // bits.
                if (ipad % 4 == 3) {
                    // bop contains 24 bits, representing four characters from the input
                    int oByte = (bop & 0x00FF0000) >> 16;
                    // For "TWFu" the buffer holds 19, 22, 5 and 46 as six-bit fields, and the
                    // three extractions give 77, 97 and 110.
                    out[op] = (byte) oByte;
                    op += 1;
                    oByte = (bop & 0x0000FF00) >> 8;
                    out[op] = (byte) oByte;
                    op += 1;
                    oByte = (bop & 0x000000FF);
                    out[op] = (byte) oByte;
                    op += 1;
                }
                ipad += 1;
            }
            // Flush the remaining bits when the input was padded
            if (opad > 0) {
                // Pads the leftover bits to 24 so the byte extraction matches a full group. One
                // '=' leaves 18 bits, which are shifted by 6 and yield two bytes; two '=' leave 12
                // bits, which are shifted by 12 and yield one byte.
                bop = bop << (opad * 6);
                // For "TWE=" the tail 19, 22, 4 is shifted left by 6 and yields 77 and 97.
                int oByte = (bop & 0x00FF0000) >> 16;
                out[op] = (byte) oByte;
                op += 1;
                if (opad == 1) {
                    oByte = (bop & 0x0000FF00) >> 8;
                    out[op] = (byte) oByte;
                    op += 1;
                }
            }
            // Trims the output to the number of bytes actually written.
            byte[] newBuffer = new byte[op];
            // For "TWE=" op is 2, so a two-byte array is returned.
            System.arraycopy(out, 0, newBuffer, 0, op);
            out = newBuffer;
        }
        return out;
    }


    public static String encode(byte[] in, String enc) throws UnsupportedEncodingException {
        int iLen = in.length;
        // The array has extra slack beyond this, but no line breaks are ever written. For example,
        // 5 input bytes give a 9-byte buffer and 8 output characters.
        int oDataLen = (iLen * 4 / 3);                    // output length without padding
        // The slack also keeps the padded tail in bounds: 1 input byte gives oDataLen 1 and a
        // 4-byte buffer, which exactly fits two characters plus "==".
        byte[] out = new byte[oDataLen + (oDataLen / 76) + 3];

        int ip = 0;
        int op = 0;
        // Only full three-byte groups go through this loop; with iLen 5 it stops at ip 3 and
        // leaves two bytes for the switch.
        while (ip < (iLen - iLen % 3)) {
            // Masking with 0xff stops negative bytes from sign-extending into the shifted bits.
            int i0 = in[ip++] & 0xff;
            int i1 = in[ip++] & 0xff;
            int i2 = in[ip++] & 0xff;
            // For "Man" (77, 97, 110): o0 = 19, o1 = 16|6 = 22, o2 = 4|1 = 5 and o3 = 46, which
            // ALPHABET turns into "TWFu".
            int o0 = i0 >> 2;
            int o1 = ((i0 & 3) << 4) | (i1 >> 4);
            int o2 = ((i1 & 0xf) << 2) | (i2 >> 6);
            int o3 = i2 & 0x3F;
            out[op++] = ALPHABET[o0];
            out[op++] = ALPHABET[o1];
            out[op++] = ALPHABET[o2];
            out[op++] = ALPHABET[o3];
        }
        // One leftover byte produces two characters plus "=="; two leftover bytes produce three
        // characters plus "=".
        switch(in.length % 3) {
            case 1: {
                int i0 = in[ip++] & 0xff;
                int o0 = i0 >> 2;
                // The low two bits of the byte become the top of the second index, with four zero
                // bits below them.
                int o1 = ((i0 & 3) << 4);
                out[op++] = ALPHABET[o0];
                out[op++] = ALPHABET[o1];
                out[op++] = (byte) '=';
                out[op++] = (byte) '=';
                break;
            }
            case 2: {
                int i0 = in[ip++] & 0xff;
                int i1 = in[ip++] & 0xff;
                int o0 = i0 >> 2;
                int o1 = ((i0 & 3) << 4) | (i1 >> 4);
                // The low four bits of the second byte fill the top of the third index, with two
                // zero bits below them.
                int o2 = ((i1 & 0xf) << 2);
                out[op++] = ALPHABET[o0];
                out[op++] = ALPHABET[o1];
                out[op++] = ALPHABET[o2];
                out[op++] = (byte) '=';
                break;
            }
            default:
                break;
        }
        // An unknown charset name in enc throws UnsupportedEncodingException.
        return new String(out,0, op, enc);
    }
}
