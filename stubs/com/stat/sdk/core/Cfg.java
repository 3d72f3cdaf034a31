// Stand-in for the statistics SDK: its settings.
package com.stat.sdk.core;

public class Cfg {
    public String mChannelID;
}
