package com.zalvotec.core.gameinvite.bean.team;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * One camp (side) of a team, holding its seats.
 */
@Keep
public class Camp implements Serializable {
    private List<Position> positions;

    public List<Position> getPositions() {
        return positions;
    }

    public void setPositions(List<Position> positions) {
        this.positions = positions;
    }
}
