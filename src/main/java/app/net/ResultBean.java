/*
 * Serializable result with a code, a message and optional data, built from an Errno or from raw
 * values; getErrno maps the code back to an Errno constant.
 */
package app.net;

import java.io.Serializable;

public final class ResultBean implements Serializable {
    public String code;
    public String message;
    public Object data;

    public ResultBean(Errno ee) {
        this.code = ee.getKey();
        this.message = ee.getValue();
        this.data = null;
    }

    public ResultBean(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Scans the constants in declaration order and returns the first whose current code matches,
     * so "0000" yields SUCCESS and "0" yields SUCCESS_NEW. An unknown code and its message are
     * written into the shared SDK_COMBINED_ERRNO, replacing whatever combine or an earlier call
     * put there.
     */
    public final Errno getErrno() {
        String inputCode = this.code;
        Errno result = null;

        Errno[] values = Errno.values();
        int count = values.length;

        for (int index = 0; index < count; ++index) {
            Errno ee = values[index];
            if (ee.getKey().equals(inputCode)) {
                result = ee;
                break;
            }
        }

        if (result == null) {
            String inputMsg = this.message;
            result = Errno.SDK_COMBINED_ERRNO;
            result.code = new String(inputCode);
            result.message = new String(inputMsg);
        }

        return result;
    }

    @Override
    public final String toString() {
        return "ResultBean{" +
                "code=" + this.code +
                ", msg=" + this.message +
                ", data=" + this.data + '}';
    }
}
