/*
 * Drives WebServiceModel's service against a local store server and, in one test, a bare
 * MockWebServer, pointing the app's domain URL at whichever is running. Each test signs in as the
 * login screen would, makes one call and blocks on it with a Recorder, then checks what reached
 * onSuccess or onFailure, which events arrived on the default EventBus, and which requests the
 * server saw. An expired token is expected to be refreshed and the call retried silently; an
 * unknown token or a bodiless 403 posts one TokenExpiredEvent with no failure; refused or
 * unreachable calls reach onFailure and post one NetErrEvent.
 */
package com.evnevo.hanshin.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.storage.prefs.UserSession;
import com.evnevo.hanshin.HanshinApplication;
import com.evnevo.hanshin.HanshinViewModel;
import com.evnevo.hanshin.event.NetErrEvent;
import com.evnevo.hanshin.event.TokenExpiredEvent;
import com.evnevo.hanshin.net.model.BioLoginInfo;
import com.evnevo.hanshin.net.model.CreditCardItemBean;
import com.evnevo.hanshin.net.model.LoginResponse;
import com.evnevo.hanshin.net.model.MemberInfoResponse;
import com.evnevo.hanshin.net.response.Page;
import com.google.gson.Gson;
import com.hanshin.stub.StoreApiServer;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session against the loopback store API stand-in: token refresh on code 401, session end on
 * code 403, a refused call reaching the error path, and the stored login surviving a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionNetTest {

    private final StoreApiServer server = new StoreApiServer();
    /**
     * Events are collected per test instance; JUnit makes a new instance for each test, so both
     * lists start empty.
     */
    private final List<TokenExpiredEvent> expired = new ArrayList<>();
    private final List<NetErrEvent> netErrors = new ArrayList<>();

    @Subscribe
    public void onTokenExpired(TokenExpiredEvent event) {
        expired.add(event);
    }

    @Subscribe
    public void onNetErr(NetErrEvent event) {
        netErrors.add(event);
    }

    @Before
    public void setUp() {
        HanshinApplication.Companion.getViewmodel().getDomainUrl().setValue(server.start());
        // Registering routes every TokenExpiredEvent and NetErrEvent posted during the test into
        // the two lists; tearDown unregisters so a finished test's instance stops collecting.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    /** What LoginFragment does with the sign-in page's answer. */
    private void signIn(String mobile) {
        server.addMember(mobile, "Mei", "Lin", 0);
        LoginResponse login = new Gson().fromJson(server.login(mobile), LoginResponse.class);
        UserSession session = UserSession.INSTANCE;
        session.setMobile(login.getMobilePhone());
        // The token is given both to UserSession and to WebServiceModel; the refresh test expects
        // the two to agree again after a refresh.
        session.setToken(login.getToken());
        WebServiceModel.INSTANCE.setToken(login.getToken());
        session.setHsAccessToken(login.getHsAccessToken());
        session.setRefreshToken(login.getToken2());
        session.setHsRefreshToken(login.getHsRefreshToken());
        HanshinApplication.Companion.getViewmodel().getLogin().setValue(true);
    }

    /**
     * Records what one call hands back so a test can assert on it after blockingSubscribe returns;
     * a field left null means that callback never ran.
     */
    private static class Recorder<T> extends LoadingObserver<T> {
        T data;
        Integer failureCode;
        String failureMsg;

        Recorder() {
            super(null);
        }

        @Override
        protected void onSuccess(T data, Page page) {
            this.data = data;
        }

        @Override
        public void onFailure(int code, String msg) {
            failureCode = code;
            failureMsg = msg;
            // Calling super keeps LoadingObserver's own failure handling, which the tests expect
            // to post one NetErrEvent.
            super.onFailure(code, msg);
        }
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() {
        signIn("0911000001");
        String oldToken = UserSession.INSTANCE.accessToken();
        // The server now rejects this member's tokens, so the next call has to go through a
        // refresh.
        server.expireTokens("0911000001");

        Recorder<MemberInfoResponse> recorder = new Recorder<>();
        // blockingSubscribe runs the call to its end on this thread, so the recorder is filled
        // before the assertions run.
        WebServiceModel.INSTANCE.getService().getMemberInfo().blockingSubscribe(recorder);

        assertEquals("0911000001", recorder.data.getMobileNumber());
        assertNotEquals(oldToken, UserSession.INSTANCE.accessToken());
        assertEquals(UserSession.INSTANCE.accessToken(), WebServiceModel.INSTANCE.getToken());
        assertTrue(server.getRequests().contains("POST /hanshin-api/sso/token/refresh"));
    }

    @Test
    public void aCallRetriedAfterTheRefreshWithItsEarlierHsTokenKeepsTheSession() {
        signIn("0911000004");
        server.addCard("0911000004", "示例卡", "4311111111111111", "VISA");
        server.expireTokens("0911000004");

        // As the home page asks for the cards: the hs token goes in the query, which the retry keeps.
        Recorder<List<CreditCardItemBean>> recorder = new Recorder<>();
        // The card list parameter is built from the session before the refresh and still holds the
        // earlier hs token; the retried call is expected to succeed with it instead of ending the
        // session.
        WebServiceModel.INSTANCE.getService().getCreditCardList(UserSession.INSTANCE.cardListParam()).blockingSubscribe(recorder);

        assertEquals(1, recorder.data.size());
        assertTrue(expired.isEmpty());
        assertTrue(server.getRequests().contains("POST /hanshin-api/sso/token/refresh"));
    }

    @Test
    public void unknownTokenEndsTheSession() {
        WebServiceModel.INSTANCE.setToken("at-never-issued");

        Recorder<MemberInfoResponse> recorder = new Recorder<>();
        WebServiceModel.INSTANCE.getService().getMemberInfo().blockingSubscribe(recorder);

        assertEquals(1, expired.size());
        assertNull(recorder.data);
        // A null failure code means the ended session did not also reach onFailure; the single
        // TokenExpiredEvent is its only trace.
        assertNull(recorder.failureCode);
    }

    @Test
    public void refusedCallReachesTheErrorPath() {
        signIn("0911000002");

        Recorder<Object> recorder = new Recorder<>();
        WebServiceModel.INSTANCE.getService().changeStore("99").blockingSubscribe(recorder);

        assertEquals(Integer.valueOf(1), recorder.failureCode);
        assertEquals("館別不存在", recorder.failureMsg);
        assertEquals(1, netErrors.size());
        assertEquals("館別不存在", netErrors.get(0).getMsg());
        // The refused change leaves the member's store type as the server had it.
        assertEquals(2, server.getMembers().get("0911000002").getStoreType());
    }

    @Test
    public void loginIsKeptAcrossARestart() {
        signIn("0911000003");
        String token = UserSession.INSTANCE.accessToken();
        UserSession.INSTANCE.saveBioLoginInfo(
                new BioLoginInfo("0911000003", token, true, UserSession.INSTANCE.hsRefreshToken()));

        // A new process reads the same storage afresh.
        Application app = RuntimeEnvironment.getApplication();
        // Initialising MMKV again and building a new HanshinViewModel makes the view model read
        // the login state from storage instead of from the running one.
        MMKV.initialize(app);
        HanshinViewModel restarted = new HanshinViewModel(app);

        assertEquals(Boolean.TRUE, restarted.getLogin().getValue());
        assertEquals(token, restarted.getBioLoginInfo().getToken());
        assertTrue(restarted.getBioLoginInfo().getEnable());

        // The service's token is taken from the stored session, so the call below shows that the
        // kept token still works.
        WebServiceModel.INSTANCE.setToken(UserSession.INSTANCE.accessToken());
        Recorder<MemberInfoResponse> recorder = new Recorder<>();
        WebServiceModel.INSTANCE.getService().getMemberInfo().blockingSubscribe(recorder);
        assertEquals("0911000003", recorder.data.getMobileNumber());
    }

    @Test
    public void anUnreachableServerWhileOnlineReachesTheErrorPath() {
        signIn("0911000005");
        // The device still has its network; only the server no longer answers.
        server.shutdown();

        Recorder<MemberInfoResponse> recorder = new Recorder<>();
        WebServiceModel.INSTANCE.getService().getMemberInfo().blockingSubscribe(recorder);

        assertNull(recorder.data);
        // With no server to connect to, the failure carries HttpConstants.CODE_UNDEFINE rather
        // than a code from a response.
        assertEquals(Integer.valueOf(HttpConstants.CODE_UNDEFINE), recorder.failureCode);
        assertEquals(1, netErrors.size());
    }

    @Test
    public void aForbiddenAnswerWithoutABodyEndsTheSession() throws Exception {
        // The store's gateway refuses the token with the bare HTTP status 403, no JSON body.
        MockWebServer gateway = new MockWebServer();
        // A bare 403 with no JSON body; it is expected to end the session like the unknown token,
        // with no failure and no network error.
        gateway.enqueue(new MockResponse().setResponseCode(403));
        gateway.start();
        HanshinApplication.Companion.getViewmodel().getDomainUrl().setValue(gateway.url("/").toString());
        WebServiceModel.INSTANCE.setToken("at-no-longer-valid");

        Recorder<MemberInfoResponse> recorder = new Recorder<>();
        WebServiceModel.INSTANCE.getService().getMemberInfo().blockingSubscribe(recorder);
        gateway.shutdown();

        assertEquals(1, expired.size());
        assertNull(recorder.failureCode);
        assertTrue(netErrors.isEmpty());
    }
}
