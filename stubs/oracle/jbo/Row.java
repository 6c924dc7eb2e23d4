// Stands in for Oracle ADF's Row.
package oracle.jbo;

public interface Row {
  String[] getAttributeNames();

  Object getAttribute(String name);

  void setAttribute(String name, Object value);
}
