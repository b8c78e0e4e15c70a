/*
 * A single Function1 class whose invoke body is chosen by kind, with receiver and argument cast to
 * the types that body needs. Kinds 0 to 11 call the static runWithTransaction of one dao class,
 * passing the receiver dao, the argument as the block to run and invoke's own parameter as the
 * Continuation. They return whatever that call returns. Kind 12 removes a pending Runnable from a
 * HandlerDispatcher's handler, and any other kind unlocks a Mutex for a LockWaiter's owner.
 * Receiver and argument must match the kind, or the casts throw ClassCastException.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;

import dispatch.HandlerDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import sync.LockWaiter;

// One function object shared by several call sites; kind selects the body to run.
public final class DaoDispatchFunction implements Function1 {
    /**
     * Fixed at construction together with receiver and argument, because invoke casts both
     * according to it; for example, kind 9 expects a WallpaperDao_WallpaperRoomDatabase_Impl and a
     * Function1.
     */
    public final int kind;
    /**
     * The object the body acts on: a dao, a HandlerDispatcher or a Mutex, depending on kind.
     */
    public final Object receiver;
    /**
     * The second captured value: the Function1 block for kinds 0 to 11, a Runnable for kind 12,
     * and a LockWaiter otherwise.
     */
    public final Object argument;
    public DaoDispatchFunction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // Reached for any kind above 12 or below 0. The lock is released with the waiter's
                // owner as the owner token, so that owner must be the one that acquired it, or
                // kotlinx Mutex.unlock throws.
                Mutex lock = (Mutex)this.receiver;
                LockWaiter waiter = (LockWaiter)this.argument;
                lock.unlock(waiter.owner);
                return unit;
            }
            case 12: {
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher)this.receiver;
                Runnable runnable = (Runnable)this.argument;
                // removeCallbacks drops only pending posts of this exact Runnable; a run already
                // in progress is not stopped.
                handlerDispatcher.handler.removeCallbacks(runnable);
                return unit;
            }
            case 11: {
                WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl wallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl = (WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl)this.receiver;
                // Kinds 11 down to 0 alternate between the WallpaperRoomDatabase and DummyDatabase
                // variants of each dao: odd kinds use the former and even kinds the latter. For
                // example, 11 and 10 are the two WallpaperRemoteKeyDao variants.
                return WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl.runWithTransaction(wallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 10: {
                WallpaperRemoteKeyDao_DummyDatabase_Impl wallpaperRemoteKeyDao_DummyDatabase_Impl = (WallpaperRemoteKeyDao_DummyDatabase_Impl)this.receiver;
                return WallpaperRemoteKeyDao_DummyDatabase_Impl.runWithTransaction(wallpaperRemoteKeyDao_DummyDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 9: {
                WallpaperDao_WallpaperRoomDatabase_Impl wallpaperDao_WallpaperRoomDatabase_Impl = (WallpaperDao_WallpaperRoomDatabase_Impl)this.receiver;
                return WallpaperDao_WallpaperRoomDatabase_Impl.runWithTransaction(wallpaperDao_WallpaperRoomDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 8: {
                WallpaperDao_DummyDatabase_Impl wallpaperDao_DummyDatabase_Impl = (WallpaperDao_DummyDatabase_Impl)this.receiver;
                return WallpaperDao_DummyDatabase_Impl.runWithTransaction(wallpaperDao_DummyDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 7: {
                RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = (RecentSearchDao_WallpaperRoomDatabase_Impl)this.receiver;
                return RecentSearchDao_WallpaperRoomDatabase_Impl.runWithTransaction(recentSearchDao_WallpaperRoomDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 6: {
                RecentSearchDao_DummyDatabase_Impl recentSearchDao_DummyDatabase_Impl = (RecentSearchDao_DummyDatabase_Impl)this.receiver;
                return RecentSearchDao_DummyDatabase_Impl.runWithTransaction(recentSearchDao_DummyDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 5: {
                GetWallpaperDao_WallpaperRoomDatabase_Impl getWallpaperDao_WallpaperRoomDatabase_Impl = (GetWallpaperDao_WallpaperRoomDatabase_Impl)this.receiver;
                return GetWallpaperDao_WallpaperRoomDatabase_Impl.runWithTransaction(getWallpaperDao_WallpaperRoomDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 4: {
                GetWallpaperDao_DummyDatabase_Impl getWallpaperDao_DummyDatabase_Impl = (GetWallpaperDao_DummyDatabase_Impl)this.receiver;
                return GetWallpaperDao_DummyDatabase_Impl.runWithTransaction(getWallpaperDao_DummyDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 3: {
                CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl categoryRemoteKeyDao_WallpaperRoomDatabase_Impl = (CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl)this.receiver;
                return CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl.runWithTransaction(categoryRemoteKeyDao_WallpaperRoomDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 2: {
                CategoryRemoteKeyDao_DummyDatabase_Impl categoryRemoteKeyDao_DummyDatabase_Impl = (CategoryRemoteKeyDao_DummyDatabase_Impl)this.receiver;
                return CategoryRemoteKeyDao_DummyDatabase_Impl.runWithTransaction(categoryRemoteKeyDao_DummyDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            case 1: {
                CategoryDao_WallpaperRoomDatabase_Impl categoryDao_WallpaperRoomDatabase_Impl = (CategoryDao_WallpaperRoomDatabase_Impl)this.receiver;
                return CategoryDao_WallpaperRoomDatabase_Impl.runWithTransaction(categoryDao_WallpaperRoomDatabase_Impl, (Function1)this.argument, (Continuation)object);
            }
            // Kind 0 has an empty case label, so it leaves the switch and runs the
            // CategoryDao_DummyDatabase_Impl call below.
            case 0: 
        }
        CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = (CategoryDao_DummyDatabase_Impl)this.receiver;
        return CategoryDao_DummyDatabase_Impl.runWithTransaction(categoryDao_DummyDatabase_Impl, (Function1)this.argument, (Continuation)object);
    }
}
