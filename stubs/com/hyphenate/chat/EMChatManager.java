// Stand-in for the Hyphenate chat service: the conversations of each user, kept in memory; a text sent
// by the signed-in user lands in both parties' conversations.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversationsByUser =
            new HashMap<String, Map<String, EMConversation>>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /** Conversations live in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The signed-in user's conversations, oldest first; none when no one is signed in. */
    public synchronized List<EMConversation> getAllConversations() {
        String user = client.currentUser();
        if (user == null || !conversationsByUser.containsKey(user)) {
            return new ArrayList<EMConversation>();
        }
        return new ArrayList<EMConversation>(conversationsByUser.get(user).values());
    }

    /** The signed-in user's conversation with the given user, or null if they have none. */
    public synchronized EMConversation getConversation(String userName) {
        String user = client.currentUser();
        Map<String, EMConversation> own = conversationsByUser.get(user);
        return user == null || own == null ? null : own.get(userName);
    }

    /** Returns false, sending nothing, when no one is signed in. */
    public synchronized boolean sendTextMessage(String to, String text) {
        String from = client.currentUser();
        if (from == null) {
            return false;
        }
        String message = from + ": " + text;
        conversation(from, to).add(message);
        if (!from.equals(to)) {
            conversation(to, from).add(message);
        }
        return true;
    }

    private EMConversation conversation(String owner, String other) {
        Map<String, EMConversation> own = conversationsByUser.get(owner);
        if (own == null) {
            own = new LinkedHashMap<String, EMConversation>();
            conversationsByUser.put(owner, own);
        }
        EMConversation conversation = own.get(other);
        if (conversation == null) {
            conversation = new EMConversation(other);
            own.put(other, conversation);
        }
        return conversation;
    }
}
