/*
 * Robolectric tests of ResponseAdapter's roles, each chosen by its constructor arguments or an int
 * kind: byte reading, type and listener registries, per-kind targets and decoders, content
 * fetching, animation parsing with a file cache and connection callbacks. They also cover
 * WorkCallable, the no-backup directory provider and native splash rendering. The helpers in, json
 * and zip supply the fixture streams, and each test builds its own adapters.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.work.impl.WorkDatabase;

import api.ApiClient;
import api.ApiDescriptor;
import app.work.NoBackupDirProvider;
import app.work.WorkCallable;
import app.work.WorkDatabaseOwner;
import com.anythink.expressad.splash.listener.SplashRenderCallback;
import com.anythink.expressad.splash.model.SplashAdInfo;
import com.anythink.expressad.splash.render.SplashNativeRenderer;
import com.anythink.expressad.splash.view.ATSplashNativeView;
import com.anythink.expressad.splash.view.ATSplashView;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import common.ConnectionOutcome;
import concurrent.CallableWrapper;
import config.CacheConfig;
import connection.ConnectionCoordinator;
import connection.DualConnection;
import events.StateListener;
import header.HeaderParseException;
import loader.ContextLoader;
import loader.DefaultLoader;
import loader.LoaderContext;
import loader.SizedCache;
import registry.TypeEntry;
import tasks.WorkTaskRunner;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponseAdapterPartsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static InputStream in(byte[] b) {
        return new ByteArrayInputStream(b);
    }

    private static byte[] json() {
        return "{\"v\":1}".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Closing the ZipOutputStream writes the archive's trailing directory before toByteArray, so
     * the bytes form a complete zip.
     */
    private static byte[] zip() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("a.json"));
            z.write(json());
        }
        return out.toByteArray();
    }

    /** Unsigned bytes, big-endian shorts, clamped skip, readInto and reads past the end. */
    @Test
    public void readsBytesAndFailsPastTheEnd() throws Exception {
        // Traced: the short reads 01 02 as 0x0102, FF reads as 255 because it is unsigned, skip(1)
        // passes over 09, and readInto(8) gets only the three bytes left.
        ResponseAdapter r = new ResponseAdapter(ByteBuffer.wrap(new byte[]{1, 2, (byte) 0xFF, 9, 0x20, 0x30, 0x40}));
        assertEquals(0x0102, r.readUnsignedShort());
        assertEquals(255, r.readUnsignedByte());
        assertEquals(1, r.skip(1));
        byte[] buf = new byte[8];
        assertEquals(3, r.readInto(8, buf));
        assertArrayEquals(new byte[]{0x20, 0x30, 0x40}, Arrays.copyOf(buf, 3));
        // With nothing left, skip returns 0, readInto returns -1 and a byte read throws.
        assertEquals(0, r.skip(5));
        assertEquals(-1, r.readInto(4, buf));
        assertThrows(HeaderParseException.class, r::readUnsignedByte);
        // After two of three bytes are skipped, one remains, too few for a short, so the read
        // throws rather than returning a partial value.
        ResponseAdapter one = new ResponseAdapter(ByteBuffer.wrap(new byte[]{7, 8, 9}));
        assertEquals(2, one.skip(2));
        assertThrows(HeaderParseException.class, one::readUnsignedShort);
        // skip clamps to what remains: asking for 100 of 40 bytes returns 40.
        assertEquals(40, new ResponseAdapter(ByteBuffer.wrap(new byte[40])).skip(100));
    }

    /** Type registry look-ups and listener removal. */
    @Test
    @SuppressWarnings("unchecked")
    public void registriesFindTypesAndRemoveListeners() {
        // A kind 9 adapter's target is the mutable entry list that findRegisteredTypes scans.
        ResponseAdapter types = new ResponseAdapter(9);
        List<TypeEntry> entries = (List<TypeEntry>) types.target;
        entries.add(new TypeEntry(CharSequence.class, Long.class));
        entries.add(new TypeEntry(Integer.class, Double.class));
        entries.add(new TypeEntry(Object.class, String.class));
        entries.add(new TypeEntry(String.class, Integer.class));
        entries.add(new TypeEntry(String.class, Long.class));
        // For String to Number, CharSequence-to-Long gives Long and String-to-Integer gives
        // Integer. String-to-Long adds no second Long, and Object-to-String fails because String
        // is not a Number; results keep first-match order.
        assertEquals(Arrays.asList(Long.class, Integer.class), types.findRegisteredTypes(String.class, Number.class));
        // Integer already fits Number, and the expected result is Number itself, not Double from
        // the Integer-to-Double entry.
        assertEquals(Collections.singletonList(Number.class), types.findRegisteredTypes(Integer.class, Number.class));
        ResponseAdapter listeners = new ResponseAdapter(12);
        // The two lambdas are distinct objects, so both stay in the set until one is removed.
        StateListener a = o -> { }, b = o -> { };
        Set<StateListener> set = (Set<StateListener>) listeners.target;
        set.add(a);
        set.add(b);
        listeners.removeListener(a);
        assertEquals(Collections.singleton(b), set);
    }

    /** Targets per kind, decoders per kind, and a content-URI fetcher reading through the resolver. */
    @Test
    public void buildsTargetsDecodersAndFetchers() throws Exception {
        ResponseAdapter two = new ResponseAdapter(2);
        assertEquals(7, ((LoaderContext) two.target).value);
        SizedCache sized = (SizedCache) new ResponseAdapter(3).target;
        assertEquals(500, sized.maxSize);
        assertEquals(1, sized.count);
        // Kind 6's target is a main-looper Handler whose messages are marked asynchronous; the
        // test sends one message to check the flag, then clears the queue.
        Handler h = (Handler) new ResponseAdapter(6).target;
        assertSame(Looper.getMainLooper(), h.getLooper());
        Message m = h.obtainMessage();
        h.sendMessage(m);
        assertTrue(m.isAsynchronous());
        h.removeCallbacksAndMessages(null);
        assertTrue(new ResponseAdapter(9).target instanceof ArrayList);
        assertTrue(new ResponseAdapter(12).target instanceof LinkedHashSet);
        assertNull(new ResponseAdapter(4).target);
        // With a null registry, kind 2 yields a ContextLoader over its own target and kind 9
        // yields a DefaultLoader that points back at the adapter.
        assertSame(two.target, ((ContextLoader) two.createDecoder(null)).context);
        ResponseAdapter nine = new ResponseAdapter(9);
        assertSame(nine, ((DefaultLoader) nine.createDecoder(null)).adapter);

        ContentResolver cr = app.getContentResolver();
        Uri uri = Uri.parse("content://app.test/anim/1");
        // The shadow resolver serves the JSON bytes for this content Uri, so the fetcher reads
        // through getContentResolver without a real provider.
        shadowOf(cr).registerInputStream(uri, in(json()));
        byte[][] got = new byte[1][];
        // The assertion right after loadData needs onDataReady to have run before loadData
        // returns.
        new ResponseAdapter(cr, 0).createFetcher(uri).loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
            public void onDataReady(InputStream data) {
                try {
                    got[0] = data.readAllBytes();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            public void onLoadFailed(Exception e) {
                fail(e.toString());
            }
        });
        assertArrayEquals(json(), got[0]);
    }

    /** Format choice by content type and path, cache temp file, rename on success, none without a key. */
    @Test
    public void parsesCompositionsAndCachesThem() throws Exception {
        File dir = Files.createTempDirectory("anim").toFile();
        ResponseAdapter r = new ResponseAdapter(new AdShowListener(dir, 0), new CacheConfig());
        // With no content type and no cache key, the .json path picks JSON parsing: JSON bytes
        // parse, while a zip stream yields a null value.
        assertNotNull(r.parseComposition(app, "https://h/a.json", in(json()), null, null).value);
        assertNull(r.parseComposition(app, "https://h/a.json", in(zip()), null, null).value);
        // Either zip content type picks zip parsing even though the path has no extension.
        for (String type : new String[]{"application/zip", "application/x-zip"}) {
            assertNotNull(type, r.parseComposition(app, "https://h/a", in(zip()), type, null).value);
        }
        // Without a key nothing is cached, so the directory is still empty.
        assertEquals(0, dir.list().length);

        // With key k, text/plain defers to the path: .lottie before the query picks zip. The cache
        // name is anim_cache_ plus the URL with everything but letters and digits removed, ending
        // in .zip.
        assertNotNull(r.parseComposition(app, "https://h/b.lottie?v=2", in(zip()), "text/plain", "k").value);
        assertEquals(Collections.singletonList("anim_cache_httpshblottiev2.zip"), Arrays.asList(dir.list()));
        assertNotNull(r.parseComposition(app, "https://h/c", in(json()), "text/plain", "k").value);
        assertTrue(new File(dir, "anim_cache_httpshc.json").isFile());
        // A failed parse leaves its .temp.json file in place and never renames it to the final
        // name.
        assertNull(r.parseComposition(app, "https://h/d", in("oops".getBytes()), "application/json", "k").value);
        assertTrue(new File(dir, "anim_cache_httpshd.temp.json").isFile());
        assertFalse(new File(dir, "anim_cache_httpshd.json").exists());
        assertEquals(3, dir.list().length);
    }

    /** startLoading wakes waiters, release order, outcomes, and first versus repeated suspension. */
    @Test
    public void drivesConnectionCallbacks() throws Exception {
        // These coordinator fields are copied into the ConnectingState by startLoading; the host
        // scopes are what releaseResources clears.
        ConnectionCoordinator c = new ConnectionCoordinator();
        c.settings = "s";
        c.appContext = app;
        c.host = new ApiDescriptor();
        c.host.scopes = Collections.singleton("scope");
        ResponseAdapter r = new ResponseAdapter(c, 0);
        boolean[] woke = new boolean[1];
        // The waiter awaits connectedCondition for up to ten seconds; woke[0] is true only if it
        // is signalled before the timeout.
        Thread t = new Thread(() -> {
            c.lock.lock();
            try {
                woke[0] = c.connectedCondition.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            } finally {
                c.lock.unlock();
            }
        });
        t.start();
        // Polls under the lock until the waiter is parked, so the signal from startLoading cannot
        // arrive before the await and be lost.
        for (boolean waiting = false; !waiting; Thread.sleep(5)) {
            c.lock.lock();
            waiting = c.lock.hasWaiters(c.connectedCondition);
            c.lock.unlock();
        }
        r.startLoading();
        t.join(10000);
        assertTrue(woke[0]);
        assertTrue(c.state.started);
        assertSame(c, c.state.coordinator);
        assertSame(c.lock, c.state.lock);
        assertEquals("s", c.state.settings);
        assertSame(app, c.state.appContext);

        // Each client records whether the host scopes were already empty when it disconnected; two
        // false values show the scopes are cleared only after every client has disconnected.
        List<Boolean> scopesAtDisconnect = new ArrayList<>();
        for (String k : new String[]{"a", "b"}) {
            c.clients.put(k, new ApiClient() {
                public void disconnect() {
                    super.disconnect();
                    scopesAtDisconnect.add(c.host.scopes.isEmpty());
                }
            });
        }
        r.releaseResources();
        assertEquals(Arrays.asList(false, false), scopesAtDisconnect);
        assertTrue(c.host.scopes.isEmpty());

        DualConnection d = new DualConnection(c, new ReentrantLock());
        ResponseAdapter dr = new ResponseAdapter(d, 0);
        // onConnected records SUCCESS, and setState(FAILURE) turns connected back off because
        // connected follows the outcome.
        dr.onConnected(null);
        assertTrue(d.outcome == ConnectionOutcome.SUCCESS && d.connected);
        dr.setState(ConnectionOutcome.FAILURE);
        assertTrue(d.outcome == ConnectionOutcome.FAILURE && !d.connected);
        // The first suspension goes to the coordinator's suspendedCause; the second, cause 4,
        // stays on the connection and leaves the coordinator at 3.
        dr.onSuspended(3);
        assertEquals(3, c.suspendedCause);
        assertEquals(0, d.localSuspendCause);
        dr.onSuspended(4);
        assertEquals(3, c.suspendedCause);
        assertEquals(4, d.localSuspendCause);
        assertFalse(d.suspended);
        // Every callback left the connection's own lock unheld.
        assertFalse(((ReentrantLock) d.lock).isLocked());
    }

    /** Kind 0 merges the first look-up and returns the second; others submit a wrapper to the executor. */
    @Test
    public void workCallableLooksUpOrSubmits() throws Exception {
        WorkDatabase db = new WorkDatabase();
        // The database maps ids to tag lists and specs; the other id checks that only the
        // requested id is read.
        db.tagsById.put("id", new ArrayList<>(Arrays.asList("a", "b")));
        db.specsById.put("id", "spec");
        db.tagsById.put("other", new ArrayList<>(Collections.singletonList("z")));
        ArrayList<Object> out = new ArrayList<>(Collections.singletonList("x"));
        // Kind 0 appends the tags of id to out after the existing x and returns the spec.
        assertEquals("spec", new WorkCallable(new WorkDatabaseOwner(db), out, "id", 0).call());
        assertEquals(Arrays.asList("x", "a", "b"), out);

        List<Callable<?>> seen = new ArrayList<>();
        // A single-thread executor whose submit records each task, so the test can inspect what
        // WorkCallable handed it.
        ExecutorService ex = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            public <T> Future<T> submit(Callable<T> task) {
                seen.add(task);
                return super.submit(task);
            }
        };
        Callable<String> job = () -> "done";
        ResponseAdapter arg = new ResponseAdapter(9);
        // Kind 1 returns the Future from submit; the recorded task is a CallableWrapper holding
        // the same job and adapter.
        Future<?> f = (Future<?>) new WorkCallable(new WorkTaskRunner(ex), job, arg, 1).call();
        assertEquals("done", f.get(10, TimeUnit.SECONDS));
        ex.shutdown();
        CallableWrapper<?> w = (CallableWrapper<?>) seen.get(0);
        assertSame(job, w.callable);
        assertSame(arg, w.adapter);
    }

    /** The provider hands out the context's no-backup directory. */
    @Test
    public void givesNoBackupDir() {
        assertEquals(app.getNoBackupFilesDir(), NoBackupDirProvider.INSTANCE.getNoBackupDir(app));
    }

    /** Success hands over the native view; a throwing onRenderSuccess is reported as a render error. */
    @Test
    public void rendersNativeSplashAndReportsCallbackErrors() {
        // Renders twice with the same host and info: first to capture the native view, then with
        // onRenderSuccess throwing.
        ATSplashView host = new ATSplashView(app);
        SplashAdInfo info = new SplashAdInfo();
        List<Object> events = new ArrayList<>();
        boolean[] explode = new boolean[1];
        SplashRenderCallback cb = new SplashRenderCallback() {
            public void onRenderSuccess(ATSplashNativeView view) {
                events.add(view);
                if (explode[0]) throw new IllegalStateException();
            }

            public void onRenderFailed(String message) {
                events.add(message);
            }
        };
        SplashNativeRenderer.renderNativeView(host, info, cb);
        ATSplashNativeView v = (ATSplashNativeView) events.get(0);
        assertTrue(events.size() == 1 && v.splashView == host && v.adInfo == info);
        explode[0] = true;
        // events[1] is the view passed before the throw and events[2] the error message, so the
        // renderer catches the callback's exception and reports it through onRenderFailed.
        SplashNativeRenderer.renderNativeView(host, info, cb);
        assertEquals("View render error.", events.get(2));
    }
}
