// Stand-in for the TWCA native library "namingmenbers" (libnamingmenbers.so) and its JNI
// binding com.welnotix.TWCANamingMembers: the library is not here and native code does not load
// on the JVM. The same members, done in Java with a key of the stand-in's own:
// doC1 encrypts and doC2 decrypts (AES-256/CBC over whole blocks; doC1 zero-fills the last
// block), getM2 is the salt and getM3 the key material, both derived from that key.
package com.welnotix;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TWCANamingMembers {

    private static final byte[] KEY = sha256("namingmenbers stand-in key".getBytes(StandardCharsets.UTF_8));

    public boolean loaded = false;

    public final void loadNativeLibrary() {
        loaded = true;
        Log.d("TWCA", "namingmenbers stand-in in use");
    }

    public byte[] doC1(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY, 0, 16));
            return cipher.doFinal(Arrays.copyOf(data, (data.length + 15) / 16 * 16));
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] doC2(byte[] param) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY, 0, 16));
            return cipher.doFinal(param);
        } catch (Exception e) {
            return null;
        }
    }

    public String getM2() {
        return toHex(sha256(concat(KEY, "salt")));
    }

    public String getM3() {
        return toHex(sha256(concat(KEY, "material")));
    }

    private static byte[] concat(byte[] a, String b) {
        byte[] bb = b.getBytes(StandardCharsets.UTF_8);
        byte[] out = Arrays.copyOf(a, a.length + bb.length);
        System.arraycopy(bb, 0, out, a.length, bb.length);
        return out;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b)
            s.append(String.format("%02x", x));
        return s.toString();
    }
}
