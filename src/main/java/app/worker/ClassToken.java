/*
 * ClassTokenBase subclass whose constructor passes the Class argument unchanged to its superclass.
 */
package app.worker;

public final class ClassToken extends ClassTokenBase {
  public ClassToken(Class type) {
    super(type);
  }
}
