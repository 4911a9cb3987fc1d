package cn.ralnofen.clion.notification;

/** One message shown at the bottom right of the screen for a few seconds. */
public class Notification {

    private final String title;
    private final String text;
    private final int seconds;
    private final Type type;
    private final long creationTime;

    public Notification(String title, String text, int seconds, Type type) {
        this.title = title;
        this.text = text;
        this.seconds = seconds;
        this.type = type;
        this.creationTime = System.currentTimeMillis();
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public Type getType() {
        return type;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - creationTime >= seconds * 1000L;
    }

    public enum Type {
        INFO, SUCCESS, WARNING, ERROR
    }
}
