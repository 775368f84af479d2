package com.ralvalor.esports.event;

/**
 * 电竞内部竞猜跳转
 */
public class ESportGuessJumpEvent {

}
