/*
 * Tests both report operations of CEIXQualnetXMLGenServiceImpl end to end against an in-memory H2
 * database and a fake FTP server, then reads back the uploaded XML. createViews runs once, before
 * any test, and creates and fills two tables. startFtpServer and stopFtpServer start and stop a
 * server holding the OUT folder around each test, and point the qualnet.ftp system properties at
 * it. Each test checks the single returned result through assertResult. On success, sentRows
 * parses the stored file so the test can count its ROW elements and check their text.
 */
package com.galvibex.qualnetxmlgen.model.services.server.serviceinterface;

import com.galvibex.qualnetxmlgen.model.view.common.WSResultPSDO;

import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.w3c.dom.NodeList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CEIXQualnetXMLGenServiceImplTest {
  /**
   * The folder the fake server provides; assertResult looks for this path, without its leading
   * slash, inside the result message.
   */
  private static final String OUT = "/CEIX_OracleERP/INTF/Outbound/OM/Qualnet/Out";

  /**
   * JUnit 4 builds a new test instance for each test method, so each test gets its own server
   * object.
   */
  private FakeFtpServer ftpServer = new FakeFtpServer();

  @BeforeClass
  public static void createViews() throws Exception {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection is dropped, so
    // later connections opened with jdbc.url see the same tables.
    System.setProperty("jdbc.url", "jdbc:h2:mem:qualnet;DB_CLOSE_DELAY=-1");
    Statement stmt = DriverManager.getConnection(System.getProperty("jdbc.url")).createStatement();
    stmt.execute("CREATE TABLE CEIX_VW_QUALNT_QUALITY_XML (LOT_NO VARCHAR(9), METRIC VARCHAR(9))");
    // The ampersand in 'Fe & Si' and the NULL metric in the second row give the quality test its
    // escaping case and its null-value case.
    stmt.execute("INSERT INTO CEIX_VW_QUALNT_QUALITY_XML VALUES ('L1', 'Fe & Si'), ('L2', NULL)");
    stmt.execute("CREATE TABLE CEIX_VW_QUALNT_RAILSCH_XML (TRAIN_ID VARCHAR(9), CARS INT)");
    // 'T<1' holds a less-than sign that must be escaped in the XML, and CARS is numeric, so its
    // value is written as text such as 40.
    stmt.execute("INSERT INTO CEIX_VW_QUALNT_RAILSCH_XML VALUES ('T<1', 40), ('T2', 52)");
  }

  @Before
  public void startFtpServer() {
    ftpServer.setFileSystem(new UnixFakeFileSystem());
    ftpServer.getFileSystem().add(new DirectoryEntry(OUT));
    ftpServer.addUserAccount(new UserAccount("qualnet", "secret", "/"));
    // Port 0 lets the server pick a free port.
    ftpServer.setServerControlPort(0);
    ftpServer.start();
    System.setProperty("qualnet.ftp.host", "localhost");
    // The port is read only after start, because with port 0 the real port is known only once the
    // server is listening.
    System.setProperty("qualnet.ftp.port", String.valueOf(ftpServer.getServerControlPort()));
    System.setProperty("qualnet.ftp.user", "qualnet");
    System.setProperty("qualnet.ftp.password", "secret");
  }

  @After
  public void stopFtpServer() {
    ftpServer.stop();
  }

  @Test
  public void qualityReportSendsItsRows() throws Exception {
    assertResult("SUCCESS", new CEIXQualnetXMLGenServiceImpl().generateQualnetQualityReport());
    NodeList rows = sentRows("quality_metrics.xml");
    assertEquals(2, rows.getLength());
    // getTextContent joins the text of the child elements with no separator, so L1 and 'Fe & Si'
    // give 'L1Fe & Si'. The second row shows only L2, because its NULL metric produced no element.
    assertEquals("L1Fe & Si", rows.item(0).getTextContent());
    assertEquals("L2", rows.item(1).getTextContent());
  }

  @Test
  public void railScheduleReportSendsItsRows() throws Exception {
    assertResult("SUCCESS", new CEIXQualnetXMLGenServiceImpl().generateQualnetSTSRailScheduleReport());
    NodeList rows = sentRows("sts_rail_schedules.xml");
    assertEquals(2, rows.getLength());
    // 'T<1' followed by CARS 40 gives 'T<140', which shows the less-than sign survived both
    // serialization and parsing.
    assertEquals("T<140", rows.item(0).getTextContent());
    assertEquals("T252", rows.item(1).getTextContent());
  }

  @Test
  public void missingFtpFolderGivesAnError() throws Exception {
    // With the target folder deleted the upload cannot complete; the result must say ERROR, and
    // its message must still contain the folder path.
    ftpServer.getFileSystem().delete(OUT);
    assertResult("ERROR", new CEIXQualnetXMLGenServiceImpl().generateQualnetQualityReport());
  }

  /**
   * A result counts only if there is exactly one entry and its message names the OUT folder; this
   * holds for both success and error.
   */
  private static void assertResult(String status, List<WSResultPSDO> results) {
    assertEquals(1, results.size());
    assertEquals(status, results.get(0).getStatus());
    assertTrue(results.get(0).getMessage().contains(OUT.substring(1)));
  }

  private NodeList sentRows(String fileName) throws Exception {
    // A missing file gives null here, so the createInputStream call below fails the test.
    FileEntry file = (FileEntry)ftpServer.getFileSystem().getEntry(OUT + "/" + fileName);
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.createInputStream())
      .getElementsByTagName("ROW");
  }
}
