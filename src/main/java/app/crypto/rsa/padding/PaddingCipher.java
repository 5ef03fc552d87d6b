/*
 * Sets up RSA padding state for one operation. init turns the JCE operation mode into an encrypt
 * or decrypt flag and records the key. It then builds a PaddingEngine chosen by paddingName, along
 * with a staging buffer sized for that engine. bufferOffset is reset to zero so data gathered
 * later starts at the beginning of the buffer. All fields are public and shared with whatever
 * feeds data through the engine, so init must run before any of them are read.
 */
package app.crypto.rsa.padding;

import app.ui.helpers.ViewStringHelper;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public final class PaddingCipher {
    /**
     * The staging buffer holds k bytes for unpadded data or incoming ciphertext, and the engine's
     * maxDataSize bytes when encrypting with padding.
     */
    public byte[] buffer;
    public int bufferOffset;
    public PaddingEngine engine;
    public RsaKey key;
    public int mode;
    /**
     * Digest name passed to OAEPParameterSpec; the MGF1 digest stays fixed to SHA-1 whatever this
     * holds.
     */
    public String hashAlgorithm = "SHA-1";
    public String paddingName = "PKCS1Padding";

    public final void init(int opmode, RsaKey rsaKey, SecureRandom random, AlgorithmParameterSpec params)
            throws InvalidKeyException, InvalidAlgorithmParameterException {
        int decryptBlockType = 2;
        // Encrypt and wrap modes encrypt; decrypt and unwrap modes do not
        boolean encrypting;
        if (opmode != Cipher.ENCRYPT_MODE) {
            if (opmode != Cipher.DECRYPT_MODE) {
                if (opmode == Cipher.WRAP_MODE) {
                    encrypting = true;
                } else {
                    if (opmode != Cipher.UNWRAP_MODE) {
                        throw new InvalidKeyException(ViewStringHelper.concatStrInt("Unknown mode: ", opmode));
                    }
                    encrypting = false;
                }
            } else {
                encrypting = false;
            }
        } else {
            encrypting = true;
        }
        if (!(rsaKey instanceof RsaKey)) {
            throw new InvalidKeyException("only support helios key");
        }
        // Internal mode code is 1 for encrypt or wrap and 4 for decrypt or unwrap, and the padding
        // branches below key off it.
        mode = encrypting ? 1 : 4;
        key = rsaKey;
        // k is the modulus size in bytes; for example, a 2048-bit modulus gives (2048+7)>>3 = 256.
        int k = RsaRaw.byteLength(rsaKey.modulus);
        bufferOffset = 0;
        String padding = paddingName;
        if (padding == "NoPadding") {
            engine = new PaddingEngine(3, k, random, null);
            buffer = new byte[k];
        } else if (padding == "PKCS1Padding") {
            // Since mode is only ever 1 or 4 here, encrypting picks block type 2 and decrypting
            // picks block type 1.
            int blockType = mode > 2 ? 1 : decryptBlockType;
            PaddingEngine paddingEngine = engine = new PaddingEngine(blockType, k, random, null);
            if (encrypting) {
                buffer = new byte[paddingEngine.maxDataSize];
            } else {
                buffer = new byte[k];
            }
        } else {
            int currentMode = mode;
            if (currentMode == 3 || currentMode == 4) {
                throw new InvalidKeyException("OAEP cannot be used to sign or verify signatures");
            }
            OAEPParameterSpec oaepSpec = new OAEPParameterSpec(hashAlgorithm, "MGF1", MGF1ParameterSpec.SHA1,
                    PSource.PSpecified.DEFAULT);
            // OAEP uses engine type 4 with SHA-1 MGF1 and the default empty label source.
            PaddingEngine paddingEngine = engine = new PaddingEngine(4, k, random, oaepSpec);
            if (encrypting) {
                buffer = new byte[paddingEngine.maxDataSize];
            } else {
                buffer = new byte[k];
            }
        }
    }
}
