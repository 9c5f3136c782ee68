package ch.veldenor.debrunner.activities.userdata;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.veldenor.debrunner.TestSupport;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    @Test
    public void logInWithRightPassword() throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        assertTrue(TestSupport.loggedIn());
    }
}
