package com.example.larry.cuestionario_de_sueo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;

import surveyserver.Regis2Server;

@RunWith(RobolectricTestRunner.class)
public class CuestionarioTest {

    /** Each screen in order: its class, first and last spinner id, its button, its first and last resp. */
    static final Object[][] SCREENS = {
            {fase1.class, 1, 18, R.id.sige, 1, 6},
            {fase2.class, 1, 3, R.id.sige1, 7, 7},
            {fase3.class, 4, 12, R.id.sige1, 8, 10},
            {fase4.class, 13, 21, R.id.sige1, 11, 13},
            {fase5.class, 1, 9, R.id.sige1, 14, 16},
            {fase6.class, 10, 21, R.id.sige1, 17, 20},
            {fase_seis.class, 10, 18, R.id.sige1, 21, 23},
            {fase7.class, 10, 18, R.id.sige1, 24, 26},
            {fase8.class, 1, 15, R.id.sige, 27, 31},
            {fase9.class, 1, 15, R.id.sige, 32, 36},
    };
    static final String FALTAN = "Elija todos los campos requeridos..!";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;
    /** Port on this machine where the app's https requests go, as plain http, in these tests. */
    static int serverPort;

    static {
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", serverPort, url.getFile()).openConnection();
            }
        });
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    static Spinner spinner(Activity activity, int n) throws Exception {
        return activity.findViewById(R.id.class.getField("op" + n).getInt(null));
    }

    static String resp(int n) throws Exception {
        for (Object[] screen : SCREENS) {
            if ((int) screen[4] <= n && n <= (int) screen[5]) {
                return (String) ((Class<?>) screen[0]).getField("resp" + n).get(null);
            }
        }
        throw new AssertionError(n);
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Chooses every spinner of the screen off its placeholder, varied by a fixed seed. */
    static void chooseAll(Activity activity, Object[] screen) throws Exception {
        Random random = new Random((int) screen[1] * 31 + (int) screen[2]);
        for (int n = (int) screen[1]; n <= (int) screen[2]; n++) {
            Spinner s = spinner(activity, n);
            s.setSelection(1 + random.nextInt(s.getCount() - 1));
        }
    }

    interface ScreenCheck {
        void check(Activity activity, Object[] screen) throws Exception;
    }

    /**
     * Opens the splash screen, starts the questionnaire and answers it up to fase9, which it returns.
     * Each screen, as it opens, goes through the check first; then its answers are checked.
     */
    static Activity answerUpToFase9(ScreenCheck check) throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.sig).performClick();
        Intent intent = next(main);
        Activity activity = null;
        for (Object[] screen : SCREENS) {
            assertEquals(((Class<?>) screen[0]).getName(), intent.getComponent().getClassName());
            activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], intent).setup().get();
            check.check(activity, screen);
            if (screen[0] != fase9.class) {
                chooseAll(activity, screen);
                activity.findViewById((int) screen[3]).performClick();
                assertAnswers(activity, screen);
                intent = next(activity);
            }
        }
        return activity;
    }

    @Test
    public void splashShowsItsViewsAndStartsFase1() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(main.getString(R.string.titulo), ((TextView) main.findViewById(R.id.t1)).getText().toString());
        assertNotNull(main.t1.getAnimation());
        assertSame(main.t1.getAnimation(), main.img.getAnimation());
        assertNotNull(main.t2.getAnimation());
        assertSame(main.t2.getAnimation(), main.sig.getAnimation());
        assertNotNull(main.img.getDrawable());

        main.sig.performClick();
        assertEquals(fase1.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void instructionsOpenOnFase1AndFromInstOnEveryScreen() {
        fase1 first = Robolectric.buildActivity(fase1.class).setup().get();
        assertSame(first.modal, ShadowDialog.getLatestDialog());
        assertTrue(first.modal.isShowing());

        for (Object[] screen : SCREENS) {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            for (int control : new int[] {R.id.ent, R.id.closes}) {
                activity.findViewById(R.id.inst).performClick();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertTrue(screen[0] + " inst", dialog.isShowing());
                dialog.findViewById(control).performClick();
                assertFalse(screen[0] + " dismiss", dialog.isShowing());
            }
        }
    }

    @Test
    public void everyScreenChecksItsSpinnersBuildsItsAnswersAndGoesOn() throws Exception {
        answerUpToFase9((activity, screen) -> {
            int first = (int) screen[1];
            int last = (int) screen[2];
            int[] arrays = {R.array.op1, R.array.op2, R.array.op3};
            for (int n = first; n <= last; n++) {
                Spinner s = spinner(activity, n);
                String placeholder = activity.getResources().getStringArray(arrays[(n - first) % 3])[0];
                assertEquals(screen[0] + " op" + n, placeholder, s.getSelectedItem());
                assertTrue(s.getCount() > 1);
            }

            activity.onBackPressed();
            assertFalse(activity.isFinishing());

            for (int n = first; n <= last; n++) {
                chooseAll(activity, screen);
                spinner(activity, n).setSelection(0);
                int toasts = ShadowToast.shownToastCount();
                activity.findViewById((int) screen[3]).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(screen[0] + " op" + n + " left unchosen", toasts + 1, ShadowToast.shownToastCount());
                assertEquals(FALTAN, ShadowToast.getTextOfLatestToast());
                assertNull(screen[0] + " op" + n + " left unchosen", next(activity));
            }
        });
    }

    /** Checks the screen's resp fields against its spinners' choices, one triple each. */
    static void assertAnswers(Activity activity, Object[] screen) throws Exception {
        for (int r = (int) screen[4], n = (int) screen[1]; r <= (int) screen[5]; r++, n += 3) {
            String expected = "Dias laborales: " + spinner(activity, n).getSelectedItem()
                    + " | Dias festivos: " + spinner(activity, n + 1).getSelectedItem()
                    + " | Cree que es un problema: " + spinner(activity, n + 2).getSelectedItem();
            assertEquals("resp" + r, expected, resp(r));
        }
    }

    /** Answers all of fase9, taps send and waits, bounded, for the reply's toast. */
    static Activity send() throws Exception {
        Activity activity = answerUpToFase9((opened, screen) -> { });
        chooseAll(activity, SCREENS[SCREENS.length - 1]);
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.sige).performClick();
        assertFalse(activity.findViewById(R.id.sige).isEnabled());
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void fase9SendsAll36AnswersToTheSurveyServer() throws Exception {
        Path records = folder.getRoot().toPath().resolve("registros.tsv");
        server = Regis2Server.start(0, records);
        serverPort = server.getAddress().getPort();

        Activity activity = send();

        assertEquals("Respuestas guardadas correctamente..!", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        List<String> lines = Files.readAllLines(records, StandardCharsets.UTF_8);
        assertEquals(1, lines.size());
        String[] answers = lines.get(0).split("\t");
        assertEquals(36, answers.length);
        assertAnswers(activity, SCREENS[SCREENS.length - 1]);
        for (int n = 1; n <= 36; n++) {
            assertEquals("pregunta" + n, resp(n), answers[n - 1]);
        }
    }

    @Test
    public void fase9ReportsAServerThatDoesNotAnswer() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            serverPort = free.getLocalPort();
        }

        Activity activity = send();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("PROBLEMA CON EL SERVIDOR"));
        assertNull(next(activity));
        assertTrue("send can be tapped again", activity.findViewById(R.id.sige).isEnabled());
    }
}
