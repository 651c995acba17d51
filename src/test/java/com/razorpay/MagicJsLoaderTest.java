/*
 * Checks MagicJsLoader from inside the library's own package, against the local StubServer that
 * TestSupport starts. The tests cover which script loadMagicJs returns for a given stored version
 * and stored file, that a download saves both the script and its version, and that
 * ViewLayoutListener passes each global layout pass to its callback.
 */
package com.razorpay;

import static com.welberix.treasurevishnu01.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.welberix.treasurevishnu01.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MagicJsLoaderTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        activity = Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void builtInScriptWhenStoredVersionEqualsTheCodes() {
        // Storing the same version that the built-in config carries makes the loader return its
        // built-in script.
        BaseUtils.updateLocalVersion(activity, MagicJsLoader.VERSION_KEY, BaseUtils.getVersionFromJsonString(MagicJsConfig.getVersionJSON(), MagicJsLoader.VERSION_KEY));
        assertEquals(MagicJsConfig.getMagicJs(), new MagicJsLoader(activity).loadMagicJs());
    }

    @Test
    public void missingOrPlainStoredFileGivesBuiltInScript() {
        BaseUtils.updateLocalVersion(activity, MagicJsLoader.VERSION_KEY, "7");
        assertEquals(MagicJsConfig.getMagicJs(), new MagicJsLoader(activity).loadMagicJs());
        // A stored file is named after the version, a dash and the config's file name; even with
        // such a file present for version 7, its plain content does not replace the built-in
        // script.
        BaseUtils.storeFileInInternal(activity, "7-" + MagicJsConfig.getInstance().getMagicJsFileName(), "plain script");
        assertEquals(MagicJsConfig.getMagicJs(), new MagicJsLoader(activity).loadMagicJs());
    }

    @Test
    public void downloadStoresScriptAndVersionAndLoaderKeepsIt() throws Exception {
        MagicJsLoader loader = new MagicJsLoader(activity);
        MagicJsLoader.downloadMagicJs(loader, "2");
        // downloadMagicJs finishes in the background, so the test pumps the main looper until the
        // loader's magicJs field is filled.
        waitUntil(() -> loader.magicJs != null);
        assertEquals(StubServer.MAGIC_JS, loader.loadMagicJs());
        assertEquals("2", BaseUtils.getLocalVersion(activity, MagicJsLoader.VERSION_KEY));
        File stored = new File(activity.getFilesDir(), "2-" + MagicJsConfig.getInstance().getMagicJsFileName());
        assertEquals(StubServer.MAGIC_JS, new String(Files.readAllBytes(stored.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void layoutPassCallsHostsCheckContentView() {
        int[] checks = {0};
        View view = new View(RuntimeEnvironment.getApplication());
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(() -> checks[0]++));
        // One dispatched layout pass must call the callback exactly once.
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(1, checks[0]);
    }
}
