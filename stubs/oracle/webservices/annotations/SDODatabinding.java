// Stands in for Oracle's SDODatabinding annotation.
package oracle.webservices.annotations;

public @interface SDODatabinding {
  String schemaLocation();
}
