/*
 * Runs under Robolectric with a plain Application and calls app-level classes directly: ads
 * parcels, remote service calls, connection tracking, Firebase and Crashlytics handlers, a
 * component factory, chip helpers, theme overlays, a diffing adapter and observer glue. Shared
 * helpers do three jobs: round-trip Parcelables, answer binder transactions in process, and build
 * App Check tokens. The direct executor runs every callback on the calling thread, so its results
 * are in place when the asserts run.
 */
package com.landara.tellme.unreached

import android.app.Application
import android.app.PendingIntent
import android.content.*
import android.content.pm.*
import android.graphics.*
import android.os.*
import android.view.*
import android.widget.*
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.*
import androidx.test.core.app.ApplicationProvider
import app.ads.*
import app.chip.*
import app.components.SwitchingComponentFactory
import app.connection.ConnectionTracker
import app.coroutines.CoroutineState
import app.crashlytics.*
import app.firebase.*
import app.list.ItemListAdapter
import app.remote.*
import app.theme.ElevationOverlayProvider
import app.viewmodel.*
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.internal.ads.ar1
import com.google.android.gms.tasks.*
import com.google.android.material.chip.*
import com.google.android.material.internal.TextDrawableHelper
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.*
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.appcheck.interop.*
import com.google.firebase.auth.internal.*
import com.google.firebase.components.*
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.inject.Provider
import com.google.firebase.internal.InternalTokenResult
import com.google.firebase.perf.config.*
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.landara.tellme.R
import java.util.concurrent.Executor
import kotlin.jvm.internal.FunctionAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTrace

/** The first-commit pieces no screen reaches that need Android: one test per group of files. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnreachedAndroidTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The AppTheme wrapper supplies the theme attributes that Material widgets such as Chip read
     * when they are built.
     */
    private val themed = ContextThemeWrapper(app, R.style.AppTheme)
    /**
     * Runs each task on the submitting thread, so a callback has finished before submit returns.
     */
    private val direct = MoreExecutors.newDirectExecutorService()
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Writes value, rewinds to position 0 and reads a new object with creator; without the rewind
     * the read would start after the written data.
     */
    private fun <T> readBack(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain().also { value.writeToParcel(it, 0) }
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel)
    }

    private class Remote(val answer: (Int, Parcel, Parcel) -> Unit) : Binder() {
        /**
         * transact on a local Binder calls onTransact in the same process, so answer sees the
         * request parcel and fills reply. Returning true reports the code as handled, and reply!!
         * requires a two-way call.
         */
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = true.also { answer(code, data, reply!!) }
    }

    private fun appCheck(token: String) = object : AppCheckTokenResult() {
        override fun getToken() = token
    }

    @Test
    fun adsParcelsAndFlags() {
        assertEquals(listOf(17, 18), listOf(AdConfigHolderA.config.value, AdConfigHolderB.config.value))
        val binder = Binder()
        val wrapped = readBack(BinderParcelable(true, binder), BinderParcelable.CREATOR)
        // A round trip keeps the flag and the same binder object.
        assertEquals(true to binder, wrapped.enabled to wrapped.binder)
        val listener = object : AppEventListenerStub() {}
        val event = readBack(AppEventParcelable(true, listener, binder), AppEventParcelable.CREATOR)
        // The listener comes back as the same stub instance.
        assertEquals(listOf(true, listener, binder), listOf(event.enabled, event.listener, event.binder))
        val foreign = AppEventParcelable(false, binder, null).listener
        // A binder that is not a listener stub is wrapped in a proxy whose asBinder returns it.
        assertTrue(foreign is AppEventListenerProxy && foreign.asBinder() === binder)
        val empty = readBack(AppEventParcelable(false, null, null), AppEventParcelable.CREATOR)
        // All-null fields survive the round trip.
        assertEquals(listOf(false, null, null), listOf(empty.enabled, empty.listener, empty.binder))

        // Trace: accumulate(1) sets the flag; accumulate(2) clears it, and count reaches 3, the
        // sum of both values.
        val flags = CountingFlags(ar1()).apply { accumulate(1) }
        assertTrue(flags.flag)
        flags.accumulate(2)
        assertEquals(false to 3, flags.flag to flags.count)
        val media = MediaContentView(app).apply { setImageScaleType(ImageView.ScaleType.CENTER); setMediaContent(null) }
        // Null media content adds no child view.
        assertEquals(0, media.childCount)
    }

    @Test
    fun remoteCallsAndPendingCalls() {
        var sent: List<Any?>? = null
        val broker = Remote { code, data, reply ->
            data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker")
            // Records the call in the order the proxy writes it: transaction code, callbacks
            // binder, an int, then the request's string.
            sent = listOf(code, data.readStrongBinder(), data.readInt(), data.readString())
            reply.writeNoException()
        }
        val callbacks = ServiceCallbacks()
        ServiceBrokerProxy(broker).getService(callbacks, object : ServiceRequest() {
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString("games")
        })
        // The 1 precedes the request's own data, as an AIDL-style proxy writes before a non-null
        // parcelable.
        assertEquals(listOf(46, callbacks, 1, "games"), sent)
        // Replies 2 only to code 7 and 0 to any other code, and isActive is expected true.
        val active = Remote { code, _, reply -> reply.writeNoException(); reply.writeInt(if (code == 7) 2 else 0) }
        assertTrue(ServiceBrokerStub(active, "test.IActive", 0).isActive())

        val client = RemoteServiceClient()
        val results = mutableListOf<ConnectionResult>()
        fun call(status: Int, extras: Bundle?, ready: Boolean) = object : PendingCall(client, status, extras) {
            override fun onResult(result: ConnectionResult) { results += result }
            override fun isReady() = ready
        }
        val resolution = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // Traced from the result list: status 4 with a pendingIntent extra delivers error 4
        // carrying that intent. Status 0 when ready delivers nothing, and status 0 when not ready
        // delivers error 8 with no resolution.
        call(4, Bundle().apply { putParcelable("pendingIntent", resolution) }, false).deliver()
        call(0, null, true).deliver()
        call(0, null, false).deliver()
        assertEquals(listOf(4 to resolution, 8 to null), results.map { it.errorCode to it.resolution })
        val waiting = call(0, null, true).also { client.pendingCalls.add(it) }
        // release must remove the call from the client's pending list and clear its deliverResult.
        waiting.release()
        assertEquals(emptyList<Any>() to null, client.pendingCalls to waiting.deliverResult)
    }

    @Test
    fun connectionTracker() {
        // getInstance returns one tracker for the whole process, so these connections share it
        // with any other user.
        val tracker = ConnectionTracker.getInstance()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) = Unit
            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }
        val flag = Context.BIND_AUTO_CREATE
        fun bind(intent: Intent, conn: ServiceConnection = connection) = tracker.bind(app, "test", intent, conn, flag, null)
        val service = Intent("bind").setComponent(ComponentName(app.packageName, "Service"))
        // Binding the same connection twice, once with no executor and once with one that runs
        // inline, succeeds both times and leaves a single entry.
        assertTrue(bind(service) && tracker.bind(app, "test", service, connection, flag) { it.run() })
        assertEquals(mapOf(connection to connection), tracker.connections)
        tracker.unbind(app, connection)
        // unbind removes the entry and unbinds the connection from the context, which the shadow
        // records.
        assertEquals(emptyMap<Any, Any>() to listOf(connection), tracker.connections to shadowOf(app).unboundServiceConnections)

        // FLAG_STOPPED on the installed package makes the bind return false.
        val stoppedApp = ApplicationInfo().apply { packageName = "stopped.app"; flags = ApplicationInfo.FLAG_STOPPED }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "stopped.app"; applicationInfo = stoppedApp })
        assertFalse(bind(Intent().setComponent(ComponentName("stopped.app", "Service"))))
        // A ForwardingConnection binds successfully but is not tracked, so the map stays empty.
        assertTrue(bind(service, object : ForwardingConnection, ServiceConnection by connection {}))
        assertTrue(tracker.connections.isEmpty())
    }

    @Test
    fun firebaseHandlersForwardByKind() {
        val tokens = mutableListOf<String>()
        // Kind 0 passes the App Check token string to the completion listener.
        SuccessHandler(0, TokenProvider.GetTokenCompletionListener { tokens += it }).onSuccess(appCheck("asked"))
        var appCheckListener: AppCheckTokenListener? = null
        var authListener: IdTokenListener? = null
        val onChange = TokenProvider.TokenChangeListener { tokens += it }
        // Each provider hands its listener to the test at once; kind 0 expects an App Check
        // provider and kind 1 an auth provider. Both listeners forward token strings to onChange
        // in the order they fire.
        TokenHandler(direct, onChange, 0).handle(Provider { InteropAppCheckTokenProvider { appCheckListener = it } })
        TokenHandler(direct, onChange, 1).handle(Provider { InternalAuthProvider { authListener = it } })
        appCheckListener!!.onAppCheckTokenChanged(appCheck("app-check"))
        authListener!!.onIdTokenChanged(InternalTokenResult("id"))
        assertEquals(listOf("asked", "app-check", "id"), tokens)

        // Other kinds run firebase-perf's fetch-success step: the active values are synced and the
        // app-start experiment flag lands in perf's device cache, and perf reads the synced values.
        FirebaseRemoteConfig.setServerJson("""{"fpr_experiment_app_start_ttid": "true", "fpr_vc_trace_sampling_rate": "0.5"}""")
        try {
            // A default remote config, fetched and activated against the server JSON above.
            val config = FirebaseRemoteConfig().apply { fetchAndActivate() }
            val cache = DeviceCacheManager(direct).apply { setContext(app) }
            // Reached by reflection and made accessible, then built with the cache, the inline
            // executor, the config and 0L.
            val manager = RemoteConfigManager::class.java.getDeclaredConstructor(DeviceCacheManager::class.java,
                Executor::class.java, FirebaseRemoteConfig::class.java, Long::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(cache, direct, config, 0L)
            val key = "com.google.firebase.perf.ExperimentTTID"
            // Before the success step runs, the device cache holds no value for the key.
            assertFalse(cache.getBoolean(key).isAvailable)
            SuccessHandler(1, manager).onSuccess(true)
            assertTrue(cache.getBoolean(key).get())
            assertEquals(0.5, manager.getDouble("fpr_vc_trace_sampling_rate").get(), 0.0)
            // A key missing from the server JSON reports no available value.
            assertFalse(manager.getLong("fpr_rl_trace_event_count_fg").isAvailable)
        } finally {
            FirebaseRemoteConfig.setServerJson(null)
        }
    }

    @Test
    fun crashlyticsBreadcrumbsAndContinuations() {
        val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build()
        val logged = mutableListOf<String>()
        // The core gets a FirebaseApp named "crumbs" with minimal options and nulls for the other
        // dependencies; only log is overridden, to capture messages.
        val core = object : CrashlyticsCore(FirebaseApp.initializeApp(app, options, "crumbs"), null, null, null, null, null, null, direct, null) {
            override fun log(msg: String) { logged += msg }
        }
        CrashlyticsBreadcrumbs(core).handleBreadcrumb("opened settings")
        assertEquals(listOf("opened settings"), logged)

        val boom = IllegalStateException()
        // For each variant, then copies a task into a fresh TaskCompletionSource and returns null.
        // A success fills the result, and a second success leaves the first in place. A failure
        // passes the same exception on, and a cancelled task leaves the copy incomplete.
        for (variant in 0..2) {
            fun copy(vararg tasks: Task<Any>) = TaskCompletionSource<Any?>().apply {
                tasks.forEach { assertNull(UtilsTaskContinuation(variant, this).then(it)) }
            }.task
            assertEquals("ok", copy(Tasks.forResult("ok"), Tasks.forResult("late")).result)
            assertSame(boom, copy(Tasks.forException(boom)).exception)
            assertFalse(copy(Tasks.forCanceled()).isComplete)
        }
    }

    @Test
    fun switchingComponentFactory() {
        // A runtime that offers only the Context, so factories can ask for it.
        val runtime = ComponentRuntime.builder(direct).addComponent(Component.of(app, Context::class.java)).build()
        val extractor = LibraryVersionComponent.VersionExtractor<Context> { it.packageName }
        // Variant 0 with an extractor builds the same library version entry as
        // LibraryVersionComponent.create, with the package name as the version.
        assertEquals(LibraryVersionComponent.create("fire-tellme", app.packageName).factory.create(runtime),
            SwitchingComponentFactory("fire-tellme", 0, extractor).create(runtime))
        val traced = Component.builder(String::class.java).factory { ShadowTrace.getCurrentSections().joinToString() }.build()
        // Variant 1 runs the traced factory inside a trace section named after the factory's name,
        // so the joined sections read "fire-traced". The section is closed afterwards, leaving
        // none open.
        assertEquals("fire-traced", SwitchingComponentFactory("fire-traced", 1, traced).create(runtime))
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
    }

    @Test
    fun chipHelperAndFontCallbacks() {
        // Measured, laid out and drawn at 400×120, so the chip has computed its text and
        // close-icon bounds before the helper asks for them.
        val chip = Chip(themed).apply { text = "Cats"; isCloseIconVisible = true; measure(exactly(400), exactly(120)) }
        chip.layout(0, 0, 400, 120)
        chip.draw(Canvas(Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888)))
        val helper = ChipAccessibilityHelper(chip, chip)
        fun visible() = mutableListOf<Int>().also { helper.getVisibleVirtualViews(it) }
        // Virtual view 0 is the chip body and 1 is the close icon.
        assertEquals(listOf(0, 1), visible())
        val close = RectF().also { (chip.chipDrawable as ChipDrawable).getCloseIconTouchBounds(it) }
        // The close icon's center maps to 1, and the point (2, 2) near the top-left corner maps to
        // 0.
        assertEquals(1 to 0, helper.getVirtualViewAt(close.centerX(), close.centerY()) to helper.getVirtualViewAt(2f, 2f))
        val clicks = mutableListOf<String>()
        chip.setOnClickListener { clicks += "chip" }
        chip.setOnCloseIconClickListener { clicks += "close" }
        // Each click is routed to the matching listener and reported as handled.
        assertTrue(helper.onPerformActionForVirtualView(0, ACTION_CLICK, null) && helper.onPerformActionForVirtualView(1, ACTION_CLICK, null))
        assertEquals(listOf("chip", "close"), clicks)
        val node = AccessibilityNodeInfoCompat.obtain().also { helper.onPopulateNodeForVirtualView(1, it) }
        // The close icon's description includes the chip text.
        assertEquals("Remove Cats", node.contentDescription.toString())
        chip.isCloseIconVisible = false
        // Hiding the close icon leaves only the chip body.
        assertEquals(listOf(0), visible())

        ChipFontCallback(0, chip).onFontRetrieved(Typeface.DEFAULT_BOLD, false)
        // Variant 0 requests a new layout from the chip and keeps its text.
        assertEquals(true to "Cats", chip.isLayoutRequested to chip.text.toString())
        val drawable = ChipDrawable.createFromAttributes(themed, null, 0, R.style.Widget_MaterialComponents_Chip_Entry)
        var sizeChanges = 0
        val delegate = ChipDrawable.Delegate { sizeChanges++ }
        drawable.setDelegate(delegate)
        val text = TextDrawableHelper(drawable)
        fun after(call: ChipFontCallback.() -> Unit): Pair<Boolean, Int> {
            // The dirty flag is reset before each call, so each pair shows only that call's
            // effect, while sizeChanges keeps counting across calls.
            text.isTextWidthDirty = false
            ChipFontCallback(1, text).call()
            return text.isTextWidthDirty to sizeChanges
        }
        // Trace: a retrieval with the second argument true changes nothing. With false, the text
        // width is marked dirty and the delegate hears one size change. A failure does the same,
        // bringing the count to 2.
        assertEquals(false to 0, after { onFontRetrieved(Typeface.DEFAULT, true) })
        assertEquals(true to 1, after { onFontRetrieved(Typeface.DEFAULT, false) })
        assertEquals(true to 2, after { onFontRetrievalFailed(-3) })
    }

    @Test
    fun elevationOverlayFromTheme() {
        val light = ElevationOverlayProvider(themed)
        // AppTheme is expected to turn the overlay off, with a black overlay, accent 0 and a white
        // surface.
        assertEquals(listOf(false, Color.BLACK, 0, Color.WHITE), listOf(light.enabled, light.overlayColor, light.accentColor, light.surfaceColor))
        val dark = ElevationOverlayProvider(ContextThemeWrapper(app, R.style.Theme_MaterialComponents))
        // The MaterialComponents theme turns it on, with a white overlay and surface 0xFF121212.
        assertEquals(listOf(true, Color.WHITE, 0xFF121212.toInt()), listOf(dark.enabled, dark.overlayColor, dark.surfaceColor))
    }

    @Test
    fun itemListAdapterDiffs() {
        // Items are pairs of id and text: the same id means the same item, and full pair equality
        // means the same content.
        val sameId = { a: Any?, b: Any? -> (a as Pair<*, *>).first == (b as Pair<*, *>).first }
        val adapter = object : ItemListAdapter(sameId, { a: Any?, b: Any? -> a == b }) {
            override fun createBinding(recyclerView: RecyclerView, layoutInflater: LayoutInflater) =
                object : RecyclerView.ViewHolder(TextView(layoutInflater.context)) {}

            override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = (differ.currentList[position] as Pair<*, *>).second as String
            }
        }
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "insert $start $count" }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events += "change $start $count" }
        })
        // The first list into an empty adapter is applied at once as a single insert.
        adapter.submitList(listOf(1 to "a", 2 to "b"))
        assertEquals(2, adapter.itemCount)
        // The second list's diff is computed off the main thread. The loop polls for up to 5 s of
        // real time and idles the main looper so the result is delivered.
        adapter.submitList(listOf(1 to "a", 2 to "B", 3 to "c"))
        val deadline = System.currentTimeMillis() + 5000
        while (adapter.itemCount != 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Trace: id 2's text changed from b to B, giving "change 1 1", and id 3 is new at the end,
        // giving "insert 2 1". These two are sorted because their dispatch order is not fixed.
        assertEquals(listOf("insert 0 2", "change 1 1", "insert 2 1"), events.take(1) + events.drop(1).sorted())
        val list = RecyclerView(themed).apply { layoutManager = LinearLayoutManager(themed); this.adapter = adapter }
        // The layout pass binds the holders, so bindItem has run for all three rows.
        list.apply { measure(exactly(500), exactly(1000)); layout(0, 0, 500, 1000) }
        assertEquals(listOf("a", "B", "c"), (0..2).map { (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
    }

    @Test
    fun observerAndViewModelGlue() {
        val seen = mutableListOf<Any?>()
        val record: (Any?) -> Unit = { seen += it }
        val first = FunctionObserver(0, record)
        val second = FunctionObserver(1, record)
        first.onChanged("x")
        second.onChanged("y")
        assertEquals(listOf("x", "y"), seen)
        // Both variants wrapping the same function are equal, and a wrapper's hash equals the
        // function's hash.
        assertEquals(first to record.hashCode(), second to second.hashCode())
        assertNotEquals(first, FunctionObserver(0) {})
        // An observer that exposes the same function through FunctionAdapter but is not a
        // FunctionObserver does not count as equal.
        assertFalse(first.equals(object : Observer<Any?>, FunctionAdapter {
            override fun onChanged(value: Any?) = record(value)
            override fun getFunctionDelegate() = record
        }))

        // INITIALIZER builds a ViewModelState from empty creation extras, and KEY_SELECTOR returns
        // a pair's first value.
        assertTrue(ViewModelLambda.INITIALIZER(CreationExtras.Empty) is ViewModelState)
        assertEquals("key", ViewModelLambda.KEY_SELECTOR("key" to 1))
        assertEquals(CoroutineState.values().toList(), CoroutineState.getEntries())
        // getEntries lists the states in the same order as values() and returns the same list
        // object on every call.
        assertSame(CoroutineState.getEntries(), CoroutineState.getEntries())
    }
}
