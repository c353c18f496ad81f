package com.torsavio.library.function.notification.redPacket;

/** One red-packet message seen in a notification: sender, source (0 WeChat, 1 QQ) and time. */
public final class RedPacketInfo {
    private String name;
    private int from;
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
