/*
 * Client interface for the application module; it adds nothing to ApplicationModule.
 */
package com.galvibex.qualnetxmlgen.model.services.common;

import oracle.jbo.ApplicationModule;

public interface CEIXQualnetXMLGenAM extends ApplicationModule {
}
