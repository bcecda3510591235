/*
 * Interprets a JSON service reply: it keeps the raw text in data and copies a non-null msisdn and
 * reqSeq into public fields. It returns SUCCESS when code equals the key of SUCCESS. Otherwise it
 * picks an error code, stores it in code, and returns SDK_COMBINED_ERRNO carrying that code and
 * the message; invalid JSON yields the combined MID_PARSE_RESPONSE_ERR.
 */
package auth.parser;

import app.net.Errno;
import app.net.Logger;

import com.welnotix.mid.cert.CertConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser extends TokenParser {


    /**
     * Holds the raw code at first, then the chosen error code once the reply is not a success;
     * optString keeps it non-null.
     */
    public String code = null;

    public String msisdn = null;
    public String reqSeq = null;

    @Override
    public final Errno parse2(String responseText) {
        /**
         * JSON object with optional msisdn and reqSeq, plus code, fullcode and message.
         */

        try {
            // Set before parsing, so data holds the raw text even when the JSON is invalid.
            this.data = responseText;

            JSONObject twid = new JSONObject(responseText);

            if (!twid.isNull("msisdn")) {
                String msisdn = twid.getString("msisdn");
                this.msisdn = msisdn;
            }

            if (!twid.isNull("reqSeq")) {
                String reqSeq = twid.getString("reqSeq");
                this.reqSeq = reqSeq;
            }

            String code = twid.optString("code");
            this.code = code;

            /**
             * For write-log purpose only.
             */
            Logger.debugTagged("TwidParser", twid.toString());


            if (Errno.SUCCESS.getKey().equals(code)) {
                return Errno.SUCCESS;
            }

            /**
             * Using extended code first, then short code.
             */
            String fullCode = twid.optString("fullcode");
            // Fallback chain: fullcode, then code, then "1133003"; with fullcode absent and code
            // "4001", fullCode becomes "4001".
            if (fullCode.trim().isEmpty()) {
                fullCode = code;
            }
            if (fullCode.trim().isEmpty()) {
                fullCode = "1133003";
            }
            String shortCode = code;
            if (code.trim().isEmpty()) {
                shortCode = "3003";
            }
            // With errCodeType 1 the full code is reported as is; otherwise the short code gets an
            // "M" prefix, so "4001" becomes "M4001" in the Errno while this.code stays "4001".
            code = shortCode;

            // Error code type 1 selects the full code.
            if (CertConfig.errCodeType == 1) {
                code = fullCode;
            }
            this.code = code;


            String message = twid.optString("message");
            String destCode = code;
            Errno destErrno = Errno.SDK_COMBINED_ERRNO;
            if (CertConfig.errCodeType != 1) {
                destCode = "M" + destCode;
            }
            destErrno.code = destCode;
            destErrno.message = new String(message);

            return destErrno;

        } catch (JSONException e) {
            Logger.error("parser failed: " + e.toString());
        }

        return Errno.combine(Errno.MID_PARSE_RESPONSE_ERR);
    }


}
