/*
 * CryptoBackend whose every method delegates to a native-library wrapper created with the
 * instance, after a null check on that wrapper. decrypt lies outside the interface and is
 * reachable only through this concrete type.
 */
package app.devicekey;

import com.welnotix.TWCANamingMembers;

public final class NativeCryptoBackend implements CryptoBackend {
    /**
     * Created at field initialization, before the constructor body loads the native library.
     */
    public final TWCANamingMembers nativeLib = new TWCANamingMembers();

    public NativeCryptoBackend() {
        // Native code is loaded eagerly; a missing library is only logged, and the first native call then fails.
        nativeLib.loadNativeLibrary();
    }

    @Override
    public String getSalt() {
        if (nativeLib == null) {
            throw new IllegalStateException("lib 未初始化");
        }
        return nativeLib.getM2();
    }

    @Override
    public byte[] encrypt(byte[] data) {
        if (nativeLib == null) {
            throw new IllegalStateException("lib 未初始化");
        }
        return nativeLib.doC1(data);
    }

    public byte[] decrypt(byte[] data) {
        if (nativeLib == null) {
            throw new IllegalStateException("lib 未初始化");
        }
        return nativeLib.doC2(data);
    }

    @Override
    public String getKeyMaterial() {
        if (nativeLib == null) {
            throw new IllegalStateException("lib 未初始化");
        }
        return nativeLib.getM3();
    }
}
