/*
 * Binds and unbinds Android services through a process-wide singleton, keeping a map of
 * ServiceConnection objects so a bind can later be undone with the same connection. bind refuses
 * targets whose package is marked stopped, records the connection before calling bindService, and
 * drops it again when binding throws or returns false. unbind looks the connection up, unbinds
 * whatever it maps to and then removes it. ForwardingConnection instances bypass the map in both
 * methods. Argument, state and no-such-element errors on unbind are swallowed, so a repeated
 * unbind does not throw them.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import app.remote.ForwardingConnection;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; bind adds with putIfAbsent and undoes with the
     * two-argument remove, and unbind removes the key.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();
    public static volatile ConnectionTracker instance;

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock once the
     * instance exists.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        if (serviceConnection instanceof ForwardingConnection) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            }
        } else {
            ConcurrentHashMap concurrentHashMap = this.connections;
            if (!concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    context.unbindService(serviceConnection);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
            } else {
                try {
                    try {
                        context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    }
                } finally {
                    // The removal sits in finally, so the entry goes away even if unbinding fails
                    // with an exception not caught above.
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
    }

    public final boolean bind(Context context, String caller, Intent intent, ServiceConnection serviceConnection, int flags,
            Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            boolean stopped;
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                stopped = (Wrappers.packageManager(context).getApplicationInfo(packageName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found counts as not stopped, so the bind is still
                // attempted and left to bindService.
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof ForwardingConnection)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent returns the prior value. Keys compare by equals, so a different but
            // equal connection triggers the warning, while the same object does not.
            ServiceConnection existing = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection,
                        caller, intent.getAction()));
            }
            try {
                // The executor overload exists only from API 29; a null executor also falls back
                // to the overload without one.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, serviceConnection);
                } else {
                    bound = context.bindService(intent, serviceConnection, flags);
                }
            } catch (Throwable e) {
                // The two-argument remove deletes the entry only if it still maps to this
                // connection, and the original throwable then propagates.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        }
        return bound;
    }
}
