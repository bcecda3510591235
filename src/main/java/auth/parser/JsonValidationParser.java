/*
 * Reads validation_data from a JSON reply and stores it in data when the key is present and not
 * JSON null. Otherwise, or when the text is not valid JSON, it returns AAA_GET_TOKEN_ERR and logs
 * any parse error.
 */
package auth.parser;

import app.net.Errno;
import app.net.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonValidationParser extends TokenParser {


    @Override
    public final Errno parse2(String responseText) {
        /**
         * JSON object whose non-empty validation_data is the token.
         */
        try {
            JSONObject jResult = new JSONObject(responseText);
            if (jResult.has("validation_data") && !jResult.isNull("validation_data")) {
                String s = jResult.getString("validation_data");
                // A present but empty string falls through to the error result.
                if (s.length() != 0) {
                    this.data = s;
                    return Errno.SUCCESS;
                }
            }
        } catch (JSONException e) {
            Logger.errorTagged("com.welnotix.mid.parser.f", "JSONException:" + e.toString());
        } catch (Exception e) {
            Logger.errorTagged("com.welnotix.mid.parser.f", "Exception:" + e.toString());
        }
        return Errno.AAA_GET_TOKEN_ERR;
    }


}
