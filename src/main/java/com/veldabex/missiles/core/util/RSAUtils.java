/*
 * Creates RSA key pairs and decrypts with a private key, passing keys and ciphertext as Base64
 * text. The map from genKeyPair is keyed by the RSAPublicKey and RSAPrivateKey constants, and
 * decrypt expects the private key string from that map.
 */
package com.veldabex.missiles.core.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA工具类，密钥为Base64的X.509公钥与PKCS#8私钥
 */
public class RSAUtils {

    public static final String RSAPublicKey = "RSAPublicKey";

    public static final String RSAPrivateKey = "RSAPrivateKey";

    private static final String ALGORITHM = "RSA";

    public static Map<String, String> genKeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(ALGORITHM);
        // The modulus is 1024 bits, so one RSA block is 128 bytes.
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        Map<String, String> keyMap = new HashMap<>(2);
        // getEncoded gives X.509 encoding for the public key and PKCS#8 for the private key, which
        // matches the key spec decrypt uses.
        keyMap.put(RSAPublicKey, Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded()));
        keyMap.put(RSAPrivateKey, Base64.getEncoder().encodeToString(keyPair.getPrivate().getEncoded()));
        return keyMap;
    }

    /**
     * 私钥解密Base64密文
     */
    public static String decrypt(String cipherText, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance(ALGORITHM)
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        // The transformation name "RSA" uses the provider's default mode and padding, and the
        // encrypting side must use the same ones.
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // doFinal handles a single block, so the decoded ciphertext can be at most one block (128
        // bytes with a key from genKeyPair); the plaintext bytes are read as UTF-8.
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }
}
