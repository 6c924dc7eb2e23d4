// Stands in for the application server that hosts CEIXQualnetXMLGenService: calls one operation as the container does.
package host;

import com.galvibex.qualnetxmlgen.model.services.common.serviceinterface.CEIXQualnetXMLGenService;
import com.galvibex.qualnetxmlgen.model.services.server.serviceinterface.CEIXQualnetXMLGenServiceImpl;
import com.galvibex.qualnetxmlgen.model.view.common.WSResultPSDO;

import java.util.List;

public class ServiceHost {
  public static void main(String[] args) throws Exception {
    String operation = args.length > 0 ? args[0] : "";
    CEIXQualnetXMLGenService service = new CEIXQualnetXMLGenServiceImpl();
    List<WSResultPSDO> results;
    if (operation.equals("generateQualnetQualityReport")) {
      results = service.generateQualnetQualityReport();
    } else if (operation.equals("generateQualnetSTSRailScheduleReport")) {
      results = service.generateQualnetSTSRailScheduleReport();
    } else {
      System.out.println("generateQualnetQualityReport");
      System.out.println("generateQualnetSTSRailScheduleReport");
      return;
    }
    for (WSResultPSDO result : results) {
      System.out.println(result.getStatus() + " " + result.getMessage());
    }
  }
}
