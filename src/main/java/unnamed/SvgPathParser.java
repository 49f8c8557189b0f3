/*
 * Turns an SVG path data string into an Android Path. The constructor replaces commas with spaces.
 * parsePath splits the string at command letters: each letter becomes the current command, and the
 * numbers after it are passed to addCommand. addCommand draws segments and tracks the current
 * point and subpath start, which H, V and Z need. The first result is cached and copied on every
 * later call.
 */
package unnamed;

import android.graphics.Path;

import java.util.StringTokenizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SvgPathParser {
    @Nullable
    public Path cachedPath;
    @NonNull
    public final String pathData;
    /**
     * Pen position after the last segment; H and V reuse the coordinate they do not change.
     */
    private float currentX;
    private float currentY;
    /**
     * Start of the current subpath, set by M or m, where Z returns the pen.
     */
    private float startX;
    private float startY;

    public SvgPathParser(@NonNull String originValue) {
        Intrinsics.checkNotNullParameter(originValue, "originValue");

        if (StringsKt.contains(originValue, ",", false)){
            this.pathData = StringsKt.replace(originValue, ",", " ", false);
        }else {
            this.pathData = originValue;
        }
    }

    public final void parsePath(@NonNull Path toPath){
        Intrinsics.checkNotNullParameter(toPath, "toPath");

        // A parser is tied to one string, so the cached path stays valid for every later call.
        if (cachedPath != null){
            toPath.set(cachedPath);
        }else {
            Path path = new Path();
            // Reset so each parse starts at the origin.
            currentX = currentY = startX = startY = 0.0F;
            // With returnDelims set, each command letter comes back as its own token, and the text
            // between letters comes back as one number token.
            StringTokenizer st = new StringTokenizer(pathData, "MLHVCSQRAZmlhvcsqraz", true);
            String command = "";
            while (st.hasMoreTokens()){
                String next = st.nextToken();
                Intrinsics.checkNotNull(next);
                if (next.length() == 0){
                    continue;
                }

                if (SvgPathCommands.getCommands().contains(next)){
                    // Z takes no numbers, so it is drawn here at once with an empty tokenizer;
                    // other letters wait for their number token.
                    if (Intrinsics.areEqual(next, "Z") || Intrinsics.areEqual(next, "z")) {
                        addCommand(path, next, new StringTokenizer("", ""));
                    }

                    command = next;
                }else {
                    // Example: "M10 20 30 40" sends "10 20 30 40" with command M; addCommand moves
                    // to (10,20) and then, treating further pairs as L, draws a line to (30,40).
                    addCommand(path, command, new StringTokenizer(next, " "));
                }
            }
            // The path is cached only after the whole string is parsed.
            cachedPath = path;
            toPath.set(path);
        }
    }

    /**
     * Reads the numbers for one command and draws one segment per pass, repeating while numbers
     * remain, so a repeated group such as "L 1 2 3 4" draws two lines. Coordinates missing from a
     * short group, or unreadable ones, stay 0 because parse errors are ignored.
     */
    public final void addCommand(Path path, String command, StringTokenizer st) {
        do {
        int nextIndex = 0;
        // Up to six values, enough for a cubic curve.
        float[] chars = new float[6];

        try {
            while (st.hasMoreTokens()){
                String next = st.nextToken();
                Intrinsics.checkNotNull(next);
                if (next.length() == 0){
                    continue;
                }
                if (nextIndex == 0){
                    chars[0] = Float.parseFloat(next);
                }

                if (nextIndex == 1){
                    chars[1] = Float.parseFloat(next);
                }

                if (nextIndex == 2){
                    chars[2] = Float.parseFloat(next);
                }

                if (nextIndex == 3){
                    chars[3] = Float.parseFloat(next);
                }

                if (nextIndex == 4){
                    chars[4] = Float.parseFloat(next);
                }

                if (nextIndex == 5){
                    chars[5] = Float.parseFloat(next);
                }

                nextIndex++;
                // Stops once one segment's arguments are read, so the rest are left for the next
                // pass. A command with 0 arguments never matches here and reads every number that
                // follows it.
                if (nextIndex == argCount(command)) {
                    break;
                }
            }
        } catch (Exception ignored) {

        }

        if (Intrinsics.areEqual(command, "M")) {
            path.moveTo(chars[0], chars[1]);
            currentX = startX = chars[0];
            currentY = startY = chars[1];
        } else if (Intrinsics.areEqual(command, "m")) {
            path.rMoveTo(chars[0], chars[1]);
            // Relative moves add to the pen position, and the new point also becomes the subpath
            // start.
            currentX = startX = currentX + chars[0];
            currentY = startY = currentY + chars[1];
        }

        // 暂未处理L、l的相对对绝对变换
        if (Intrinsics.areEqual(command, "L")) {
            path.lineTo(chars[0], chars[1]);
            currentX = chars[0];
            currentY = chars[1];
        } else if (Intrinsics.areEqual(command, "l")) {
            path.rLineTo(chars[0], chars[1]);
            currentX += chars[0];
            currentY += chars[1];
        }

        // 暂未处理C、c的相对对绝对变换
        if (Intrinsics.areEqual(command, "C")) {
            path.cubicTo(chars[0], chars[1], chars[2], chars[3], chars[4], chars[5]);
            currentX = chars[4];
            currentY = chars[5];
        } else if (Intrinsics.areEqual(command, "c")) {
            path.rCubicTo(chars[0], chars[1], chars[2], chars[3], chars[4], chars[5]);
            currentX += chars[4];
            currentY += chars[5];
        }

        // 暂未处理Q、q的相对对绝对变换
        if (Intrinsics.areEqual(command, "Q")) {
            path.quadTo(chars[0], chars[1], chars[2], chars[3]);
            currentX = chars[2];
            currentY = chars[3];
        } else if (Intrinsics.areEqual(command, "q")) {
            path.rQuadTo(chars[0], chars[1], chars[2], chars[3]);
            currentX += chars[2];
            currentY += chars[3];
        }

        if (Intrinsics.areEqual(command, "H")) {
            // Horizontal line: the new x comes from the data and y stays at the tracked current y.
            path.lineTo(chars[0], currentY);
            currentX = chars[0];
        } else if (Intrinsics.areEqual(command, "h")) {
            path.rLineTo(chars[0], 0.0F);
            currentX += chars[0];
        }

        if (Intrinsics.areEqual(command, "V")) {
            // Vertical line: x stays at the tracked current x and y comes from the data.
            path.lineTo(currentX, chars[0]);
            currentY = chars[0];
        } else if (Intrinsics.areEqual(command, "v")) {
            path.rLineTo(0.0F, chars[0]);
            currentY += chars[0];
        }

        if (Intrinsics.areEqual(command, "Z")) {
            path.close();
            // Closing returns the pen to the subpath start, so a later relative command is
            // measured from there.
            currentX = startX;
            currentY = startY;
        } else if (Intrinsics.areEqual(command, "z")) {
            path.close();
            currentX = startX;
            currentY = startY;
        }

        // Extra pairs after a move are drawn as lines, following SVG rules; the change lasts only
        // until this call returns.
        if (Intrinsics.areEqual(command, "M")) {
            command = "L";
        } else if (Intrinsics.areEqual(command, "m")) {
            command = "l";
        }
        } while (st.hasMoreTokens());
    }

    /**
     * Number of values one segment of each command needs; letters not listed get 0.
     */
    private static int argCount(String command) {
        switch (command) {
            case "M": case "m": case "L": case "l": return 2;
            case "C": case "c": return 6;
            case "Q": case "q": return 4;
            case "H": case "h": case "V": case "v": return 1;
            default: return 0;
        }
    }


}
