// Stands in for Oracle's PortableWebService annotation.
package oracle.webservices.annotations;

public @interface PortableWebService {
  String name() default "";

  String serviceName() default "";

  String portName() default "";

  String targetNamespace() default "";

  String endpointInterface() default "";

  String wsdlLocation() default "";
}
