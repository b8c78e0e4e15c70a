/*
 * Maps a single WallpaperEntity to its model through WallpaperModelKt.asModel, wrapped as a Kotlin
 * suspend lambda. invoke casts its value, uses create to get a new instance that carries it in
 * entity, and then runs invokeSuspend at once with Unit. Because the body has no suspension point,
 * the model is returned from invoke directly.
 */
package app.wallpaper.data;

import app.math.transform.BannerAdIds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;
import com.solvevio.live.wallpaper4k.core.model.WallpaperModelKt;

public final class WallpaperEntityMapperC extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only in create and read once by invokeSuspend, so each call has its own entity.
     */
    public Object entity;

    public WallpaperEntityMapperC(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call keeps entities from mixing between calls; the arity 2 matches
        // the two parameters of invoke.
        WallpaperEntityMapperC mapper = new WallpaperEntityMapperC(2, completion);
        mapper.entity = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((WallpaperEntityMapperC) create((WallpaperEntity) value, ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(result);
        // Throws ClassCastException if the value given to create was not a WallpaperEntity.
        return WallpaperModelKt.asModel((WallpaperEntity) entity);
    }
}
