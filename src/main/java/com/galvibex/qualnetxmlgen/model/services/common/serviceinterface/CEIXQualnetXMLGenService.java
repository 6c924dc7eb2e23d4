/*
 * Declares a document-style, wrapped SOAP web service with two parameterless report-generation
 * operations. Each operation returns a list of status and message result objects and may throw
 * ServiceException. Payloads are bound through SDO using the referenced schema, and the annotation
 * fixes the WSDL location.
 */
package com.galvibex.qualnetxmlgen.model.services.common.serviceinterface;

import com.galvibex.qualnetxmlgen.model.view.common.WSResultPSDO;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import oracle.jbo.service.errors.ServiceException;
import oracle.webservices.annotations.PortableWebService;
import oracle.webservices.annotations.SDODatabinding;

@PortableWebService(name = "CEIXQualnetXMLGenService",
  targetNamespace = "/com/galvibex/qualnetxmlgen/model/services/common/",
  wsdlLocation = "com/galvibex/qualnetxmlgen/model/services/common/serviceinterface/CEIXQualnetXMLGenService.wsdl")
@SDODatabinding(schemaLocation = "com/galvibex/qualnetxmlgen/model/services/common/serviceinterface/CEIXQualnetXMLGenService.xsd")
@SOAPBinding(style = SOAPBinding.Style.DOCUMENT,
  parameterStyle = SOAPBinding.ParameterStyle.WRAPPED)
public interface CEIXQualnetXMLGenService {

  /**
   * Qualified service name in {namespace}localName form, whose namespace part matches the
   * targetNamespace declared on the interface.
   */
  public static final String NAME =
    "{/com/galvibex/qualnetxmlgen/model/services/common/}CEIXQualnetXMLGenService";

  /**
   * Request and response wrappers sit in the types sub-namespace, so callers send an empty
   * generateQualnetQualityReport element and receive results under a result element.
   */
  @WebMethod(operationName = "generateQualnetQualityReport",
    action = "/com/galvibex/qualnetxmlgen/model/services/common/generateQualnetQualityReport")
  @ResponseWrapper(targetNamespace = "/com/galvibex/qualnetxmlgen/model/services/common/types/",
    localName = "generateQualnetQualityReportResponse")
  @WebResult(name = "result")
  @RequestWrapper(targetNamespace = "/com/galvibex/qualnetxmlgen/model/services/common/types/",
    localName = "generateQualnetQualityReport")
  public List<WSResultPSDO> generateQualnetQualityReport() throws ServiceException;

  /**
   * Follows the same wrapping pattern as the quality report, differing only in operation name,
   * SOAP action and wrapper element names.
   */
  @WebMethod(operationName = "generateQualnetSTSRailScheduleReport",
    action = "/com/galvibex/qualnetxmlgen/model/services/common/generateQualnetSTSRailScheduleReport")
  @ResponseWrapper(targetNamespace = "/com/galvibex/qualnetxmlgen/model/services/common/types/",
    localName = "generateQualnetSTSRailScheduleReportResponse")
  @WebResult(name = "result")
  @RequestWrapper(targetNamespace = "/com/galvibex/qualnetxmlgen/model/services/common/types/",
    localName = "generateQualnetSTSRailScheduleReport")
  public List<WSResultPSDO> generateQualnetSTSRailScheduleReport() throws ServiceException;
}
