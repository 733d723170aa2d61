/*
 * Runs GarroZo's console main with prepared standard input and checks what it prints: the
 * connection line, the whole list of who goes where, and the chosen person's pubs.
 */
package garrozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GarroZoTest {
    /**
     * Swaps in the given input and a UTF-8 capture of the output, runs main, and restores both
     * streams in finally even if main throws.
     */
    private static String futtat(String bemenet) {
        InputStream regiBe = System.in;
        PrintStream regiKi = System.out;
        ByteArrayOutputStream kimenet = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(bemenet.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(kimenet, true, StandardCharsets.UTF_8));
            GarroZo.main(new String[0]);
        } finally {
            System.setIn(regiBe);
            System.setOut(regiKi);
        }
        return kimenet.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void listsEveryoneTwiceAndThePersonsPubs() {
        String ki = futtat("bela\n");
        assertTrue(ki, ki.startsWith("A kapcsolódás sikerült\n"));
        for (String sor : new String[] { "Ki = bela, Hova = kakas", "Ki = bela, Hova = sorozo",
                "Ki = jozsi, Hova = kakas", "Ki = mari, Hova = bormester" }) {
            // Splitting on the line with limit -1 keeps trailing empty pieces, so the number of
            // pieces minus one counts occurrences; each line must appear exactly twice.
            assertEquals(ki, 2, ki.split(sor + "\n", -1).length - 1);
        }
        assertTrue(ki, ki.endsWith("bela kedvenc kocsmái:\nkakas\nsorozo\n"));
    }

    @Test
    public void unknownNameGivesNincsIlyenEmber() {
        assertTrue(futtat("\n").endsWith("! Nincs ilyen ember\n"));
    }
}
