/*
 * Value holder for the six arguments of the preview route. equals, hashCode and toString cover
 * every field, and a second constructor fills chosen fields with defaults taken from a bit mask.
 */
package app.navigation.routes;

import app.ui.state.UiHelpers;

import app.wallpaper.data2.WallpaperUtils;

public final class PreviewArgs {
  public final long wallpaperId;
  public final String menu;
  public final int initialPage;
  public final String type;
  public final long categoryId;
  public final String keyword;

  public PreviewArgs(long wallpaperId, String menu, int initialPage, String type, long categoryId, String keyword) {
    // menu and keyword are checked for null but type is not, so type may be null.
    WallpaperUtils.checkNotNullParameter(menu, "menu");
    WallpaperUtils.checkNotNullParameter(keyword, "keyword");
    this.wallpaperId = wallpaperId;
    this.menu = menu;
    this.initialPage = initialPage;
    this.type = type;
    this.categoryId = categoryId;
    this.keyword = keyword;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof PreviewArgs))
      return false;
    PreviewArgs other = (PreviewArgs) o;
    if (wallpaperId != other.wallpaperId)
      return false;
    // String fields are compared through WallpaperUtils.areEqual, and the long and int fields with
    // ==.
    if (!WallpaperUtils.areEqual(menu, other.menu))
      return false;
    if (initialPage != other.initialPage)
      return false;
    if (!WallpaperUtils.areEqual(type, other.type))
      return false;
    if (categoryId != other.categoryId)
      return false;
    if (!WallpaperUtils.areEqual(keyword, other.keyword))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    long id = wallpaperId;
    // Combines the fields in declaration order with multiplier 31: the folded wallpaperId, then
    // menu, initialPage, type, the folded categoryId, and keyword last.
    int result = (UiHelpers.addHash(menu, (int) (id ^ id >>> 32) * 31, 31) + initialPage) * 31;
    int withType = UiHelpers.addHash(type, result, 31);
    long category = categoryId;
    // keyword is hashed directly, relying on the constructor's null check.
    return keyword.hashCode() + (withType + (int) (category ^ category >>> 32)) * 31;
  }

  @Override
  public final String toString() {
    return UiHelpers.appendAndBuild(new StringBuilder("PreviewArgs(wallpaperId=").append(wallpaperId).append(", menu=").append(menu)
        .append(", initialPage=").append(initialPage).append(", type=").append(type).append(", categoryId=").append(categoryId)
        .append(", keyword="), keyword, ')');
  }

  // Set bits in defaults replace menu (2), categoryId (0x10) and keyword (0x20) with their default values.
  public PreviewArgs(long wallpaperId, String menu, int initialPage, String type, long categoryId, String keyword, int defaults) {
    // Example: defaults 0x22 sets menu to "default" and keyword to "" while categoryId keeps its
    // passed value. Other bits in the mask are ignored.
    this(wallpaperId, (defaults & 2) != 0 ? "default" : menu, initialPage, type, (defaults & 0x10) != 0 ? 0L : categoryId,
        (defaults & 0x20) != 0 ? "" : keyword);
  }
}
