/*
 * SDO data object implementing the result record, which stores status and message as indexed
 * properties of its SDO type.
 */
package com.galvibex.qualnetxmlgen.model.view.common;

import org.eclipse.persistence.sdo.SDODataObject;

public class WSResultPSDOImpl extends SDODataObject implements WSResultPSDO {
    /**
     * Accessors address properties as START_PROPERTY_INDEX plus an offset, giving status index 0
     * and message index 1, which equals END_PROPERTY_INDEX.
     */
    public static final int START_PROPERTY_INDEX = 0;
    public static final int END_PROPERTY_INDEX = 1;

    public WSResultPSDOImpl() {
        super();
    }


    @Override
    public String getStatus() {
        return getString(START_PROPERTY_INDEX + 0);
    }

    @Override
    public void setStatus(String newValue) {
        set(START_PROPERTY_INDEX + 0, newValue);
    }

    @Override
    public String getMessage() {
        return getString(START_PROPERTY_INDEX + 1);
    }

    @Override
    public void setMessage(String newValue) {
        set(START_PROPERTY_INDEX + 1, newValue);
    }
}
