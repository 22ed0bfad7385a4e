// Stand-in for the SCAR adapter's common error handler: receives the adapter's errors.
package adcommon;

public interface AdErrorHandler {
  void handleError(AdErrors error);
}
