package com.jalrarel.indianheavydrivercheatcodes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a phone would and serves its network answers on loopback. */
final class TestApp {
    /** Path to status and body; a path with no answer is held open and never answered. */
    static final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private static HttpServer server;

    static String serve() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r);
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", exchange -> {
                Object[] answer = answers.get(exchange.getRequestURI().getPath());
                if (answer == null) {
                    try {
                        Thread.sleep(20000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    exchange.close();
                    return;
                }
                byte[] body = answer[1] instanceof byte[] ? (byte[]) answer[1] : answer[1].toString().getBytes();
                exchange.sendResponseHeaders((Integer) answer[0], body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        answers.clear();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Constants.CAR_API = base + "/cars";
        Constants.BIKE_API = base + "/bikes";
        Constants.TRUCKS_API = base + "/trucks";
        Constants.PLANE_API = base + "/planes";
        Constants.ANIMALS_API = base + "/animals";
        Constants.RECENT_API = base + "/recent";
        return base;
    }

    /** The manifest's launcher activity, created, started and resumed. */
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity that the last startActivity asked for. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(type.getName()));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a category on a new main screen and opens the list it asks for. */
    static CheatCodes openList(int categoryId) throws ClassNotFoundException {
        launch().findViewById(categoryId).performClick();
        return next(CheatCodes.class);
    }

    /**
     * Runs the main looper until done holds, for at most 10 s, while Volley's threads answer. Its clock
     * moves 1 ms a turn, enough for the ImageLoader's 100 ms batches and far from the list's 5 s timeout.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
