/*
 * Exposes this package's C2D_MESSAGE permission name as a string constant.
 */
package fenvilix.com.omrbnelhtabbsh;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "fenvilix.com.omrbnelhtabbsh.permission.C2D_MESSAGE";
  }
}
