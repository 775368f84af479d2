package com.ralvalor.esports.main.guess.bean;

import java.util.List;

/**
 * A push with the teams' new scores.
 */
public class ScoreUpdateBean {

    private List<GuessListBean.TeamBean> team;

    public List<GuessListBean.TeamBean> getTeam() {
        return team;
    }
}
