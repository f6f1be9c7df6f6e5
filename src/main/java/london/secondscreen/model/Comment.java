package london.secondscreen.model;

/**
 * A comment under a post: its author, text, date and likes, read and liked as a post's are.
 */
public class Comment extends Post {
}
