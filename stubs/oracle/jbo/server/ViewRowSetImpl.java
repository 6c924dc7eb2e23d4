// Stands in for Oracle ADF's ViewRowSetImpl.
package oracle.jbo.server;

public class ViewRowSetImpl {
}
