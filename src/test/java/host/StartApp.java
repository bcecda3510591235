package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import com.hanshin.stub.StoreApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the host's part and no more. Starts the stand-in servers of stubs/
 * on loopback and points the app's settings at them ({@link StandIns}), launches the launcher
 * activity of the manifest in Robolectric, lets the main looper run, and after each step prints what
 * is on screen and saves a PNG of the window under target/start/.
 *
 * Steps, from -Dsteps="step;step;...": tap:ID (a view by its id name), taptext:TEXT (the view showing
 * TEXT, for views without an id such as the bottom tabs), type:ID=TEXT, back, wait:SECONDS,
 * signin:MOBILE (the sign-in page's part, see {@link #signIn}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private ActivityController<? extends Activity> controller;
    private int shot;
    private StoreApiServer store;

    @Test
    public void start() throws Exception {
        store = StandIns.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        String launcher = found.get(0).activityInfo.name;
        System.out.println("== launcher " + launcher);
        open(new Intent(launch).setClassName(RuntimeEnvironment.getApplication(), launcher));
        report("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            perform(step);
            report(step);
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        try {
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (RuntimeException e) {
            System.out.println("== " + type.getName() + " failed to start: " + e);
            e.printStackTrace(System.out);
            throw e;
        }
        settle();
    }

    /** Runs the main looper, then follows an activity that the app started. */
    private void settle() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                if (controller.get().isFinishing()) System.out.println("== " + controller.get().getClass().getName() + " finished");
                return;
            }
            System.out.println("== started " + next.getComponent().getClassName());
            open(next);
        }
    }

    private void perform(String step) throws Exception {
        System.out.println("== step " + step);
        Activity activity = controller.get();
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            ShadowLooper.idleMainLooper((long) (Double.parseDouble(step.substring(5)) * 1000), TimeUnit.MILLISECONDS);
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            view.performClick();
        } else if (step.startsWith("taptext:")) {
            String text = step.substring(8);
            View view = null;
            for (View root : windows()) {
                view = findText(root, text);
                if (view != null) break;
            }
            if (view == null) throw new IllegalArgumentException("no visible view showing " + text);
            view.performClick();
        } else if (step.startsWith("signin:")) {
            signIn(step.substring(7));
        } else if (step.startsWith("type:")) {
            String rest = step.substring(5);
            int eq = rest.indexOf('=');
            ((TextView) find(rest.substring(0, eq))).setText(rest.substring(eq + 1));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /**
     * The sign-in page stands in here: the member signs in with MOBILE at the stand-in store API, the
     * page redirects the WebView to the redirect_uri of the URL the app loaded, and the callback page
     * hands the sign-in answer to the page's JS bridge, Android.getToken(json).
     */
    private void signIn(String mobile) throws Exception {
        WebView webView = findBridgeWebView(controller.get().getWindow().getDecorView());
        if (webView == null) throw new IllegalStateException("no visible WebView with the JS bridge Android");
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        String callback = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", UUID.randomUUID().toString())
                .appendQueryParameter("state", page.getQueryParameter("state")).build().toString();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        System.out.println("== sign-in page redirects to " + callback);
        if (client != null && client.shouldOverrideUrlLoading(webView, callback)) {
            System.out.println("== the app kept the WebView from the callback page");
            return;
        }
        if (client != null) {
            client.onPageStarted(webView, callback, null);
            client.onPageFinished(webView, callback);
        }
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        Method getToken = bridge.getClass().getMethod("getToken", String.class);
        if (!getToken.isAnnotationPresent(JavascriptInterface.class)) {
            throw new IllegalStateException("Android.getToken is not open to the page's script");
        }
        getToken.invoke(bridge, store.login(mobile));
    }

    private WebView findBridgeWebView(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof WebView && shadowOf((WebView) view).getJavascriptInterface("Android") != null) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findBridgeWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialogs, topmost first, then the activity's window. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(controller.get().getWindow().getDecorView());
        return roots;
    }

    private View find(String idName) {
        Activity activity = controller.get();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = null;
        for (View root : windows()) {
            view = id == 0 ? null : findVisible(root, id);
            if (view != null) break;
        }
        if (view == null) throw new IllegalArgumentException("no visible view with id " + idName);
        return view;
    }

    private View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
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

    private View findVisible(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findVisible(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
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
        List<View> dialogs = windows();
        dialogs.remove(root);
        for (View dialog : dialogs) {
            System.out.println("  dialog");
            printViews(dialog, "   ");
        }
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // Dialogs on top, bottom first, centred as their windows are.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                View dialog = dialogs.get(i);
                canvas.save();
                canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
                dialog.draw(canvas);
                canvas.restore();
            }
            File dir = new File("target/start");
            dir.mkdirs();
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
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printViews(group.getChildAt(i), indent + " ");
        }
    }
}
