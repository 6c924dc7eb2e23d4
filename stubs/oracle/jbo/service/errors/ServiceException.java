// Stands in for Oracle ADF's ServiceException.
package oracle.jbo.service.errors;

public class ServiceException extends Exception {
  public ServiceException(Throwable cause) {
    super(cause);
  }
}
