/*
 * The tests start the applet as its host would, then drive it through Swing: they send mouse
 * events straight to each item's image label, press buttons with doClick, and read back bounds,
 * icons, label texts and the itemsV list. start() gives each scenario a fresh applet. drop() is
 * built on mouse(), and converted() is built on drop() to set up a known total that the convert,
 * click and reset tests share. Decimal text depends on the default locale, so the click test sets
 * Greek and restores the old default in a finally block.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

/**
 * The applet's jobs, run as its host joins them: new Euro(), init(), under a display.
 */
public class EuroTest {

    /** Starts the applet as its host does and returns its panel. */
    private static Euro.MainPanel start() {
        Euro applet = new Euro();
        applet.init();
        return applet.main;
    }

    /** Sends a mouse event to the item's image label, where its listeners are. */
    private static void mouse(Euro.DraggableItem item, int id, int x, int y) {
        Component label = item.getComponent(0);
        // The event has when 0, no modifiers, click count 1 and no popup flag; dispatchEvent runs
        // the label's listeners at once on the calling thread, so the asserts that follow see the
        // result.
        label.dispatchEvent(new MouseEvent(label, id, 0, 0, x, y, 1, false));
    }

    /** Drags the item until its centre is at (cx, cy) in the panel, and releases it there. */
    private static void drop(Euro.DraggableItem item, int cx, int cy) {
        // Drag coordinates are relative to the item, so they are offset by its current corner.
        // From the 5€ start (490, 10), a drop at (200, 100) sends (-290, 90), and the item ends at
        // (162, 80) with its centre at (200, 100).
        mouse(item, MouseEvent.MOUSE_DRAGGED, cx - item.getX(), cy - item.getY());
        // The release point is zero; what is checked afterwards depends on where the drag left the
        // item.
        mouse(item, MouseEvent.MOUSE_RELEASED, 0, 0);
    }

    /** Two 5€ notes, one 1€ coin and one 2λ coin dropped, 1102 cents, then "Μετατροπή". */
    private static Euro.MainPanel converted() {
        Euro.MainPanel panel = start();
        drop(panel.euro5[0], 200, 60);
        drop(panel.euro5[1], 300, 60);
        drop(panel.cent100[0], 200, 130);
        drop(panel.cent2[0], 300, 130);
        // 2 × 500 + 100 + 2 gives 1102 cents on the upper frame before the convert button is
        // pressed.
        panel.change.doClick();
        return panel;
    }

    /**
     * Only visible items count, so copies hidden by a later click or a reset are left out.
     */
    private static List<Euro.DraggableItem> items(Euro.MainPanel panel) {
        List<Euro.DraggableItem> items = new ArrayList<Euro.DraggableItem>();
        for (Component c : panel.getComponents()) {
            if (c instanceof Euro.DraggableItem && c.isVisible()) {
                items.add((Euro.DraggableItem) c);
            }
        }
        return items;
    }

    @Test
    public void initPlacesTwentyOfEachMoneyTypeWithItsImageBesideTheButtons() {
        Euro.MainPanel panel = start();
        // value, x, y, width, height as initIface places them
        int[][] types = {
            {500, 490, 10, 77, 40}, {1000, 490, 80, 81, 42}, {2000, 490, 150, 85, 46},
            {5000, 490, 220, 89, 49}, {10000, 490, 290, 95, 52}, {20000, 490, 360, 97, 52},
            {50000, 490, 430, 103, 52}, {1, 10, 10, 42, 43}, {2, 10, 75, 48, 49},
            {5, 10, 140, 54, 55}, {10, 10, 205, 52, 51}, {20, 10, 270, 58, 58},
            {50, 10, 335, 61, 62}, {100, 10, 400, 59, 59}, {200, 10, 465, 66, 66}
        };
        // Each money type must have exactly 20 copies, all at the same spot, and each bounds must
        // match its icon size.
        for (int[] t : types) {
            int copies = 0;
            for (Euro.DraggableItem item : items(panel)) {
                if (item.getNum() == t[0]) {
                    assertEquals(new Rectangle(t[1], t[2], t[3], t[4]), item.getBounds());
                    Icon image = ((JLabel) item.getComponent(0)).getIcon();
                    assertEquals(t[3], image.getIconWidth());
                    assertEquals(t[4], image.getIconHeight());
                    copies++;
                }
            }
            assertEquals(20, copies);
        }
        // 15 types × 20 copies gives 300 items, with no extras.
        assertEquals(15 * 20, items(panel).size());
        assertTrue(Arrays.asList(panel.getComponents()).containsAll(
                Arrays.asList(panel.change, panel.reset, panel.extTable)));
    }

    @Test
    public void tableButtonShowsAndHidesTheMoneyTable() {
        Euro.MainPanel panel = start();
        panel.extTable.doClick();
        assertTrue(panel.et.isShowing());
        // The table sits in a scroll pane, so it is reached through the pane's viewport.
        JTable table = (JTable) ((JScrollPane) panel.et.getContentPane().getComponent(0))
                .getViewport().getView();
        String[] names = {"500€", "200€", "100€", "50€", "20€", "10€", "5€", "2€", "1€",
            "50λ", "20λ", "10λ", "5λ", "2λ", "1λ"};
        int[] values = {50000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 20, 10, 5, 2, 1};
        assertEquals(15, table.getRowCount());
        for (int row = 0; row < 15; row++) {
            assertEquals(names[row], table.getValueAt(row, 0));
            assertEquals(values[row], table.getValueAt(row, 1));
        }
        // A second click on the same button hides the window again.
        panel.extTable.doClick();
        assertFalse(panel.et.isShowing());
    }

    @Test
    public void dropLocksOnlyACentreStrictlyInsideTheUpperFrame() {
        Euro.MainPanel panel = start();
        Euro.DraggableItem note = panel.euro5[0];
        drop(note, 200, 100);
        assertEquals(new Point(200 - 77 / 2, 100 - 40 / 2), note.getLocation());
        assertTrue(note.isIn());

        // outside, and on each border of the frame (100, 20, 360, 160): back to the start, out
        int[][] misses = {{470, 100}, {100, 100}, {460, 100}, {200, 20}, {200, 180}};
        // The frame's right and bottom borders are 100 + 360 = 460 and 20 + 160 = 180, so each
        // miss lies on a border or outside it. Every miss must send the note back to (490, 10) and
        // unlock it.
        for (int[] miss : misses) {
            drop(note, 200, 100);
            drop(note, miss[0], miss[1]);
            assertEquals(new Point(490, 10), note.getLocation());
            assertFalse(note.isIn());
        }

        drop(note, 200, 100);
        // After conversion, drags must leave the locked note where it is.
        panel.change.doClick();
        mouse(note, MouseEvent.MOUSE_DRAGGED, 0, 0);
        assertEquals(new Point(200 - 77 / 2, 100 - 40 / 2), note.getLocation());
    }

    @Test
    public void convertListsWhatWasDroppedLargestFirstAndFreezesEveryItem() {
        Euro.MainPanel panel = converted();
        // The list runs largest value first and keeps a trailing ", ".
        assertEquals("2 των 5€, 1 του 1€, 1 των 2λ, ", panel.label1.getText());
        for (Euro.DraggableItem item : items(panel)) {
            assertFalse(item.active);
        }

        // With nothing dropped, converting gives empty text.
        Euro.MainPanel empty = start();
        empty.change.doClick();
        assertEquals("", empty.label1.getText());
    }

    @Test
    public void clickAfterConvertShowsHowManyOfTheItemMakeTheTotal() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("el", "GR"));
        try {
            Euro.MainPanel active = start();
            // Before conversion, a click shows nothing and makes no copies.
            mouse(active.euro5[0], MouseEvent.MOUSE_CLICKED, 0, 0);
            assertEquals("", active.label2.getText());
            assertTrue(active.itemsV.isEmpty());

            Euro.MainPanel panel = converted();
            // Its width and height are one larger than the frame, so contains() also accepts
            // copies that touch the far edges.
            Rectangle lowerFrame = new Rectangle(100, 300, 361, 161);
            mouse(panel.euro5[5], MouseEvent.MOUSE_CLICKED, 0, 0);
            // 1102 / 500 = 2, remainder 102 cents, shown as 1,02€ with the Greek decimal comma.
            assertEquals("2 των 5€ , υπόλοιπο 1,02€", panel.label2.getText());
            List<Component> notes = new ArrayList<Component>(panel.itemsV);
            assertEquals(2, notes.size());
            for (Component copy : notes) {
                assertTrue(copy.isVisible() && lowerFrame.contains(copy.getBounds()));
            }

            // 1102 / 2 = 551 copies is shown as a single item that fills the frame. The two 5€
            // copies from the previous click are hidden.
            mouse(panel.cent2[5], MouseEvent.MOUSE_CLICKED, 0, 0);
            assertEquals("551 των 2λ", panel.label2.getText());
            assertEquals(1, panel.itemsV.size());
            Component many = (Component) panel.itemsV.get(0);
            assertEquals(new Rectangle(100, 300, 360, 159), many.getBounds());
            for (Component copy : notes) {
                assertFalse(copy.isVisible());
            }
            // Clicking that frame-filling copy gives the same text and another item with the same
            // bounds.
            mouse((Euro.DraggableItem) many, MouseEvent.MOUSE_CLICKED, 0, 0);
            assertEquals("551 των 2λ", panel.label2.getText());
            many = (Component) panel.itemsV.get(0);
            assertEquals(new Rectangle(100, 300, 360, 159), many.getBounds());

            // 1102 / 2000 = 0.551 of a note gives no copies, and the earlier copy is hidden.
            mouse(panel.euro20[0], MouseEvent.MOUSE_CLICKED, 0, 0);
            assertEquals("0,551 των 20€", panel.label2.getText());
            assertTrue(panel.itemsV.isEmpty());
            assertFalse(many.isVisible());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void resetPutsEveryItemBackActiveAndClearsTheResults() {
        Euro.MainPanel panel = converted();
        mouse(panel.euro5[5], MouseEvent.MOUSE_CLICKED, 0, 0);
        List<Component> copies = new ArrayList<Component>(panel.itemsV);
        // The reset follows a click, so there are copies for it to clear.
        panel.reset.doClick();

        assertEquals("", panel.label1.getText());
        assertEquals("", panel.label2.getText());
        assertFalse(panel.setFocus);
        for (Component copy : copies) {
            assertFalse(copy.isVisible());
        }
        assertEquals(15 * 20, items(panel).size());
        // Disposed items leave the panel: only the fresh items, three buttons and two labels stay.
        assertEquals(15 * 20 + 5, panel.getComponentCount());
        for (Euro.DraggableItem item : items(panel)) {
            // Each item is back at its stored start corner, active and outside the frame.
            assertEquals(new Point(item.x, item.y), item.getLocation());
            assertTrue(item.active);
            assertFalse(item.isIn());
        }
    }
}
