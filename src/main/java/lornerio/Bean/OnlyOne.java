/*
 * Wraps a server reply's header: a message and an int status, readable through getters only, with
 * no setters or constructor to fill them.
 */
package lornerio.Bean;

/**
 * Reply to liking, trampling or collecting a post.
 */
public class OnlyOne {
    private HeaderBean header;

    public HeaderBean getHeader() {
        return header;
    }

    public static class HeaderBean {
        private String msg;
        private int status;

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }
    }
}
