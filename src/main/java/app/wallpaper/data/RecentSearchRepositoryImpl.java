/*
 * Recent-search repository that takes a RecentSearchDao and a CoroutineDispatcher, passes each to
 * g5_2.M with its name, and keeps them in public final fields. This class body declares no methods
 * of its own.
 */
package app.wallpaper.data;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;

import app.wallpaper.data2.g5_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A repository that implements the RecentSearchRepository interface.
 */
public final class RecentSearchRepositoryImpl implements RecentSearchRepository {
    public final RecentSearchDao recentSearchDao;
    public final CoroutineDispatcher ioDispatcher;

    public RecentSearchRepositoryImpl(RecentSearchDao recentSearchDao, CoroutineDispatcher ioDispatcher) {
        g5_2.M(recentSearchDao, "recentSearchDao");
        g5_2.M(ioDispatcher, "ioDispatcher");
        this.recentSearchDao = recentSearchDao;
        this.ioDispatcher = ioDispatcher;
    }

}
