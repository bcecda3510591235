/*
 * Holds what an HTTP request to the server needs. The constructor builds a progress dialog on the
 * given context and an empty parameter set, and marks that no request is in progress.
 */
package com.jaldavo.stoserver;

import android.app.ProgressDialog;
import android.content.Context;

import com.loopj.android.http.RequestParams;

public class STOServerHTTPRequest {
    private boolean requesting;

    private String serverUrl = "";
    private String serverPath = "";

    private Context context;
    private ProgressDialog progressDialog;
    private RequestParams requestParams;

    public STOServerHTTPRequest(Context context) {
        this.context = context;
        progressDialog  = new ProgressDialog(this.context);
        requestParams = new RequestParams();
        requesting = false;
    }

}
