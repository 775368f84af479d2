package com.ralvalor.esports.event;

/**
 * 登录成功发出此event
 */
public class LoginEvent {


}
