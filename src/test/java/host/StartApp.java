package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.hanshin.stub.StoreApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part and no more. Starts the stand-in servers of stubs/
 * on loopback and points the app's settings at them ({@link StandIns}), launches the launcher
 * activity of the manifest in Robolectric on a phone-sized screen, lets the main looper run, and after
 * each step prints what is on screen and saves a PNG of the window under target/start/.
 *
 * Steps, from -Dsteps="step;step;...": the member's finger and keyboard (tap:ID, taptext:TEXT,
 * longpress:ID, longpresstext:TEXT, type:ID=TEXT, typesms:ID, enter:ID, back, wait:SECONDS), the phone's system and devices ({@link Phone}:
 * allow, finger:ok|bad, beacons:..., photo, push:JSON, opennotification, link:URL, restart), the outside
 * web pages (signin:MOBILE, see {@link #signIn}; cardlink:NUMBER, see {@link #cardLink};
 * bridge:NAME.METHOD=ARG) and the stand-in store's side of a session (expire, revoke). The README's "Start" says each.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = {PageWebView.class, PhoneJobScheduler.class})
public class StartApp {
    // Activities in opening order, bottom first. The last one is normally the one showing.
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    // The activity on top: its window gets keys and screenshots, and its started intents are
    // followed.
    private ActivityController<? extends Activity> controller;
    private int shot;
    private StoreApiServer store;
    private Phone phone;
    private String mobile = StandIns.DEMO_MOBILE;
    /** The URL each WebView last finished loading. */
    private final Map<WebView, String> finished = new WeakHashMap<>();
    /** The thread a page's script calls the app's JS interfaces on, as WebView's JavaBridge thread. */
    private Handler javaBridge;
    // Counts already reported, so that report prints only what is new since the last step.
    private int toasts, sms, notifications;

    @Test
    public void start() throws Exception {
        store = StandIns.start();
        phone = new Phone(RuntimeEnvironment.getApplication());
        launch();
        report("start");
        // Empty by default, so only the launch is reported.
        String steps = System.getProperty("steps", "");
        // Steps run in order, and each is reported after it settles.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            perform(step);
            report(step);
        }
    }

    /** The member taps the app's icon: the launcher activity of the manifest starts. */
    private void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        // Takes the first match. The manifest must declare a launcher activity, or get(0) throws.
        String launcher = found.get(0).activityInfo.name;
        System.out.println("== launcher " + launcher);
        open(new Intent(launch).setClassName(app, launcher).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // An activity of a single-top or single-task launch mode that is running gets the intent anew.
        ActivityInfo info = activityInfo(intent.getComponent());
        // A standard activity always gets a new instance. Others are reused only if one of the
        // same class is running.
        if (info != null && info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
            for (ActivityController<? extends Activity> running : opened) {
                if (running.get().getClass() == type && !running.get().isFinishing()
                        && (running == controller || info.launchMode != ActivityInfo.LAUNCH_SINGLE_TOP)) {
                    System.out.println("== " + type.getName() + " gets the intent anew");
                    if (running == controller) {
                        // On top: pause, onNewIntent, resume, in the order the system delivers a
                        // new intent.
                        running.pause().newIntent(intent).resume();
                    } else {
                        // A single-task activity comes to the front: the activities above it go.
                        controller.pause();
                        // The reused activity was stopped below the top, so it restarts before it
                        // resumes.
                        running.newIntent(intent).restart().resume();
                        controller.stop();
                        // Closes every activity above the reused one, top down. The reused one is
                        // in opened, so the loop stops there.
                        for (int i = opened.size() - 1; opened.get(i) != running; i--) close(opened.get(i));
                        controller = running;
                    }
                    settle();
                    return;
                }
            }
        }
        // The activity below pauses, and stops (or goes, when it finishes) once the new one shows.
        ActivityController<? extends Activity> below = controller;
        // A destroyed activity below can't be paused again.
        if (below != null && !below.get().isDestroyed()) below.pause();
        try {
            // setup() runs create, start, postCreate and resume, and makes the window visible.
            controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
        } catch (RuntimeException e) {
            System.out.println("== " + type.getName() + " failed to start: " + e);
            e.printStackTrace(System.out);
            // Rethrown after printing, so the step fails.
            throw e;
        }
        if (below != null && !below.get().isDestroyed()) {
            below.stop();
            // An activity that called finish() while starting the next one is destroyed and leaves
            // the stack.
            if (below.get().isFinishing()) close(below);
        }
        settle();
    }

    private void close(ActivityController<? extends Activity> gone) {
        gone.destroy();
        opened.remove(gone);
    }

    private ActivityInfo activityInfo(ComponentName component) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the main looper, lets the pages the app loaded in a WebView finish loading, and follows an
     * activity that the app started; an intent for another app is only named.
     */
    private void settle() throws ClassNotFoundException {
        // At most 20 rounds, so an app that keeps starting activities can't hang the run.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            finishPages();
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next == null) {
                // Settled: nothing left to start, and the top activity is not finishing.
                if (!controller.get().isFinishing()) return;
                System.out.println("== " + controller.get().getClass().getName() + " finished");
                // The activity below it, if any, comes back.
                ActivityController<? extends Activity> gone = controller;
                int at = opened.indexOf(gone);
                // When the bottom activity finishes, there is nothing to come back to. It stays as
                // controller.
                if (at < 1) return;
                controller = opened.get(at - 1);
                // Paused and stopped before close destroys it, keeping the lifecycle order.
                gone.pause().stop();
                close(gone);
                System.out.println("== back to " + controller.get().getClass().getName());
                controller.restart().resume();
                // Looping again lets the activity that came back start or finish something itself.
                continue;
            }
            ComponentName component = next.getComponent();
            if (component == null) {
                // An implicit intent is resolved by the manifest's filters. The last match in the
                // app's own package wins.
                List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(next, 0);
                for (ResolveInfo info : found) {
                    if (info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                        component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                    }
                }
            }
            // Another app's activity is never started. For a chooser, the text of the wrapped
            // EXTRA_INTENT is printed.
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("== the app hands " + next + " to the system");
                Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
                if (shared != null && shared.hasExtra(Intent.EXTRA_TEXT)) {
                    System.out.println("== it shares: " + shared.getExtras().get(Intent.EXTRA_TEXT));
                }
                continue;
            }
            System.out.println("== started " + component.getClassName());
            open(new Intent(next).setComponent(component));
        }
    }

    /** Each page the app loaded in a showing WebView finishes loading (its WebViewClient hears so). */
    private void finishPages() {
        for (View root : windows()) {
            for (WebView webView : webViews(root, new ArrayList<>())) {
                String url = page(webView);
                // Each URL is announced once per WebView, and a new loadUrl brings a new URL. The
                // weak map drops WebViews that are gone.
                if (url == null || url.equals(finished.get(webView))) continue;
                finished.put(webView, url);
                System.out.println("== the page " + url + " finishes loading");
                WebViewClient client = shadowOf(webView).getWebViewClient();
                WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
                // Started, progress 100, then finished: the order in which the platform reports a
                // load.
                if (client != null) client.onPageStarted(webView, url, null);
                if (chrome != null) chrome.onProgressChanged(webView, 100);
                if (client != null) client.onPageFinished(webView, url);
                // Lets the app's reactions to the page's end run before the next WebView is
                // handled.
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private void perform(String step) throws Exception {
        System.out.println("== step " + step);
        Activity activity = controller.get();
        // Without ':', indexOf gives -1 and arg is the whole step.
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.equals("back")) {
            back();
        } else if (step.startsWith("wait:")) {
            // Real time passes as the looper's clock runs on, so answers on OkHttp's threads come in.
            long millis = (long) (Double.parseDouble(arg) * 1000);
            for (long done = 0; done < millis; done += 100) {
                long slice = Math.min(100, millis - done);
                ShadowLooper.idleMainLooper(slice, TimeUnit.MILLISECONDS);
                Thread.sleep(slice);
            }
        } else if (step.startsWith("tap:")) {
            tap(find(arg), "#" + arg);
        } else if (step.startsWith("taptext:")) {
            tap(showing(arg), "\"" + arg + "\"");
        } else if (step.startsWith("longpress:")) {
            // 100 ms past the long-press timeout, so the view's long-press check has fired before
            // the finger lifts.
            touch(find(arg), "#" + arg, ViewConfiguration.getLongPressTimeout() + 100);
        } else if (step.startsWith("longpresstext:")) {
            touch(showing(arg), "\"" + arg + "\"", ViewConfiguration.getLongPressTimeout() + 100);
        } else if (step.startsWith("type:")) {
            // Split at the first '=', so the text itself may hold '='. A step without '=' throws.
            int eq = arg.indexOf('=');
            type(arg.substring(0, eq), arg.substring(eq + 1));
        } else if (step.startsWith("typesms:")) {
            typeSmsCode(arg);
        } else if (step.startsWith("enter:")) {
            enter(arg);
        } else if (step.startsWith("signin:")) {
            signIn(arg);
        } else if (step.startsWith("bridge:")) {
            // Without '=' the method is called with no argument. The method name is whatever
            // follows the first '.'.
            int eq = arg.indexOf('=');
            String call = eq < 0 ? arg : arg.substring(0, eq);
            int dot = call.indexOf('.');
            bridge(call.substring(0, dot), call.substring(dot + 1), eq < 0 ? null : arg.substring(eq + 1));
        } else if (step.startsWith("cardlink:")) {
            cardLink(arg);
        } else if (step.equals("allow")) {
            phone.allow(activity);
        } else if (step.equals("finger:ok") || step.equals("finger:bad")) {
            phone.finger(step.equals("finger:ok"));
        } else if (step.startsWith("beacons:")) {
            phone.beacons(arg);
        } else if (step.equals("photo")) {
            phone.photo(activity);
        } else if (step.startsWith("push:")) {
            phone.push(arg);
        } else if (step.equals("opennotification")) {
            phone.openNotification();
        } else if (step.startsWith("link:")) {
            link(arg);
        } else if (step.equals("restart")) {
            restart();
        } else if (step.equals("expire")) {
            store.expireTokens(mobile);
            System.out.println("== the store's tokens of " + mobile + " expire");
        } else if (step.equals("revoke")) {
            store.endSessions(mobile);
            System.out.println("== the store ends the sessions of " + mobile);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step ends by settling, so started activities and loaded pages are followed before
        // the report.
        settle();
    }

    /**
     * The phone's back key, routed as the system does: to the focused window, the topmost one that
     * takes focus (a showing dialog, a focusable pop-up), else the activity's. Its window's callback
     * (the Dialog or the Activity) hears the key down and up and goes back: onBackPressed, so a
     * ComponentDialog's or ComponentActivity's OnBackPressedDispatcher, or a cancelable dialog cancels.
     */
    private void back() {
        // With no focusable window above it, the activity's window gets the key.
        View focused = controller.get().getWindow().getDecorView();
        for (View root : windows()) {
            // windows() lists the topmost first, so the first focusable window wins.
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                focused = root;
                break;
            }
        }
        boolean activityWindow = focused == controller.get().getWindow().getDecorView();
        System.out.println("== back goes to the " + (activityWindow ? "activity's window" : isPopup(focused) ? "pop-up" : "dialog"));
        long now = SystemClock.uptimeMillis();
        int flags = KeyEvent.FLAG_FROM_SYSTEM | KeyEvent.FLAG_VIRTUAL_HARD_KEY;
        focused.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags, InputDevice.SOURCE_KEYBOARD));
        // Same down time, with the up 50 ms later: one press of the key.
        focused.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0,
                KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags, InputDevice.SOURCE_KEYBOARD));
    }

    /** The visible view showing TEXT, in the topmost window that has one. */
    private View showing(String text) {
        for (View root : windows()) {
            View view = findText(root, text);
            if (view != null) return view;
        }
        throw new IllegalArgumentException("no visible view showing " + text);
    }

    /**
     * A finger taps the view: a touch down and up at the centre of its part on the screen, handed to
     * the window it is in, or to a window above that takes touches there (a dialog takes them all).
     */
    private void tap(View view, String name) {
        touch(view, name, 0);
    }

    /**
     * The finger's touch of the view, as tap() says; held for HOLD milliseconds of the looper's clock
     * between down and up (a long press: past the system's long-press timeout).
     */
    private void touch(View view, String name, long hold) {
        View handler = view;
        // Walks up to the nearest clickable or long-clickable ancestor, whose enabled state
        // decides. The events themselves go to the window's root.
        while (handler != null && !handler.isClickable() && !handler.isLongClickable()) {
            handler = handler.getParent() instanceof View ? (View) handler.getParent() : null;
        }
        String verb = hold > 0 ? "long-press" : "tap";
        Rect visible = reach(view, verb + " " + name);
        // With no clickable ancestor, the view's own enabled state decides.
        if (!(handler == null ? view : handler).isEnabled()) throw new IllegalStateException("can't " + verb + " " + name + ": it is disabled");
        View root = view.getRootView();
        Rect frame = frame(root);
        // Screen coordinates: the view's centre within its window plus the window's offset on the
        // screen.
        float x = visible.exactCenterX() + frame.left;
        float y = visible.exactCenterY() + frame.top;
        // Checks the windows above the view's own, topmost first, and stops at its own window.
        for (View above : windows()) {
            if (above == root) break;
            Rect other = frame(above);
            int flags = ((WindowManager.LayoutParams) above.getLayoutParams()).flags;
            // A focusable window without NOT_TOUCH_MODAL takes every touch, even outside its
            // frame, as a dialog does.
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0 && (modal || other.contains((int) x, (int) y))) {
                System.out.println("== the window above " + name + " takes the touch");
                root = above;
                frame = other;
                break;
            }
        }
        long now = SystemClock.uptimeMillis();
        // The event's coordinates are relative to the window that receives it.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - frame.left, y - frame.top, 0);
        down.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        System.out.println("== a finger " + (hold > 0 ? "long-presses " : "taps ") + name + " at " + (int) x + "," + (int) y
                + (hold > 0 ? ", held " + hold + " ms" : ""));
        boolean taken = root.dispatchTouchEvent(down);
        // The finger stays down while the looper's clock runs on (the view's long-press check runs).
        if (hold > 0) ShadowLooper.idleMainLooper(hold, TimeUnit.MILLISECONDS);
        // A tap lifts 50 ms after the down. A long press lifts at the clock as the hold left it.
        long lifted = hold > 0 ? SystemClock.uptimeMillis() : now + 50;
        MotionEvent up = MotionEvent.obtain(now, lifted, MotionEvent.ACTION_UP, x - frame.left, y - frame.top, 0);
        up.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(up);
        // Recycled only after both dispatches, since neither event is used afterwards.
        down.recycle();
        up.recycle();
        if (!taken) System.out.println("== nothing there takes the touch");
    }

    /**
     * Where the view lies on the screen (in its window), after the member scrolled it into sight if a
     * scrolling parent holds it; a hidden view, one of no size or one out of reach fails the step.
     */
    private Rect reach(View view, String what) {
        Rect visible = new Rect();
        if (!view.isShown()) throw new IllegalStateException("can't " + what + ": it is hidden");
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new IllegalStateException("can't " + what + ": it has no width or height on screen");
        // A partly hidden view asks its scrolling parents, at once, to bring all of it into sight.
        if (!view.getGlobalVisibleRect(visible) || visible.width() < view.getWidth() || visible.height() < view.getHeight()) {
            if (view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true)) {
                System.out.println("== the member scrolls so as to " + what);
                ShadowLooper.idleMainLooper();
            }
        }
        // Checked again after any scroll. Now any visible part is enough.
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty()) throw new IllegalStateException("can't " + what + ": it is off the screen");
        return visible;
    }

    /** The member types TEXT on the keyboard into the field ID (or the text field inside it), in place of its text. */
    private void type(String idName, String text) {
        EditText field = field(idName);
        // Goes through an InputConnection, as a keyboard does, rather than setting the text
        // directly.
        InputConnection input = field.onCreateInputConnection(new EditorInfo());
        input.beginBatchEdit();
        // Selects all the text, so the commit replaces it.
        input.setSelection(0, field.length());
        // Cursor position 1 leaves the cursor after the inserted text.
        input.commitText(text, 1);
        input.endBatchEdit();
    }

    /** The member reads the verification code of the latest SMS the store sent to the phone and types it into the field ID. */
    private void typeSmsCode(String idName) {
        List<Pair<String, String>> outbox = store.getSmsOutbox();
        java.util.regex.Matcher code = null;
        // Newest first, and only SMS sent to the signed-in mobile. The first with a matching code
        // wins.
        for (int i = outbox.size() - 1; i >= 0 && code == null; i--) {
            if (!outbox.get(i).getFirst().equals(mobile)) continue;
            code = java.util.regex.Pattern.compile("驗證碼為 (\\d+)").matcher(outbox.get(i).getSecond());
            if (!code.find()) code = null;
        }
        if (code == null) throw new IllegalStateException("typesms: no SMS with a verification code came to " + mobile);
        System.out.println("== the member types the SMS's code " + code.group(1));
        type(idName, code.group(1));
    }

    /** The member presses the keyboard's action key (search, done, go, ...) on the field ID. */
    private void enter(String idName) {
        EditorInfo editor = new EditorInfo();
        InputConnection input = field(idName).onCreateInputConnection(editor);
        // imeOptions as the field filled them in onCreateInputConnection.
        int action = editor.imeOptions & EditorInfo.IME_MASK_ACTION;
        // With no action, or with NO_ENTER_ACTION, the key sends a plain Enter.
        if ((editor.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 || action == EditorInfo.IME_ACTION_NONE
                || action == EditorInfo.IME_ACTION_UNSPECIFIED) {
            System.out.println("== the keyboard's enter key");
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            input.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            System.out.println("== the keyboard's action key (IME action " + action + ")");
            input.performEditorAction(action);
        }
    }

    /** The text field ID (or the one inside it), which takes the keyboard's focus. */
    private EditText field(String idName) {
        View view = find(idName);
        EditText field = editText(view);
        if (field == null) throw new IllegalArgumentException("#" + idName + " holds no text field");
        reach(field, "type into #" + idName);
        if (!field.isEnabled()) throw new IllegalStateException("can't type into #" + idName + ": it is disabled");
        // Only a text editor takes focus, and a field that has focus keeps it.
        if (field.onCheckIsTextEditor() && !field.isFocused()) field.requestFocus();
        return field;
    }

    private EditText editText(View view) {
        // Depth first: the first EditText in child order.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The phone opens a link as its browser does: a VIEW intent that the system resolves by the manifest's filters. */
    private void link(String url) throws ClassNotFoundException {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application app = RuntimeEnvironment.getApplication();
        // The first activity of the app's own package, in the resolver's order. Other apps'
        // activities are skipped.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(view, 0)) {
            if (info.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("== the link opens " + info.activityInfo.name);
                open(view.setClassName(app, info.activityInfo.name));
                return;
            }
        }
        throw new IllegalStateException("link: no activity of the app takes " + url + " (no intent filter of the manifest matches)");
    }

    /** The app is closed (its activities and windows go) and started again from its icon; its storage stays. */
    private void restart() throws ClassNotFoundException {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> gone = opened.get(i);
            // Top down. finish() comes before destroy, so the activity is finishing when it is
            // destroyed.
            gone.get().finish();
            // Only the top activity is resumed. Those below were already stopped.
            if (gone == controller) gone.pause().stop();
            close(gone);
        }
        controller = null;
        // Closes the windows left behind, so windows() lists no old dialog or pop-up after the new
        // launch.
        WindowManagerGlobal.getInstance().closeAll(null, null, "restart");
        ShadowLooper.idleMainLooper();
        System.out.println("== the app is closed");
        launch();
    }

    /**
     * The sign-in page stands in here: the member signs in with MOBILE at the stand-in store API, the
     * page redirects the WebView to the redirect_uri of the URL the app loaded, and the callback page
     * hands the sign-in answer to the page's JS bridge, Android.getToken(json).
     */
    private void signIn(String mobile) throws Exception {
        WebView webView = webView("Android");
        Uri page = Uri.parse(page(webView));
        // The code is random. The state goes back unchanged, so the app can match it against the
        // one it sent.
        String callback = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", UUID.randomUUID().toString())
                .appendQueryParameter("state", page.getQueryParameter("state")).build().toString();
        System.out.println("== sign-in page redirects to " + callback);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // If the client overrides the URL, the callback page never loads and no token is handed
        // over.
        if (client != null && client.shouldOverrideUrlLoading(webView, callback)) {
            System.out.println("== the app kept the WebView from the callback page");
            return;
        }
        webView.loadUrl(callback);
        // The callback page finishes loading before its script calls the bridge.
        finishPages();
        // Later expire, revoke and typesms steps act on this mobile.
        this.mobile = mobile;
        bridge("Android", "getToken", store.login(mobile));
    }

    /**
     * The bank's card-link page stands in here: on the showing page (the WebView with the JS interface
     * payment_callback), the member enters the card number NUMBER; the bank registers the card with the
     * store for the member whose userId ends the page's URL, and the page's script answers
     * payment_callback.postMessage({"status":"0000"}).
     */
    private void cardLink(String number) throws Exception {
        String url = page(webView("payment_callback"));
        // The member's userId is the last path segment of the page's URL.
        String userId = Uri.parse(url).getLastPathSegment();
        StoreApiServer.Member member = userId == null ? null : store.memberByUserId(userId);
        if (member == null) throw new IllegalStateException("cardlink: the bank's page " + url + " names no member of the store");
        int sum = 0;
        // Luhn check: from the right, every second digit is doubled. For example, 4111111111111111
        // sums to 30 and passes.
        for (int i = 0; i < number.length(); i++) {
            int digit = Character.digit(number.charAt(number.length() - 1 - i), 10);
            if (digit < 0) throw new IllegalArgumentException("cardlink: " + number + " is not a card number");
            // A doubled digit over 9 counts as its two digits added: 7 gives 14, which counts as
            // 5.
            sum += i % 2 == 0 ? digit : digit * 2 % 10 + digit * 2 / 10;
        }
        // Length is checked after the digit loop, so a non-digit throws first.
        if (number.length() != 16 || sum % 10 != 0) throw new IllegalArgumentException("cardlink: the bank's page refuses the card number " + number);
        // The first digit picks the brand. Anything not starting with 4 or 5 counts as JCB.
        String brand = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTER" : "JCB";
        // Masked as the first six digits, six stars and the last four. The length of 16 makes
        // substring(12) the last four.
        store.addCard(member.getMobile(), brand + " 卡", number.substring(0, 6) + "******" + number.substring(12), brand);
        System.out.println("== the bank registers the card " + number + " with the store for " + member.getMobile());
        bridge("payment_callback", "postMessage", "{\"status\":\"0000\"}");
    }

    /**
     * The page's script calls NAME.METHOD(ARG) (no argument without "=ARG") on the JS interface NAME of
     * the showing WebView, on the JavaBridge thread as WebView does; only @JavascriptInterface methods.
     */
    private void bridge(String name, String method, String arg) throws Exception {
        Object bridge = shadowOf(webView(name)).getJavascriptInterface(name);
        Method target = null;
        for (Method m : bridge.getClass().getMethods()) {
            // Matched by name and argument count. If several match, the last one getMethods lists
            // wins.
            if (m.getName().equals(method) && m.getParameterCount() == (arg == null ? 0 : 1)) target = m;
        }
        if (target == null) throw new IllegalArgumentException("bridge: " + name + " has no method " + method + (arg == null ? "()" : "(arg)"));
        if (!target.isAnnotationPresent(JavascriptInterface.class)) {
            throw new IllegalStateException("bridge: " + name + "." + method + " is not open to the page's script (no @JavascriptInterface)");
        }
        // One JavaBridge thread for the whole run, made on first use.
        if (javaBridge == null) {
            HandlerThread thread = new HandlerThread("JavaBridge");
            thread.start();
            javaBridge = new Handler(thread.getLooper());
        }
        System.out.println("== the page's script calls " + name + "." + method + "(" + (arg == null ? "" : arg) + ")");
        Method call = target;
        Throwable[] thrown = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        javaBridge.post(() -> {
            try {
                call.invoke(bridge, arg == null ? new Object[0] : new Object[]{arg});
            } catch (InvocationTargetException e) {
                // Unwraps the exception the app's method threw.
                thrown[0] = e.getCause();
            } catch (Throwable t) {
                thrown[0] = t;
            } finally {
                done.countDown();
            }
        });
        // Waits up to 10 s for the call.
        done.await(10, TimeUnit.SECONDS);
        if (thrown[0] != null) throw new IllegalStateException("bridge: " + name + "." + method + " threw", thrown[0]);
    }

    /** The URL of the page the WebView shows. */
    private static String page(WebView webView) {
        // The PageWebView shadow keeps the page URL. It must be listed in the class's @Config
        // shadows for this cast to hold.
        return ((PageWebView) org.robolectric.shadow.api.Shadow.extract(webView)).getPage();
    }

    /** The showing WebView that has the JS interface NAME. */
    private WebView webView(String name) {
        for (View root : windows()) {
            for (WebView webView : webViews(root, new ArrayList<>())) {
                if (shadowOf(webView).getJavascriptInterface(name) != null) return webView;
            }
        }
        throw new IllegalStateException("no visible WebView with the JS interface " + name);
    }

    private List<WebView> webViews(View view, List<WebView> found) {
        // INVISIBLE and GONE subtrees are both skipped.
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) webViews(group.getChildAt(i), found);
        }
        return found;
    }

    /** The windows on the screen, topmost first: showing dialogs and pop-ups, then the activity's window. */
    private List<View> windows() {
        List<View> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs shown once but since dismissed are left out.
            if (dialog.isShowing()) dialogs.add(dialog.getWindow().getDecorView());
        }
        // WindowManagerGlobal's private list of attached roots, bottom first. It is walked in
        // reverse below, so the topmost comes first.
        List<View> attached = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> roots = new ArrayList<>();
        for (int i = attached.size() - 1; i >= 0; i--) {
            View root = attached.get(i);
            // Only dialogs and pop-ups are taken from it. The current activity's window is added
            // last, and other roots are never listed.
            if (dialogs.contains(root) || isPopup(root)) roots.add(root);
        }
        roots.add(controller.get().getWindow().getDecorView());
        return roots;
    }

    private static boolean isPopup(View root) {
        return root.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView");
    }

    /** Where a window lies on the screen: the activity's fills it, the others lie by their gravity and offset. */
    private Rect frame(View root) {
        Rect screen = new Rect(0, 0, controller.get().getWindow().getDecorView().getWidth(),
                controller.get().getWindow().getDecorView().getHeight());
        if (root == controller.get().getWindow().getDecorView() || !(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return screen;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        // With gravity 0, a pop-up lies top-start and a dialog is centred.
        int gravity = params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity;
        if (!isPopup(root) && params.gravity == 0) gravity = Gravity.CENTER;
        Rect frame = new Rect();
        // For example, a 300×200 dialog centred on a 1000×2000 screen with no offset lies at
        // 350,900 to 650,1100.
        Gravity.apply(gravity, root.getWidth(), root.getHeight(), screen, params.x, params.y, frame, root.getLayoutDirection());
        return frame;
    }

    private View find(String idName) {
        Activity activity = controller.get();
        // The id name is looked up in the app's package. An unknown name gives 0, and then nothing
        // is searched.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            if (id != 0) findVisible(root, id, found);
        }
        if (found.isEmpty()) throw new IllegalArgumentException("no visible view with id " + idName);
        // Of several (list rows), the first that lies on the screen.
        Rect visible = new Rect();
        for (View view : found) {
            // Prefers one that shows on the screen. Otherwise it takes the first found, which
            // reach() then tries to scroll into sight.
            if (view.getGlobalVisibleRect(visible) && !visible.isEmpty()) return view;
        }
        return found.get(0);
    }

    private View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // Exact, whole-text match only.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void findVisible(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) findVisible(group.getChildAt(i), id, found);
        }
    }

    private void report(String label) throws Exception {
        Activity activity = controller.get();
        System.out.println("== screen after '" + label + "': activity " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                printFragment(f, "  ");
            }
        }
        View root = activity.getWindow().getDecorView();
        printViews(root, "  ");
        List<View> windows = windows();
        // The activity's window was printed above. What remains are dialogs and pop-ups.
        windows.remove(root);
        for (View window : windows) {
            System.out.println(isPopup(window) ? "  pop-up" : "  dialog");
            printViews(window, "   ");
        }
        ShadowActivity.PermissionsRequest permissions = phone.pendingPermissions(activity);
        if (permissions != null) {
            System.out.println("  the system asks: allow " + String.join(", ", permissions.requestedPermissions) + "?");
        }
        StatusBarNotification[] posted = phone.notifications();
        // Only notifications posted since the last report are printed.
        for (int i = notifications; i < posted.length; i++) {
            System.out.println("  notification \"" + posted[i].getNotification().extras.getCharSequence("android.title")
                    + "\": " + posted[i].getNotification().extras.getCharSequence("android.text"));
        }
        notifications = posted.length;
        List<Pair<String, String>> outbox = new ArrayList<>(store.getSmsOutbox());
        for (int i = sms; i < outbox.size(); i++) {
            System.out.println("  SMS to " + outbox.get(i).getFirst() + ": " + outbox.get(i).getSecond());
        }
        sms = outbox.size();
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Only the latest toast's text is printed, even if several showed since the last step.
        if (shown.size() > toasts) System.out.println("  toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        toasts = shown.size();
        // A window not yet laid out has no size. Then no PNG is saved and shot doesn't advance.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // Dialogs and pop-ups on top, bottom first, where their windows lie.
            for (int i = windows.size() - 1; i >= 0; i--) {
                View window = windows.get(i);
                Rect frame = frame(window);
                canvas.save();
                canvas.translate(frame.left, frame.top);
                window.draw(canvas);
                canvas.restore();
            }
            File dir = new File("target/start");
            dir.mkdirs();
            // screen-00.png, screen-01.png and so on, in step order.
            File png = new File(dir, String.format("screen-%02d.png", shot++));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== saved " + png.getPath());
        }
    }

    private void printFragment(Fragment f, String indent) {
        System.out.println(indent + "fragment " + f.getClass().getName() + (f.isResumed() ? " (resumed)" : ""));
        for (Fragment child : f.getChildFragmentManager().getFragments()) printFragment(child, indent + "  ");
    }

    private void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        // Ids with a zero top byte, such as those from View.generateViewId, have no resource name,
        // so they print as numbers.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0) {
            id = " #" + view.getId();
        } else if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                id = " #" + view.getId();
            }
        }
        String text = "";
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            CharSequence hint = view instanceof EditText ? ((EditText) view).getHint() : null;
            if (t != null && t.length() > 0) text = " \"" + t + "\"";
            else if (hint != null) text = " hint \"" + hint + "\"";
        }
        // Only views with an id or text are printed, but their children are still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printViews(group.getChildAt(i), indent + " ");
        }
    }
}
