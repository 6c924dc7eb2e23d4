// Stands in for Oracle ADF's ServicePermissionCheckInterceptor, which @Interceptors only names.
package oracle.jbo.server.svc;

public class ServicePermissionCheckInterceptor {
}
