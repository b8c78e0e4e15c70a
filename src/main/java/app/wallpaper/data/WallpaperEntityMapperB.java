package app.wallpaper.data;

import c8.x_2;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;
import com.solvevio.live.wallpaper4k.core.model.WallpaperModelKt;

public final class WallpaperEntityMapperB extends i8.i_2 implements o8.e_2 {
    public Object entity;

    public WallpaperEntityMapperB(int arity, g8.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final g8.e_2 create(Object value, g8.e_2 completion) {
        // A fresh mapper per call, so each mapping holds its own entity; arity 2 matches the value
        // and completion arguments.
        WallpaperEntityMapperB mapper = new WallpaperEntityMapperB(2, completion);
        mapper.entity = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Throws ClassCastException if value is not a WallpaperEntity or completion is not a
        // g8.e_2.
        return ((WallpaperEntityMapperB) create((WallpaperEntity) value, ((g8.e_2) completion))).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h8.a_2 coroutineSuspended = h8.a_2.COROUTINE_SUSPENDED;
        j7.f_2.B1(result);
        return WallpaperModelKt.asModel((WallpaperEntity) entity);
    }
}
