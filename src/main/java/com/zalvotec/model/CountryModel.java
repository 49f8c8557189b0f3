/*
 * Holds a country's name and its number as a plain mutable pair of strings, set by the constructor
 * and changeable through setters, with no check on either value.
 */
package com.zalvotec.model;

public class CountryModel {
    private String countryName;
    private String countryNumber;

    public CountryModel(String countryName, String countryNumber) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    public String getCountryNumber() {
        return countryNumber;
    }
}
