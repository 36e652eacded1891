/*
 * Plain mutable data holder for one library book issue; unset strings stay null and unset numbers
 * stay zero.
 */
package com.example.dumkalcollege;

/**
 * POJO for a book issue record.
 */
public class BookIssue {
    public String studentId;
    public String session;
    public String dateIssue;
    public String dateReturn;
    public String title;
    public String accno;
    public int year;
    public int status;
    public String dtapp;
    public String issueType;
    public String remark;
    public String returnMessage;
    /**
     * Printed as a raw double by the list adapter, so 15 shows as 15.0.
     */
    public double fines;
    public String fineDiscount;
}
