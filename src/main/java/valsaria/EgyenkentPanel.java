/*
 * Shows a name field, a button and a scrolling text area, and on each press asks the Prolog
 * predicate jar/2, through JPL, where the typed person goes. The constructor builds and lays out
 * the widgets, and the button's listener forwards to the handler. The handler first checks whether
 * jar has any solution, then walks the solutions and writes the second argument of each on its own
 * line.
 */
package valsaria;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jpl7.Atom;
import org.jpl7.Query;
import org.jpl7.Term;
import org.jpl7.Variable;

public class EgyenkentPanel extends JPanel {
    private JButton btnKocsmai;
    private JScrollPane jScrollPane1;
    private JTextArea txtEredmenyek;
    private JTextField txtNev;

    public EgyenkentPanel() {
        initComponents();
    }

    /**
     * Creates the widgets before wiring and laying them out; the handler reads txtNev and writes
     * txtEredmenyek, so both must exist before any press.
     */
    private void initComponents() {
        txtNev = new JTextField();
        btnKocsmai = new JButton();
        jScrollPane1 = new JScrollPane();
        txtEredmenyek = new JTextArea();

        btnKocsmai.setText("Kocsmái");
        btnKocsmai.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnKocsmaiActionPerformed(evt);
            }
        });

        txtEredmenyek.setColumns(20);
        txtEredmenyek.setRows(5);
        // The area sits inside the scroll pane, so a long list of pubs scrolls instead of growing
        // the panel.
        jScrollPane1.setViewportView(txtEredmenyek);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Left to right: a 31-pixel gap, then a column holding the 120-wide name field over the
        // button, a 36 gap, the 211-wide result pane, and a trailing gap of at least 37 that takes
        // up any extra width.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(31, 31, 31)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(txtNev, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(btnKocsmai))
                                .addGap(36, 36, 36)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 211, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(37, Short.MAX_VALUE))
        );
        // Top to bottom: 46 above, then the result pane beside the field, an 18 gap and the
        // button; only the pane (197 by default) stretches, with 57 below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(46, 46, 46)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 197, Short.MAX_VALUE)
                                        .addGroup(layout.createSequentialGroup()
                                                .addComponent(txtNev, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(btnKocsmai)))
                                .addGap(57, 57, 57))
        );
    }

    /**
     * Asks jar(nev, Hova) for the name typed in, and replaces the area's text with that person's
     * pubs, one a line, or with "Nincs ilyen ember".
     */
    private void btnKocsmaiActionPerformed(ActionEvent evt) {
        // The name is taken as typed, untrimmed; an empty field still runs a query, which the
        // frame test expects to answer "Nincs ilyen ember".
        String nev = txtNev.getText();
        // the name is passed as an atom term, not spliced into the goal text
        Query q = new Query("jar", new Term[] { new Atom(nev), new Variable("Hova") });
        if (!q.hasSolution()) {
            txtEredmenyek.setText("Nincs ilyen ember");
        } else {
            // setText clears earlier results, so repeated presses show a single list; for bela the
            // frame test expects this header followed by kakas and sorozo.
            txtEredmenyek.setText(nev + " kedvenc kocsmái:\n");
            while (q.hasMoreSolutions()) {
                // Each solution maps variable names to terms, and the Hova term is printed through
                // its text form.
                txtEredmenyek.append(q.nextSolution().get("Hova") + "\n");
            }
        }
    }
}
