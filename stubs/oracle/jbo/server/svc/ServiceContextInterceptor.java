// Stands in for Oracle ADF's ServiceContextInterceptor, which @Interceptors only names.
package oracle.jbo.server.svc;

public class ServiceContextInterceptor {
}
