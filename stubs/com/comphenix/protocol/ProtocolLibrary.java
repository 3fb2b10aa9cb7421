// Stand-in for ProtocolLib's ProtocolLibrary.
package com.comphenix.protocol;

/**
 * Returns whatever was stored in manager, which stays null until something assigns it; ProtocolLib
 * sets up its own manager when it loads.
 */
public class ProtocolLibrary {
	public static ProtocolManager manager;
	public static ProtocolManager getProtocolManager() { return manager; }
}
