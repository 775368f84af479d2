// Stand-in for the player vendor's licence server: it refuses every application.
package com.dravilix.auth;

final class YfAuthServer {
    private YfAuthServer() {
    }

    /** @return whether the application with this id holds a player licence */
    static boolean authorize(String appId) {
        return false;
    }
}
