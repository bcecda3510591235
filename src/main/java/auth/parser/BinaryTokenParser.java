/*
 * Reads a JSON token reply: when error_code is "00" the ip string becomes the token in data and
 * SUCCESS is returned. Any other code is logged at debug level, and malformed JSON or a missing
 * key is logged as an error; all of these end in AAA_GET_TOKEN_ERR.
 */
package auth.parser;

import app.net.Errno;
import app.net.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class BinaryTokenParser extends TokenParser {


    @Override
    public final Errno parse2(String responseText) {
        /**
         * JSON object with error_code, error_message and, on code 00, ip.
         */
        try {
            JSONObject resultObject = new JSONObject(responseText);
            // getString throws when error_code or error_message is absent, so both keys are
            // required even on a successful reply.
            String error = resultObject.getString("error_code");
            String msg = resultObject.getString("error_message");
            if ("00".equals(error)) {
                String token;
                token = resultObject.getString("ip");
                this.data = token;
                return Errno.SUCCESS;
            } else {
                Logger.debug("error code: " + error + ", error message: " + msg);
            }
        } catch (JSONException e) {
            Logger.errorTagged("com.welnotix.mid.parser.b", "JSONException:" + e.toString());
        } catch (Exception e) {
            Logger.errorTagged("com.welnotix.mid.parser.b", "Exception:" + e.toString());
        }
        return Errno.AAA_GET_TOKEN_ERR;
    }


}
