/*
 * Serializable result record carrying a status string and a message string.
 */
package com.galvibex.qualnetxmlgen.model.view.common;

import java.io.Serializable;

public interface WSResultPSDO extends Serializable {
    String getStatus();

    void setStatus(String value);

    String getMessage();

    void setMessage(String value);
}
