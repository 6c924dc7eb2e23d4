// Stands in for Oracle ADF's ADFLogger: hands on to java.util.logging.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ADFLogger {
  private final Logger _logger;

  private ADFLogger(String name) {
    _logger = Logger.getLogger(name);
  }

  public static ADFLogger createADFLogger(Class clazz) {
    return createADFLogger(clazz.getName());
  }

  public static ADFLogger createADFLogger(String name) {
    return new ADFLogger(name);
  }

  public void log(Level level, String msg) {
    _logger.log(level, msg);
  }

  public void severe(String msg, Throwable t) {
    _logger.log(Level.SEVERE, msg, t);
  }

  public void severe(Throwable t) {
    severe(t.toString(), t);
  }
}
