/*
 * Carries one public game id, which stays 0 until it is set.
 */
package com.ralvalor.esports.event;

/**
 * 赛事数据游戏选择事件
 */
public class MatchDataSelectGameEvent {
    public int gameId;// 游戏ID
}
