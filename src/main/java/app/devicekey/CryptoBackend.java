/*
 * Contract for a backend supplying salt, key material and byte encryption.
 */
package app.devicekey;

public interface CryptoBackend {
    String getSalt();

    byte[] encrypt(byte[] data);

    String getKeyMaterial();
}
