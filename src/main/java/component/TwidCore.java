/*
 * Holds the process-wide SDK component and sets it up from an Android Context. initialize builds a
 * CoreComponent through createComponent and stores it in the static component field. It then
 * copies the component's crypto engine and backend into the static CertificateUtils and
 * BackendHolder slots, and fills the shared ClientErrorCode and WebClientErrorCode message maps
 * with strings from the context's resources. start is an alias for initialize, and all three
 * static methods synchronize on the class. Once component is set, later calls only log and return.
 */
package component;

import android.content.Context;

import com.welnotix.twid.config.ContextHolder;
import com.welnotix.twid.core.R;

import app.devicekey.BackendHolder;
import app.devicekey.CertificateUtils;
import app.devicekey.CryptoBackend;
import app.devicekey.CryptoEngine;
import app.devicekey.DeviceKeyModule;

import sdk.core.ClientErrorCode;
import sdk.core.SdkModule;
import sdk.core.WebClientErrorCode;

import sdk.event.EventModule;

import sdk.signing.SigningModule;

import java.util.EnumMap;

public abstract class TwidCore {
	/**
	 * Used here only for the setup progress message and the already-initialized notice.
	 */
	public static final o8.a_2 logger = o8.b_2.i(TwidCore.class);

	/**
	 * Null until initialize assigns it; here it is only set from createComponent, so it holds a
	 * CoreComponent, which the casts in initialize rely on.
	 */
	public static Component component;

	/**
	 * Builds a new graph with fresh modules on every call and never touches component, so a direct
	 * call yields an instance separate from the one initialize stores.
	 */
	public static synchronized CoreComponent createComponent(ContextHolder contextHolder) {
		logger.k("initiate twid core component");

		contextHolder = (ContextHolder) r4.b_2.b(contextHolder);
		r4.b_2.a(contextHolder, ContextHolder.class);

		DeviceKeyModule deviceKeyModule = new DeviceKeyModule();
		SigningModule signingModule = new SigningModule();
		EventModule eventModule = new EventModule();
		SdkModule sdkModule = new SdkModule();

		return new CoreComponent(contextHolder, deviceKeyModule, signingModule, eventModule, sdkModule);
	}

	/**
	 * Second entry point that behaves exactly like initialize.
	 */
	public static synchronized void start(Context context) {
		initialize(context);
	}

	/**
	 * Synchronized on the class lock together with start and createComponent, so two threads
	 * cannot both see component as null and build it twice.
	 */
	public static synchronized void initialize(Context context) {
		if (component != null) {
			logger.l("already initialized");
			return;
		}

		// component is set before the crypto wiring and the message maps. If a later step throws,
		// for example getString on a missing resource, component stays set and every following
		// call returns early, leaving those steps undone.
		component = createComponent(new ContextHolder(context));
		// Publishes the objects returned by the repository and session providers to static
		// holders, so code outside the graph can reach them. The casts to CoreComponent hold
		// because component was just set from createComponent.
		CertificateUtils.provider = (CryptoEngine) ((CoreComponent) component).repositoryProvider.get();
		BackendHolder.backend = (CryptoBackend) ((CoreComponent) component).sessionProvider.get();

		logger.k("setup static component with current locale");
		// ClientErrorCode.messages is a static EnumMap owned by that type, and put replaces any
		// earlier text for a code. getString resolves against the context's configuration at this
		// moment, and repeat calls return at the top, so the text stays in the locale of the call
		// that first set component even if the device locale later changes.
		EnumMap<ClientErrorCode, String> clientErrorCodeMap = ClientErrorCode.messages;
		clientErrorCodeMap.put(ClientErrorCode.OK, context.getString(R.string.twid_client_error_ok));
		clientErrorCodeMap.put(ClientErrorCode.TWID_NOT_INSTALLED,
				context.getString(R.string.twid_client_error_twid_not_installed));
		clientErrorCodeMap.put(ClientErrorCode.PARAM_INVALID,
				context.getString(R.string.twid_client_error_param_invalid));
		clientErrorCodeMap.put(ClientErrorCode.PLAINTEXT_ABSENT,
				context.getString(R.string.twid_client_error_plaintext_absent));
		clientErrorCodeMap.put(ClientErrorCode.APPNAME_UNAVAILABLE,
				context.getString(R.string.twid_client_error_appname_unavailable));
		clientErrorCodeMap.put(ClientErrorCode.TOKEN_UNAVAILABLE,
				context.getString(R.string.twid_client_error_token_unavailable));
		clientErrorCodeMap.put(ClientErrorCode.APPNAME_INVALID,
				context.getString(R.string.twid_client_error_appname_invalid));
		clientErrorCodeMap.put(ClientErrorCode.TOKEN_INVALID,
				context.getString(R.string.twid_client_error_token_invalid));
		clientErrorCodeMap.put(ClientErrorCode.TOKEN_EXPIRED,
				context.getString(R.string.twid_client_error_token_expired));
		clientErrorCodeMap.put(ClientErrorCode.TOKEN_UNKNOWN_ERROR,
				context.getString(R.string.twid_client_error_unknown_error));
		clientErrorCodeMap.put(ClientErrorCode.CERT_NOT_APPLIED,
				context.getString(R.string.twid_client_error_cert_not_applied));
		clientErrorCodeMap.put(ClientErrorCode.CERT_UNAVAILABLE,
				context.getString(R.string.twid_client_error_cert_unavailable));
		clientErrorCodeMap.put(ClientErrorCode.SIGNING_TIME_UNAVAILABLE,
				context.getString(R.string.twid_client_error_signing_time_unavailable));
		clientErrorCodeMap.put(ClientErrorCode.GENERAL_ERROR, context.getString(R.string.twid_client_error_general));
		clientErrorCodeMap.put(ClientErrorCode.APP_OUT_OF_DATE,
				context.getString(R.string.twid_client_error_app_out_of_date));

		// Same scheme for web client codes. This method supplies no text for a code it does not
		// put, so EnumMap.get returns null for such a code unless other code filled it.
		EnumMap<WebClientErrorCode, String> webClientErrorMap = WebClientErrorCode.messages;
		webClientErrorMap.put(WebClientErrorCode.OK, context.getString(R.string.twid_web_client_error_ok));
		webClientErrorMap.put(WebClientErrorCode.ERROR, context.getString(R.string.twid_web_client_error_general));
		webClientErrorMap.put(WebClientErrorCode.INVALID_PARAM,
				context.getString(R.string.twid_web_client_error_invalid_param));
		webClientErrorMap.put(WebClientErrorCode.OPERATION_CANCELED,
				context.getString(R.string.twid_web_client_error_operation_canceled));
		webClientErrorMap.put(WebClientErrorCode.UNAUTHORIZED_WEBCOM,
				context.getString(R.string.twid_web_client_error_unauthorized_webcom));
		webClientErrorMap.put(WebClientErrorCode.INVALID_TRUST_TOKEN,
				context.getString(R.string.twid_web_client_error_invalid_trust_token));
		webClientErrorMap.put(WebClientErrorCode.SERVER_TIME_UNAVAILABLE,
				context.getString(R.string.twid_web_client_error_server_time_unavailable));
		webClientErrorMap.put(WebClientErrorCode.UNAUTHORIZED_DOMAIN,
				context.getString(R.string.twid_web_client_error_unauthorized_domain));
		webClientErrorMap.put(WebClientErrorCode.TEMPLATE_UNAVAILABLE,
				context.getString(R.string.twid_web_client_error_template_unavailable));
		webClientErrorMap.put(WebClientErrorCode.PHONE_PERMISSION_NOT_GRANTED,
				context.getString(R.string.twid_web_client_error_phone_permission_not_granted));
		// A literal rather than a resource, so this entry reads the same whatever the context's
		// locale.
		webClientErrorMap.put(WebClientErrorCode.BIOMETRIC_DEVICE_CHECK, "裝置不符FIDO使用限制");
		webClientErrorMap.put(WebClientErrorCode.CERT_NOT_FOUND,
				context.getString(R.string.twid_web_client_error_cert_not_found));
		webClientErrorMap.put(WebClientErrorCode.CERT_ID_NOT_MATCH,
				context.getString(R.string.twid_web_client_error_cert_id_not_match));
		webClientErrorMap.put(WebClientErrorCode.INVALID_CERT,
				context.getString(R.string.twid_web_client_error_invalid_cert));
		webClientErrorMap.put(WebClientErrorCode.STORE_CERT_ERROR,
				context.getString(R.string.twid_web_client_error_store_cert));
		webClientErrorMap.put(WebClientErrorCode.IMPORT_CERT_ERROR,
				context.getString(R.string.twid_web_client_error_import_cert));
		webClientErrorMap.put(WebClientErrorCode.LOAD_CERT_ERROR,
				context.getString(R.string.twid_web_client_error_load_cert));
		webClientErrorMap.put(WebClientErrorCode.DELETE_CERT_ERROR,
				context.getString(R.string.twid_web_client_error_delete_cert));
		webClientErrorMap.put(WebClientErrorCode.PASSWORD_INVALID,
				context.getString(R.string.twid_web_client_error_password_invalid));
		webClientErrorMap.put(WebClientErrorCode.KEY_LOCKED, context.getString(R.string.twid_web_client_error_key_locked));
		webClientErrorMap.put(WebClientErrorCode.KEY_ERASED,
				context.getString(R.string.twid_web_client_error_key_erased));
		webClientErrorMap.put(WebClientErrorCode.CERT_NO_PASSWORD,
				context.getString(R.string.twid_web_client_error_cert_no_password));
		webClientErrorMap.put(WebClientErrorCode.CHANGE_PASSWORD_ERROR,
				context.getString(R.string.twid_web_client_error_change_password));
		webClientErrorMap.put(WebClientErrorCode.INVALID_KEY_BITS,
				context.getString(R.string.twid_web_client_error_invalid_key_bits));
		webClientErrorMap.put(WebClientErrorCode.UNMATCHED_KEY,
				context.getString(R.string.twid_web_client_error_unmatched_key));
		webClientErrorMap.put(WebClientErrorCode.GEN_KEY_ERROR,
				context.getString(R.string.twid_web_client_error_gen_key));
		// Also a literal, fixed regardless of locale, unlike the resource-backed entries around
		// it.
		webClientErrorMap.put(WebClientErrorCode.GEN_KEY_IN_HARDWARE_ERROR, "產生硬體金鑰失敗");
		webClientErrorMap.put(WebClientErrorCode.EXISTENT_KEY,
				context.getString(R.string.twid_web_client_error_existent_key));
		webClientErrorMap.put(WebClientErrorCode.STORE_KEY_ERROR,
				context.getString(R.string.twid_web_client_error_store_key));
		webClientErrorMap.put(WebClientErrorCode.LOAD_KEY_ERROR,
				context.getString(R.string.twid_web_client_error_load_key));
		webClientErrorMap.put(WebClientErrorCode.SIGN_ERROR, context.getString(R.string.twid_web_client_error_sign));
		webClientErrorMap.put(WebClientErrorCode.SIGNER_NOT_SELECTED,
				context.getString(R.string.twid_web_client_error_signer_not_selected));
		webClientErrorMap.put(WebClientErrorCode.NOT_BOUND_KEY_IRREVERSIBLE_ERROR,
				context.getString(R.string.twid_web_client_error_not_bounded_cert_irreversible));
		webClientErrorMap.put(WebClientErrorCode.BOUND_KEY_IRREVERSIBLE_ERROR,
				context.getString(R.string.twid_web_client_error_bounded_cert_irreversible));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_ERROR,
				context.getString(R.string.twid_web_client_error_p7verify));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_CERT_VERIFY_ERROR,
				context.getString(R.string.twid_web_client_error_p7verify_cert_verify_error));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_NO_SIGNER_CERT,
				context.getString(R.string.twid_web_client_error_p7verify_no_signer_cert));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_NO_DATA,
				context.getString(R.string.twid_web_client_error_p7verify_no_data));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_NO_ROOT_CERT,
				context.getString(R.string.twid_web_client_error_p7verify_no_root_cert));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_CERT_CHAIN_INVALID,
				context.getString(R.string.twid_web_client_error_p7verify_cert_chain_invalid));
		webClientErrorMap.put(WebClientErrorCode.P7_VERIFY_SIGNER_NOT_SELECTED,
				context.getString(R.string.twid_web_client_error_p7verify_signer_not_selected));
	}
}
