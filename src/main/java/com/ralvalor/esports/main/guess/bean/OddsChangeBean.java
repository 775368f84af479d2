package com.ralvalor.esports.main.guess.bean;

import java.util.List;

/**
 * A push about one event of a match: new odds, a new event, or its status.
 */
public class OddsChangeBean {

    private int match_id;
    private int event_id;
    private String event_name;
    private int round;
    private int status;
    private List<GuessEventBean.EventBean.OddsBean> odds;

    public int getMatch_id() {
        return match_id;
    }

    public int getEvent_id() {
        return event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public int getRound() {
        return round;
    }

    public int getStatus() {
        return status;
    }

    public List<GuessEventBean.EventBean.OddsBean> getOdds() {
        return odds;
    }
}
