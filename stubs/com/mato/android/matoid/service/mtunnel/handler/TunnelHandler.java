// Stand-in for the native mtunnel SDK's tunnel handler: the native tunnel thread (HttpHandler) is one.
package com.mato.android.matoid.service.mtunnel.handler;

public class TunnelHandler extends Thread {
}
