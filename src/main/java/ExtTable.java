import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * External window - table of the euro coins and bank notes
 *
 */
public class ExtTable extends JFrame {

    /**
     * Constructor - builds the table. The window stays hidden until shown,
     * and closing it only hides it.
     */
    public ExtTable() {
        super("Πίνακας νομισμάτων και χαρτονομισμάτων");

        // One row a money type, largest first as changeActionPerformed lists them. Values are in
        // cents, as initIface gives them.
        Object[][] rows = {
            {"500€", 50000}, {"200€", 20000}, {"100€", 10000}, {"50€", 5000}, {"20€", 2000},
            {"10€", 1000}, {"5€", 500}, {"2€", 200}, {"1€", 100}, {"50λ", 50},
            {"20λ", 20}, {"10λ", 10}, {"5λ", 5}, {"2λ", 2}, {"1λ", 1}
        };
        JTable table = new JTable(rows, new Object[]{"Νόμισμα / Χαρτονόμισμα", "Αξία σε λεπτά"});
        getContentPane().add(new JScrollPane(table));
        pack();
    }
}
