package navargs;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared static helpers; here Navigation's navArgument, which names a route argument and
 * builds its type.
 */
public final class ArgumentFactory {
    private ArgumentFactory() {
    }

    public static NamedNavArgument namedArgument(String name, Function1<NavArgumentBuilder, Unit> builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
