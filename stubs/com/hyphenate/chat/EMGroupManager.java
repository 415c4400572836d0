// Stand-in for the Hyphenate chat service: groups; the stand-in service has none.
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
