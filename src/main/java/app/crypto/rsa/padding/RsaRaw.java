/*
 * Raw RSA helpers cover byte-length sizing, array slicing, and textbook modular exponentiation
 * whose output is normalised to exactly the modulus length.
 */
package app.crypto.rsa.padding;

import java.math.BigInteger;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;

public final class RsaRaw {
    public static final SecureRandom random = new SecureRandom();

    /**
     * When the range covers the whole array, the input itself is returned rather than a copy, so
     * writes to the result also change data.
     */
    public static byte[] copyRange(byte[] data, int start, int length) {
        if (start != 0 || length != data.length) {
            byte[] copy = new byte[length];
            System.arraycopy(data, start, copy, 0, length);
            return copy;
        }
        return data;
    }

    public static int byteLength(BigInteger bigInt) {
        int bitLength = bigInt.bitLength();
        // Rounds bits up to whole bytes; for example, 1025 bits gives (1025+7)>>3 = 129.
        return (bitLength + 7) >> 3;
    }

    public static byte[] rsaTransform(byte[] data, RsaKey key) throws BadPaddingException {
        BigInteger modulus = key.modulus;
        BigInteger exponent = key.exponent;
        // Data is read as an unsigned big-endian number and must be below the modulus, or
        // BadPaddingException is thrown.
        BigInteger message = new BigInteger(1, data);
        if (message.compareTo(modulus) >= 0) {
            throw new BadPaddingException("Message is larger than modulus");
        }
        BigInteger modPowResult = message.modPow(exponent, modulus);
        int k = byteLength(modulus);
        byte[] result = modPowResult.toByteArray();
        int destOffset = result.length;
        // toByteArray may add a sign byte or drop leading zeros. With k = 256, a 257-byte result
        // starting with zero is trimmed, a 255-byte result is left-padded with one zero byte, and
        // any other length returns null.
        if (destOffset != k) {
            if (destOffset == k + 1 && result[0] == 0) {
                byte[] correctedOutput = new byte[k];
                System.arraycopy(result, 1, correctedOutput, 0, k);
                result = correctedOutput;
            } else if (destOffset < k) {
                byte[] paddedOutput = new byte[k];
                System.arraycopy(result, 0, paddedOutput, k - destOffset, destOffset);
                result = paddedOutput;
            } else {
                return null;
            }
        }
        return result;
    }
}
