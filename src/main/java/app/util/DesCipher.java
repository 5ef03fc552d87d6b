/*
 * Builds a matching DES encryptor and decryptor from one string key. Both Ciphers are set up in
 * the constructor, and the constructor throws if either cannot be created or initialised.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
    public Cipher encryptor; // 加密器
    public Cipher decryptor; // 解密器

    /**
     * 使用key构造一个DesCipher对象 若keyStr的长度小于8，则自动在其后填充'\0'至8个字符
     * 若keyStr的长度大于8，则只取其前8个字符
     */
    public DesCipher(String keyStr) throws Exception
    {
        encryptor = null;
        decryptor = null;
        // getBytes uses the platform default charset, so the 8-byte limit counts bytes, not
        // characters. A key of 3 bytes fills DesKey[0..2] and leaves the rest zero.
        byte[] key = keyStr.getBytes();
        // KEY的长度为8个字节
        byte[] DesKey = new byte[8];
        for (int i = 0; i < key.length && i < DesKey.length; i++)
        {
            DesKey[i] = key[i];
        }
        // 根据Key生成"DES"算法的"密钥"
        SecretKeySpec desKeySpec = new SecretKeySpec(DesKey, "DES");
        // 获取Cipher对象
        encryptor = Cipher.getInstance("DES");
        // 设置加密模式
        encryptor.init(Cipher.ENCRYPT_MODE, desKeySpec);
        // 获取Cipher对象
        decryptor = Cipher.getInstance("DES");
        // 设置解密模式
        decryptor.init(Cipher.DECRYPT_MODE, desKeySpec);
    }
}
