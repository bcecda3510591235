/*
 * Java side of the native crypto library. Constructing it runs the base-class constructor, which
 * tries to load the native library and records the result in a static flag. checkLoadStatus turns
 * that flag into 0 or a numeric error code, and the hash type is read and set through native
 * methods.
 */
package com.welnotix.crypto;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

/**
 * Java side of the native TWCA mobile crypto library.
 */
public class twcalib extends CryptoLibrary {
    public final String moduleName = "TWCA_MoblieCrypto";

	public final String separator  = ":";

    public String hashAlgorithm = "";

    public String extraData = "";

    public native int setHashType(int type);

    public native int getHashType();

    public                    int     errorCodeBase   = 32769;                   //0x8001;
    public                    int     errorCodeAlt    = 32770;                   //0x8002;
    public                    int     errorCodeInit   = 36865;                   //0x9001;
    public                    int     errorCodeFail   = 36866;                   //0x9002;
    public                    int     errorCodeBusy   = 36867;                   //0x9003;
    public                    int     errorCodeNotLoaded   = 36868;              //0x9004;

    public final int     version         = 99;

	static { new Date();new ArrayList<String>(); }

	public int checkLoadStatus(final Context context) {

        // The static flag covers every instance, so one successful load makes this return 0
        // everywhere.
        if (CryptoLibrary.isLoaded()) {
            return 0;
        }

        // Returns 36868 when the library failed to load.
        return errorCodeNotLoaded;
    }


}
