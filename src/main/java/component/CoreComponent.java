/*
 * Assembles the SDK's dependency graph from a ContextHolder and four modules, keeping each piece
 * as an h6.a_2 provider, then builds an SdkFacade from those providers. The constructor runs
 * initialize, which creates each provider in dependency order and wraps it with r4.a_2.a before
 * storing it or passing it on. buildFacade pulls every facade dependency from the stored
 * providers. TwidCore also reads repositoryProvider and sessionProvider directly to fill static
 * holders.
 */
package component;

import com.welnotix.twid.config.ContextHolder;

import app.devicekey.ContextCryptoProviderFactory;
import app.devicekey.CryptoBackendProviderFactory;
import app.devicekey.CryptoEngineProviderFactory;
import app.devicekey.DeviceKeyModule;
import app.devicekey.DeviceKeyProvider;
import app.devicekey.DeviceKeyProviderFactory;
import app.devicekey.DeviceKeyProviderFactoryImpl;
import app.devicekey.NativeCryptoBackendFactory;

import sdk.core.ContextAccessFactory;
import sdk.core.KeyAccess;
import sdk.core.LocaleAccess;
import sdk.core.LocaleProviderFactory;
import sdk.core.PreferencesAccess;
import sdk.core.PreferencesProviderFactory;
import sdk.core.ProfileData;
import sdk.core.SdkContext;
import sdk.core.SdkFacade;
import sdk.core.SdkModule;
import sdk.core.SessionFactory;
import sdk.core.StorageAccess;

import sdk.event.EventDispatcher;
import sdk.event.EventModule;
import sdk.event.EventProviderFactory;
import sdk.event.EventSourceFactory;
import sdk.event.OperationHandler;
import sdk.event.OperationProviderFactory;

import sdk.signing.SignatureProviderFactory;
import sdk.signing.SignatureService;
import sdk.signing.SignerProviderFactory;
import sdk.signing.SigningModule;

public final class CoreComponent implements Component {
    /**
     * Yields the Logger, an AppConfig obtained through BridgeProvider, for the facade and the
     * operation factory.
     */
    public h6.a_2 bridgeProvider;
    
    /**
     * Root Context provider, read by the host config, device key, signing, context crypto and
     * context access factories.
     */
    public h6.a_2 contextProvider;
    public h6.a_2 eventProvider;
    public h6.a_2 keyProvider;
    public h6.a_2 localeProvider;
    public h6.a_2 operationProvider;
    public h6.a_2 preferencesProvider;
    /**
     * buildFacade does not read this one; TwidCore reads it to set CertificateUtils.provider.
     */
    public h6.a_2 repositoryProvider;
    /**
     * Read by the device key, signer and signature factories, and by TwidCore, which stores its
     * CryptoBackend in BackendHolder.backend.
     */
    public h6.a_2 sessionProvider;
    public h6.a_2 signatureProvider;
    /**
     * Yields the DeviceKeyProvider; the signing, operation and event source factories share it,
     * and buildFacade hands it to the facade.
     */
    public h6.a_2 signerProvider;
    public h6.a_2 storageProvider;

    public CoreComponent(ContextHolder holder, DeviceKeyModule keyModule, SigningModule signingModule, EventModule eventModule, SdkModule sdkModule) {
        initialize(holder, keyModule, signingModule, eventModule, sdkModule);
    }

    /**
     * Fields start null, so each provider must be built after every provider its constructor
     * takes; moving a line above one of its inputs would hand that factory null. Providers needed
     * only inside the graph stay in locals.
     */
    public final void initialize(ContextHolder config, DeviceKeyModule keyModule, SigningModule signingModule, EventModule eventModule, SdkModule sdkModule) {
        this.contextProvider = r4.a_2.a((h6.a_2)new ContextProvider(config));
        h6.a_2 hostConfigProvider = r4.a_2.a((h6.a_2)new HostConfigProvider(this.contextProvider));
        this.bridgeProvider = r4.a_2.a((h6.a_2)new BridgeProvider(config, hostConfigProvider));
        // The native backend reaches the rest of the graph only through the session provider built
        // from keyModule.
        h6.a_2 nativeBackendProvider = r4.a_2.a((h6.a_2)NativeCryptoBackendFactory.INSTANCE);
        this.sessionProvider = r4.a_2.a((h6.a_2)new CryptoBackendProviderFactory(keyModule, nativeBackendProvider));
        h6.a_2 deviceKeyProvider = r4.a_2.a((h6.a_2)new DeviceKeyProviderFactoryImpl(this.contextProvider, this.sessionProvider));
        this.signerProvider = r4.a_2.a((h6.a_2)new DeviceKeyProviderFactory(keyModule, deviceKeyProvider));
        h6.a_2 signerProviderSingleton = r4.a_2.a((h6.a_2)new SignerProviderFactory(signingModule, this.contextProvider, this.sessionProvider, this.signerProvider));
        this.signatureProvider = r4.a_2.a((h6.a_2)new SignatureProviderFactory(signingModule, signerProviderSingleton, this.signerProvider, this.sessionProvider));
        h6.a_2 contextProviderSingleton = r4.a_2.a((h6.a_2)new ContextCryptoProviderFactory(this.contextProvider));
        this.repositoryProvider = r4.a_2.a((h6.a_2)new CryptoEngineProviderFactory(keyModule, contextProviderSingleton));
        this.storageProvider = r4.a_2.a((h6.a_2)new SdkContext(sdkModule));
        this.preferencesProvider = r4.a_2.a((h6.a_2)new PreferencesProviderFactory(sdkModule));
        h6.a_2 operationProviderSingleton = r4.a_2.a((h6.a_2)new OperationProviderFactory(this.bridgeProvider, this.signatureProvider, this.signerProvider));
        // The same wrapped instance backs operationProvider and the event source factory, so both
        // work from one provider object.
        this.operationProvider = operationProviderSingleton;
        h6.a_2 sessionProviderSingleton = r4.a_2.a((h6.a_2)new SessionFactory(this.signatureProvider));
        this.localeProvider = r4.a_2.a((h6.a_2)new LocaleProviderFactory(sdkModule, sessionProviderSingleton));
        h6.a_2 eventSourceProvider = r4.a_2.a((h6.a_2)new EventSourceFactory(this.signerProvider, this.signatureProvider, operationProviderSingleton));
        this.eventProvider = r4.a_2.a((h6.a_2)new EventProviderFactory(eventModule, eventSourceProvider));
        h6.a_2 contextAccessFactory = r4.a_2.a((h6.a_2)new ContextAccessFactory(this.contextProvider));
        // keyProvider wraps ProfileData, whose value buildFacade casts to KeyAccess.
        this.keyProvider = r4.a_2.a((h6.a_2)new ProfileData(sdkModule, contextAccessFactory));
    }

    /**
     * Calls get on the providers that initialize built, so it relies on the constructor having
     * run; each cast throws ClassCastException if a provider yields a different type.
     */
    public final SdkFacade buildFacade() {
        SignatureService signatureService = (SignatureService)this.signatureProvider.get();
        SdkFacade sdkFacade = new SdkFacade(signatureService);
        sdkFacade.storageAccess = (StorageAccess)this.storageProvider.get();
        sdkFacade.preferencesAccess = (PreferencesAccess)this.preferencesProvider.get();
        sdkFacade.logger = (Logger)this.bridgeProvider.get();
        sdkFacade.operation = (OperationHandler)this.operationProvider.get();
        sdkFacade.locale = (LocaleAccess)this.localeProvider.get();
        sdkFacade.event = (EventDispatcher)this.eventProvider.get();
        sdkFacade.keyAccess = (KeyAccess)this.keyProvider.get();
        sdkFacade.deviceKeyProvider = (DeviceKeyProvider)this.signerProvider.get();
        return sdkFacade;
    }
}
