/*
 * Compares a plugin file's MD5 with the digest opened from its signature, through a single shared
 * instance.
 */
package com.qq.e.comm.managers.plugin;

import java.io.File;

/**
 * Checks a plugin file against the signed digest from its info file. The digest is signed with
 * GDT's key; this build carries no key to open it, so no plugin passes.
 */
public class ChecksumVerifier {
    private static final ChecksumVerifier INSTANCE = new ChecksumVerifier();

    public static ChecksumVerifier getInstance() {
        return INSTANCE;
    }

    public boolean verify(String signedMd5, File file) {
        String md5 = DigestUtil.fileMd5(file);
        String signed = open(signedMd5);
        // A null file digest gives false before any comparison; equalsIgnoreCase also gives false
        // for a null signed digest, and it ignores the case of hex letters.
        return md5 != null && md5.equalsIgnoreCase(signed);
    }

    /**
     * The digest inside the signature, or null when it can't be opened.
     */
    private String open(String signedMd5) {
        return null;
    }
}
