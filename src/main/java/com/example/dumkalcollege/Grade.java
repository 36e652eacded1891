/*
 * Holds one semester result row as plain mutable fields; GradeAdapter matches rows by id and
 * compares most other fields to spot changes.
 */
package com.example.dumkalcollege;

/**
 * Represents a single grade record.
 */
public class Grade {
    public int id;

    public String studentId;
    public int sem;
    public String regno;
    public int year;

    public String regYear;
    public String resultType;

    public String semResult;
    public double sgpa;
    public String fa1;
    public String fa2;

    public String name;
    public String roll;
}
