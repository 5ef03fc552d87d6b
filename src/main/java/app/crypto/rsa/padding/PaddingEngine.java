/*
 * Computes in its constructor how many data bytes one padded block of paddedSize bytes can hold
 * for the given type.
 */
package app.crypto.rsa.padding;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.OAEPParameterSpec;

/**
 * The padding of one RSA block of k bytes: type 1 and 2 are PKCS#1 v1.5 (signature and encryption
 * blocks), 3 no padding, 4 OAEP with the spec's digest. maxDataSize is how much data one block
 * holds.
 */
public final class PaddingEngine {
    public final int type;
    public final int paddedSize;
    public final SecureRandom random;
    public final OAEPParameterSpec spec;
    public final int maxDataSize;

    public PaddingEngine(int type, int paddedSize, SecureRandom random, OAEPParameterSpec spec)
            throws InvalidAlgorithmParameterException {
        this.type = type;
        this.paddedSize = paddedSize;
        this.random = random;
        this.spec = spec;
        // Any type other than 3 or 4, including 1 and 2, uses the v1.5 rule below, so a 256-byte
        // block holds 245 bytes.
        if (type == 3) {
            maxDataSize = paddedSize;
        } else if (type == 4) {
            // With SHA-1's 20-byte digest, a 256-byte block holds 256 - 2 - 40 = 214 bytes; a
            // longer digest leaves less room.
            try {
                // OAEP: two hashes and two marker bytes come out of the block
                maxDataSize = paddedSize - 2 - 2 * MessageDigest.getInstance(spec.getDigestAlgorithm()).getDigestLength();
            } catch (NoSuchAlgorithmException e) {
                // An unknown digest name fails construction as an invalid parameter, so
                // maxDataSize is never left unset.
                throw new InvalidAlgorithmParameterException(e);
            }
        } else {
            // PKCS#1 v1.5: 00, type, at least eight padding bytes, 00
            maxDataSize = paddedSize - 11;
        }
    }
}
