/*
 * Holds country data as a three-level nested list of strings, stored and returned unchanged.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class CountryBean {

    private List<List<List<String>>> country;

    public List<List<List<String>>> getCountry() {
        return country;
    }

    public void setCountry(List<List<List<String>>> country) {
        this.country = country;
    }
}
