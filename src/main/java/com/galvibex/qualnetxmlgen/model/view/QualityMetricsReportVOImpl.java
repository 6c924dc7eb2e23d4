package com.galvibex.qualnetxmlgen.model.view;

import oracle.jbo.server.ViewObjectImpl;

/**
 * Adds no behaviour; everything comes from ViewObjectImpl.
 */
public class QualityMetricsReportVOImpl extends ViewObjectImpl {
  /**
   * This is the default constructor (do not remove)
   */
  public QualityMetricsReportVOImpl() {
  }
}
