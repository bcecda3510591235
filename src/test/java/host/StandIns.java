package host;

import com.evnevo.hanshin.HanshinApplication;
import com.evnevo.hanshin.net.SystemConfigServiceModel;
import com.hanshin.stub.HomeApiKt;
import com.hanshin.stub.MemberApiKt;
import com.hanshin.stub.OffersApiKt;
import com.hanshin.stub.ShoppingApiKt;
import com.hanshin.stub.StoreApiServer;
import com.minevel.stub.SdkServer;
import com.welnotix.stub.OperatorTokenServer;

/**
 * Starts the stand-in servers of stubs/ on loopback and points the app's settings at them, for
 * the start command: the store API and config server (HanshinViewModel.domainUrl and
 * SystemConfigServiceModel.configUrl), and the marketing SDK's servers at the loopback address of
 * the manifest's com.minevel.internal.remoteconfig.endpoint, with the app id MainActivity starts the
 * SDK with, holding a campaign shown when the member opens the e-flyers; and the identity SDK's
 * operator-token server, whose sessions the store hands out for the identity check. The store
 * holds its demo data (see StoreApiServer.seedDemo): the registered member to sign in as.
 */
public final class StandIns {
    public static final String SDK_ENDPOINT = "http://127.0.0.1:18734/config";
    public static final String SDK_APP_ID = "YOUR_QG_APP_ID";
    /** The registered member of the stand-in store's demo data (signin:0912345678). */
    public static final String DEMO_MOBILE = "0912345678";

    private static StoreApiServer store;
    private static String base;
    private static SdkServer sdk;
    private static OperatorTokenServer identity;

    private StandIns() {}

    public static StoreApiServer start() {
        // The servers start once per JVM. Later calls reuse them and only point the domain URL at
        // the store again.
        if (store == null) {
            identity = new OperatorTokenServer();
            try {
                // The identity server starts first, because useIdentityService below wires it into
                // the store.
                identity.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            store = new StoreApiServer();
            base = store.start();
            // The demo member is seeded before the seeds that take its mobile.
            store.seedDemo(DEMO_MOBILE);
            HomeApiKt.seedHome(store);
            OffersApiKt.seedOffers(store, DEMO_MOBILE);
            ShoppingApiKt.seedShopping(store, DEMO_MOBILE);
            // SDK_ENDPOINT is the loopback address of the manifest's remote-config endpoint, so
            // the SDK reaches this server.
            sdk = new SdkServer(SDK_ENDPOINT);
            sdk.start();
            // Registered under the app id the SDK is started with, or the campaign below would
            // belong to no app.
            sdk.registerApp(SDK_APP_ID, 30);
            sdk.addBadgeCampaign(SDK_APP_ID, 1L, "dm_list_view", "電子DM：本週新刊上架",
                    "https://app-web.example/web/?view=dmOnline&storeType=2");
            MemberApiKt.useIdentityService(store, identity, org.robolectric.RuntimeEnvironment.getApplication().getPackageName(),
                    "46692", "46697", "46601", "46689");
            // The config server is served under the store's base URL, at svr/.
            SystemConfigServiceModel.Companion.setConfigUrl(base + "svr/");
            System.out.println("== stand-in store API and config server at " + base);
        }
        // This runs on every call, so the domain URL points at the store even when the servers
        // were already running.
        HanshinApplication.Companion.getViewmodel().getDomainUrl().setValue(base);
        return store;
    }
}
