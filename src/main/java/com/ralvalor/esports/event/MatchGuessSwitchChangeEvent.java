package com.ralvalor.esports.event;

/**
 * @描述: 竞猜进行中切换
 */
public class MatchGuessSwitchChangeEvent {
}
