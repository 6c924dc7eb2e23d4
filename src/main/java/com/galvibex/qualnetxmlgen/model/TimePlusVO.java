/*
 * A plain holder for the same five String values as BIReportVO, empNo, stDt, stTime, enDt and
 * enTime, with setters and getters that do no checks. It shares no supertype with BIReportVO, so
 * the two cannot stand in for each other.
 */
package com.galvibex.qualnetxmlgen.model;

public class TimePlusVO {
    /**
     * Every field starts null and accepts any string, including empty ones.
     */
    private String empNo;
    private String stDt;
    private String stTime;
    private String enDt;
    private String enTime;

    public TimePlusVO() {
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setStDt(String stDt) {
        this.stDt = stDt;
    }

    public String getStDt() {
        return stDt;
    }

    public void setStTime(String stTime) {
        this.stTime = stTime;
    }

    public String getStTime() {
        return stTime;
    }

    public void setEnDt(String enDt) {
        this.enDt = enDt;
    }

    public String getEnDt() {
        return enDt;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getEnTime() {
        return enTime;
    }
}
