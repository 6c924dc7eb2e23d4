// Stands in for Oracle ADF's ViewObjectImpl: runs its SQL query over its application module's connection.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;

public class ViewObjectImpl {
  ApplicationModuleImpl _am;
  String _name;
  String _query;
  String[] _attributeNames;
  private short _fetchSize;
  private ResultSet _resultSet;
  private final List<Row> _rows = new ArrayList<Row>();
  private int _index;

  public void setFetchSize(short fetchSize) {
    _fetchSize = fetchSize;
  }

  public void executeQuery() {
    _rows.clear();
    _index = 0;
    executeQueryForCollection(this, new Object[0], 0);
    while (hasNextForCollection(this)) {
      _rows.add(createRowFromResultSet(this, _resultSet));
    }
  }

  protected void executeQueryForCollection(Object qc, Object[] params,
                                           int noUserParams) {
    if (_query == null)
      return;
    try {
      Statement stmt = _am._connection.createStatement();
      stmt.setFetchSize(_fetchSize);
      _resultSet = stmt.executeQuery(_query);
    } catch (SQLException e) {
      throw new RuntimeException(e);
    }
  }

  protected boolean hasNextForCollection(Object qc) {
    if (_resultSet == null)
      return false;
    try {
      if (_resultSet.next())
        return true;
      _resultSet.getStatement().close();
      _resultSet = null;
      return false;
    } catch (SQLException e) {
      throw new RuntimeException(e);
    }
  }

  protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
    ViewRowImpl row = new ViewRowImpl();
    try {
      ResultSetMetaData meta = resultSet.getMetaData();
      for (int i = 1; i <= meta.getColumnCount(); i++) {
        row.setAttribute(meta.getColumnLabel(i), resultSet.getObject(i));
      }
    } catch (SQLException e) {
      throw new RuntimeException(e);
    }
    return row;
  }

  /**
   * Counts the rows already loaded into memory and ignores its argument, unlike ADF, where this
   * method runs a count query against the database.
   */
  public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
    return _rows.size();
  }

  public boolean hasNext() {
    return _index < getQueryHitCount(null);
  }

  public Row next() {
    return _rows.get(_index++);
  }

  public Row createRow() {
    ViewRowImpl row = new ViewRowImpl();
    for (String name : _attributeNames) {
      row.setAttribute(name, null);
    }
    return row;
  }

  public void insertRow(Row row) {
    _rows.add(row);
  }

  public void remove() {
    _am._viewObjects.remove(_name);
  }
}
