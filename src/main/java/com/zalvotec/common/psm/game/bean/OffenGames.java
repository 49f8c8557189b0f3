/*
 * Wraps the often_game list, each entry holding a game name and a name colour string.
 */
package com.zalvotec.common.psm.game.bean;

import java.util.ArrayList;

public class OffenGames {
    public ArrayList<OffenGame> often_game;

    public static class OffenGame {
        public String game_name;
        public String name_colour;
    }
}
