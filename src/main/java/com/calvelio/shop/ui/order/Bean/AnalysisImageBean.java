/*
 * Holds the fields of one analysis result as plain mutable state. There are fifteen private
 * fields, and each has a setter that overwrites it and a getter that returns it unchanged. Nothing
 * validates, converts or links one field to another. Callers may set fields in any order, and a
 * field read before it is set returns null.
 */
package com.calvelio.shop.ui.order.Bean;

import java.util.List;

public class AnalysisImageBean  {

    private String Address;
    private String Business;
    private String Capital;
    private String ComposingForm;
    /**
     * Boxed Integer rather than int, so an unset value reads as null instead of 0, and unboxing it
     * into an int while null throws a NullPointerException.
     */
    private Integer IsDuplication;
    private String Name;
    /**
     * Period and the date fields are raw strings with no parsing or format check, so any text,
     * including an empty string, is stored and returned as given.
     */
    private String Period;
    private String Person;
    /**
     * The two warning lists are separate fields, and nothing here keeps them the same length or
     * ties the code at one index to the message at that index.
     */
    private List<Integer> RecognizeWarnCode;
    private List<String> RecognizeWarnMsg;
    private String RegNum;
    private String RegistrationDate;
    private String RequestId;
    private String SetDate;
    private String Type;

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAddress() {
        return Address;
    }

    public void setBusiness(String Business) {
        this.Business = Business;
    }

    public String getBusiness() {
        return Business;
    }

    public void setCapital(String Capital) {
        this.Capital = Capital;
    }

    public String getCapital() {
        return Capital;
    }

    public void setComposingForm(String ComposingForm) {
        this.ComposingForm = ComposingForm;
    }

    public String getComposingForm() {
        return ComposingForm;
    }

    public void setIsDuplication(Integer IsDuplication) {
        this.IsDuplication = IsDuplication;
    }

    public Integer getIsDuplication() {
        return IsDuplication;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getName() {
        return Name;
    }

    public void setPeriod(String Period) {
        this.Period = Period;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPerson(String Person) {
        this.Person = Person;
    }

    public String getPerson() {
        return Person;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getRecognizeWarnCode, which hands out the same mutable list; setRecognizeWarnMsg behaves the
     * same way.
     */
    public void setRecognizeWarnCode(List<Integer> RecognizeWarnCode) {
        this.RecognizeWarnCode = RecognizeWarnCode;
    }

    public List<Integer> getRecognizeWarnCode() {
        return RecognizeWarnCode;
    }

    public void setRecognizeWarnMsg(List<String> RecognizeWarnMsg) {
        this.RecognizeWarnMsg = RecognizeWarnMsg;
    }

    public List<String> getRecognizeWarnMsg() {
        return RecognizeWarnMsg;
    }

    public void setRegNum(String RegNum) {
        this.RegNum = RegNum;
    }

    public String getRegNum() {
        return RegNum;
    }

    public void setRegistrationDate(String RegistrationDate) {
        this.RegistrationDate = RegistrationDate;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setSetDate(String SetDate) {
        this.SetDate = SetDate;
    }

    public String getSetDate() {
        return SetDate;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getType() {
        return Type;
    }
}
