package app;

import app.ui.LaunchPage;
import app.ui.MainPage;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

public class SmokeTest extends AppTest {
    @Test
    public void launchWithTokenOpensMainPage() throws Exception {
        signIn("wxuser1");
        Robolectric.buildActivity(LaunchPage.class).setup();
        MainPage main = next();
        assertNotNull(main.binding);
    }
}
