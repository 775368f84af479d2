// Stand-in for the plugin host's PluginInfo (RePlugin): what the host knows of an installed plugin; none is installed here.
package com.qihoo360.replugin.model;

public class PluginInfo {
}
