/*
 * Splits a comma-separated token reply into code, message and token by position, and succeeds only
 * when the code is "000" and the token is non-empty, storing the token in data.
 */
package auth.parser;

import android.text.TextUtils;

import app.net.Errno;

public final class FormTokenParser extends TokenParser {


    @Override
    public final Errno parse2(String responseText) {
        /**
         * Comma-separated response: code (plain or as key=value), message, token.
         */
        String code = null;
        String error = null;
        String token = null;
        int i = 0;
        String[] responseParams = responseText.split(",");
        int param_length = responseParams.length;
        if (param_length > 0) {
            // A first field such as "code=000" yields "000" from after the equals sign, while a
            // bare "000" is used as is; pieces after a second equals sign are ignored.
            String[] codeGroup = responseParams[i].split("=");
            int level = codeGroup.length;
            if (level > 1) {
                code = codeGroup[1];
            } else {
                code = codeGroup[0];
            }
            i++;
        }

        if (i < param_length) {
            error = responseParams[i];
            i++;
        }
        if (i < param_length) {
            token = responseParams[i];
            i++;
        }
        if (i < param_length) {
            String compose = responseParams[i];
        }

        // Example: "000,ok,abc" leaves code "000" and token "abc", so data becomes "abc"; "000,ok"
        // has no token and fails.
        if ("000".equals(code) && !TextUtils.isEmpty(token)) {
            /**
             * Get token success.
             */
            this.data = token;
            return Errno.SUCCESS;
        }
        return Errno.AAA_GET_TOKEN_ERR;
    }


}
