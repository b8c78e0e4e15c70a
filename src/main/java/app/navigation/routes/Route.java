/*
 * Base for route singletons, holding the prefix that both patterns and concrete routes start with.
 */
package app.navigation.routes;

public abstract class Route {
  public final String route;
  
  public Route(String route) {
    this.route = route;
  }
}
