import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Points the Support Library types that SmartRefreshLayout's served builds were compiled against at their
 * androidx names (what AGP's jetifier does), in place, for the classes under the given folders.
 *
 * <p>Run with the JDK's single-file source launcher and ASM on the class path:
 * {@code java -cp asm.jar:asm-commons.jar Jetify.java <classes dir> <package folder>...}
 */
public class Jetify {
  /**
   * The longest matching prefix wins. android/support/v4/view/ViewPager$OnPageChangeListener
   * becomes androidx/viewpager/widget/ViewPager$OnPageChangeListener, not
   * androidx/core/view/ViewPager$OnPageChangeListener.
   */
  private static final Map<String, String> PREFIXES = Map.of(
      "android/support/annotation/", "androidx/annotation/",
      "android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout",
      "android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout",
      "android/support/v4/content/", "androidx/core/content/",
      "android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager",
      "android/support/v4/view/", "androidx/core/view/",
      "android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView",
      "android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");

  public static void main(String[] args) throws IOException {
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        String best = null;
        for (String prefix : PREFIXES.keySet()) {
          // Map.of has no iteration order, so the longest prefix is picked explicitly rather than
          // the first match.
          if (name.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
            best = prefix;
          }
        }
        return best == null ? name : PREFIXES.get(best) + name.substring(best.length());
      }
    };
    int changed = 0;
    // args[0] is the classes root and each further argument is a package folder under it, walked
    // recursively. With args[0] alone, nothing is touched.
    for (int i = 1; i < args.length; i++) {
      List<Path> classes = new ArrayList<>();
      try (Stream<Path> files = Files.walk(Paths.get(args[0], args[i]))) {
        files.filter(f -> f.toString().endsWith(".class")).forEach(classes::add);
      }
      for (Path file : classes) {
        byte[] in = Files.readAllBytes(file);
        // ISO-8859-1 turns every byte into one char, so the constant-pool text is found without
        // decoding errors. Classes without it stay byte-for-byte as they were.
        if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
          continue;
        }
        // Flags 0 compute neither frames nor max stack, so ASM never loads classes to find common
        // supertypes. ClassRemapper renames the types inside the existing stack map frames, so
        // they stay valid.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(in).accept(new ClassRemapper(writer, remapper), 0);
        Files.write(file, writer.toByteArray());
        changed++;
      }
    }
    System.out.println("Jetify: remapped " + changed + " classes");
  }
}
