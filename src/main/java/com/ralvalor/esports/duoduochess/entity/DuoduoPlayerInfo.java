/*
 * Tracks one team member slot in code rather than from JSON: an account, a member state, a battle
 * account, and flags for an empty slot, a bye and being online. The boolean constructor can build
 * an empty placeholder; isNull has no setter, so the flag stays fixed after construction.
 */
package com.ralvalor.esports.duoduochess.entity;

import com.teltaria.zqproto.hfsys.DuoAccount;
import com.teltaria.zqproto.hfsys.DuoBattleAccount;
import com.teltaria.zqproto.hfsys.DuoTeamMemberState;

public class DuoduoPlayerInfo {

    public DuoduoPlayerInfo() {
    }

    public DuoduoPlayerInfo(boolean isNull) {
        this.isNull = isNull;
    }

    private boolean isNull = false;//是否是空位置
    /**
     * account and battleAccount start null and change only through their setters.
     */
    private DuoAccount account;
    /**
     * state starts as Idle, so isReady returns false until setState is given Ready; passing any
     * other state, or null, makes it false again.
     */
    private DuoTeamMemberState state = DuoTeamMemberState.Idle;
    private boolean isBye = false;//是否是轮空
    private DuoBattleAccount battleAccount;
    private boolean isOnline = false;//是否在线

    public boolean isNull() {
        return isNull;
    }

    public DuoAccount getAccount() {
        return account;
    }

    public void setAccount(DuoAccount account) {
        this.account = account;
    }

    public DuoTeamMemberState getState() {
        return state;
    }

    public void setState(DuoTeamMemberState state) {
        this.state = state;
    }

    public boolean isReady() {
        return state == DuoTeamMemberState.Ready;
    }

    public boolean isBye() {
        return isBye;
    }

    public void setBye(boolean bye) {
        isBye = bye;
    }

    public DuoBattleAccount getBattleAccount() {
        return battleAccount;
    }

    public void setBattleAccount(DuoBattleAccount battleAccount) {
        this.battleAccount = battleAccount;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }
}
