package host;

import com.evnevo.hanshin.HanshinApplication;
import com.evnevo.hanshin.net.SystemConfigServiceModel;
import com.hanshin.stub.HomeApiKt;
import com.hanshin.stub.OffersApiKt;
import com.hanshin.stub.ShoppingApiKt;
import com.hanshin.stub.StoreApiServer;
import com.minevel.stub.SdkServer;

/**
 * Starts the stand-in servers of stubs/ on loopback and points the app's settings at them, for
 * the start command: the store API and config server (HanshinViewModel.domainUrl and
 * SystemConfigServiceModel.configUrl), and the marketing SDK's servers at the loopback address of
 * the manifest's com.minevel.internal.remoteconfig.endpoint, with the app id MainActivity starts the
 * SDK with. The store holds its demo data: one registered member to sign in as.
 */
public final class StandIns {
    public static final String SDK_ENDPOINT = "http://127.0.0.1:18734/config";
    public static final String SDK_APP_ID = "YOUR_QG_APP_ID";
    /** The registered member of the stand-in store's demo data (signin:0912345678). */
    public static final String DEMO_MOBILE = "0912345678";

    private static StoreApiServer store;
    private static String base;
    private static SdkServer sdk;

    private StandIns() {}

    public static StoreApiServer start() {
        if (store == null) {
            store = new StoreApiServer();
            base = store.start();
            store.seedDemo(DEMO_MOBILE);
            HomeApiKt.seedHome(store);
            OffersApiKt.seedOffers(store, DEMO_MOBILE);
            ShoppingApiKt.seedShopping(store, DEMO_MOBILE);
            sdk = new SdkServer(SDK_ENDPOINT);
            sdk.start();
            sdk.registerApp(SDK_APP_ID, 30);
            SystemConfigServiceModel.Companion.setConfigUrl(base + "svr/");
            System.out.println("== stand-in store API and config server at " + base);
        }
        HanshinApplication.Companion.getViewmodel().getDomainUrl().setValue(base);
        return store;
    }
}
