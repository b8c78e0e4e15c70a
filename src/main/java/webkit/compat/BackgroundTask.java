/*
 * Runs one of several unrelated background jobs through a single Callable, chosen by the kind code
 * given at construction together with the object the job acts on. Kind 0 wraps a JavaScript reply
 * proxy in a ReplyProxyHolder. Kind 1 probes the billing service for the highest subscription and
 * in-app levels it accepts, stores them on the shared client and reports one result. Kinds 2 to 11
 * empty one DAO table through runDeleteAll, and every other kind builds a zzaxd from the target.
 * Each branch casts the target without checking, so its runtime class must match the kind.
 */
package webkit.compat;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import kotlin.Unit;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaxc;
import com.google.android.gms.internal.ads.zzaxd;
import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;

import app.wallpaper.data2.StringUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import app.billing.BillingClientImpl;
import app.billing.BillingCodes;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.ClientHolder;

public final class BackgroundTask implements Callable {
    /**
     * Branch selector for call; runDeleteAll also uses it, where 2 to 10 name specific DAOs and
     * any other value falls through to the last one.
     */
    public final int kind;
    /**
     * Object the chosen job acts on; it is cast to the type the kind expects, so a mismatch raises
     * ClassCastException when the job runs.
     */
    public final Object target;

    public BackgroundTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Empties the table of the DAO selected by kind inside a transaction.
    public final Unit runDeleteAll() {
        // Every case nests the same way: acquire the DAO's shared prepared statement, open a
        // transaction, run the delete, mark success, end the transaction, then release the
        // statement. Even kinds address the DummyDatabase DAOs and odd kinds their
        // WallpaperRoomDatabase twins, e.g. 4 runs CategoryRemoteKeyDao_DummyDatabase_Impl's
        // statement and 5 runs CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl's.
        Object obj = this.target;
        switch (this.kind) {
            case 2: {
                CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = (CategoryDao_DummyDatabase_Impl) obj;
                // The statement is borrowed from the DAO; the outer finally hands it back even
                // when the transaction code throws, so it can be acquired again later.
                SupportSQLiteStatement statement = categoryDao_DummyDatabase_Impl.__preparedStmtOfRemoveAllCategories.acquire();
                try {
                    ((CategoryDao_DummyDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        // If the delete throws, setTransactionSuccessful is skipped and
                        // endTransaction in the finally rolls the delete back.
                        statement.executeUpdateDelete();
                        ((CategoryDao_DummyDatabase_Impl) obj).__db.setTransactionSuccessful();
                        // Returning inside the try still runs both finally blocks: the transaction
                        // ends first, then the statement is released.
                        return Unit.INSTANCE;
                    } finally {
                        ((CategoryDao_DummyDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    categoryDao_DummyDatabase_Impl.__preparedStmtOfRemoveAllCategories.release(statement);
                }
            }
            // Same sequence as kind 2, run against the WallpaperRoomDatabase category DAO's
            // removal statement.
            case 3: {
                CategoryDao_WallpaperRoomDatabase_Impl categoryDao_WallpaperRoomDatabase_Impl = (CategoryDao_WallpaperRoomDatabase_Impl) obj;
                SupportSQLiteStatement statement = categoryDao_WallpaperRoomDatabase_Impl.__preparedStmtOfRemoveAllCategories.acquire();
                try {
                    ((CategoryDao_WallpaperRoomDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((CategoryDao_WallpaperRoomDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((CategoryDao_WallpaperRoomDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    categoryDao_WallpaperRoomDatabase_Impl.__preparedStmtOfRemoveAllCategories.release(statement);
                }
            }
            // Kinds 4 and 5 use the remote-key DAOs' delete-all statement rather than a category
            // removal one.
            case 4: {
                CategoryRemoteKeyDao_DummyDatabase_Impl categoryRemoteKeyDao_DummyDatabase_Impl = (CategoryRemoteKeyDao_DummyDatabase_Impl) obj;
                SupportSQLiteStatement statement = categoryRemoteKeyDao_DummyDatabase_Impl.__preparedStmtOfDeleteAll.acquire();
                try {
                    ((CategoryRemoteKeyDao_DummyDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((CategoryRemoteKeyDao_DummyDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((CategoryRemoteKeyDao_DummyDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    categoryRemoteKeyDao_DummyDatabase_Impl.__preparedStmtOfDeleteAll.release(statement);
                }
            }
            case 5: {
                CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl categoryRemoteKeyDao_WallpaperRoomDatabase_Impl = (CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl) obj;
                SupportSQLiteStatement statement = categoryRemoteKeyDao_WallpaperRoomDatabase_Impl.__preparedStmtOfDeleteAll.acquire();
                try {
                    ((CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    categoryRemoteKeyDao_WallpaperRoomDatabase_Impl.__preparedStmtOfDeleteAll.release(statement);
                }
            }
            // Kinds 6 and 7 use the GetWallpaperDao pair, again with the begin, success, end order
            // that decides commit or rollback.
            case 6: {
                GetWallpaperDao_DummyDatabase_Impl getWallpaperDao_DummyDatabase_Impl = (GetWallpaperDao_DummyDatabase_Impl) obj;
                SupportSQLiteStatement statement = getWallpaperDao_DummyDatabase_Impl.__preparedStmtOfDeleteAll.acquire();
                try {
                    ((GetWallpaperDao_DummyDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((GetWallpaperDao_DummyDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((GetWallpaperDao_DummyDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    getWallpaperDao_DummyDatabase_Impl.__preparedStmtOfDeleteAll.release(statement);
                }
            }
            case 7: {
                GetWallpaperDao_WallpaperRoomDatabase_Impl getWallpaperDao_WallpaperRoomDatabase_Impl = (GetWallpaperDao_WallpaperRoomDatabase_Impl) obj;
                SupportSQLiteStatement statement = getWallpaperDao_WallpaperRoomDatabase_Impl.__preparedStmtOfDeleteAll.acquire();
                try {
                    ((GetWallpaperDao_WallpaperRoomDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((GetWallpaperDao_WallpaperRoomDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((GetWallpaperDao_WallpaperRoomDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    getWallpaperDao_WallpaperRoomDatabase_Impl.__preparedStmtOfDeleteAll.release(statement);
                }
            }
            // Kinds 8 and 9 use the RecentSearchDao pair's remove-all statement.
            case 8: {
                RecentSearchDao_DummyDatabase_Impl recentSearchDao_DummyDatabase_Impl = (RecentSearchDao_DummyDatabase_Impl) obj;
                SupportSQLiteStatement statement = recentSearchDao_DummyDatabase_Impl.__preparedStmtOfRemoveAll.acquire();
                try {
                    ((RecentSearchDao_DummyDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RecentSearchDao_DummyDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((RecentSearchDao_DummyDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    recentSearchDao_DummyDatabase_Impl.__preparedStmtOfRemoveAll.release(statement);
                }
            }
            case 9: {
                RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = (RecentSearchDao_WallpaperRoomDatabase_Impl) obj;
                SupportSQLiteStatement statement = recentSearchDao_WallpaperRoomDatabase_Impl.__preparedStmtOfRemoveAll.acquire();
                try {
                    ((RecentSearchDao_WallpaperRoomDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((RecentSearchDao_WallpaperRoomDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((RecentSearchDao_WallpaperRoomDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__preparedStmtOfRemoveAll.release(statement);
                }
            }
            // Kind 10 uses the DummyDatabase WallpaperRemoteKeyDao.
            case 10: {
                WallpaperRemoteKeyDao_DummyDatabase_Impl wallpaperRemoteKeyDao_DummyDatabase_Impl = (WallpaperRemoteKeyDao_DummyDatabase_Impl) obj;
                SupportSQLiteStatement statement = wallpaperRemoteKeyDao_DummyDatabase_Impl.__preparedStmtOfDeleteAll.acquire();
                try {
                    ((WallpaperRemoteKeyDao_DummyDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((WallpaperRemoteKeyDao_DummyDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((WallpaperRemoteKeyDao_DummyDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    wallpaperRemoteKeyDao_DummyDatabase_Impl.__preparedStmtOfDeleteAll.release(statement);
                }
            }
            // Reached for kind 11 from call, and for any kind outside 2 to 10 if runDeleteAll is
            // called directly; kinds 0 and 1 would then fail the cast.
            default: {
                WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl wallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl = (WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) obj;
                SupportSQLiteStatement statement = wallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl.__preparedStmtOfDeleteAll.acquire();
                try {
                    ((WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) obj).__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) obj).__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl) obj).__db.endTransaction();
                    }
                } finally {
                    wallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kind 0 builds a new holder on each call and stores the target proxy reference in it.
            case 0:
                JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) obj;
                ReplyProxyHolder replyProxyHolder = new ReplyProxyHolder();
                replyProxyHolder.reply = jsReplyProxyBoundaryInterface;
                return replyProxyHolder;
            // Kind 1 probes the billing service, records the accepted levels on the shared client,
            // sends one event or logging payload, and passes one BillingResult to the holder.
            case 1:
                ClientHolder clientHolder = (ClientHolder) obj;
                synchronized (clientHolder.lock) {
                }
                Bundle bundle;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                } else {
                    bundle = null;
                }
                // Starts nonzero so that an exception thrown before any probe, e.g. from
                // getPackageName, leaves the result on the error path.
                int responseCode = 3;
                int errorCode;
                String errorMessage = null;
                try {
                    String packageName = clientHolder.client.context.getPackageName();
                    // Both probes start at level 22 and step down by one, stopping at the first
                    // level the service answers with 0.
                    int inAppLevel = 22;
                    int subsLevel = 22;
                    responseCode = 3;
                    while (true) {
                        // No level from 22 down to 3 answered 0, so subsLevel becomes 0 and
                        // subscriptions are marked unsupported below.
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        if (bundle == null) {
                            responseCode = clientHolder.client.service.zzy(subsLevel, packageName, "subs");
                        } else {
                            responseCode = clientHolder.client.service.zzc(subsLevel, packageName, "subs", bundle);
                        }
                        // Zero counts as acceptance; e.g. nonzero answers at 22 and 21 followed by
                        // zero at 20 leave subsLevel at 20.
                        if (responseCode == 0) {
                            zzb.zzj("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        subsLevel--;
                    }
                    clientHolder.client.getClass();
                    // True only when some level from 3 to 22 answered 0.
                    clientHolder.client.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                        // 9 is the code logged when subscriptions are unsupported and 1 otherwise;
                        // the in-app check below can still replace either with 36.
                        errorCode = 9;
                    } else {
                        errorCode = 1;
                    }
                    // The loop runs at least once because it starts at 22, so when it finishes
                    // responseCode holds an in-app answer: 0 at the accepted level, or the answer
                    // for level 3 if none was accepted.
                    for (; inAppLevel >= 3; inAppLevel--) {
                        if (bundle == null) {
                            responseCode = clientHolder.client.service.zzy(inAppLevel, packageName, "inapp");
                        } else {
                            responseCode = clientHolder.client.service.zzc(inAppLevel, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) {
                            clientHolder.client.highestInAppLevel = inAppLevel;
                            zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    // If no in-app level answered 0, highestInAppLevel keeps whatever value it
                    // held before this call. Each flag is a threshold on that one number; e.g.
                    // level 18 sets supportsLevel17 down to supportsLevel6 and clears 19, 20 and
                    // 21.
                    int level = clientHolder.client.highestInAppLevel;
                    clientHolder.client.supportsLevel21 = level >= 21;
                    clientHolder.client.supportsLevel20 = level >= 20;
                    clientHolder.client.supportsLevel19 = level >= 19;
                    clientHolder.client.supportsLevel17 = level >= 17;
                    clientHolder.client.supportsLevel16 = level >= 16;
                    clientHolder.client.supportsLevel15 = level >= 15;
                    clientHolder.client.supportsLevel14 = level >= 14;
                    clientHolder.client.supportsLevel9 = level >= 9;
                    clientHolder.client.supportsLevel6 = level >= 6;
                    // Takes precedence over the subscription code, so missing in-app support is
                    // logged as 36 even when subscriptions were also unsupported.
                    if (level < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        errorCode = 36;
                    }
                    // The connection state depends only on the in-app answer; subscription results
                    // never change it. The listener, if present, learns whether level 21 is
                    // accepted.
                    if (responseCode == 0) {
                        clientHolder.client.connectionState = 2;
                        if (clientHolder.client.listener != null) {
                            clientHolder.client.listener.onSupported(clientHolder.client.supportsLevel21);
                        }
                    } else {
                        // On a refusal the service reference is cleared along with the state, so
                        // later calls cannot reuse it.
                        clientHolder.client.connectionState = 0;
                        clientHolder.client.service = null;
                    }
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is tested first because it is a RemoteException subclass
                    // and would otherwise map to 100.
                    if (e instanceof DeadObjectException) {
                        errorCode = 101;
                    } else {
                        // Remaining mapping: RemoteException gives 100, SecurityException 102, and
                        // anything else 42.
                        errorCode = e instanceof RemoteException ? 100 : e instanceof SecurityException ? 102 : 42;
                    }
                    // Only the catch-all case 42 carries a message, built from the class name, ":
                    // " and the exception message passed through zzab.zzb; e.g. a 90-character
                    // result keeps its first 70 characters.
                    if (errorCode == 42) {
                        errorMessage = StringUtils.concat(e.getClass().getSimpleName(), ": ", zzab.zzb(e.getMessage()));
                        if (errorMessage.length() > 70) {
                            errorMessage = errorMessage.substring(0, 70);
                        }
                    } else {
                        errorMessage = null;
                    }
                    // Any exception leaves the client disconnected with no service, just like a
                    // refused probe.
                    clientHolder.client.connectionState = 0;
                    clientHolder.client.service = null;
                }
                BillingClientImpl billingClientImpl = clientHolder.client;
                BillingResult billingResult;
                // Success sends event 6. Failure instead builds a logging payload from the generic
                // error result, errorCode and the optional message.
                if (responseCode == 0) {
                    billingClientImpl.sendEvent(BillingCodes.event(6));
                    billingResult = BillingResults.OK;
                } else {
                    BillingResult errorResult = BillingResults.ERROR;
                    int defaultCode = BillingCodes.DEFAULT_CODE;
                    zzga payload;
                    // Payload building is guarded on its own, so a failure there only logs and
                    // sends null rather than escaping before notifyResult runs.
                    try {
                        zzgg resultBuilder = zzgk.zzy();
                        resultBuilder.zzn(errorResult.responseCode);
                        resultBuilder.zzm(errorResult.debugMessage);
                        resultBuilder.zzo(errorCode);
                        if (errorMessage != null) {
                            resultBuilder.zzl(errorMessage);
                        }
                        zzfz payloadBuilder = zzga.zzy();
                        payloadBuilder.zzl(resultBuilder);
                        // The payload is tagged with 6, the same number used for the success
                        // event.
                        payloadBuilder.zzn(6);
                        payload = (zzga) payloadBuilder.zzf();
                    } catch (Exception e) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e);
                        payload = null;
                    }
                    billingClientImpl.sendPayload(payload);
                    billingResult = BillingResults.ERROR;
                }
                // Reached on both the success and the failure path, so the holder gets one result
                // per probe.
                clientHolder.notifyResult(billingResult);
                // Kind 1 returns null; callers learn the outcome only through notifyResult.
                return null;
            // Kinds 2 to 11 return Unit.INSTANCE after the deletion; an exception from the delete
            // propagates out of call.
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                runDeleteAll();
                return Unit.INSTANCE;
            // Any other kind, including negatives and values above 11, treats the target as zzt
            // and wraps the zzaxc built from its fields.
            default:
                zzt adsHost = (zzt) obj;
                zzaxc adsConfig = zzaxc.zzt(adsHost.J.afmaVersion, adsHost.M, false);
                return new zzaxd(adsConfig);
        }
    }
}
