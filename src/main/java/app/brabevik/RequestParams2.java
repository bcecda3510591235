/*
 * Parses one JSON endpoint entry into public fields: type and url are required, while payload,
 * mode, params and extra are optional. parse fills this instance and returns AAA_PARSE_PROFILE_ERR
 * on any failure, leaving whatever fields were set before the failing key.
 */
package app.brabevik;

import app.net.Errno;
import app.net.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * One operator's token (AAA) endpoint from the session profile:
 * {"type": 1..6, "url": "...", "params": {...}, "payload": "...", "mode": 0|1, "extra": {...}}.
 */
public final class RequestParams2 {
    public int type;
    public String url;
    public Map<String, String> params = new HashMap<>();
    public String payload;
    public int mode;
    public HashMap<String, String> extra;

    public Errno parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            type = o.getInt("type");
            url = o.getString("url");
            // A missing key and an explicit JSON null both leave payload null, never the string
            // "null".
            payload = o.isNull("payload") ? null : o.optString("payload", null);
            mode = o.optInt("mode", 0);
            JSONObject p = o.optJSONObject("params");
            if (p != null) {
                for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    // params is not cleared first, so a second parse merges keys, with the later
                    // values winning.
                    params.put(k, p.getString(k));
                }
            }
            JSONObject e = o.optJSONObject("extra");
            if (e != null) {
                // extra stays null when the key is absent, unlike params, which is always a map.
                // Callers of getExtra must therefore handle null.
                extra = new HashMap<>();
                for (Iterator<String> it = e.keys(); it.hasNext(); ) {
                    String k = it.next();
                    extra.put(k, e.getString(k));
                }
            }
            return Errno.SUCCESS;
        } catch (Exception ex) {
            Logger.error("parse aaa profile failed: " + ex);
            return Errno.combine(Errno.AAA_PARSE_PROFILE_ERR);
        }
    }

    public int getMode() {
        return mode;
    }

    public Object getExtra() {
        return extra;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }
}
