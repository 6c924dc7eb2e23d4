// Stands in for Oracle ADF's ApplicationModuleImpl: built from its XML definition on the classpath.
package oracle.jbo.server;

import java.io.InputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.ApplicationModule;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ApplicationModuleImpl implements ApplicationModule {
  Connection _connection;
  final Map<String, ViewObjectImpl> _viewObjects = new HashMap<String, ViewObjectImpl>();

  public static ApplicationModuleImpl createApplicationModule(String defName,
                                                              Connection connection) throws Exception {
    Element def = readDefinition(defName);
    ApplicationModuleImpl am = (ApplicationModuleImpl)createComponent(def);
    am._connection = connection;
    NodeList usages = def.getElementsByTagName("ViewUsage");
    for (int i = 0; i < usages.getLength(); i++) {
      Element usage = (Element)usages.item(i);
      Element voDef = readDefinition(usage.getAttribute("ViewObjectName"));
      NodeList query = voDef.getElementsByTagName("SQLQuery");
      NodeList attributes = voDef.getElementsByTagName("ViewAttribute");
      String[] names = new String[attributes.getLength()];
      for (int j = 0; j < names.length; j++) {
        names[j] = ((Element)attributes.item(j)).getAttribute("Name");
      }
      am.addViewObject((ViewObjectImpl)createComponent(voDef), usage.getAttribute("Name"),
                       query.getLength() > 0 ? query.item(0).getTextContent().trim() : null,
                       names);
    }
    return am;
  }

  private static Element readDefinition(String defName) throws Exception {
    try (InputStream in = ApplicationModuleImpl.class.getResourceAsStream("/" + defName.replace('.', '/') + ".xml")) {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
    }
  }

  private static Object createComponent(Element def) throws Exception {
    return Class.forName(def.getAttribute("ComponentClass")).getDeclaredConstructor().newInstance();
  }

  private ViewObjectImpl addViewObject(ViewObjectImpl vo, String name, String query, String[] attributeNames) {
    vo._am = this;
    vo._name = name;
    vo._query = query;
    vo._attributeNames = attributeNames;
    _viewObjects.put(name, vo);
    return vo;
  }

  public ViewObjectImpl findViewObject(String name) {
    return _viewObjects.get(name);
  }

  /**
   * Here a name already in use silently replaces the earlier view object, whereas ADF throws
   * NameClashException.
   */
  public ViewObjectImpl createViewObjectFromQueryStmt(String name, String sql) {
    return addViewObject(new ViewObjectImpl(), name, sql, new String[0]);
  }
}
