/*
 * Reads the server status response: whether the server is open and how many players are online.
 * Its Parser adds no row rules and instead sets both properties from two elements directly under
 * eveapi/result.
 */
package com.talvivo.android.aura.api;

import android.content.Context;

import com.talvivo.android.aura.util.Digester;

public class ServerStatus extends ApiResponse {

    private String serverOpen;
    private int onlinePlayers;

    public static class Parser extends ApiParser<ServerStatus> {
        public Parser(Context context) {
            super(context, ServerStatus.class, "server");
        }

        @Override
        public Digester getDigester() {
            Digester d = super.getDigester();
            // The text of each element is applied through the setter named after the element, so
            // these names must keep matching setServerOpen and setOnlinePlayers.
            d.addPropertySetter("eveapi/result/serverOpen");
            d.addPropertySetter("eveapi/result/onlinePlayers");
            return d;
        }

        public static Parser getInstance(Context context) {
            return new Parser(context);
        }
    }

    /**
     * @return the serverOpen
     */
    public boolean isServerOpen() {
        // Only the exact text True counts as open; any other value, a different case, or null
        // gives false.
        return "True".equals(serverOpen);
    }

    /**
     * @param serverOpen the serverOpen to set
     */
    public void setServerOpen(String serverOpen) {
        this.serverOpen = serverOpen;
    }

    /**
     * @return the onlinePlayers
     */
    public int getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * @param onlinePlayers the onlinePlayers to set
     */
    public void setOnlinePlayers(int onlinePlayers) {
        this.onlinePlayers = onlinePlayers;
    }


}
