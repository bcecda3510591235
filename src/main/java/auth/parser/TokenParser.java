/*
 * Base for the token parsers: each subclass overrides parse2 to fill the shared data field, and
 * toString prints that field. The base parse2 only logs an error and returns EXCEPTION_ERR.
 */
package auth.parser;

import app.net.Errno;
import app.net.Logger;

public abstract class TokenParser {


    public Object data;


    public Errno parse2(String responseText) {
        /**
         * Not allowed to get into the default parser.
         */
        Logger.error("not allow to use default parser");
        return Errno.EXCEPTION_ERR;
    }


    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        out.append("Parser{");
        out.append("data='").append(this.data).append('\'');
        out.append('}');
        return out.toString();
    }
}
