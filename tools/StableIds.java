/*
 * Turns the int constants of the given R.java files into aapt2 stable-id lines and writes them all
 * to one file. Arguments are the app package, the output path and the R files, in that order. Each
 * line pairs the package, the nested class name as the resource type, and the field name with the
 * field's value in hex.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes an aapt2 --stable-ids file from the R classes that the tree holds with fixed numbers (the SDK
 * parts' own R), so that their resources get exactly those ids in the app's resource table.
 *
 * <p>Run with the JDK's single-file source launcher:
 * {@code java StableIds.java <app package> <output file> <R.java>...}
 */
public class StableIds {
  /**
   * Matches any "class Name {" on a line. The outer R class is skipped, and styleable resets the
   * type so its index constants are left out.
   */
  private static final Pattern TYPE = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  /**
   * Only decimal literals match, so a constant written in hex is not picked up.
   */
  private static final Pattern FIELD = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;");

  public static void main(String[] args) throws IOException {
    List<String> lines = new ArrayList<>();
    for (int i = 2; i < args.length; i++) {
      String type = null;
      for (String line : Files.readAllLines(Paths.get(args[i]), StandardCharsets.UTF_8)) {
        Matcher t = TYPE.matcher(line);
        if (t.find() && !t.group(1).equals("R")) {
          type = t.group(1).equals("styleable") ? null : t.group(1);
        }
        Matcher f = FIELD.matcher(line);
        if (f.find() && type != null) {
          // A value of 2131034112 is written as 0x7f050000, eight hex digits.
          lines.add(String.format("%s:%s/%s = 0x%08x", args[0], type, f.group(1), Long.parseLong(f.group(2))));
        }
      }
    }
    Path out = Paths.get(args[1]);
    Files.createDirectories(out.getParent());
    Files.write(out, lines, StandardCharsets.UTF_8);
    System.out.println("StableIds: " + lines.size() + " fixed resource ids");
  }
}
