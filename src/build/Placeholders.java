/*
 * Makes placeholders for the pictures and texts that the app reads but the project does not hold:
 * the drawables a<N>_<V>, the arrays Techniky and Techniky_popis, and per form the list array
 * (ActivitySeznam) and the Popis_ array (MyPager), one entry per step. They are not the real
 * content. The build runs this before aapt:
 * java Placeholders.java <source folder of cz.velverio.velverio> <output res folder>
 */
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class Placeholders {
    // One hue for each view 1..4, so a change of direction shows.
    static final float[] HUES = {0f, 0.33f, 0.6f, 0.12f};

    public static void main(String[] args) throws Exception {
        Path src = Path.of(args[0]);
        File res = new File(args[1]);
        String global = Files.readString(src.resolve("Global.java"));
        global = global.substring(global.indexOf("ImgTechniky[][]"));
        global = global.substring(global.indexOf('{') + 1, global.indexOf("};"));
        List<int[]> rows = new ArrayList<>();
        Matcher row = Pattern.compile("\\{([^{}]*)\\}").matcher(global);
        while (row.find()) {
            rows.add(Pattern.compile("\\d+").matcher(row.group(1)).results()
                    .mapToInt(m -> Integer.parseInt(m.group())).toArray());
        }
        List<String> lists = arrayNames(src.resolve("ActivitySeznam.java"));
        List<String> popisy = arrayNames(src.resolve("MyPager.java"));

        TreeSet<Integer> techniky = new TreeSet<>();
        new File(res, "values").mkdirs();
        try (PrintWriter out = new PrintWriter(new File(res, "values/placeholders.xml"), "UTF-8")) {
            out.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>");
            for (int s = 0; s < rows.size(); s++) {
                int[] r = rows.get(s);
                StringBuilder list = new StringBuilder(), popis = new StringBuilder();
                for (int k = 1; k <= r.length; k++) {
                    techniky.add(r[k - 1]);
                    list.append("<item>").append(k).append(". Technika ").append(r[k - 1]).append("</item>");
                    popis.append("<item>Krok ").append(k).append(" z ").append(r.length).append("</item>");
                }
                out.println(array(lists.get(s), list) + "\n" + array(popisy.get(s), popis));
            }
            StringBuilder names = new StringBuilder(), texts = new StringBuilder();
            for (int n = 0; n <= techniky.last(); n++) {
                names.append("<item>Technika ").append(n).append("</item>");
                texts.append("<item>Popis techniky ").append(n).append("</item>");
            }
            out.println(array("Techniky", names) + "\n" + array("Techniky_popis", texts) + "\n</resources>");
        }

        File drawable = new File(res, "drawable");
        drawable.mkdirs();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int n : techniky) {
            for (int v = 1; v <= 4; v++) {
                int rgb = Color.HSBtoRGB(HUES[v - 1], 0.8f, 0.45f + (n % 6) * 0.1f);
                for (int x = 0; x < 64; x++) {
                    for (int y = 0; y < 64; y++) {
                        img.setRGB(x, y, rgb);
                    }
                }
                ImageIO.write(img, "png", new File(drawable, "a" + n + "_" + v + ".png"));
            }
        }
    }

    /** The array names of a file's "case k: ... R.array.Name" lines, in the order of k. */
    static List<String> arrayNames(Path file) throws Exception {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("case \\d+:.*?R\\.array\\.(\\w+)").matcher(Files.readString(file));
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }

    static String array(String name, CharSequence items) {
        return "<string-array name=\"" + name + "\">" + items + "</string-array>";
    }
}
