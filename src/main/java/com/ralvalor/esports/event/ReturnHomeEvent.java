/*
 * Carries the home tab to show, which is one of the four TAB_ constants and Game by default. It
 * also holds an optional uid that stays null unless the two-argument constructor is used.
 */
package com.ralvalor.esports.event;

public class ReturnHomeEvent {

    public static final String TAB_GAME = "Game";
    public static final String TAB_GUESS = "Guess";
    public static final String TAB_MATCH = "Match";
    public static final String TAB_EXCHANGE = "Exchange";

    public String tab = TAB_GAME;

    public String uid;

    public ReturnHomeEvent() {
    }

    public ReturnHomeEvent(String tab) {
        this.tab = tab;
    }

    public ReturnHomeEvent(String tab, String uid) {
        this.tab = tab;
        this.uid = uid;
    }

}
