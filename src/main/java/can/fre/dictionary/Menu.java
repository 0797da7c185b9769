package can.fre.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the French-to-Cantonese entries that OtherRecords, OtherRecords4 and OtherRecords8 hand
 * over, and starts the program: it answers each French word or phrase typed on standard input
 * with every entry whose French text is exactly that word.
 */
public class Menu {
    /** Every entry as received, in order: French text, Chinese text, romanization. */
    private static final List<String[]> RECORDS = new ArrayList<>();

    /**
     * Keeps one entry as it is received, after all the entries before it. Nothing is merged and
     * no repeat is dropped.
     */
    public static void loadrecords(String french, String chinese, String romanization) {
        RECORDS.add(new String[] {french, chinese, romanization});
    }

    /**
     * Loads the three batches once, then reads standard input line by line until its end. A
     * blank line prints nothing. Any other line is trimmed and lowercased, and each entry with
     * that exact French text is printed as "french: chinese (romanization)", in load order, or
     * "french: not found" when there is none. Input and output are UTF-8 whatever the locale.
     */
    public static void main(String[] args) throws IOException {
        if (RECORDS.isEmpty()) {
            OtherRecords.load();
            OtherRecords4.load();
            OtherRecords8.load();
        }
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            String french = line.trim().toLowerCase(Locale.ROOT);
            if (french.isEmpty()) {
                continue;
            }
            boolean found = false;
            for (String[] record : RECORDS) {
                if (record[0].equals(french)) {
                    out.println(french + ": " + record[1] + " (" + record[2] + ")");
                    found = true;
                }
            }
            if (!found) {
                out.println(french + ": not found");
            }
        }
    }
}
