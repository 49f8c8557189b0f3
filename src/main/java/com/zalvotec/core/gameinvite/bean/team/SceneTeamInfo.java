/*
 * Groups a list of teams under a scene code and value, and can reorder that list in place using
 * Team's natural ordering.
 */
package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@Keep
public class SceneTeamInfo implements Serializable {
    private List<Team> teams;
    private String sceneCode;
    private String sceneValue;

    public String getSceneCode() {
        return sceneCode;
    }

    public String getSceneValue() {
        return sceneValue;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setSceneValue(String sceneValue) {
        this.sceneValue = sceneValue;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void sort() {
        // Sorts the stored list in place with Team.compareTo, so teams holding the current user
        // come first, then the newest compareTime; teams must be set to a mutable list, or
        // Collections.sort throws.
        Collections.sort(this.teams);
    }

    @Override
    public String toString() {
        return "TeamSceneInfo{" +
                "teams=" + teams +
                ", sceneCode='" + sceneCode + '\'' +
                ", sceneValue='" + sceneValue + '\'' +
                '}';
    }
}
