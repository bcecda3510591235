/*
 * Logs how long each decode took, together with a running average over all recorded decodes.
 */
package image.decode;

import java.text.DecimalFormat;

public class DecodeStatistics {
    private static volatile long totalCount;
    private static volatile long totalTime;
    private static DecimalFormat decimalFormat;

    public synchronized void recordDecodeTime(long startTime, String name, String extra) {
        long useTime = System.currentTimeMillis() - startTime;
        // When either total would overflow, both restart from zero; for example, after 3 decodes
        // totalling 90ms, a 30ms decode logs an average of 30 (120/4).
        if ((Long.MAX_VALUE - totalCount < 1) || (Long.MAX_VALUE - totalTime < useTime)) {
            totalCount = 0;
            totalTime = 0;
        }
        ++totalCount;
        totalTime += useTime;
        if (decimalFormat == null) //noinspection SpellCheckingInspection
            decimalFormat = new DecimalFormat("#.##");
        c7.c_2.c(name, "decode use time %dms, average %sms. %s",
                useTime, decimalFormat.format((double) totalTime / totalCount), extra);
    }

    public long currentTime(){
        return System.currentTimeMillis();
    }
}
