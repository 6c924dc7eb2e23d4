package com.galvibex.qualnetxmlgen.model.view;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * View object holding the result of a report run (Status, Message). Its rows are created and
 * inserted by QualnetXMLGenerator.generate().
 */
public class WSResultPVOImpl extends ViewObjectImpl {
  /**
   * This is the default constructor (do not remove)
   */
  public WSResultPVOImpl() {
  }

  /**
   * Execute the actual query for this querycollection.
   *
   * @param qc the query collection
   * @param params parameters to bind, can be Object[] or Map (named) or BindVariable[]
   * @param noUserParams the number of bind vars which come as user bind parameters
   */
  protected void executeQueryForCollection(Object qc, Object[] params,
                                           int noUserParams) {
    // This override and those below only call the superclass, so the standard ADF behavior is
    // unchanged.
    super.executeQueryForCollection(qc, params, noUserParams);
  }

  /**
   * Tells whether there is a next row coming from the datasource.
   *
   * @param qc the query collection
   */
  protected boolean hasNextForCollection(Object qc) {
      return super.hasNextForCollection(qc);
  }

  /**
   * Creates a new ViewRow object using the Object array of attribute
   * values passed in.
   * -- or --
   * creates a ViewRow that has some calculated attributes and some
   * attributes which have been populated with values.
   *
   * @param qc the query collection
   * @param resultSet the raw result set containing row data
   */
  protected oracle.jbo.server.ViewRowImpl createRowFromResultSet(Object qc,
                                                                 ResultSet resultSet) {
      return super.createRowFromResultSet(qc, resultSet);
  }

  /**
   * Returns the number of rows that satisfy the where clause
   * specified in the getQueryHitCount.
   *
   * @param viewRowSet the ViewRowSet object representing the main row set.
   */
  public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
      return super.getQueryHitCount(viewRowSet);
  }
}
