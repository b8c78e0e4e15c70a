/*
 * Singleton route for the preview screen. The static block builds the
 * "preview/{type}/{menu}/{category_id}/{wallpaper_id}/{initial_page}/{keyword}" pattern and six
 * named arguments, and buildRoute fills those same slots from a PreviewArgs. All instances compare
 * equal and share one constant hash.
 */
package app.navigation.routes;

import app.math.transform.BannerAdIds;

import app.wallpaper.data2.WallpaperUtils;

import navargs.ArgumentFactory;

import androidx.navigation.NamedNavArgument;

import java.util.List;

public final class PreviewRoute extends Route {
  public static final PreviewRoute INSTANCE;
  
  public static final String pattern;
  
  public static final List<NamedNavArgument> arguments;
  
  public final String buildRoute(PreviewArgs args) {
    WallpaperUtils.checkNotNullParameter(args, "args");
    // Segments are appended in the pattern's order, so changing one order without the other puts
    // values into the wrong placeholders.
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(route);
    stringBuilder.append('/');
    stringBuilder.append(args.type);
    stringBuilder.append('/');
    stringBuilder.append(args.menu);
    stringBuilder.append('/');
    stringBuilder.append(args.categoryId);
    stringBuilder.append('/');
    stringBuilder.append(args.wallpaperId);
    stringBuilder.append('/');
    stringBuilder.append(args.initialPage);
    stringBuilder.append('/');
    // Example: type "photo", menu "default", categoryId 0, wallpaperId 7, initialPage 2 and
    // keyword "" give "preview/photo/default/0/7/2/", with an empty last segment. Values are
    // appended as given, so none of them may contain '/'.
    stringBuilder.append(args.keyword);
    return stringBuilder.toString();
  }
  
  static {
    PreviewRoute previewRoute = new PreviewRoute("preview");
    INSTANCE = previewRoute;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(previewRoute.route);
    stringBuilder.append('/');
    stringBuilder.append("{type}");
    stringBuilder.append('/');
    stringBuilder.append("{menu}");
    stringBuilder.append('/');
    stringBuilder.append("{category_id}");
    stringBuilder.append('/');
    stringBuilder.append("{wallpaper_id}");
    stringBuilder.append('/');
    stringBuilder.append("{initial_page}");
    stringBuilder.append('/');
    stringBuilder.append("{keyword}");
    pattern = stringBuilder.toString();
    // The arguments are listed in a different order from the path; each is tied to its placeholder
    // by name, so the list order does not have to match the pattern.
    arguments = BannerAdIds.listOfArray(new NamedNavArgument[] { 
          ArgumentFactory.namedArgument("wallpaper_id", NavArgumentBuilders.PREVIEW_WALLPAPER_ID), 
          ArgumentFactory.namedArgument("menu", NavArgumentBuilders.PREVIEW_MENU), 
          ArgumentFactory.namedArgument("initial_page", NavArgumentBuilders.PREVIEW_INITIAL_PAGE), 
          ArgumentFactory.namedArgument("type", NavArgumentBuilders.PREVIEW_TYPE), 
          ArgumentFactory.namedArgument("category_id", NavArgumentBuilders.PREVIEW_CATEGORY_ID), 
          ArgumentFactory.namedArgument("keyword", NavArgumentBuilders.PREVIEW_KEYWORD) });
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof PreviewRoute))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -627801749;
  }

  @Override
  public final String toString() {
    return "Preview";
  }
  
  public PreviewRoute(String route) {
    super(route);
  }
}
