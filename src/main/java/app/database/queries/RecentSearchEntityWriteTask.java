/*
 * Performs one single-row write on recent_search as a Callable, each inside its own transaction on
 * the DAO's database. writeEntity covers delete, update and upsert and yields Unit. call forwards
 * those kinds to writeEntity but runs the insert path itself, so it can return the row id reported
 * by the insertion adapter. Every path pairs beginTransaction with endTransaction in a finally,
 * and that pairing must be kept when a path is added.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

// ── Writes one recent search in a transaction: kind 0 deletes, 1 updates, 2 upserts, other kinds insert and return the new row id ──
public final class RecentSearchEntityWriteTask
        implements Callable {

    /**
     * writeEntity treats every kind other than 0 and 1 as an upsert. call sends only kind 2 there,
     * so the insert kinds never reach writeEntity through call.
     */
    public final int kind;

    public final RecentSearchDao_DummyDatabase_Impl dao;
    public final RecentSearchEntity              entity;

    public RecentSearchEntityWriteTask(RecentSearchDao_DummyDatabase_Impl dao,
                                       RecentSearchEntity entity, int i) {
        this.kind  = i;
        this.dao   = dao;
        this.entity = entity;
    }

    public final Unit writeEntity() {
        switch (this.kind) {
            case 0:
                this.dao.__db.beginTransaction();

                try {
                    // handle returns the number of rows deleted, and that count is discarded here.
                    // A phrase with no stored row is therefore not an error.
                    this.dao.__deletionAdapterOfRecentSearchEntity.handle( this.entity);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return Unit.INSTANCE;
            case 1:
                this.dao.__db.beginTransaction();

                try {
                    // The update matches by searchPhrase. An entity whose phrase is not stored
                    // changes nothing and raises no error.
                    this.dao.__updateAdapterOfRecentSearchEntity.handle( this.entity);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return Unit.INSTANCE;
            default:
                this.dao.__db.beginTransaction();

                try {
                    this.dao.__upsertionAdapterOfRecentSearchEntity.upsert( this.entity);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return writeEntity();
            case 2:
                return writeEntity();
            case 1:
                return writeEntity();
            default:
                // Declared outside the try so it can be returned after endTransaction runs. It is
                // only reached when insertAndReturnId returned and the transaction was marked
                // successful.
                Long newId;
                dao.__db.beginTransaction();

                try {
                    // The boxed id is the only non-Unit result this task returns. If the insert
                    // throws, the finally rolls it back and call propagates the exception.
                    newId = this.dao.__insertionAdapterOfRecentSearchEntity.insertAndReturnId( this.entity);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }
                return newId;
        }
    }
}
