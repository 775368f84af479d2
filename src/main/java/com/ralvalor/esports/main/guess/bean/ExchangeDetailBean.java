package com.ralvalor.esports.main.guess.bean;

/**
 * One exchange record.
 */
public class ExchangeDetailBean {
}
