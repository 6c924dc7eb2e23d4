// Stands in for Oracle ADF's SDOHelper: defines a schema with EclipseLink's XSDHelper.
package oracle.jbo.common.sdo;

import commonj.sdo.helper.XSDHelper;

import java.io.IOException;
import java.io.InputStream;

public class SDOHelper {
  public static final SDOHelper INSTANCE = new SDOHelper();

  public void defineSchema(String path, String name) throws IOException {
    try (InputStream in = SDOHelper.class.getResourceAsStream("/" + path + name)) {
      XSDHelper.INSTANCE.define(in, null);
    }
  }
}
