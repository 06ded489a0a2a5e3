import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin with the JDK's source launcher
 * (java tools/AndroidBuild.java ...) in generate-sources, after maven-dependency-plugin's
 * build-classpath goal wrote the paths of all AAR dependencies (every scope) to target/aars.txt.
 *
 * 1. Unpacks each AAR's AndroidManifest.xml, R.txt and res/ into target/aar/NNN-name/, and the
 *    classes of its classes.jar and libs/*.jar into target/classes: Maven puts no AAR on a class
 *    path, but it always puts its output directory on the compile and test class paths.
 * 2. Links the app's res/ with every AAR's res/ by Debian's aapt (v1) against the Android 10
 *    framework-res.apk into target/app.ap_ (what Robolectric loads). What aapt v1 cannot link is
 *    left out of the copy it gets (see copyRes): android: attributes and resources newer than
 *    Android 10 (android:lStar, @android:color/system_*), and aapt2's <id name=".."/> shorthand.
 * 3. Makes aapt keep the ids of the app's committed R.java for the resources src/main/res defines:
 *    writes a public.xml from them into target/aapt/public-res, and fails if the linked table
 *    differs. R.java's other fields stay as they are, unbacked. aapt's own R for the app
 *    stays in target/aapt/gen, off the class path.
 * 4. Writes R.java for each AAR package (target/generated-sources/r), with the fields of that
 *    AAR's R.txt and the ids of the linked table; styleable arrays are rebuilt and sorted, and
 *    keep the framework ids of attributes aapt v1 did not know (android:lStar).
 * 5. Writes com/android/tools/test_config.properties (android_merged_manifest,
 *    android_resource_apk, android_custom_package) for Robolectric's binary-resource mode.
 */
public class AndroidBuild {
    static Path project, target;
    static String aapt = "aapt", frameworkRes = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            if (a.startsWith("--project=")) project = Paths.get(a.substring(10)).toAbsolutePath();
            else if (a.startsWith("--target=")) target = Paths.get(a.substring(9)).toAbsolutePath();
            else if (a.startsWith("--aapt=")) aapt = a.substring(7);
            else if (a.startsWith("--framework-res=")) frameworkRes = a.substring(16);
        }
        if (project == null) project = Paths.get("").toAbsolutePath();
        if (target == null) target = project.resolve("target");
        if (!Files.exists(Paths.get(frameworkRes)))
            fail(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");

        // the AAR files of every scope, as listed by maven-dependency-plugin:build-classpath. Their
        // classes all go to target/classes: surefire scans only target/test-classes for tests,
        // and library classes there (androidx.test's *Test classes) would be taken for tests.
        List<Path> aarFiles = readList(target.resolve("aars.txt"));
        long t0 = System.currentTimeMillis();
        List<Path> all = unpackAars(aarFiles, target.resolve("aar"), target.resolve("classes"));
        long t1 = System.currentTimeMillis();

        Path manifest = project.resolve("src/main/AndroidManifest.xml");
        String appPackage = manifestPackage(manifest);
        Path apk = target.resolve("app.ap_");
        Map<String, Long> committed = committedIds(appPackage);
        committed.keySet().retainAll(definedResources());
        Map<String, String> table = link(manifest, appPackage, all, apk, writePublicXml(committed));
        long t2 = System.currentTimeMillis();
        checkCommittedIds(committed, table);
        int n = writeLibraryRs(all, appPackage, table, target.resolve("generated-sources/r"));

        Path cfg = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", manifest.toString());
        p.setProperty("android_resource_apk", apk.toString());
        p.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by tools/AndroidBuild.java"); }
        System.out.printf("[android] %d AARs: classes %d ms, aapt %d ms, %d library R classes%n",
                all.size(), t1 - t0, t2 - t1, n);
    }

    static void fail(String msg) {
        System.err.println("[android] ERROR: " + msg);
        System.exit(1);
    }

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) fail(f + " is missing (maven-dependency-plugin:build-classpath writes it)");
        String s = Files.readString(f).trim();
        List<Path> l = new ArrayList<>();
        if (!s.isEmpty()) for (String p : s.split(File.pathSeparator)) l.add(Paths.get(p));
        return l;
    }

    /**
     * Unpacks each AAR's manifest, R.txt and res/ into dir/NNN-name/, and the classes of its
     * classes.jar and libs/*.jar into classesDir. Skipped when the list of AARs is unchanged.
     */
    static List<Path> unpackAars(List<Path> aars, Path dir, Path classesDir) throws IOException {
        List<Path> out = new ArrayList<>();
        for (int i = 0; i < aars.size(); i++) {
            String n = aars.get(i).getFileName().toString().replaceAll("\\.aar$", "");
            out.add(dir.resolve(String.format("%03d-%s", i, n)));
        }
        Path stamp = dir.resolve(".stamp");
        String key = aars.stream().map(Path::toString).collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.isDirectory(classesDir)) return out;
        deleteTree(dir);
        Files.createDirectories(classesDir);
        for (int i = 0; i < aars.size(); i++) {
            Path to = out.get(i);
            Files.createDirectories(to);
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(aars.get(i)))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (e.isDirectory()) continue;
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unzip(new ZipInputStream(new FilterInputStream(in) { public void close() {} }), classesDir);   // nested jar, read in place
                    } else if (name.equals("AndroidManifest.xml") || name.equals("R.txt") || name.startsWith("res/")) {
                        Path f = to.resolve(name).normalize();
                        if (!f.startsWith(to)) continue;
                        Files.createDirectories(f.getParent());
                        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        Files.writeString(stamp, key);
        return out;
    }

    /** Extracts the classes and resources of a jar, leaving out what would clash or mislead. */
    static void unzip(ZipInputStream in, Path out) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/")) continue;
            Path f = out.resolve(n).normalize();
            if (!f.startsWith(out)) continue;
            Files.createDirectories(f.getParent());
            Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ------------------------------------------------------------------ 2. aapt
    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) fail("no package attribute in " + manifest);
        return m.group(1);
    }

    /** The public resources of framework-res.apk as "type/name" (attr names too), cached in target/aapt. */
    static Set<String> frameworkResources() throws Exception {
        Path cache = target.resolve("aapt/framework-public.txt");
        if (Files.exists(cache)) return new HashSet<>(Files.readAllLines(cache));
        Process pr = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> res = new TreeSet<>();
        Pattern p = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = p.matcher(l);
                if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) res.add(m.group(1) + "/" + m.group(2));
            }
        }
        pr.waitFor();
        if (res.isEmpty()) fail("could not list the resources of " + frameworkRes);
        Files.createDirectories(cache.getParent());
        Files.write(cache, res);
        return res;
    }

    static final Pattern ANDROID_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");

    /** True if the text names an android: resource that Android 10's framework-res does not have. */
    static boolean unknownRef(String text, Set<String> known) {
        Matcher m = ANDROID_REF.matcher(text);
        while (m.find()) {
            String type = m.group(1) != null ? m.group(1) : "attr";
            if (!known.contains(type + "/" + m.group(2).replace('.', '_')) && !known.contains(type + "/" + m.group(2))) return true;
        }
        return false;
    }

    static boolean unknownAttr(String name, Set<String> known) {
        return name != null && name.startsWith("android:") && !known.contains("attr/" + name.substring(8));
    }

    /**
     * Copies an AAR's res/ for aapt v1, leaving out what it cannot link against Android 10:
     * declare-styleable children and style items naming android: attributes it lacks
     * (android:lStar, ...), values whose text names android: resources it lacks
     * (@android:color/system_neutral1_1000, ...), and XML files that do so in -v30+ folders.
     * aapt2's shorthand <id name="x"/> becomes <item type="id" name="x"/>.
     */
    static void copyRes(Path from, Path to, Set<String> known) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);
        javax.xml.transform.Transformer tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dst = to.resolve(from.relativize(f).toString());
                String folder = f.getParent().getFileName().toString();
                boolean xml = f.toString().endsWith(".xml");
                if (xml && folder.startsWith("values")) {
                    org.w3c.dom.Document d = dbf.newDocumentBuilder().parse(f.toFile());
                    org.w3c.dom.Element root = d.getDocumentElement();
                    boolean changed = false;
                    for (org.w3c.dom.Node n = root.getFirstChild(); n != null; ) {
                        org.w3c.dom.Node next = n.getNextSibling();
                        if (n instanceof org.w3c.dom.Element) {
                            org.w3c.dom.Element e = (org.w3c.dom.Element) n;
                            if (e.getTagName().equals("id")) {   // aapt2-only shorthand
                                d.renameNode(e, null, "item");
                                e.setAttribute("type", "id");
                                changed = true;
                            }
                            if (e.getTagName().equals("declare-styleable") || e.getTagName().equals("style")) {
                                for (org.w3c.dom.Node c = e.getFirstChild(); c != null; ) {
                                    org.w3c.dom.Node cn = c.getNextSibling();
                                    if (c instanceof org.w3c.dom.Element) {
                                        org.w3c.dom.Element ce = (org.w3c.dom.Element) c;
                                        if (unknownAttr(ce.getAttribute("name"), known) || unknownRef(ce.getTextContent(), known)) {
                                            e.removeChild(c);
                                            changed = true;
                                        }
                                    }
                                    c = cn;
                                }
                                if (unknownRef(e.getAttribute("parent"), known)) { root.removeChild(e); changed = true; }
                            } else if (unknownRef(e.getTextContent(), known)) {
                                root.removeChild(e);
                                changed = true;
                            }
                        }
                        n = next;
                    }
                    Files.createDirectories(dst.getParent());
                    if (changed) tf.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(dst.toFile()));
                    else Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                } else {
                    Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                    if (xml && v.find() && Integer.parseInt(v.group(1)) > 29 && unknownRef(Files.readString(f), known)) continue;
                    Files.createDirectories(dst.getParent());
                    Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Runs aapt; returns the linked table as "type/name" -> id (styleables as "styleable/name" -> "{...}"). */
    static Map<String, String> link(Path manifest, String appPackage, List<Path> aars, Path apk, Path publicRes) throws Exception {
        Set<String> known = frameworkResources();
        Path resRoot = target.resolve("aapt/res");
        deleteTree(resRoot);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-0", "arsc", "--min-sdk-version", "24", "--target-sdk-version", "29",
                "-M", manifest.toString(), "-I", frameworkRes, "-F", apk.toString()));
        Path appRes = project.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        cmd.add("-S"); cmd.add(publicRes.toString());
        int i = 0;
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            Path copy = resRoot.resolve(String.format("%03d", i++));
            copyRes(res, copy, known);
            cmd.add("-S"); cmd.add(copy.toString());
        }
        Path gen = target.resolve("aapt/gen");
        deleteTree(gen);
        Files.createDirectories(gen);
        cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", target.resolve("aapt").toString()));
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (pr.waitFor() != 0) {
            System.err.println(out);
            fail("aapt failed");
        }
        return readRTxt(target.resolve("aapt/R.txt"));
    }

    static boolean isEmptyDir(Path d) throws IOException {
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ------------------------------------------------------------------ 3. R classes
    /** R.txt lines: "int type name 0x7f..." and "int[] styleable Name { 0x..., ... }". */
    static Map<String, String> readRTxt(Path f) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        if (!Files.exists(f)) return m;
        for (String l : Files.readAllLines(f)) {
            String[] p = l.trim().split("\\s+", 4);
            if (p.length == 4) m.put(p[1] + "/" + p[2], p[3]);
        }
        return m;
    }

    /** The int fields of the app's committed R.java as "type/name" -> id (styleables are left out). */
    static Map<String, Long> committedIds(String appPackage) throws IOException {
        Path r = project.resolve("src/main/java").resolve(appPackage.replace('.', '/')).resolve("R.java");
        Map<String, Long> ids = new LinkedHashMap<>();
        if (!Files.exists(r)) return ids;
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
        Pattern fld = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
        String type = null;
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = fld.matcher(line);
            if (type != null && !type.equals("styleable") && f.find())
                ids.put(type + "/" + f.group(1), Long.decode(f.group(2)) & 0xffffffffL);
        }
        return ids;
    }

    /** What src/main/res defines, as "type/name" with R's field names ('.' as '_'). */
    static Set<String> definedResources() throws IOException {
        Set<String> m = new HashSet<>();
        Path res = project.resolve("src/main/res");
        if (!Files.isDirectory(res)) return m;
        Pattern p = Pattern.compile("<(\\w+)\\s[^>]*?name=\"([^\"]+)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
                if (!type.equals("values")) {
                    m.add(type + "/" + f.getFileName().toString().replaceAll("\\..*$", ""));
                    continue;
                }
                Matcher mm = p.matcher(Files.readString(f));
                while (mm.find()) {
                    String tag = mm.group(1);
                    if (tag.equals("item") || tag.equals("public")) continue;
                    m.add((tag.equals("string-array") ? "array" : tag) + "/" + mm.group(2).replace('.', '_'));
                }
            }
        }
        return m;
    }

    /**
     * R field names have '_' where resource names may have '.' (styles: Theme.App -> Theme_App);
     * this maps each such field name back to the name declared in the app's res/values*.
     */
    static Map<String, String> dottedNames() throws IOException {
        Map<String, String> m = new HashMap<>();
        Path res = project.resolve("src/main/res");
        if (!Files.isDirectory(res)) return m;
        Pattern p = Pattern.compile("<(style|declare-styleable|item)\\s[^>]*?name=\"([^\"]*\\.[^\"]*)\"");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values"))
                    .collect(Collectors.toList())) {
                Matcher mm = p.matcher(Files.readString(f));
                while (mm.find()) m.put(mm.group(2).replace('.', '_'), mm.group(2));
            }
        }
        return m;
    }

    /** Writes values/public.xml (into its own res dir for aapt) so aapt gives the committed ids. */
    static Path writePublicXml(Map<String, Long> ids) throws IOException {
        Map<String, String> dotted = dottedNames();
        Path dir = target.resolve("aapt/public-res");
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                + "<!-- generated by tools/AndroidBuild.java from the committed R.java -->\n<resources>\n");
        for (Map.Entry<String, Long> e : ids.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            if (tn[0].equals("id")) x.append("    <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            x.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], dotted.getOrDefault(tn[1], tn[1]), e.getValue()));
        }
        x.append("</resources>\n");
        Files.createDirectories(dir.resolve("values"));
        Files.writeString(dir.resolve("values/public.xml"), x.toString());
        return dir;
    }

    static void checkCommittedIds(Map<String, Long> ids, Map<String, String> table) {
        for (Map.Entry<String, Long> e : ids.entrySet()) {
            String got = table.get(e.getKey());
            if (got == null || (Long.decode(got) & 0xffffffffL) != e.getValue())
                fail("R.java has " + e.getKey() + " = " + String.format("0x%08x", e.getValue()) + " but aapt gave " + got);
        }
    }

    static int writeLibraryRs(List<Path> aars, String appPackage, Map<String, String> table, Path out) throws IOException {
        deleteTree(out);
        // package -> symbols (type/name -> value from the AAR's own R.txt); several AARs may share a package
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        for (Path aar : aars) {
            Map<String, String> syms = readRTxt(aar.resolve("R.txt"));
            if (syms.isEmpty()) continue;
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
            if (pkg.equals(appPackage)) continue;
            byPackage.computeIfAbsent(pkg, k -> new LinkedHashMap<>()).putAll(syms);
        }
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet())
            writeR(e.getKey(), e.getValue(), table, out);
        return byPackage.size();
    }

    static void writeR(String pkg, Map<String, String> syms, Map<String, String> table, Path out) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        // styleables first: their arrays are rebuilt from the final attr ids, sorted as aapt sorts them
        Map<String, List<String[]>> children = new TreeMap<>(); // styleable -> [child name, old index]
        for (Map.Entry<String, String> e : syms.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            if (tn[0].equals("styleable") && e.getValue().startsWith("{")) children.put(tn[1], new ArrayList<>());
        }
        for (Map.Entry<String, String> e : syms.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            if (!tn[0].equals("styleable") || e.getValue().startsWith("{")) continue;
            String best = null;
            for (String s : children.keySet())
                if (tn[1].startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
            if (best != null) children.get(best).add(new String[]{tn[1].substring(best.length() + 1), e.getValue()});
        }
        for (Map.Entry<String, String> e : syms.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            if (tn[0].equals("styleable")) continue;
            String v = table.get(e.getKey());
            if (v == null) { System.out.println("[android] warn: " + pkg + ".R." + tn[0] + "." + tn[1] + " is not in the linked table"); continue; }
            types.computeIfAbsent(tn[0], k -> new StringBuilder())
                    .append("    public static int ").append(tn[1]).append(" = ").append(v).append(";\n");
        }
        StringBuilder st = new StringBuilder();
        for (Map.Entry<String, List<String[]>> e : children.entrySet()) {
            String[] oldArr = syms.get("styleable/" + e.getKey()).replaceAll("[{}\\s]", "").split(",");
            List<long[]> ids = new ArrayList<>(); // [id, child index in list]
            List<String[]> ch = e.getValue();
            for (int i = 0; i < ch.size(); i++) {
                String name = ch.get(i)[0];
                long id;
                if (name.startsWith("android_")) {
                    int oldIdx = Integer.parseInt(ch.get(i)[1]);
                    id = oldIdx < oldArr.length && !oldArr[oldIdx].isEmpty() ? Long.decode(oldArr[oldIdx]) : 0;
                } else {
                    String v = table.get("attr/" + name);
                    if (v == null) { System.out.println("[android] warn: attr " + name + " of " + pkg + " is not linked"); id = 0; }
                    else id = Long.decode(v);
                }
                ids.add(new long[]{id, i});
            }
            ids.sort(Comparator.comparingLong(a -> a[0]));
            st.append("    public static int[] ").append(e.getKey()).append(" = { ");
            st.append(ids.stream().map(a -> String.format("0x%08x", a[0])).collect(Collectors.joining(", ")));
            st.append(" };\n");
            for (int pos = 0; pos < ids.size(); pos++)
                st.append("    public static int ").append(e.getKey()).append("_").append(ch.get((int) ids.get(pos)[1])[0])
                        .append(" = ").append(pos).append(";\n");
        }
        if (st.length() > 0) types.put("styleable", st);
        StringBuilder src = new StringBuilder("/* generated by tools/AndroidBuild.java */\npackage " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        src.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, src.toString());
    }
}
