import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Mends the exploded AARs' resources so that Debian's aapt2 (2.19) links them against framework-res (API 29),
 * on the copies under target/ only: drops the API 31 attribute android:lStar (androidx.core, material), gives the
 * API 31 system colours (@android:color/system_*) a literal value, and expands material's aapt2-only
 * {@code <macro>} resources into the places that use them.
 *
 * <p>Run with the JDK's single-file source launcher: {@code java MendAarRes.java <dir with one folder per AAR>}
 */
public class MendAarRes {
  private static final Pattern LSTAR_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:lStar\"\\s*/>");
  private static final Pattern LSTAR_VALUE = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");
  private static final Pattern SYSTEM_COLOR = Pattern.compile("@android:color/system_[a-z0-9_]+");
  /**
   * DOTALL lets a macro body span lines. The lazy .*? ends at the first </macro>, so neighbouring
   * macros never merge.
   */
  private static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  private static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws IOException {
    int mended = 0;
    List<Path> aars = new ArrayList<>();
    try (Stream<Path> dirs = Files.list(Paths.get(args[0]))) {
      // Only subfolders with a res folder count as AARs. Sorting fixes the processing order.
      dirs.filter(d -> Files.isDirectory(d.resolve("res"))).sorted().forEach(aars::add);
    }
    for (Path aar : aars) {
      List<Path> xmls = new ArrayList<>();
      try (Stream<Path> files = Files.walk(aar.resolve("res"))) {
        files.filter(f -> f.toString().endsWith(".xml")).sorted().forEach(xmls::add);
      }
      // Macros are collected from every XML file of one AAR before any file is rewritten. This
      // lets a use in a file that sorts before the defining file still expand. Macros never cross
      // AARs, and a name defined twice keeps the later definition.
      Map<String, String> macros = new LinkedHashMap<>();
      Map<Path, String> texts = new LinkedHashMap<>();
      for (Path xml : xmls) {
        String text = Files.readString(xml, StandardCharsets.UTF_8);
        Matcher m = MACRO.matcher(text);
        while (m.find()) {
          macros.put(m.group(1), m.group(2).trim());
        }
        texts.put(xml, MACRO.matcher(text).replaceAll(""));
      }
      for (Map.Entry<Path, String> e : texts.entrySet()) {
        String text = e.getValue();
        String before;
        // This repeats until nothing changes, so a macro whose value uses another macro expands
        // fully. An unknown name is kept verbatim, so the text still stops changing.
        do {
          before = text;
          Matcher m = MACRO_USE.matcher(text);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            String value = macros.get(m.group(1));
            // quoteReplacement keeps a $ or \ in a macro value from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(value != null ? value : m.group()));
          }
          m.appendTail(sb);
          text = sb.toString();
        } while (!text.equals(before));
        text = LSTAR_ATTR.matcher(text).replaceAll("");
        text = LSTAR_VALUE.matcher(text).replaceAll("");
        // Every system colour becomes the same opaque mid-grey.
        text = SYSTEM_COLOR.matcher(text).replaceAll("#ff808080");
        // The comparison is against the file on disk, so only changed files are written and
        // counted. A second run writes nothing.
        if (!text.equals(Files.readString(e.getKey(), StandardCharsets.UTF_8))) {
          Files.writeString(e.getKey(), text, StandardCharsets.UTF_8);
          mended++;
        }
      }
    }
    System.out.println("MendAarRes: mended " + mended + " resource files");
  }
}
