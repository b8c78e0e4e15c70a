/*
 * Value holder for the category id carried by the category-detail route; two instances are equal
 * when their ids match.
 */
package app.navigation.routes;

public final class CategoryDetailArgs {
  public final long categoryId;

  public CategoryDetailArgs(long categoryId) {
    this.categoryId = categoryId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof CategoryDetailArgs))
      return false;
    CategoryDetailArgs other = (CategoryDetailArgs) o;
    return categoryId == other.categoryId;
  }

  @Override
  public final int hashCode() {
    long id = categoryId;
    // Folds the 64-bit id into 32 bits by XOR of its halves, so id 5 hashes to 5 and id 1L<<32
    // hashes to 1.
    return (int) (id ^ id >>> 32);
  }

  @Override
  public final String toString() {
    return "CategoryDetailArgs(categoryId=" + categoryId + ")";
  }
}
