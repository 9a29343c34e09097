/*
 * Robolectric tests that call each part from outside and check what comes back. The two native-ad
 * controllers are driven as Binders through raw Parcel transactions built by call, and each reply
 * is read past its exception header. The factory tests check that every source's value lands in
 * the matching field of the object built, and that tasks and dispatches pass on their results. The
 * AES-SIV registration is run a second time under a restricted policy in a separate class loader.
 * The last test checks that small holders and listeners keep or forward their values.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

/** Job 17: the library parts in unnamed give their result when called publicly. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Prefix shared by both interface descriptors; the token written must match the descriptor the
     * controller checks, as the wrong-token case below shows.
     */
    private static final String CLIENT = "com.google.android.gms.ads.internal.formats.client.";
    private static final String UNIFIED = CLIENT + "IUnifiedNativeAd";
    private static final String TEMPLATE = CLIENT + "INativeCustomTemplateAd";

    /** One call (token, then String/Integer args); returns the reply past its exception header. */
    private static Parcel call(IBinder binder, String token, int code, Object... args) throws Exception {
        // Arguments follow the token in order: an Integer as writeInt and anything else cast to
        // String, so any other type fails with ClassCastException before the transaction is sent.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        for (Object arg : args) {
            if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else {
                data.writeString((String) arg);
            }
        }
        // A false return means the code was not handled, so an unknown code fails here instead of
        // an empty reply being read.
        assertTrue(binder.transact(code, data, reply, 0));
        data.recycle();
        // Rewinds before reading; readException consumes the header and rethrows any exception
        // written there, leaving the position at the first result value.
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    @Test
    public void unifiedAdStubAnswersItsCodes() throws Exception {
        var ad = new UnifiedNativeAdController();
        ad.setTitle("Title");
        ad.setBody("Body");
        // Code 2 answers with the title and code 4 with the body, each written as one String.
        assertEquals("Title", call(ad, UNIFIED, 2).readString());
        assertEquals("Body", call(ad, UNIFIED, 4).readString());
        // Impression: 1 when the presenter records it, 0 the second time.
        assertEquals(1, call(ad, UNIFIED, 16, 0).readInt());
        assertEquals(0, call(ad, UNIFIED, 16, 0).readInt());
        Parcel unknown = Parcel.obtain();
        unknown.writeInterfaceToken(UNIFIED);
        // Code 99 is not handled, so transact returns false and the reply is never read.
        assertFalse(ad.transact(99, unknown, Parcel.obtain(), 0));

        Parcel reply = Parcel.obtain();
        Parcel wrongToken = Parcel.obtain();
        // The TEMPLATE descriptor is written where UNIFIED is expected, so the token check fails.
        wrongToken.writeInterfaceToken(TEMPLATE);
        // Robolectric's Binder writes the token check's exception into the reply.
        assertTrue(ad.transact(2, wrongToken, reply, 0));
        reply.setDataPosition(0);
        assertThrows(SecurityException.class, reply::readException);
    }

    @Test
    public void customTemplateStubAnswersNamesTextsAndStates() throws Exception {
        var assets = new NativeAssets();
        // Code 3 is expected to list the image names first and then the text names, each in the
        // order put, so the expected list relies on both maps keeping insertion order.
        assets.imageAssets.put("logo", new AdImageAsset());
        assets.imageAssets.put("cover", new AdImageAsset());
        assets.textAssets.put("headline", "Hello");
        assets.textAssets.put("body", "World");
        assets.textAssets.put("cta", "Go");
        List<String> events = new ArrayList<>();
        // The renderer only records event names, which lets the code 13 check show that nothing
        // reached it.
        assets.setRenderer((event, params) -> events.add(event));
        // The null third argument and the unset presenter make up the no-presenter case of the
        // first code 12 check, which answers 1 because a renderer is set and no view is attached.
        var ad = new CustomTemplateAdController(RuntimeEnvironment.getApplication(), assets, null);

        assertEquals(Arrays.asList("logo", "cover", "headline", "body", "cta"),
                call(ad, TEMPLATE, 3).createStringArrayList());
        assertEquals("World", call(ad, TEMPLATE, 1, "body").readString());
        // A name that is not among the text assets gives a null String in the reply, not an
        // exception.
        assertNull(call(ad, TEMPLATE, 1, "missing").readString());

        // Code 12: (no presenter or render complete) and renderer set and no view attached.
        assertEquals(1, call(ad, TEMPLATE, 12).readInt());
        ad.presenter = new NativeAdPresenter();
        // A presenter whose render state is not complete turns the answer to 0; once complete it
        // is 1 again.
        assertEquals(0, call(ad, TEMPLATE, 12).readInt());
        ad.presenter.renderState.setComplete(true);
        assertEquals(1, call(ad, TEMPLATE, 12).readInt());
        // An attached view makes the answer 0 even though render is complete.
        assets.setAttachedView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(0, call(ad, TEMPLATE, 12).readInt());

        // Code 13 without an OMID session: 0, and the renderer hears nothing.
        assertEquals(0, call(ad, TEMPLATE, 13).readInt());
        assertTrue(events.isEmpty());
    }

    @Test
    public void factoriesAndTasksHandOnWhatTheirSourcesGive() throws Exception {
        var config = new AdConfiguration();
        var network = new NetworkHandler();
        var storage = new LocalStorage();
        var tracker = new AnalyticsTracker();
        var dispatcher = new AdEventDispatcher<Object>();
        var prefs = new PreferenceStore();
        var clock = new AdClock();
        var session = new AdSession();
        // Infos 1-5 and 7; the pending info (6) comes from the collector's future source.
        var collector = new SignalCollector(1, 2, 3, 4, 5, 7, () -> CompletableFuture.completedFuture(6));
        // Runnable::run runs each task on the calling thread, so whatever is handed to it has
        // finished before the next line.
        Executor injected = Runnable::run;
        var settings = new AdSettings();
        var cache = new AdCache();
        // provide returns a general type, hence the cast; the twelve sources mix module classes,
        // source wrappers and lambdas, and the check below compares all twelve fields in
        // constructor order.
        AdLoadCoordinator loader = (AdLoadCoordinator) new ProviderFactory<Object>(new AdConfigurationSource(config),
                new NetworkHandlerModule(network), () -> storage, new AnalyticsTrackerSource(tracker),
                new AdEventDispatcherSource<>(dispatcher), () -> prefs, () -> clock, new AdSessionSource(session),
                new SignalCollectorSource(collector), () -> injected, () -> settings, () -> cache).provide();
        // The executor field is expected to be AdExecutors.background rather than the injected
        // executor, while SchedulerFactory below keeps the injected one.
        assertEquals(Arrays.asList(config, network, storage, tracker, dispatcher, prefs, clock, session, collector,
                        AdExecutors.background, settings, cache),
                Arrays.asList(loader.configuration, loader.networkHandler, loader.storage, loader.tracker,
                        loader.dispatcher, loader.preferences, loader.clock, loader.session, loader.signalCollector,
                        loader.executor, loader.settings, loader.cache));

        var queue = new TaskQueue();
        TaskScheduler<?> scheduler = (TaskScheduler<?>) new SchedulerFactory(() -> queue, () -> injected).provide();
        assertSame(queue, scheduler.queue);
        assertSame(injected, scheduler.executor);

        var bundle = new Bundle();
        var task = new ListenableTask<>(() -> bundle);
        // The task is run before the assembler reads it, so its bundle is already there when call
        // asks.
        task.run();
        SignalBundle signals = new NativeAdAssembler(collector, task).call();
        assertSame(bundle, signals.bundle);
        // The future's 6 lands as pendingInfo between request and session info, and both extra
        // slots stay null because the collector was given nothing for them.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, null, null),
                Arrays.asList(signals.clientInfo, signals.appInfo, signals.deviceInfo, signals.networkInfo,
                        signals.requestInfo, signals.pendingInfo, signals.sessionInfo, signals.extraInfo,
                        signals.extraInfo2));

        List<AdEvent> heard = new ArrayList<>();
        var event = new AdEvent();
        // run hands the event to the relay, whose consumer appends it to heard, so exactly one
        // event is recorded.
        new DeferredEventDispatch(new EventRelay(heard::add), event).run();
        assertEquals(Arrays.asList(event), heard);
    }

    @Test
    public void aesSivRegistrationRegistersKeyManagerUnlessFipsRestricted() throws Exception {
        // Loading the class runs its static block; the sandbox registry must then hold exactly one
        // SivPrimitiveWrapper and one SivKeyManager entry mapped to true.
        Class.forName("unnamed.AesSivKeyRegistration");
        assertEquals(1, KeyRegistry.wrappers().stream().filter(w -> w instanceof SivPrimitiveWrapper).count());
        assertEquals(Arrays.asList(true), KeyRegistry.keyManagers().entrySet().stream()
                .filter(e -> e.getKey() instanceof SivKeyManager).map(Map.Entry::getValue).collect(Collectors.toList()));

        // FIPS restricted: the static block again in a fresh loader over the classes dir (sandbox
        // classes have no code source, so it comes from the class file's URL).
        URL classes = new URL(AesSivKeyRegistration.class.getResource("AesSivKeyRegistration.class"), "..");
        // With the platform loader as parent, the classes are loaded afresh from the classes
        // directory with their own static state, not the registry filled above.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            // The policy is set in the fresh loader before AesSivKeyRegistration is initialised
            // there, since a static block runs only once per loader.
            fresh.loadClass("unnamed.FipsPolicy").getMethod("setRestricted", boolean.class).invoke(null, true);
            Class.forName("unnamed.AesSivKeyRegistration", true, fresh);
            Class<?> registry = fresh.loadClass("unnamed.KeyRegistry");
            List<?> wrappers = (List<?>) registry.getMethod("wrappers").invoke(null);
            // Under restriction the wrapper is still registered but no key manager is; classes
            // from the fresh loader are not the test's own types, so they are checked by
            // reflection and class name instead of instanceof.
            assertEquals(1, wrappers.size());
            assertEquals("unnamed.SivPrimitiveWrapper", wrappers.get(0).getClass().getName());
            assertTrue(((Map<?, ?>) registry.getMethod("keyManagers").invoke(null)).isEmpty());
        }
    }

    @Test
    public void smallPartsKeepAndForwardTheirValues() {
        byte[] longInput = "abcdefghijklmnopqrstuvwxyz0123".getBytes();
        PrefixBytes prefix = new PrefixBytes(longInput);
        // The 30-byte input is cut to its first 25 bytes in value, while getBytes returns the very
        // array passed in.
        assertArrayEquals(Arrays.copyOf(longInput, 25), prefix.value);
        assertSame(longInput, prefix.getBytes());
        byte[] padded = new byte[25];
        padded[0] = 7;
        // A one-byte input {7} is padded with zeros to 25 bytes.
        assertArrayEquals(padded, new PrefixBytes(new byte[] {7}).value);
        assertThrows(NullPointerException.class, () -> new PrefixBytes(null));

        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        MaterialShapeDrawable sheet = new MaterialShapeDrawable(0, 16f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new BottomSheetAnimationListener(behavior));
        animator.setCurrentFraction(0.5f); // materialShapeDrawable null: dropped, no crash
        behavior.materialShapeDrawable = sheet;
        // With the drawable set, a linear animator from 0 to 1 at fraction 0.25 yields 0.25, which
        // the listener hands to the sheet as its interpolation.
        animator.setCurrentFraction(0.25f);
        assertEquals(0.25f, sheet.getInterpolation(), 0f);

        GradientDrawable drawable = new GradientDrawable();
        // DRAWABLE_ALPHA is checked in both directions: set writes the drawable's alpha and get
        // reads it back.
        DrawableAlphaProperty.DRAWABLE_ALPHA.set(drawable, 100);
        assertEquals(100, drawable.getAlpha());
        drawable.setAlpha(40);
        assertEquals(Integer.valueOf(40), DrawableAlphaProperty.DRAWABLE_ALPHA.get(drawable));

        LayoutState state = new LayoutState();
        String[] order = "First Second Third Fourth Fifth Sixth Seventh Eighth Ninth Tenth Eleventh Twelfth".split(" ");
        assertEquals(order.length, state.animators.length);
        for (int i = 0; i < order.length; i++) {
            // Twelve handlers in fixed order, each a class named after its place and each holding
            // the same LayoutState.
            assertEquals(order[i] + "StateHandler", state.animators[i].getClass().getSimpleName());
            assertSame(state, state.animators[i].state);
        }

        // Both constructors, with and without a BuilderToken, start from the one shared default
        // instance.
        assertSame(KeyFormatMessage.defaultInstance(), new MessageBuilder().defaultInstance);
        assertSame(KeyFormatMessage.defaultInstance(), new MessageBuilder(new BuilderToken()).defaultInstance);

        Bundle extras = new Bundle();
        BundledMessage message = new BundledMessage("key", "label", extras);
        // A put made after construction shows through message.extras, so the message holds the
        // Bundle itself rather than a copy.
        extras.putString("later", "shows");
        assertEquals("key", message.key);
        assertEquals("shows", message.extras.getString("later"));
    }
}
