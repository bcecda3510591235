package api;

import android.content.Context;

/**
 * The identity SDK's certificate-service client: who the host app is (client id, corporation,
 * source channel) for the calls that need it.
 */
public final class CertClient {
    public final Context context;
    public final String clientId;
    public final String corp;
    public final String source;

    public CertClient(Context context, String clientId, String corp, String source) {
        // Keeps the application context where there is one, so a long-held client does not pin an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.clientId = clientId;
        this.corp = corp;
        this.source = source;
    }
}
