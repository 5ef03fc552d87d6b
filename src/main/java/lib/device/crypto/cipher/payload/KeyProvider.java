/*
 * Returns whatever MediationUtils.getModPowBytes gives, unchanged, as the payload key.
 */
package lib.device.crypto.cipher.payload;

import app.device.probe.MediationUtils;

/**
 * The payload key: the modPow of the key constants.
 */
public final class KeyProvider {
    public static byte[] getKey() {
        return MediationUtils.getModPowBytes();
    }
}
