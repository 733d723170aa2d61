/*
 * Builds the main window as a tabbed pane holding two panels, one showing a combined list and one
 * per person. main picks the Nimbus look and feel when it is installed, then on the Swing event
 * thread shows the window and consults the Prolog fact file. The panels' queries depend on that
 * consult having loaded the facts. A failed consult only shows a message dialog, and the window
 * stays open.
 */
package valsaria;

import java.awt.BorderLayout;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import org.jpl7.Query;

public class FoFrame extends JFrame {
    private EgyenkentPanel egyenkentPanel1;
    private JTabbedPane jTabbedPane1;
    private KocsmaPanel kocsmaPanel2;

    public FoFrame() {
        initComponents();
        // A null argument centers the window on screen; it runs after pack, so centering uses the
        // final size.
        setLocationRelativeTo(null);
    }

    private void initComponents() {
        jTabbedPane1 = new JTabbedPane();
        kocsmaPanel2 = new KocsmaPanel();
        egyenkentPanel1 = new EgyenkentPanel();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        jTabbedPane1.addTab("összesitett", kocsmaPanel2);
        jTabbedPane1.addTab("személyenként", egyenkentPanel1);

        getContentPane().add(jTabbedPane1, BorderLayout.CENTER);

        // pack sizes the frame from the panels' preferred sizes, which their layouts fix.
        pack();
    }

    public static void main(String args[]) {
        try {
            // When Nimbus is not among the installed looks, the loop ends without a change and the
            // default look remains.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, so startup goes on with the default look.
            Logger.getLogger(FoFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FoFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FoFrame.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FoFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new FoFrame().setVisible(true);
                // The consult runs after the frame is shown and on the event thread, so the window
                // appears even when loading the facts fails.
                konzultacio();
            }

            private void konzultacio() {
                Query query = new Query("consult('./prolog/kocsma.pl')");
                if (!query.hasSolution()) {
                    JOptionPane.showMessageDialog(null, "Nem sikerült a konzultáció");
                }
            }
        });
    }
}
