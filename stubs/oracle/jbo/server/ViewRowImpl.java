// Stands in for Oracle ADF's ViewRowImpl: keeps its attributes in order.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.Row;

public class ViewRowImpl implements Row {
  private final Map<String, Object> _attributes = new LinkedHashMap<String, Object>();

  public String[] getAttributeNames() {
    return _attributes.keySet().toArray(new String[0]);
  }

  public Object getAttribute(String name) {
    return _attributes.get(name);
  }

  public void setAttribute(String name, Object value) {
    _attributes.put(name, value);
  }
}
