/*
 * Publishes the two report operations as a stateless EJB and a secured SOAP web service. Each call
 * goes through invokeCustom, which runs the same-named method on the configured application module
 * and returns the rows as WSResultPSDO objects. A one-time static init defines the service schema
 * and caches the reflective Method objects that the operations look up by name. The constructor
 * runs init before naming the application module definition and configuration.
 */
package com.galvibex.qualnetxmlgen.model.services.server.serviceinterface;

import com.galvibex.qualnetxmlgen.model.services.CEIXQualnetXMLGenAMImpl;
import com.galvibex.qualnetxmlgen.model.services.common.serviceinterface.CEIXQualnetXMLGenService;
import com.galvibex.qualnetxmlgen.model.view.common.WSResultPSDO;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.common.sdo.SDOHelper;
import oracle.jbo.server.svc.ServiceContextInterceptor;
import oracle.jbo.server.svc.ServiceImpl;
import oracle.jbo.server.svc.ServicePermissionCheckInterceptor;
import oracle.jbo.service.errors.ServiceException;
import oracle.webservices.annotations.PortableWebService;
import oracle.webservices.annotations.SecurityPolicy;

@Stateless(name="com.galvibex.qualnetxmlgen.model.services.common.CEIXQualnetXMLGenServiceBean", mappedName="CEIXQualnetXMLGenServiceBean")
@Remote(CEIXQualnetXMLGenService.class)
@Interceptors(value={ServiceContextInterceptor.class, ServicePermissionCheckInterceptor.class})
@PortableWebService(serviceName="CEIXQualnetXMLGenService", portName="CEIXQualnetXMLGenServiceSoapHttpPort", targetNamespace="/com/galvibex/qualnetxmlgen/model/services/common/", endpointInterface="com.galvibex.qualnetxmlgen.model.services.common.serviceinterface.CEIXQualnetXMLGenService")
@SecurityPolicy(value="oracle/wss_http_token_service_policy")
public class CEIXQualnetXMLGenServiceImpl extends ServiceImpl implements CEIXQualnetXMLGenService {
  // Set true only after the schema and both method lookups succeed. After a failure it stays
  // false, so the next constructed instance retries init.
  private static boolean _isInited = false;

  // Maps each operation name to its Method on CEIXQualnetXMLGenAMImpl. It is static, so all bean
  // instances share it.
  private static final Map _map = new HashMap();

  protected void init() {
    // The first check avoids taking the lock once init is done. The second check, inside the lock,
    // stops a thread that waited from repeating the work.
    if (_isInited)
      return; 
    synchronized (CEIXQualnetXMLGenServiceImpl.class) {
      if (_isInited)
        return; 
      try {
        SDOHelper.INSTANCE.defineSchema("com/galvibex/qualnetxmlgen/model/services/common/serviceinterface/", "CEIXQualnetXMLGenService.xsd");
        _map.put("generateQualnetQualityReport", CEIXQualnetXMLGenAMImpl.class.getMethod("generateQualnetQualityReport", new Class[] { }));
        _map.put("generateQualnetSTSRailScheduleReport", CEIXQualnetXMLGenAMImpl.class.getMethod("generateQualnetSTSRailScheduleReport", new Class[] { }));
        _isInited = true;
      } catch (Throwable t) {
        ADFLogger.createADFLogger("oracle.adf.model.svc.log.ServiceImpl").severe(t);
      } 
    } 
  }

  public CEIXQualnetXMLGenServiceImpl() {
    init();
    // Must name the module whose class supplied the cached Method objects, since invokeCustom runs
    // them against it.
    setApplicationModuleDefName("com.galvibex.qualnetxmlgen.model.services.CEIXQualnetXMLGenAM");
    setConfigurationName("CEIXQualnetXMLGenService");
  }

  public List<WSResultPSDO> generateQualnetQualityReport() throws ServiceException {
    // Both arrays are empty because the module method takes no arguments; WSResultPSDO.class is
    // the type each returned row is converted to.
    return (List<WSResultPSDO>)invokeCustom((Method)_map.get("generateQualnetQualityReport"), new Object[0], new String[0], WSResultPSDO.class, false);
  }

  public List<WSResultPSDO> generateQualnetSTSRailScheduleReport() throws ServiceException {
    return (List<WSResultPSDO>)invokeCustom((Method)_map.get("generateQualnetSTSRailScheduleReport"), new Object[0], new String[0], WSResultPSDO.class, false);
  }
}
