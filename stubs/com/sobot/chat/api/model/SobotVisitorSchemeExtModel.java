// Stand-in for Sobot's com.sobot.chat.api.model.SobotVisitorSchemeExtModel (Sobot customer-service SDK, not served): an
// extension field of the visitor scheme.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotVisitorSchemeExtModel implements Serializable {
    private String fieldName;
    private String fieldValue;

    public String getFieldName() { return fieldName; }
    public void setFieldName(String fieldName) { this.fieldName = fieldName; }
    public String getFieldValue() { return fieldValue; }
    public void setFieldValue(String fieldValue) { this.fieldValue = fieldValue; }
}
