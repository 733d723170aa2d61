/*
 * Starts FoFrame once for the whole class and finds its tabbed pane. Each test then fills a tab's
 * field, clicks its button and reads its text area on the event thread. Tab 0 lists every fact,
 * and tab 1 lists one person's pubs.
 */
package valsaria;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class FoFrameTest {
    private static JTabbedPane ful;

    @BeforeClass
    public static void indit() throws Exception {
        FoFrame.main(new String[0]);
        // main's own task shows the frame and consults; this one runs after it
        EventQueue.invokeAndWait(() -> { });
        // If no FoFrame is open, ful stays null and the tests fail on first use.
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof FoFrame) {
                ful = keres(frame, JTabbedPane.class);
            }
        }
    }

    /**
     * Searches depth-first in component order and returns the first match, so each lookup takes a
     * panel's first field, button or area; it returns null if there is none.
     */
    private static <T> T keres(Container hol, Class<T> tipus) {
        for (Component c : hol.getComponents()) {
            if (tipus.isInstance(c)) {
                return tipus.cast(c);
            }
            if (c instanceof Container) {
                T talalat = keres((Container) c, tipus);
                if (talalat != null) {
                    return talalat;
                }
            }
        }
        return null;
    }

    private static String nyom(int fulIndex, String nev) throws Exception {
        Container panel = (Container) ful.getComponentAt(fulIndex);
        // A one-element array carries the result out of the lambda, because captured locals must
        // be effectively final.
        String[] eredmeny = new String[1];
        // Runs on the event thread and waits, so the area is read only after the click's handler
        // has finished.
        EventQueue.invokeAndWait(() -> {
            if (nev != null) {
                keres(panel, JTextField.class).setText(nev);
            }
            keres(panel, JButton.class).doClick();
            eredmeny[0] = keres(panel, JTextArea.class).getText();
        });
        return eredmeny[0];
    }

    @Test
    public void szemelyenkentListsThePersonsPubs() throws Exception {
        assertEquals("összesitett", ful.getTitleAt(0));
        assertEquals("személyenként", ful.getTitleAt(1));
        assertEquals("bela kedvenc kocsmái:\nkakas\nsorozo\n", nyom(1, "bela"));
        assertEquals("Nincs ilyen ember", nyom(1, ""));
    }

    @Test
    public void kocsmazokListsEveryFactOnceOnEveryPress() throws Exception {
        String lista = "bela a kakasba jár\nbela a sorozoba jár\njozsi a kakasba jár\nmari a bormesterba jár\n";
        // Pressing twice must give the same text, so each press must replace the list rather than
        // append to it.
        assertEquals(lista, nyom(0, null));
        assertEquals(lista, nyom(0, null));
    }
}
