/*
 * Writes an array of CategoryRemoteKey rows through the DAO's generated adapters as one database
 * transaction, and returns Kotlin's Unit so it can serve as a Callable result. The constructor
 * fixes the DAO, the keys and the operation. call() runs writeCategoryRemoteKeys, which chooses
 * upsert or insert from operation.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryRemoteKeyWriteTask implements Callable {
   // 0 upserts the keys, any other value inserts them.
   public final int operation;
   public final CategoryRemoteKeyDao_DummyDatabase_Impl database;
   public final CategoryRemoteKey[] keys;

   /**
    * Each branch marks the transaction successful only after the adapter returns. If the adapter
    * throws, endTransaction in finally rolls back, so the whole array is written or none of it.
    */
   public final Unit writeCategoryRemoteKeys() {
      switch (operation) {
         case 0:
            database.__db.beginTransaction();

            Unit upserted;
            try {
               database.__upsertionAdapterOfCategoryRemoteKey.upsert(keys);
               database.__db.setTransactionSuccessful();
               upserted = Unit.INSTANCE;
            } finally {
               database.__db.endTransaction();
            }

            return upserted;
         default:
            CategoryRemoteKeyDao_DummyDatabase_Impl dao = database;
            database.__db.beginTransaction();

            Unit inserted;
            try {
               dao.__insertionAdapterOfCategoryRemoteKey.insert(keys);
               dao.__db.setTransactionSuccessful();
               inserted = Unit.INSTANCE;
            } finally {
               dao.__db.endTransaction();
            }

            return inserted;
      }
   }

   @Override
   public Object call() {
      Unit result;
      switch (operation) {
         case 0:
            result = this.writeCategoryRemoteKeys();
            return result;
         default:
            result = this.writeCategoryRemoteKeys();
            return result;
      }
   }

   /**
    * Parameters come in the order database, keys, operation.
    */
   public CategoryRemoteKeyWriteTask(CategoryRemoteKeyDao_DummyDatabase_Impl database, CategoryRemoteKey[] remoteKeys, int operation) {
      this.operation = operation;
      this.database = database;
      this.keys = remoteKeys;
   }
}
