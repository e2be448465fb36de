/*
 * Routes many unrelated callback interfaces through one object whose integer kind fixes what
 * target holds and which behaviour runs: a ByteBuffer for header reads, a coordinator or dual
 * connection for connection state, an activity or launch listener for navigation, a list or set
 * for registries, and a cache for animation parsing. Most methods cast target to the type they
 * expect, so callers must pair each kind with the matching target or the cast fails at call time.
 * Connection methods hold the lock owned by the shared coordinator or connection while changing
 * state, and byte methods advance the buffer position so successive reads consume it in order.
 */
package app.core;

import loader.LoaderRegistry;
import loader.LoaderContext;
import loader.UriFetcherFactory;
import loader.DefaultLoader;
import loader.SizedCache;
import loader.DataLoader;
import loader.LoaderFactory;
import loader.ContextLoader;

import header.HeaderParseException;
import header.ByteReader;

import source.SourceHolder;

import compat.HandlerApi28;

import anim.CompositionFactory;
import anim.ParseResult;

import api.ApiClient;
import api.ApiDescriptor;

import app.ui.AgeLaunchListener;
import app.ui.GenderLaunchListener;
import app.ui.MainLaunchListener;
import app.ui.MainMenuClickListener;
import app.ui.OnlineMenuClickListener;
import app.ui.PreviewItem;
import app.ui.PredictionAdapter;

import callback.ActionCallback;

import common.ConnectionOutcome;

import config.CacheConfig;

import connection.ConnectingState;
import connection.ConnectionCallbacks;
import connection.ConnectionCoordinator;
import connection.DualConnection;
import connection.StateCallbacks;

import events.StateListener;

import network.ResponseListener;

import registry.TypeEntry;

import util.DebugLog;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.dravaza.livecricketlivetv.AgeActivity;
import com.dravaza.livecricketlivetv.CountryActivity;
import com.dravaza.livecricketlivetv.GenderActivity;
import com.dravaza.livecricketlivetv.LivePrediction;
import com.dravaza.livecricketlivetv.LivePredictionExtendedActivity;
import com.dravaza.livecricketlivetv.MainActivity;
import com.dravaza.livecricketlivetv.OnlineActivity;
import com.dravaza.livecricketlivetv.StadiumsDetailsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Multi-purpose callback/adapter; {@code kind} selects which behaviour applies to {@code target}.
 */
public class ResponseAdapter implements LoaderFactory, UriFetcherFactory, ByteReader, ResponseListener, ActionCallback, ConnectionCallbacks, StateCallbacks {
    /**
     * Read by createDecoder and launchTarget, and by the int-only constructor to choose which
     * target to allocate; fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Untyped payload whose real type depends on kind; it is public and mutable, so a caller may
     * replace it after construction.
     */
    public Object target;

    /**
     * The caller must choose a target whose type matches what the methods used for this kind cast
     * it to.
     */
    public ResponseAdapter(Object target, int kind) {
        this.kind =kind;
        this.target =target;
    }

    /**
     * Switches the shared buffer itself to big-endian, which other holders of the same buffer also
     * see; the reads below assemble multi-byte values by hand anyway.
     */
    public ResponseAdapter(ByteBuffer byteBuffer) {
        this.kind =5;
        this.target =byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Copies the holder's source field once, so a later reassignment on the holder is not seen
     * here.
     */
    public ResponseAdapter(SourceHolder holder) {
        this.kind =8;
        this.target =holder.source;
    }

    /**
     * Only the cache is kept; config is not stored, and parseComposition later casts target back
     * to this cache type.
     */
    public ResponseAdapter(AdShowListener cache, CacheConfig config) {
        this.kind =0;
        this.target =cache;
    }

    /**
     * Allocates a default target for kinds 2, 3, 6, 9 and 12; any other kind leaves target null
     * until the caller sets it.
     */
    public ResponseAdapter(int kind) {
        this.kind =kind;
        switch (kind) {
            case 2:
                this.target = new LoaderContext( 7);
                return;
            case 3:
                // The two arguments are passed through as given; their meaning belongs to
                // SizedCache.
                this.target = new SizedCache(500L, 1);
                return;
            case 6:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 an async main-thread handler is built through the compat helper
                // instead of reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = HandlerApi28.createAsync(mainLooper);
                } else {
                    // Older platforms only expose the async Handler constructor as a hidden API.
                    try {
                        // Looks up the non-public (Looper, Callback, boolean) constructor; the
                        // true flag asks for an asynchronous handler.
                        Constructor<Handler> declaredConstructor = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE});
                        handler = declaredConstructor.newInstance(new Object[]{mainLooper, null, Boolean.TRUE});
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // A missing or inaccessible constructor degrades to a plain handler on the
                        // main looper instead of failing construction.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown inside the constructor is unwrapped: unchecked
                        // exceptions and errors are rethrown as they are, anything else is
                        // wrapped, so callers never see the reflective wrapper.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.target = handler;
                return;
            case 9:
                this.target = new ArrayList();
                return;
            case 12:
                this.target = new LinkedHashSet();
                return;
            default:
                return;
        }
    }

    @Override
    public DataLoader createDecoder(LoaderRegistry registry) {
        // Kind 2 gets a loader bound to the context made by the int constructor; every other kind
        // gets a default loader that receives this adapter.
        switch(this.kind) {
            case 2:
                return new ContextLoader((LoaderContext) this.target,1);
            default:
                return new DefaultLoader(this);
        }
    }

    @Override
    public DataFetcher createFetcher( Uri uri) {
        // target must be a ContentResolver, which only the generic constructor can supply.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public void onBundleReceived( Bundle bundle) {

    }

    @Override
    public void onEvent(ConnectionOutcome outcome, ApiDescriptor api, boolean optional) {

    }

    @Override 
    public int readUnsignedShort() throws HeaderParseException {
        // The left read runs first, so it becomes the high byte: bytes 0x12 then 0x34 give 0x1234;
        // an exhausted buffer throws from either read.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public void startLoading() {
        ConnectionCoordinator coordinator = (ConnectionCoordinator) this.target;
        // The whole swap runs under the coordinator's lock so no thread sees a half-installed
        // state.
        coordinator.lock.lock();
        try {
            coordinator.state = new ConnectingState(coordinator, coordinator.settings, coordinator.apis,
                    coordinator.availability, coordinator.builder, coordinator.lock, coordinator.appContext);
            coordinator.state.begin();
            // Waiters on connectedCondition wake to re-check the connecting state installed above;
            // signalAll must run while the lock is still held.
            coordinator.connectedCondition.signalAll();
        } finally {
            coordinator.lock.unlock();
        }
    }

    @Override  
    public void onStatus(int cause) {

    }

    @Override 
    public long skip(long count) { ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Clamps to what is left: with 10 bytes remaining, skip(25) moves 10 and returns 10; the
        // minimum never exceeds remaining, so the int cast keeps it for non-negative counts.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    @Override 
    public void onUpgradeError() {
        // target must be the extended prediction activity; the spinner is hidden before the notice
        // so it does not stay visible while the screen backs out.
        LivePredictionExtendedActivity livePredictionExtendedActivity = (LivePredictionExtendedActivity) target;
        livePredictionExtendedActivity.progressBar.setVisibility(View.GONE);
        Toast.makeText(livePredictionExtendedActivity, "We are making some system upgrades, please try again later", Toast.LENGTH_SHORT).show();
        livePredictionExtendedActivity.onBackPressed();
    }

    @Override 
    public short readUnsignedByte() throws HeaderParseException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Raises the parse exception instead of letting ByteBuffer throw BufferUnderflowException,
        // so callers handle one error type.
        if (byteBuffer.remaining() < 1) {
            throw new HeaderParseException();
        }
        // Masking turns the signed byte into 0 to 255: byte -1 becomes 255.
        return (short) (byteBuffer.get() & 0xff);
    }

    @Override 
    public boolean isSupported() {
        // Unconditionally true, whatever kind or target.
        return true;
    }

    @Override 
    public int readInto( int length,  byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // Copies at most length bytes: length 8 with 3 remaining copies 3 and returns 3, and the
        // next call returns -1; a zero length also returns -1.
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    @Override
    public void releaseResources() {
        ConnectionCoordinator coordinator = (ConnectionCoordinator) this.target;
        // Every client held by the coordinator is disconnected before the host's scopes are reset.
        for (ApiClient client : coordinator.clients.values()) {
            client.disconnect();
        }
        // Collections.emptySet is immutable, so later adds to these scopes would throw instead of
        // growing the set.
        coordinator.host.scopes = Collections.emptySet();
    }

    @Override 
    public void parsePredictions(JSONArray jsonArray) {
        // target must be the extended prediction activity; each array element becomes one
        // PreviewItem appended to its list, and the grid adapter is set only once all elements
        // have parsed.
        LivePredictionExtendedActivity context = (LivePredictionExtendedActivity)target;
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                int id = jsonObject.getInt("ID");
                // The value is discarded, but getInt still throws when the key is missing or not
                // numeric, which sends the element to the failure path below.
                jsonObject.getInt("Match_Code");
                PreviewItem predictionsData = new PreviewItem();
                predictionsData.id = id;
                predictionsData.title = jsonObject.getString("Prediction_title");
                predictionsData.scoreboard = jsonObject.getString("Match_title");
                predictionsData.preview = jsonObject.getString("Preview");
                predictionsData.message = jsonObject.getString("Details");
                predictionsData.image = jsonObject.getString("Prediction_Image");
                predictionsData.image2 = jsonObject.getString("Prediction_Image2");
                predictionsData.image3 = jsonObject.getString("Prediction_Image3");
                predictionsData.logo = jsonObject.getString("Logo");
                predictionsData.date = jsonObject.getString("Date");
                predictionsData.count = jsonObject.getString("Counter");
                context.predictions.add(predictionsData);
                context.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                context.progressBar.setVisibility(View.GONE);
                context.onBackPressed();
                Toast.makeText(context, "We are making some system upgrades, please try again later", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // context.self and mode 1 are passed through to the adapter as given.
        context.predictionGrid.setAdapter(new PredictionAdapter(context, context.self, context.predictions, 1));
    }

    @Override 
    public void onSuspended(int cause) {
        DualConnection connection = (DualConnection) this.target;
        // The lock belongs to the connection, so the flag check and the toggle below happen
        // atomically with respect to the other callbacks that take it.
        ReentrantLock reentrantLock = (ReentrantLock) connection.lock;
        reentrantLock.lock();
        try {
            // The first suspension is forwarded to the coordinator, a repeated one is handled locally.
            if (connection.suspended) {
                // The flag toggles on each call, so forwarding to the coordinator and local
                // handling alternate on successive suspensions.
                connection.suspended = false;
                DualConnection.handleSuspended(connection, cause);
                return;
            }
            connection.suspended = true;
            ((ConnectionCoordinator) connection.coordinator).onConnectionSuspended(cause);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override 
    public void onConnected( Bundle bundle) {
        // A connected callback always records success, whatever the bundle carries.
        DualConnection connection = (DualConnection) this.target;
        ReentrantLock reentrantLock = (ReentrantLock) connection.lock;
        reentrantLock.lock();
        try {
            connection.outcome = ConnectionOutcome.SUCCESS;
            // update runs while the lock is still held, so it sees the outcome just stored.
            DualConnection.update(connection);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void setState(ConnectionOutcome outcome) {
        DualConnection connection = (DualConnection) this.target;
        ReentrantLock reentrantLock = (ReentrantLock) connection.lock;
        reentrantLock.lock();
        try {
            // Same sequence as onConnected but records the given outcome; holding the lock keeps
            // the store and update together.
            connection.outcome = outcome;
            DualConnection.update(connection);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Synchronized on this adapter, so removals serialize with findRegisteredTypes on the same
     * instance; target must be the set from kind 12.
     */
    public synchronized void removeListener( final StateListener listener) {
        ((LinkedHashSet) this.target).remove(listener);
    }

    /**
     * target must be the entry list from kind 9. If sourceType already is a targetType, only
     * targetType is returned and the list is skipped; for Integer and Number,
     * Number.isAssignableFrom(Integer) holds, so the result is [Number].
     */
    public synchronized  ArrayList findRegisteredTypes(Class sourceType, Class targetType) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (targetType.isAssignableFrom(sourceType)) {
            arrayList.add(targetType);
        } else {
            Iterator it =((ArrayList<TypeEntry>) this.target).iterator();
            while (it.hasNext()) {
                TypeEntry entry = (TypeEntry) it.next();
                // An entry qualifies when its source accepts sourceType and its target is a
                // subtype of targetType; each such target class is added once, in list order.
                if (entry.sourceClass.isAssignableFrom(sourceType) && targetType.isAssignableFrom(entry.targetClass)
                && !arrayList.contains(entry.targetClass)) {
                    arrayList.add(entry.targetClass);
                }
            }
        }
        return arrayList;
    }
    
    @Override
    public void launchTarget() {
        // Kinds 13, 15 and 16 open a new screen, 20 and 21 start the activity's stored intent, 14,
        // 17 and 19 close a screen, and 22 and every other kind, including 18, take a back
        // fallback.
        switch (this.kind) {
            case 13:
                MainLaunchListener mainLaunchListener = (MainLaunchListener) this.target;
                mainLaunchListener.activity.startActivity(new Intent(mainLaunchListener.activity.context, MainActivity.class));
                break;
            case 14:
                CountryActivity.closeScreen((CountryActivity) this.target);
                break;
            case 15:
                GenderLaunchListener genderLaunchListener = (GenderLaunchListener) this.target;
                genderLaunchListener.activity.startActivity(new Intent(genderLaunchListener.activity.context, GenderActivity.class));
                break;
            case 16:
                AgeLaunchListener ageLaunchListener = (AgeLaunchListener) this.target;
                ageLaunchListener.activity.startActivity(new Intent(ageLaunchListener.activity.context, AgeActivity.class));
                break;
            case 17:
                LivePrediction.closeScreen((LivePrediction) this.target);
                break;
            case 19:
                MainActivity.closeScreen((MainActivity) this.target);
                break;
            case 20:
                MainMenuClickListener mainMenuClickListener = (MainMenuClickListener) this.target;
                mainMenuClickListener.activity.startActivity(mainMenuClickListener.activity.launchIntent);
                break;
            case 21:
                OnlineMenuClickListener onlineMenuClickListener = (OnlineMenuClickListener) this.target;
                onlineMenuClickListener.activity.startActivity(onlineMenuClickListener.activity.launchIntent);
                break;
            case 22:
                OnlineActivity.superBackPressedFallback((OnlineActivity) this.target);
                break;
            default:
                // Every kind not listed above lands here, so target must then be a stadium details
                // activity or the cast fails.
                StadiumsDetailsActivity.superBackPressedFallback((StadiumsDetailsActivity) this.target);
                break;
        }
    }

    public ParseResult parseComposition(Context context,
    String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A null content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean contains = contentType.contains("application/zip");
        // target must be the cache passed to the two-argument constructor.
        AdShowListener cache = (AdShowListener) this.target;
        FileFormat format;
        ParseResult result;
        // Zip content is recognised by its content type or by a ".lottie" path.
        if (!contains &&
        !contentType.contains("application/x-zip") &&
        !contentType.contains("application/x-zip-compressed") &&
        !url.split("\\?")[0].endsWith(".lottie")) {
            DebugLog.trace();
            format = FileFormat.JSON;
            // With a cache key, the stream is first written to a temp file in the cache and parsed
            // from that file so the bytes can be kept; without one it is parsed directly and
            // nothing is written.
            if (cacheKey != null) {
                File file = cache.writeTempFile(url, inputStream, format);
                result = CompositionFactory.fromJsonStream(url, new FileInputStream(file.getAbsolutePath()));
            } else {
                result = CompositionFactory.fromJsonStream(null, inputStream);
            }
        } else {
            DebugLog.trace();
            format = FileFormat.ZIP;
            if (cacheKey != null) {
                File file = cache.writeTempFile(url, inputStream, format);
                // The zip parse receives url as its key only on the cached path; the uncached path
                // passes null.
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // The temp file is kept only when parsing produced a value; after a failed parse it stays
        // under its temp name.
        if (cacheKey != null && result.value != null) {
            String fileName = AdShowListener.cacheFileName(url, format, true);

            File file = new File(cache.cacheDir(), fileName);

            // Removes every ".temp" occurrence from the full path to form the final cache file
            // name.
            String absolutePath = file.getAbsolutePath().replace(".temp", "");

            File file2 = new File(absolutePath);

            boolean renameTo = file.renameTo(file2);
            DebugLog.trace();
            // A failed rename is only logged; the parsed result is returned either way.
            if (!renameTo) {
                DebugLog.warning("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }
}
