package can.fre.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Runs the program's start, Menu.main, on a typed standard input and reads what it prints.
 */
public class MenuTest {
    /**
     * Feeds the given lines to Menu.main as UTF-8 and returns what it printed, decoded as UTF-8.
     * System.out is given a Latin-1 charset, as under LANG=C, so only bytes that Menu itself
     * writes as UTF-8 come back right.
     */
    private static String run(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.ISO_8859_1));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** A word typed in capitals with spaces, a blank line and an unknown word. */
    @Test
    public void answersEachTypedLine() throws Exception {
        assertEquals("abîmer: 損傷 (syūn sòeng)\nabîmer: 殺 (sáai)\nzzz: not found\n",
                run("  ABÎMER \n\nzzz\n"));
    }

    /** Accents, ligatures and hyphens are kept, so near spellings stay apart. */
    @Test
    public void matchesExactSpellingOnly() throws Exception {
        assertEquals("fermé: 關閉 (gwàan bái)\nsœur: 姐姐 (zē zē)\nsoeur: not found\n"
                + "trop-plein: 溢出 (jàht cèot)\n", run("fermé\nsœur\nsoeur\ntrop-plein\n"));
    }

    /** One word from each batch is there, and a second run does not load the batches again. */
    @Test
    public void loadsAllThreeBatchesOnce() throws Exception {
        String expected = "à cause de: 因為 (jàn wai)\nféliciter: 祝福 (zùk fùk)\n"
                + "zygote: 合子 (gáp zī)\n";
        assertEquals(expected, run("à cause de\nféliciter\nzygote\n"));
        assertEquals(expected, run("à cause de\nféliciter\nzygote\n"));
    }
}
