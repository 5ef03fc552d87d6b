/*
 * Seals arbitrary bytes with a BlockSealer into one array of input length plus 12, with a fresh
 * random 12-byte nonce written first and the sealed input after it. The sealing key comes from a
 * modular exponentiation over constants and is cached in a shared static field, so every later
 * call reuses it.
 */
package app.crypto.rsa.wrapper;

import app.crypto.rsa.keys.RsaKeyConstants;
import app.device.probe.MediationUtils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public class RsaEncryptor {
    public BlockSealer sealer = new BlockSealer(32);

    public byte[] encrypt(byte[] input) throws Exception {
        BlockSealer blockSealer = this.sealer;
        // This limit keeps input.length + 12 from overflowing int, since 2147483635 + 12 =
        // 2147483647.
        if (input.length > 2147483635) {
            throw new GeneralSecurityException("data too long");
        }
        ByteBuffer output = ByteBuffer.allocate(input.length + 12);
        if (output.remaining() - 12 < input.length) {
            throw new IllegalArgumentException("data output is too small");
        }
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        output.put(nonce);
        // The sealing key is derived once and cached for later calls
        byte[] keyBytes = MediationUtils.signingKeyBytes;
        if (keyBytes == null) {
            keyBytes = new BigInteger(RsaKeyConstants.value).modPow(new BigInteger(RsaKeyConstants.exponent), new BigInteger(RsaKeyConstants.modulus)).toByteArray();
            MediationUtils.signingKeyBytes = keyBytes;
        }
        byte[] inputBytes = input;
        blockSealer.seal(nonce, keyBytes, output, ByteBuffer.wrap(inputBytes));
        // Returns the whole backing array, which holds the nonce followed by whatever the sealer
        // wrote.
        return output.array();
    }
}
