package lornerio.Bean;

/**
 * Reply to commenting on a post or liking a comment.
 */
public class ContentBeanBean extends OnlyOne {
}
