/*
 * Static helpers shared across the app: GMT time parsing, redirecting built server addresses,
 * storage paths, skill training arithmetic, elapsed-time and price formatting, value formatting by
 * unit id, MD5 checksums of files, and HTTP downloads to a file. The date and price formatters are
 * static fields set once in the static initialiser and shared by every caller. ImageLoader depends
 * on serverUrl, downloadFile and TWENTY_FOUR_HOURS for its fetches.
 */
package com.talvivo.android.aura.util;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Utils {

    /**
     * Milliseconds in a day, 86,400,000; the int arithmetic fits before widening to long.
     */
    public static final long TWENTY_FOUR_HOURS = 24 * 60 * 60 * 1000;

    private static final int BUFFER_SIZE = 1024 * 16;

    private static SimpleDateFormat format;
    private static NumberFormat priceFormat = NumberFormat.getNumberInstance();

    static {
        // Input must be year-month-day then 24-hour time, and it is read as GMT whatever the
        // device time zone.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Setting both limits to 2 makes prices always show exactly two decimals.
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);
    }

    /**
     * On unparseable text, logs the error and returns the current time instead of throwing.
     */
    public static long parseTime(String text) {
        long result;
        try {
            result = format.parse(text).getTime();
        } catch (ParseException e) {
            Log.e("Aura", "Execption while parsing time: " + text + " : "
                    + e.toString());
            result = System.currentTimeMillis();
        }

        return result;
    }

    /**
     * Points a server URL the code builds at the server named by the system property aura.server
     * (e.g. http://127.0.0.1:8700): its scheme and host replace the URL's, path and query stay.
     * Unset, the URL is returned as given.
     */
    public static Uri serverUrl(Uri url) {
        String server = System.getProperty("aura.server");
        if (server == null) {
            return url;
        }
        Uri base = Uri.parse(server);
        return url.buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build();
    }

    /**
     * Path under "aura" on external storage; the folder is not created here.
     */
    public static File getDatabasePath(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "aura");
        return new File(dir, name);
    }

    /**
     * Joins the parts with the platform separator, e.g. ("a","b","c") gives "a/b/c". An empty
     * argument list throws ArrayIndexOutOfBoundsException at s[-1].
     */
    public static String joinPath(String... s) {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length-1; i++) {
            builder.append(s[i]).append(File.separator);
        }
        builder.append(s[s.length-1]);
        return builder.toString();
    }

    /**
     * Seconds left to reach the next level at sp_ph points per hour; level 5 returns -1. Example:
     * level 1, rank 1, 0 points trained, 1800 per hour needs 1415 points, and 1415/1800*3600 gives
     * 2830 seconds.
     */
    public static long getTrainingTimeToNext(int level, int rank,
                                             long sp_trained, float sp_ph) {
        if (level == 5) {
            return -1;
        } else {
            long next = Utils.getSkillPoints(level + 1, rank);
            long needed = next - sp_trained;
            return (long) Math.round((needed / sp_ph) * 60 * 60);
        }
    }

    public static long getTrainingTimeTo(int level, int rank,
                                         long sp_trained, float sp_ph) {

        // Only target levels 1 to 5 are accepted; the result goes negative when sp_trained already
        // passes the target.
        if (level > 5 || level < 1) {
            throw new IllegalArgumentException("Not a valid level to train to");
        }

        long next = Utils.getSkillPoints(level, rank);
        long needed = next - sp_trained;
        return (long) Math.round((needed / sp_ph) * 60 * 60);
    }

    /**
     * Points for a level are rank*250*32^((level-1)/2), rounded up. Level 3 at rank 2 gives
     * 2*250*32 = 16000, and level 2 at rank 1 gives ceil(1414.2) = 1415.
     */
    public static long getSkillPoints(int level, int rank) {
        long result;

        if (level <= 0) {
            // level 0 or below uses the threshold of level 1
            result = rank * 250;
        } else {
            result = (long) Math.ceil(rank * 250 * Math.pow(32d, (((double) level) - 1) / 2d));
        }

        return result;
    }

    /**
     * Sums the base and bonus terms, then scales by 2% per point of attrib. For example, 20+3 =
     * 23, and times 1.1 at attrib 5 it gives 25.3.
     */
    public static float calculateAttribute(int base, int bAttrib,
                                           int aAttrib, int implant, int attrib) {
        return (float) (base + bAttrib + aAttrib + implant)
                * (float) (1 + attrib * 0.02);
    }

    public static void formatElapsedTime(StringBuilder sb, long secs) {
        formatElapsedTimeShowSeconds(sb, secs, true);
    }

    /**
     * Writes only the largest unit: "N d" from one day up, otherwise whole hours as "N h". So
     * 90000 gives "1 d" and 3599 gives "0 h".
     */
    public static void formatElaspedTimeDaysOrHours(StringBuilder sb, long secs) {
        long daysRemain;
        long hoursRemain;

        long days = 0;
        long hours = 0;

        if (secs >= 24 * 60 * 60) {
            days = secs / (24 * 60 * 60);
            daysRemain = days * 24 * 60 * 60;
            hoursRemain = secs - daysRemain;
        } else {
            hoursRemain = secs;
        }

        if (hoursRemain >= 60 * 60) {
            hours = hoursRemain / (60 * 60);
            hoursRemain = hoursRemain - hours * 60 * 60;
        }

        if (days > 0) {
            sb.append(days);
            sb.append(" d");
        } else {
            sb.append(hours);
            sb.append(" h");
        }
    }

    /**
     * Splits secs into days, hours, minutes and seconds and writes only the nonzero parts,
     * space-separated; 90061 gives "1d 1h 1m 1s". An input of 0 appends nothing, and so does 59
     * when showSeconds is false.
     */
    public static void formatElapsedTimeShowSeconds(StringBuilder sb, long secs, boolean showSeconds) {
        long daysRemain;
        long hoursRemain;
        long minsRemain;

        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;

        if (secs >= 24 * 60 * 60) {
            days = secs / (24 * 60 * 60);
            daysRemain = days * 24 * 60 * 60;
            hoursRemain = secs - daysRemain;
        } else {
            hoursRemain = secs;
        }

        if (hoursRemain >= 60 * 60) {
            hours = hoursRemain / (60 * 60);
            hoursRemain = hoursRemain - hours * 60 * 60;
        }
        minsRemain = hoursRemain;

        if (minsRemain >= 60) {
            minutes = minsRemain / 60;
            minsRemain = minsRemain - minutes * 60;
        }
        seconds = minsRemain;

        boolean hasData = false;

        if (days > 0) {
            sb.append(days);
            sb.append("d");
            hasData = true;
        }

        if (hours > 0) {
            if (hasData) {
                sb.append(" ");
            }
            sb.append(hours);
            sb.append("h");
            hasData = true;
        }

        if (minutes > 0) {
            if (hasData) {
                sb.append(" ");

            }
            sb.append(minutes);
            sb.append("m");
            hasData = true;
        }

        if (showSeconds && seconds > 0) {
            if (hasData) {
                sb.append(" ");

            }
            sb.append(seconds);
            sb.append("s");
        }

    }

    /**
     * Unit 108 turns a multiplier into the percent removed, so 0.8 becomes 20. Unit 109 turns it
     * into the percent added, so 1.25 becomes 25. Unit 101 divides by 1000, and every other unit
     * is formatted unchanged with df.
     */
    public static void normalizeValue(int unitId, float attrValue,
                                      StringBuilder valueBuilder, NumberFormat df) {

        switch (unitId) {
            case 101: // milliseconds, shown as seconds
                float secs = attrValue / 1000;
                valueBuilder.append(df.format(secs));
                break;
            case 108: // inverse percentage
                float val1 = attrValue;
                val1 = (1 - val1) * 100;
                valueBuilder.append(df.format(val1));
                break;
            case 109: // percentage
                float val2 = attrValue;
                val2 = (val2 - 1) * 100;
                valueBuilder.append(df.format(val2));
                break;
            default:
                valueBuilder.append(df.format(attrValue));
                break;
        }
    }


    /**
     * True only for the MEDIA_MOUNTED state, so read-only media gives false.
     */
    public static boolean hasExternalStorage() {
        String extStorageState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(extStorageState);
    }

    // Returns the MD5 checksum of the file as a hex string, or null on failure
    public static String getChecksum(String filename) {
        String result = null;
        byte[] dataBytes = new byte[4096];

        InputStream is = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            is = new FileInputStream(filename);
            int nread = 0;
            do {
                nread = is.read(dataBytes);
                if (nread > 0) {
                    digester.update(dataBytes, 0, nread);
                }
            } while (nread != -1);
            // BigInteger drops leading zeros, so the hex string can be shorter than 32 characters.
            result = new BigInteger(1, digester.digest()).toString(16);
        } catch (NoSuchAlgorithmException ex) {
        } catch (FileNotFoundException ex) {
        } catch (IOException e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * Generate the price in human readable format. The prices are rounded to
     * an appropriate size eg. 1 million, 1 billion etc. Adds a suffix
     * indicating what value has been put in place of the millions.
     */

    public static String abbreviatePrice(double price) {

        // Each band divides by its threshold, so 2,500,000 gives "2.50M" and 1.5e12 gives "1.50T";
        // values under a million only get the two-decimal format.
        if (Double.compare(price, 1000000) < 0) {
            return priceFormat.format(price);
        } else if (Double.compare(price, 1000000000) < 0) {
            return new StringBuilder(priceFormat.format(price / 1000000)).append("M").toString();
        } else if (Double.compare(price, 1000000000000d) < 0) {
            return new StringBuilder(priceFormat.format(price / 1000000000)).append("B").toString();
        } else {
            return new StringBuilder(priceFormat.format(price / 1000000000000d)).append("T").toString();
        }
    }

    /**
     * Streams the GET response body into location and returns true once it is copied. Returns
     * false when the request fails, the file cannot be opened, or a read or write fails.
     */
    public static boolean downloadFile(Uri file, File location) {
        HttpGet request;
        try {
            request = new HttpGet(file.toString());
            HttpResponse response;
            InputStream responseInputStream;
            try {
                HttpClient httpclient = new DefaultHttpClient();
                response = httpclient.execute(request);
                responseInputStream = response.getEntity().getContent();
            } catch (IOException e) {
                return false;
            }

            byte[] buff = new byte[BUFFER_SIZE];
            int read;
            FileOutputStream outStream = new FileOutputStream(location);

            try {
                // Copies in 16 KB chunks until read returns -1 or 0.
                while ((read = responseInputStream.read(buff)) > 0) {
                    outStream.write(buff, 0, read);
                }
            } catch (IOException e) {
                Log.w("Aura", "Encountered the following error: " + e.toString());
                return false;
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return true;
        } catch (FileNotFoundException e1) {
            Log.w("Aura", "Encountered the following error: " + e1.toString());
            return false;
        }
    }

    /**
     * Rounds to digit decimals by scaling, rounding and unscaling, so 3.14159 with 2 gives 314/100
     * = 3.14; float precision can leave a tiny residue.
     */
    public static float round(float value, int digit) {
        float result;
        if (digit == 0) {
            result = (float) Math.round(value);
        } else {
            float multi = (float) Math.pow(10, digit);
            result = Math.round(value * multi) / multi;
        }

        return result;
    }
}
