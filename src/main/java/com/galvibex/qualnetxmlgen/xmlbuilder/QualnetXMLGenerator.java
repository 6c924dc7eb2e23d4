/*
 * Runs a view object's query, turns every fetched row into one XML ROWSET document, and either
 * writes it to the local disk or uploads it by FTP. The outcome is reported as a single row of a
 * result view object. The constructor only stores its arguments, and generate does all the work in
 * one call. When isDev is true the bytes go to the file ftpFileName in the folder ftpDir;
 * otherwise sendByFtp uploads them, taking the host, port and credentials from system properties.
 * Any exception is caught, so the caller gets a result row holding Status and Message instead of
 * an exception.
 */
package com.galvibex.qualnetxmlgen.xmlbuilder;

import com.galvibex.qualnetxmlgen.model.view.WSResultPVOImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class QualnetXMLGenerator {

  ADFLogger _logger =
    ADFLogger.createADFLogger(QualnetXMLGenerator.class);

  private ViewObjectImpl voData;
  private String ftpDir;
  private String ftpFileName;
  private boolean isDev;
  private WSResultPVOImpl resultVo;

  public QualnetXMLGenerator(ViewObjectImpl voData, String ftpDir, String ftpFileName, boolean isDev,
                             WSResultPVOImpl resultVo) {
    this.voData = voData;
    this.ftpDir = ftpDir;
    this.ftpFileName = ftpFileName;
    this.isDev = isDev;
    this.resultVo = resultVo;
  }

  public List<ViewRowImpl> generate() {
    // The result row is created before the try so that the catch block can still fill it in; it is
    // inserted and returned both on success and after a caught exception.
    ViewRowImpl result = (ViewRowImpl)resultVo.createRow();
    try {
      voData.executeQuery();
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element rowset = (Element)doc.appendChild(doc.createElement("ROWSET"));
      int rowCount = 0;
      // hasNext and next walk the rows that executeQuery loaded, and each row becomes one ROW
      // element under ROWSET, so two fetched rows give two ROW children.
      while (voData.hasNext()) {
        Row row = voData.next();
        Element rowElem = (Element)rowset.appendChild(doc.createElement("ROW"));
        // Each non-null attribute becomes a child element named after the attribute and holding
        // the value's toString, so a numeric 40 is written as the text 40. A null attribute gets
        // no element at all. An attribute name that is not a valid XML name makes createElement
        // throw, and that ends as an ERROR result.
        for (String name : row.getAttributeNames()) {
          Object value = row.getAttribute(name);
          if (value != null) {
            // Characters such as & or < in a value are escaped by the transformer on output, so
            // they come back unchanged when the file is parsed.
            rowElem.appendChild(doc.createElement(name)).setTextContent(value.toString());
          }
        }
        rowCount++;
      }
      ByteArrayOutputStream xml = new ByteArrayOutputStream();
      // An identity Transformer serializes the DOM into memory, because both Files.write and the
      // FTP upload need the complete byte array.
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(xml));
      if (isDev) {
        // Files.write creates the file or replaces an existing one; a missing folder raises an
        // IOException, which the catch below reports.
        Files.write(Paths.get(ftpDir, ftpFileName), xml.toByteArray());
      } else {
        sendByFtp(xml.toByteArray());
      }
      result.setAttribute("Status", "SUCCESS");
      // With two fetched rows and the file name q.xml, the message reads "q.xml with 2 rows sent
      // to " followed by ftpDir.
      result.setAttribute("Message", ftpFileName + " with " + rowCount + " rows sent to " + ftpDir);
    } catch (Exception e) {
      _logger.severe("Error while generating " + ftpFileName, e);
      result.setAttribute("Status", "ERROR");
      result.setAttribute("Message", e.toString());
    }
    resultVo.insertRow(result);
    // singletonList returns an immutable one-element list, so callers cannot add to or remove from
    // it.
    return Collections.singletonList(result);
  }

  /**
   * Opens a new FTP session on every call, logs in, changes to ftpDir and stores the bytes as
   * ftpFileName. Each step the server refuses throws an IOException carrying the reason, and
   * generate turns that into an ERROR result.
   */
  private void sendByFtp(byte[] xml) throws IOException {
    FTPClient ftp = new FTPClient();
    try {
      // Integer.getInteger falls back to port 21 when qualnet.ftp.port is unset or is not a
      // number.
      ftp.connect(System.getProperty("qualnet.ftp.host"), Integer.getInteger("qualnet.ftp.port", 21));
      // login returns false instead of throwing when the credentials are rejected, so the result
      // has to be checked here.
      if (!ftp.login(System.getProperty("qualnet.ftp.user"), System.getProperty("qualnet.ftp.password")))
        throw new IOException("FTP login refused: " + ftp.getReplyString().trim());
      ftp.enterLocalPassiveMode();
      // The binary type sends the XML bytes unchanged, whereas the client's default ASCII type may
      // rewrite line endings.
      ftp.setFileType(FTP.BINARY_FILE_TYPE);
      if (!ftp.changeWorkingDirectory(ftpDir))
        throw new IOException("FTP folder not found: " + ftpDir);
      // storeFile also reports a refused upload by returning false rather than by throwing.
      if (!ftp.storeFile(ftpFileName, new ByteArrayInputStream(xml)))
        throw new IOException("FTP store refused: " + ftp.getReplyString().trim());
      // logout runs only when every earlier step succeeds, but the finally block closes the
      // connection in every case.
      ftp.logout();
    } finally {
      if (ftp.isConnected())
        ftp.disconnect();
    }
  }
}
