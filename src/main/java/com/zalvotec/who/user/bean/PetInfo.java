/*
 * Holds pet-related data for one uid: three has-flags, an int status code, several url strings, a
 * position list and a count. The flags are ints, not booleans, and nothing here ties them to which
 * urls are set. No method adds logic, and each getter returns the stored value as is.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class PetInfo {
    /**
     * hasPet : 0
     * petUrl : xxxxx
     * skinUrl : xxxxx
     * yardUrl : xxxxx
     * loveTreeUrl : xxxxx
     * uid : xxxx
     */

    private int hasPet;
    private int hasYard;
    private int hasTree;
    /**
     * catPetStat is an int code, and its values are not defined in this class.
     */
    private int catPetStat;
    private String petUrl;
    /**
     * petUrl2 is a second url string kept apart from petUrl. Neither one is checked.
     */
    private String petUrl2;
    private String skinUrl;
    private String yardUrl;
    private String loveTreeUrl;
    /**
     * A list of Integer, returned as the same list object. It may be null, and nothing here fixes
     * its length or order.
     */
    private List<Integer> position;
    private String notAllowPicUrl;
    private String uid;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int slaveCount;

    public int getCatPetStat() {
        return catPetStat;
    }

    public int getHasPet() {
        return hasPet;
    }

    public int getHasTree() {
        return hasTree;
    }

    public int getHasYard() {
        return hasYard;
    }

    public String getLoveTreeUrl() {
        return loveTreeUrl;
    }

    public String getNotAllowPicUrl() {
        return notAllowPicUrl;
    }

    public String getPetUrl() {
        return petUrl;
    }

    public String getPetUrl2() {
        return petUrl2;
    }

    public List<Integer> getPosition() {
        return position;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public int getSlaveCount() {
        return slaveCount;
    }

    public String getUid() {
        return uid;
    }

    public String getYardUrl() {
        return yardUrl;
    }

    public void setCatPetStat(int catPetStat) {
        this.catPetStat = catPetStat;
    }

    public void setHasPet(int hasPet) {
        this.hasPet = hasPet;
    }

    public void setHasTree(int hasTree) {
        this.hasTree = hasTree;
    }

    public void setHasYard(int hasYard) {
        this.hasYard = hasYard;
    }

    public void setLoveTreeUrl(String loveTreeUrl) {
        this.loveTreeUrl = loveTreeUrl;
    }

    public void setNotAllowPicUrl(String notAllowPicUrl) {
        this.notAllowPicUrl = notAllowPicUrl;
    }

    public void setPetUrl(String petUrl) {
        this.petUrl = petUrl;
    }

    public void setPetUrl2(String petUrl2) {
        this.petUrl2 = petUrl2;
    }

    public void setPosition(List<Integer> position) {
        this.position = position;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public void setSlaveCount(int slaveCount) {
        this.slaveCount = slaveCount;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setYardUrl(String yardUrl) {
        this.yardUrl = yardUrl;
    }
}
