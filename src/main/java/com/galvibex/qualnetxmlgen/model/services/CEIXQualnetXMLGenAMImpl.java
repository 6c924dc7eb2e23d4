/*
 * Builds two XML reports. Each operation hands a view object of report rows, plus the WSResultP1
 * result view object, to a QualnetXMLGenerator along with a fixed output directory and file name
 * and a development flag of false. It then returns the generator's row list. The quality report
 * reads the declared QualityMetricsReport1 instance. The rail schedule report creates and queries
 * a view object from SQL at runtime, then removes it after generation.
 */
package com.galvibex.qualnetxmlgen.model.services;

import com.galvibex.qualnetxmlgen.model.services.common.CEIXQualnetXMLGenAM;
import com.galvibex.qualnetxmlgen.model.view.QualityMetricsReportVOImpl;
import com.galvibex.qualnetxmlgen.model.view.WSResultPVOImpl;
import com.galvibex.qualnetxmlgen.xmlbuilder.QualnetXMLGenerator;

import java.util.List;
import java.util.logging.Level;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

public class CEIXQualnetXMLGenAMImpl extends ApplicationModuleImpl implements CEIXQualnetXMLGenAM {
  
  /**
   * Used only to log entry and exit of each report operation at FINER, plus a failed view object
   * removal.
   */
  ADFLogger _logger =
    ADFLogger.createADFLogger(CEIXQualnetXMLGenAMImpl.class);

  public List<ViewRowImpl> generateQualnetQualityReport() {
    _logger.log(Level.FINER, ">>generateQualnetQualityReport");
    String ftpDir = "CEIX_OracleERP/INTF/Outbound/OM/Qualnet/Out";
    String ftpFileName = "quality_metrics.xml";
    // Both reports pass false here; nothing in this class ever switches it.
    boolean isDev = false;
    ViewObjectImpl voData = getQualityMetricsReport1();
    WSResultPVOImpl resultVo = getWSResultP1();
    QualnetXMLGenerator gen = new QualnetXMLGenerator(voData, ftpDir, ftpFileName, isDev, resultVo);
    List<ViewRowImpl> lstResult = gen.generate();
    _logger.log(Level.FINER, "<<generateQualnetQualityReport");
    return lstResult;
  }
  
  public List<ViewRowImpl> generateQualnetSTSRailScheduleReport() {
      _logger.log(Level.FINER, ">>generateQualnetSTSRailScheduleReport");
      String ftpDir = "CEIX_OracleERP/INTF/Outbound/OM/Qualnet/Out";
      String ftpFileName = "sts_rail_schedules.xml";
      boolean isDev = false;
      // A new view object is created and queried on every call, so the generator always sees
      // freshly fetched rows.
      ViewObjectImpl voData = getRailSchedulesReportCustomVO();
      WSResultPVOImpl resultVo = getWSResultP1();
      QualnetXMLGenerator gen = new QualnetXMLGenerator(voData, ftpDir, ftpFileName, isDev, resultVo);
      List<ViewRowImpl> lstResult = gen.generate();
      // Removal comes after generate so the generator can finish reading rows first. It also frees
      // the "CEIXStsRailSchedulesVO" instance name for the next call. A failure is only logged,
      // and the result is still returned.
      try {
          voData.remove();
      } catch (Exception e) {
          _logger.severe("Error while removing custom VO.", e);
      }
      _logger.log(Level.FINER, "<<generateQualnetSTSRailScheduleReport");
      return lstResult;
  }
  
  public ViewObjectImpl getRailSchedulesReportCustomVO(){
      // The cast relies on createViewObjectFromQueryStmt returning a ViewObjectImpl. A fetch size
      // of 200 pulls rows from the database in batches of 200 per round trip.
      ViewObjectImpl vo = (ViewObjectImpl)createViewObjectFromQueryStmt("CEIXStsRailSchedulesVO", "SELECT * FROM CEIX_VW_QUALNT_RAILSCH_XML");
      vo.setFetchSize((short)200);
      // The query runs here, so callers get an already populated row set.
      vo.executeQuery();
      return vo;
  }
  
  /**
   * This is the default constructor (do not remove)
   */
  public CEIXQualnetXMLGenAMImpl() {
  }

  /**
   * Container's getter for WSResultP1
   */
  public WSResultPVOImpl getWSResultP1() {
    return (WSResultPVOImpl)findViewObject("WSResultP1");
  }

  /**
   * Container's getter for QualityMetricsReport1
   */
  public QualityMetricsReportVOImpl getQualityMetricsReport1() {
    return (QualityMetricsReportVOImpl)findViewObject("QualityMetricsReport1");
  }
}
