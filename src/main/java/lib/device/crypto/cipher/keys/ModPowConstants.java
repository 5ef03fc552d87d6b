/*
 * Three public static mutable strings, null until assigned; nothing in this class sets or checks
 * them.
 */
package lib.device.crypto.cipher.keys;

/**
 * Base, exponent and modulus whose modPow gives the payload key. This is key material the source
 * does not give: it is left unset, so no key can be made from it.
 */
public final class ModPowConstants {
    public static String BASE;
    public static String EXPONENT;
    public static String MODULUS;
}
