/*
 * Creates a native TWCA library wrapper and checks it at construction. The library must report
 * load status 0 for the given context and accept hash type 1. Otherwise a TwcaLibException
 * carrying the returned status is thrown, so no instance exists whose library failed to load.
 */
package com.welnotix.twid.crypto;

import android.content.Context;

import com.welnotix.crypto.twcalib;

import app.devicekey.CryptoEngine;

import i4.TwcaLibException;

import o8.Logger;
import o8.LoggerFactory;

public final class TwcaCryptoEngine implements CryptoEngine {
    public static final Logger LOG = LoggerFactory.getLogger(TwcaCryptoEngine.class);

    public final twcalib twcaLib = new twcalib();

    public TwcaCryptoEngine(Context applicationContext) {
        int loadStatus = twcaLib.checkLoadStatus(applicationContext);
        if (loadStatus != 0) {
            throw new TwcaLibException("twca lib Load \u5931\u6557: " + loadStatus);
        }

        // Runs only after a successful load check; a non-zero status aborts construction.
        int setTypeStatus = twcaLib.setHashType(1);
        if (setTypeStatus != 0) {
            throw new TwcaLibException("twca lib default setHashType \u5931\u6557" + setTypeStatus);
        }

        LOG.debug("default hash type: {}", twcaLib.getHashType());
    }

}
