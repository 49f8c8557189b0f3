/*
 * Writes log lines to a file whose directory, file name and tag are held in static fields.
 * configure sets those fields. log and logThrowable wrap a message or a stack trace in a list and
 * pass it to writeEntries, which formats and writes one line. Every method is static synchronized
 * on the class, so calls from different threads run one at a time. Nothing is written until the
 * file name and tag are non-empty.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件日志
 */
public final class FileLogger {

    //日志文件目录
    public static String logDir = "";

    //日志文件名称
    public static String logFileName = "";

    //日志TAG
    public static String logTag = "";

    public static synchronized void log(String info) {
        List<String> info_all = new ArrayList<String>();
        info_all.add(info);
        writeEntries(info_all);
    }

    public static synchronized void configure(String logDir_, String logFile_, String tag_) {
        logDir = logDir_;
        logFileName = logFile_;
        logTag = tag_;
    }

    public static synchronized void logThrowable(Throwable t) {
        String exceptionInfo = "";
        List<String> info_all = new ArrayList<String>();
        // A null throwable still writes a line, with an empty entry after the tag.
        if (t != null) {
            StringWriter sw = new StringWriter();
            t.printStackTrace(new PrintWriter(sw));
            exceptionInfo = sw.toString();
        }
        info_all.add(exceptionInfo);
        writeEntries(info_all);
    }

    public static synchronized void writeEntries(List<String> info_all) {
        // Until configure sets both a file name and a tag, every entry is silently dropped.
        if (ReportStringUtils.isEmpty(logFileName) || ReportStringUtils.isEmpty(logTag)) {
            return;
        }

        StringBuffer log = new StringBuffer();
        log.append(logTag);
        // Entries are joined after the tag: tag "APP" with items "a" and "b" gives "APP, a, b"
        // plus a newline.
        for (String item : info_all) {
            log.append(", " + item);
        }
        log.append("\n");

        //写日志对象
        Writer fw = null;
        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File f = new File(logDir, logFileName);
            if (!f.exists()) {
                f.createNewFile();
            }
            // The byte size on disk is compared with the line's character count. For example,
            // 51000 + 300 = 51300 > 51200, so the file is truncated and then holds only the new
            // line. At or under the limit the line is appended.
            long flength = f.length();
            // 超过 50KB 时覆盖重写
            if (flength + log.length() <= 50 * 1024) {
                fw = new FileWriter(f, true);
            } else {
                fw = new FileWriter(f);
            }
            fw.write(log.toString());
            fw.flush();
        } catch (Exception e) {
            // I/O failures lose the line without notice. The finally block still closes the
            // writer.
            return;
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

}
