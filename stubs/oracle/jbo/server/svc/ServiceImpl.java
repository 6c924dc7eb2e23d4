// Stands in for Oracle ADF's ServiceImpl: runs a custom method of the service's application module.
package oracle.jbo.server.svc;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.helper.DataFactory;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.service.errors.ServiceException;

public class ServiceImpl {
  private String _applicationModuleDefName;

  public void setApplicationModuleDefName(String applicationModuleDefName) {
    _applicationModuleDefName = applicationModuleDefName;
  }

  /**
   * This stub ignores the name, whereas ADF uses it to pick the application module configuration.
   */
  public void setConfigurationName(String configurationName) {
    // one configuration here: the jdbc.url, jdbc.user and jdbc.password settings
  }

  protected Object invokeCustom(Method method, Object[] args, String[] argNames, Class type,
                                boolean isList) throws ServiceException {
    try (Connection connection = DriverManager.getConnection(System.getProperty("jdbc.url"),
                                                             System.getProperty("jdbc.user"),
                                                             System.getProperty("jdbc.password"))) {
      Object am = ApplicationModuleImpl.createApplicationModule(_applicationModuleDefName, connection);
      List<Object> result = new ArrayList<Object>();
      for (Row row : (List<Row>)method.invoke(am, args)) {
        DataObject sdo = DataFactory.INSTANCE.create(type);
        for (Object property : sdo.getType().getProperties()) {
          sdo.set((Property)property, row.getAttribute(((Property)property).getName()));
        }
        result.add(sdo);
      }
      return result;
    } catch (Exception e) {
      throw new ServiceException(e);
    }
  }
}
