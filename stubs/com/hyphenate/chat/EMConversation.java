// Stand-in for the Hyphenate chat service: a one-to-one conversation and its text messages.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final String userName;
    private final List<String> messages = new ArrayList<String>();

    EMConversation(String userName) {
        this.userName = userName;
    }

    /** The other party's user name, which is the conversation's id. */
    public String getUserName() {
        return userName;
    }

    /** Each message as "sender: text", oldest first. */
    public synchronized List<String> getAllMessages() {
        return new ArrayList<String>(messages);
    }

    synchronized void add(String message) {
        messages.add(message);
    }
}
