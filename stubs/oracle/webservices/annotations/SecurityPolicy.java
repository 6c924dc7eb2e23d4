// Stands in for Oracle's SecurityPolicy annotation.
package oracle.webservices.annotations;

public @interface SecurityPolicy {
  String value();
}
