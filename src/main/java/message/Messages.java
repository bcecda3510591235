package message;

import org.json.JSONObject;

/**
 * Language and message table the host app gives the identity SDK (MidProxy.setConfig "Lang",
 * "MsgTable").
 */
public final class Messages {
    /**
     * Static and mutable, so every reader in the process sees whatever value was set last.
     */
    public static String lang = "zh_TW";
    public static JSONObject msgTable = new JSONObject();

    private Messages() {
    }
}
