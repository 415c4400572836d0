// Stand-in for the Hyphenate chat service: accounts and the signed-in user, kept in memory; calls
// answer at once, on the calling thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMClient {
    private static final int USER_NOT_FOUND = 1;
    private static final int INVALID_PASSWORD = 2;
    private static final EMClient instance = new EMClient();

    private final Map<String, String> passwords = new HashMap<String, String>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public synchronized void createAccount(String username, String password) throws HyphenateException {
        if (username == null || username.length() == 0) {
            throw new HyphenateException("empty user name");
        }
        if (passwords.containsKey(username)) {
            throw new HyphenateException("user already exists: " + username);
        }
        passwords.put(username, password);
    }

    /**
     * Hyphenate's login runs in the background and calls back from another thread. In this stub
     * the callback runs before login returns.
     */
    public void login(String username, String password, EMCallBack callback) {
        String stored;
        synchronized (this) {
            stored = passwords.get(username);
            if (stored != null && stored.equals(password)) {
                currentUser = username;
            }
        }
        if (stored == null) {
            callback.onError(USER_NOT_FOUND, "user not found: " + username);
        } else if (!stored.equals(password)) {
            callback.onError(INVALID_PASSWORD, "wrong password");
        } else {
            callback.onSuccess();
        }
    }

    /**
     * unbindToken is ignored in this stub. Hyphenate's logout uses it to unbind the device's push
     * token, and it finishes in the background.
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        callback.onSuccess();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    synchronized String currentUser() {
        return currentUser;
    }
}
