/*
 * Turns a string into Base64 text made of a fresh 16-byte random IV followed by its AES/CBC cipher
 * text, and turns such text back into the string. Both directions get their Cipher from cipher(),
 * which derives the same key on every call, so text produced by encrypt can be read back by
 * decrypt. Checked crypto exceptions come out as IllegalStateException, so callers see no checked
 * exception.
 */
package app.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the saved credentials with AES (CBC, a random IV before the cipher text) into Base64 text.
 */
public final class CredentialCipher {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public String encrypt(String text) {
        try {
            byte[] iv = new byte[16];
            // A new IV for each call means encrypting the same text twice gives different output,
            // so stored values can't be compared against a fixed expected string.
            new SecureRandom().nextBytes(iv);
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            // copyOf puts the IV at the front and zero-fills the rest to the full length; the next
            // line overwrites bytes 16 onward with the cipher text. For example, 5 UTF-8 bytes pad
            // to one 16-byte block, giving a 32-byte array before Base64.
            byte[] out = Arrays.copyOf(iv, 16 + sealed.length);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String text) {
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // The first 16 decoded bytes are the IV that encrypt put in front; only the bytes
            // after them go to doFinal.
            byte[] plain = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(in, 16)).doFinal(in, 16, in.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode, byte[] iv) throws GeneralSecurityException {
        // The key is the first 16 of the 32 SHA-256 digest bytes of a fixed string, which makes it
        // an AES-128 key.
        byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest("com.game.mafiaboss".getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
