/*
 * Packs several unrelated jobs into one Callable. operation picks the job, and receiver and
 * payload are cast to whatever that job needs, so a mismatched pair fails with ClassCastException
 * when call() runs. Operations 0, 2, 4 and 5 delete rows matching a string through a DAO's
 * prepared statement inside a transaction, and 1 and 3 read one CategoryRemoteKey with a query;
 * within each group the operations differ only in DAO class and statement. Operations 6 to 10 and
 * 12 are handled inline in call(). Operation 11 and every other value go to
 * handleCachedCrashReports, which handles 11 itself and passes the rest to CrashlyticsCore.a.
 */
package app.database.queries;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.zzbfz;
import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzbxz;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzhn;
import com.google.android.gms.measurement.internal.zzin;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import kotlin.Unit;
import crash.ReportsSubmitter;
import crash.SendReportsContinuation;
import dbutil.DbQueries;
import helpers.ComposeLayoutHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DaoTaskCallable implements Callable {
   // Selects which task call() runs and how receiver and payload are read.
   public final int operation;
   /**
    * The object the job acts on: a DAO for operations 0 to 5, and for the others whatever type
    * that case casts it to.
    */
   public final Object receiver;
   /**
    * The job's argument, depending on operation: for example the string bound into a delete, the
    * RoomSQLiteQuery of a load, a Context, a Runnable, a Boolean or a SettingsProvider.
    */
   public final Object payload;

   /**
    * Cases match the operation values that call() sends here: 0 and 2 use the category remote key
    * DAOs, while 4 and the default (operation 5) use the recent search DAOs. In each case the
    * string payload is bound at parameter index 1 and the delete runs in a transaction. The outer
    * finally releases the statement back to the DAO after endTransaction, even when the delete
    * throws, so the next acquire can reuse it.
    */
   public final Unit deleteByKeyTransaction() {
      switch (operation) {
         case 0: {
            CategoryRemoteKeyDao_DummyDatabase_Impl cdao = (CategoryRemoteKeyDao_DummyDatabase_Impl) this.receiver;
            SupportSQLiteStatement _stmt = cdao.__preparedStmtOfDeleteByQuery.acquire();
            int _argIndex = 1;
            _stmt.bindString(_argIndex, (String) this.payload);

            try {
               cdao.__db.beginTransaction();

               Unit result;
               try {
                  _stmt.executeUpdateDelete();
                  // This line is reached only if the delete did not throw; otherwise
                  // endTransaction below rolls the delete back.
                  cdao.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  cdao.__db.endTransaction();
               }

               return result;
            } finally {
               cdao.__preparedStmtOfDeleteByQuery.release(_stmt);
            }
         }
         case 2: {
            CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl _cdao = (CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl)this.receiver;
            SupportSQLiteStatement _stmt = _cdao.__preparedStmtOfDeleteByQuery.acquire();
            int _argIndex = 1;
            _stmt.bindString(_argIndex, (String)this.payload);

            try {
               _cdao.__db.beginTransaction();

               Unit result;
               try {
                  _stmt.executeUpdateDelete();
                  _cdao.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  _cdao.__db.endTransaction();
               }

               return result;
            } finally {
               _cdao.__preparedStmtOfDeleteByQuery.release(_stmt);
            }
         }
         case 4: {
            RecentSearchDao_DummyDatabase_Impl _cdao = (RecentSearchDao_DummyDatabase_Impl)this.receiver;
            SupportSQLiteStatement _stmt = _cdao.__preparedStmtOfRemoveByKeyword.acquire();
            int _argIndex = 1;
            _stmt.bindString(_argIndex, (String)this.payload);

            try {
               _cdao.__db.beginTransaction();

               Unit result;
               try {
                  _stmt.executeUpdateDelete();
                  _cdao.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  _cdao.__db.endTransaction();
               }

               return result;
            } finally {
               _cdao.__preparedStmtOfRemoveByKeyword.release(_stmt);
            }
         }
         default: {
            RecentSearchDao_WallpaperRoomDatabase_Impl _cdao = (RecentSearchDao_WallpaperRoomDatabase_Impl)this.receiver;
            SupportSQLiteStatement _stmt = _cdao.__preparedStmtOfRemoveByKeyword.acquire();
            int _argIndex = 1;
            _stmt.bindString(_argIndex, (String)this.payload);

            try {
               _cdao.__db.beginTransaction();

               Unit result;
               try {
                  _stmt.executeUpdateDelete();
                  _cdao.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  _cdao.__db.endTransaction();
               }

               return result;
            } finally {
               _cdao.__preparedStmtOfRemoveByKeyword.release(_stmt);
            }
         }
      }
   }

   /**
    * Case 1 reads through the Dummy DAO, and the default, used by operation 3, reads through the
    * WallpaperRoom DAO. Column indices are resolved by name once, then only the first row is
    * mapped. An empty result leaves key null, so callers must accept a null return, and rows after
    * the first are ignored.
    */
   public final CategoryRemoteKey loadCategoryRemoteKey() {
      CategoryRemoteKey key = null;

      switch (operation) {
         case 1: {
            CategoryRemoteKeyDao_DummyDatabase_Impl _cdao = (CategoryRemoteKeyDao_DummyDatabase_Impl)this.receiver;
            Cursor _cursor = DbQueries.query(_cdao.__db, (androidx.room.RoomSQLiteQuery)this.payload);

            try {
               int _cursorIndexOfSort = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "sort");
               int _cursorIndexOfNextPage = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "nextPage");
               int _cursorIndexOfRefreshTime = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "refreshTime");
               if (_cursor.moveToFirst()) {
                  key = new CategoryRemoteKey(_cursor.getString(_cursorIndexOfSort), _cursor.getInt(_cursorIndexOfNextPage), _cursor.getLong(_cursorIndexOfRefreshTime));
                  return key;
               } else {
                  return key;
               }
            } finally {
               // The cursor is closed and the payload query released on every path, so one
               // RoomSQLiteQuery serves only one task.
               _cursor.close();
               ((androidx.room.RoomSQLiteQuery)this.payload).release();
            }
         }
         default: {
            CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl _cdao = (CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl)this.receiver;
            Cursor _cursor = DbQueries.query(_cdao.__db, (androidx.room.RoomSQLiteQuery)this.payload);

            try {
               int _cursorIndexOfSort = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "sort");
               int _cursorIndexOfNextPage = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "nextPage");
               int _cursorIndexOfRefreshTime = ComposeLayoutHelper.getColumnIndexOrThrow(_cursor, "refreshTime");
               if (_cursor.moveToFirst()) {
                  CategoryRemoteKey found = new CategoryRemoteKey(_cursor.getString(_cursorIndexOfSort), _cursor.getInt(_cursorIndexOfNextPage), _cursor.getLong(_cursorIndexOfRefreshTime));
                  return found;
               } else {
                  return key;
               }
            } finally {
               _cursor.close();
               ((androidx.room.RoomSQLiteQuery)this.payload).release();
            }
         }
      }
   }

   /**
    * Case 11 is reached only from call()'s default. Any other value delegates to
    * CrashlyticsCore.a, with the payload passed as a SettingsProvider.
    */
   public final Task handleCachedCrashReports() {
      switch (operation) {
         case 11: {
            // Unboxing a null payload here throws NullPointerException.
            Boolean sendData = (Boolean) payload;
            Task task;
            // A false flag deletes the cached files and stored reports, completes a pending result
            // with null and returns an already finished task. A true flag grants data collection
            // and chains SendReportsContinuation onto the receiver's task on the controller's
            // executor, so sending starts only after that task succeeds.
            if (!sendData) {
               Logger.getLogger().v("Deleting cached crash reports...");
               for (File file : ((com.google.firebase.crashlytics.internal.common.c_2)((ReportsSubmitter)this.receiver).controller).g.getCommonFiles(com.google.firebase.crashlytics.internal.common.c_2.t)) {
                  file.delete();
               }

               ((com.google.firebase.crashlytics.internal.common.c_2)((ReportsSubmitter)this.receiver).controller).m.removeAllReports();
               ((com.google.firebase.crashlytics.internal.common.c_2)((ReportsSubmitter)this.receiver).controller).r.trySetResult(null);
               task = Tasks.forResult(null);
            } else {
               Logger.getLogger().d("Sending cached crash reports...");
               boolean granted = sendData;
               ((com.google.firebase.crashlytics.internal.common.c_2)((ReportsSubmitter)this.receiver).controller).b.grantDataCollectionPermission(granted);
               Executor executor = ((com.google.firebase.crashlytics.internal.common.c_2)((ReportsSubmitter)this.receiver).controller).e.getExecutor();
               task = ((Task)((ReportsSubmitter)this.receiver).task).onSuccessTask(executor, new SendReportsContinuation(this, executor));
            }

            return task;
         }
         default:
            return CrashlyticsCore.a((CrashlyticsCore) this.receiver, (SettingsProvider) this.payload);
      }
   }

   @Override
   public Object call() {
      // Every delete case returns done, and instanceId stays null unless case 9's checks pass.
      Unit done = Unit.INSTANCE;
      String instanceId = null;

      switch (operation) {
         case 0:
            deleteByKeyTransaction();
            return done;
         case 1:
            return loadCategoryRemoteKey();
         case 2:
            deleteByKeyTransaction();
            return done;
         case 3:
            return loadCategoryRemoteKey();
         case 4:
            deleteByKeyTransaction();
            return done;
         case 5:
            deleteByKeyTransaction();
            return done;
         case 6: {
            // Entries are looked up and stored per Context. A cached result is passed to the new
            // builder only while cached.a plus the configured max age is at or after the current
            // time. For example, with cached.a 1000 and max age 500 it is reused up to time 1500
            // and skipped from 1501. Either way a new result is built and stored in place of the
            // old entry.
            zzbyc cache = (zzbyc) this.receiver;
            Context context = (Context) this.payload;
            r2_2 cached = (r2_2) cache.a.get(context);
            zzbxy builder;
            if (cached != null) {
               long maxAge = (Long) zzbfz.zza.zze();
               if (cached.a + maxAge >= zzu.zzB().currentTimeMillis()) {
                  zzbxz previous = cached.b;
                  builder = new zzbxy(context, previous);
               } else {
                  builder = new zzbxy(context);
               }
            } else {
               builder = new zzbxy(context);
            }
            zzbxz result = builder.zza();
            cache.a.put(context, new r2_2(result));
            return result;
         }
         case 7: {
            zzhn service = (zzhn) this.receiver;
            service.J.O();
            String appId = ((zzn) this.payload).zza;
            Bundle bundle = service.J.b(appId);
            return new zzal(bundle);
         }
         case 8: {
            zzhn service = (zzhn) this.receiver;
            service.J.O();
            return service.J.zzf().d0((String) this.payload);
         }
         case 9: {
            zznc manager = (zznc) this.receiver;
            zzn appInfo = (zzn) this.payload;
            // Both consent checks must pass. The second check is skipped when the first fails, and
            // checkNotNull throws NullPointerException if appInfo.zza is null.
            if (manager.B(Preconditions.checkNotNull(appInfo.zza)).zzj() && zzin.zzb(appInfo.zzt).zzj()) {
               instanceId = manager.f(appInfo).g();
            } else {
               manager.zzj().zzp().zza("Analytics storage consent denied. Returning null app instance id");
            }
            return instanceId;
         }
         // Runs the payload on the calling thread and yields null.
         case 10:
            ((Runnable)this.payload).run();
            return null;
         case 12:
            com.google.firebase.crashlytics.internal.common.c_2.a((com.google.firebase.crashlytics.internal.common.c_2) this.receiver,
                  (String) this.payload, Boolean.FALSE);
            return null;
         // Covers operation 11 and every value not listed above, negatives included.
         default:
            return handleCachedCrashReports();
      }
   }

   /**
    * Parameters come in the order receiver, operation, payload, unlike the field order.
    */
   public DaoTaskCallable(Object instance, int caseNumber, Object arguments) { 
      this.operation = caseNumber;
      this.receiver = instance;
      this.payload = arguments;
   }

}
