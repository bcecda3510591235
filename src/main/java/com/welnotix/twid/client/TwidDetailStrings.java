/*
 * Reads four localized certificate-detail labels from the app resources once, during construction,
 * into final fields that expose them as CertDetails.
 */
package com.welnotix.twid.client;

import android.content.Context;

import com.welnotix.twid.core.R;

import java.util.HashMap;

import api.CertDetails;

public final class TwidDetailStrings implements CertDetails {
    /**
     * Starts empty, and the constructor adds no entries.
     */
    public final HashMap detailMap = new HashMap();
    public final String webCertTitle;
    public final String title;
    public final String issuer;
    public final String raName;

    public TwidDetailStrings(final Context context) {
        this.title = context.getString(R.string.twid_text_twid_detail_title_twidcert);
        this.issuer = context.getString(R.string.twid_text_twid_detail_issuer_twidcert);
        this.raName = context.getString(R.string.twid_text_twid_detail_ra_twidcert);
        this.webCertTitle = context.getString(R.string.twid_text_twid_detail_title_mywebcert);
    }
}
