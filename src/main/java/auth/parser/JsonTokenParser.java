/*
 * Accepts any non-empty response text as the token itself and stores it in data; null or empty
 * text returns AAA_GET_TOKEN_ERR.
 */
package auth.parser;

import android.text.TextUtils;

import app.net.Errno;

public final class JsonTokenParser extends TokenParser {


    @Override
    public final Errno parse2(String responseText) {
        /**
         * The whole response is the token.
         */
        if (!TextUtils.isEmpty(responseText)) {
            this.data = responseText;
            return Errno.SUCCESS;
        }

        return Errno.AAA_GET_TOKEN_ERR;
    }


}
