/*
 * Shows every Ki/Hova pair of the jar/2 Prolog goal as sentences in a scrolling text area.
 * Pressing the button runs the goal through JPL on the Swing event thread and rewrites the area
 * with one line per answer. This relies on the facts having been consulted beforehand. Gaps and
 * sizes of the button and the area are set by a GroupLayout.
 */
package valsaria;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

import org.jpl7.Query;
import org.jpl7.Term;

public class KocsmaPanel extends JPanel {
    private JButton btnKocsmazok;
    private JScrollPane jScrollPane1;
    private JTextArea txtEredmenyek;

    public KocsmaPanel() {
        initComponents();
    }

    private void initComponents() {
        btnKocsmazok = new JButton();
        jScrollPane1 = new JScrollPane();
        txtEredmenyek = new JTextArea();

        setBackground(new Color(255, 255, 204));
        addAncestorListener(new AncestorListener() {
            public void ancestorMoved(AncestorEvent evt) {
            }

            public void ancestorAdded(AncestorEvent evt) {
                formAncestorAdded(evt);
            }

            public void ancestorRemoved(AncestorEvent evt) {
            }
        });

        btnKocsmazok.setText("Kocsmázók");
        // The handler runs on the event thread, so the window waits until the query returns.
        btnKocsmazok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnKocsmazokActionPerformed(evt);
            }
        });

        txtEredmenyek.setColumns(20);
        txtEredmenyek.setRows(5);
        jScrollPane1.setViewportView(txtEredmenyek);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontal layout: a 31-pixel gap, the button, a 36-pixel gap, then the scroll pane
        // fixed at 211 wide, with a trailing gap of at least 37 that grows with the panel.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(31, 31, 31)
                                .addComponent(btnKocsmazok)
                                .addGap(36, 36, 36)
                                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 211, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(37, Short.MAX_VALUE))
        );
        // Vertical layout: a 46-pixel top gap, the button and the scroll pane aligned at the top,
        // the pane starting 197 tall and able to stretch, then 57 below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addGap(46, 46, 46)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 197, Short.MAX_VALUE)
                                        .addComponent(btnKocsmazok))
                                .addGap(57, 57, 57))
        );
    }

    private void formAncestorAdded(AncestorEvent evt) {
    }

    /**
     * The area is emptied first, so each press shows the full list once.
     */
    private void btnKocsmazokActionPerformed(ActionEvent evt) {
        String cel = "jar(Ki,Hova)";
        // With no answers the array is empty, so after clearing, the area stays blank.
        Map<String, Term>[] megoldasok = Query.allSolutions(cel);
        txtEredmenyek.setText("");
        for (Map<String, Term> megoldas : megoldasok) {
            // Each term is printed through its string form; for Ki bound to x and Hova bound to y
            // the appended line reads "x a yba jár".
            txtEredmenyek.append(megoldas.get("Ki") + " a " + megoldas.get("Hova") + "ba jár\n");
        }
    }
}
