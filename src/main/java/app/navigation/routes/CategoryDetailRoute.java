/*
 * Singleton route for a category screen. The static block builds the
 * "category-detail/{category_id}" pattern and its one named argument, and buildRoute fills in a
 * concrete id.
 */
package app.navigation.routes;

import app.math.transform.BannerAdIds;

import app.wallpaper.data2.WallpaperUtils;

import navargs.ArgumentFactory;

import java.util.List;

public final class CategoryDetailRoute extends Route {
  public static final CategoryDetailRoute INSTANCE;
  
  public static final String pattern;
  
  public static final List<androidx.navigation.NamedNavArgument> arguments;
  
  public final String buildRoute(CategoryDetailArgs args) {
    WallpaperUtils.checkNotNullParameter(args, "args");
    // For id 42 this gives "category-detail/42", matching the pattern's single placeholder.
    return route + "/" + args.categoryId;
  }
  
  static {
    // The instance must exist before pattern is built, because pattern reads its route field.
    CategoryDetailRoute categoryDetailRoute = new CategoryDetailRoute("category-detail");
    INSTANCE = categoryDetailRoute;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(categoryDetailRoute.route);
    stringBuilder.append('/');
    stringBuilder.append("{category_id}");
    pattern = stringBuilder.toString();
    arguments = BannerAdIds.listOfOne(ArgumentFactory.namedArgument("category_id", NavArgumentBuilders.CATEGORY_DETAIL_CATEGORY_ID));
  }

  /**
   * All instances compare equal and share one constant hash. toString returns a label, not the
   * route string, so it must not be used to navigate.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof CategoryDetailRoute))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -1218503161;
  }

  @Override
  public final String toString() {
    return "CategoryDetails";
  }
  
  public CategoryDetailRoute(String route) {
    super(route);
  }
}
