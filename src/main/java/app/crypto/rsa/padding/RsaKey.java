/*
 * Holds an RSA modulus and exponent parsed as signed big-endian bytes, so a high first byte yields
 * a negative value.
 */
package app.crypto.rsa.padding;

import java.math.BigInteger;

public class RsaKey {
    public BigInteger modulus;
    public BigInteger exponent;

    public RsaKey(byte[] modulusBytes, byte[] exponentBytes) {
        this.modulus = new BigInteger(modulusBytes);
        this.exponent = new BigInteger(exponentBytes);
    }
}
