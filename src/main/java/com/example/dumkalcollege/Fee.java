package com.example.dumkalcollege;

/**
 * Flat record for one fee payment; each trailing comment names the JSON key the field is read
 * from.
 */
public class Fee {
    public String id;        // id
    public String stuId;     // stu_id
    public String studentId; // student_id
    public String session;   // session
    public String stream;    // stream
    /**
     * sem is stored as an int, while amount and year stay as received text.
     */
    public int sem;          // sem
    public String payDate;   // pay_date
    public String year;      // year
    public String receiptNo; // receipt_no
    public String orderId;   // order_id
    public String txnid;     // txnid
    public String bankRef;   // bank_ref
    public String payMode;   // paymode
    public String paygateway;// paygateway
    public String billType;  // bill_type
    public String payStatus; // pay_status
    public String studentName; // studentname
    public String registrationNo; // registration_no
    public String registrationYear; // registration_year
    public String fatherName; // fathername
    public String amount;    // amount
}
