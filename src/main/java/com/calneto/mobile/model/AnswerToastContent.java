/*
 * Holds a question, an answer, a combine string and three string lists, agency, agencyTitles and
 * agencyUrl, each with a plain getter and setter. It extends no base model and implements
 * Serializable directly.
 */
package com.calneto.mobile.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AnswerToastContent implements Serializable {
    private String combine;
    private ArrayList<String> agencyTitles;

    public String getCombine() {
        return combine;
    }
    public void setCombine(String combine) {
        this.combine = combine;
    }
    /**
     * Assigns nothing, so every field starts as null, including all three lists.
     */
    public AnswerToastContent()
    {
    }

    public ArrayList<String> getAgencyTitles() {
        return agencyTitles;
    }

    public void setAgencyTitles(ArrayList<String> agencyTitles) {
        this.agencyTitles = agencyTitles;
    }

    /**
     * The lists are stored and returned by reference without copying, so a caller that changes a
     * returned list changes this object.
     */
    public ArrayList<String> getAgencyUrl() {
        return agencyUrl;
    }

    public void setAgencyUrl(ArrayList<String> agencyUrl) {
        this.agencyUrl = agencyUrl;
    }

    private ArrayList<String> agencyUrl;

    public ArrayList<String> getAgency() {
        return agency;
    }

    public void setAgency(ArrayList<String> agency) {
        this.agency = agency;
    }

    private ArrayList<String> agency;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    private String question;
}
