/*
 * Country entry holding a name and number given to the constructor, plus a key character, pinyin,
 * acronym and int type set afterwards.
 */
package com.zalvotec.common.psm.common.bean;

public class CountryModel {
    private String countryName;  //国家名称
    private String countryNumber;//国家代码
    /**
     * key is a boxed Character, so it stays null until setKey is called, while type starts at 0.
     */
    private Character key;
    private String pinyin;
    private String acronym;
    private int type;

    /**
     * Only name and number are set here; the other fields keep their defaults until their setters
     * run.
     */
    public CountryModel(String countryName, String countryNumber) {
        this.countryName = countryName;
        this.countryNumber = countryNumber;
    }

    public String getAcronym() {
        return acronym;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryNumber() {
        return countryNumber;
    }

    public Character getKey() {
        return key;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getType() {
        return type;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNumber(String countryNumber) {
        this.countryNumber = countryNumber;
    }

    public void setKey(Character key) {
        this.key = key;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setType(int type) {
        this.type = type;
    }
}
