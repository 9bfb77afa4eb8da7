package com.welvotor.learn.chinese.listening.speaking.helper;

public class Utilities {

    /**
     * Formats milliseconds as m:ss, with hours in front past an hour: 95000 gives "1:35" and
     * 3723000 gives "1:02:03".
     */
    public String milliSecondsToTimer(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0)
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        return String.format("%d:%02d", minutes, seconds);
    }
}
