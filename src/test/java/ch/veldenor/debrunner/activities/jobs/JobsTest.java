/*
 * Tests the Jobs tile against the replacement server, which is started before each test and
 * stopped after it. Online, the tile opens JobsActivity, whose WebView loads the url_jobs string.
 * A plain HTTP GET of that URL answers 200 with a page naming a job. Offline, the tile starts
 * nothing and a dialog says an internet connection is needed.
 */
package ch.veldenor.debrunner.activities.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Runs after the server stops, so the app's singletons are dropped and the next test
        // starts afresh.
        TestSupport.newProcess();
    }

    @Test
    public void jobsTileShowsTheServersJobsPage() throws Exception {
        JobsActivity activity = TestSupport.open(JobsActivity.class, TestSupport.tapHomeTile("Jobs")).get();
        String url = RuntimeEnvironment.getApplication().getString(R.string.url_jobs);
        WebView web = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The shadow WebView only records the URL it was given, so the page's content is checked
        // with a direct request to the same URL.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Lagerist/in EFZ"));
        }
    }

    @Test
    public void offlineTheJobsTileShowsTheNoInternetDialog() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Null means the tap started no activity.
        assertNull(TestSupport.tapHomeTile("Jobs"));
        assertTrue(TestSupport.dialogShows("Für diese Funktion wird eine Internetverbindung benötigt."));
    }
}
