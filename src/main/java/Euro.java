/*
 * A Swing applet for counting and converting euro money, with all amounts kept in cents. MainPanel
 * places twenty stacked copies of each of fifteen coin and note types in two side columns. The
 * user drags items into the upper frame, where an item whose centre is released inside stays
 * locked. The Change button adds the locked items into total, lists them in label1 and freezes
 * every item. From then on, clicking a frozen item calls drawFocus through updateParent, which
 * fills the lower frame and label2 with how many of that type make up total. Reset disposes every
 * item and rebuilds the columns.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Euro coins and banknotes representation
 *
 */
public class Euro extends JApplet {

    /** Main panel. */
    MainPanel main;

    /**
     * Constructor.
     */
    public Euro() {
        // initComponents is empty, so nothing is built here; the panel and its items are created
        // in init, which the applet container calls after construction.
        initComponents();
    }

    public void init() {
        // The applet reference is handed down so paintComponent can load arrow.png through
        // getImage and getCodeBase, and so each DraggableItem can receive it.
        main = new MainPanel(this);
        getContentPane().add(main, BorderLayout.CENTER);
    }

    /**
     * Panel holding the money items and the conversion frames.
     */
    static class MainPanel extends JPanel {

        /** Panel width. */
        int width;
        /** Panel height. */
        int height;

        /** Focus coords and sizes. */
        int fX, fY, fW, fH;
        /** Is focus set? */
        boolean setFocus;

        /** Total of money. */
        int total;

        /** Items vector. */
        Vector itemsV;

        /*
         * GUI Components
         */
        JButton change;
        JButton reset;
        JButton extTable;
        JLabel label1;
        JLabel label2;

        /*
         * Available money types
         */
        DraggableItem[] euro5;
        DraggableItem[] euro10;
        DraggableItem[] euro20;
        DraggableItem[] euro50;
        DraggableItem[] euro100;
        DraggableItem[] euro200;
        DraggableItem[] euro500;
        DraggableItem[] cent1;
        DraggableItem[] cent2;
        DraggableItem[] cent5;
        DraggableItem[] cent10;
        DraggableItem[] cent20;
        DraggableItem[] cent50;
        DraggableItem[] cent100;
        DraggableItem[] cent200;

        DraggableItem many_cent1;

        /** External window */
        ExtTable et;
        private final Euro applet;

        /**
         * Constructor - builds panel, adds buttons and coin/bank note panels.
         */
        public MainPanel(final Euro applet) {
            // The fixed 600×550 size is used only by paintComponent to fill the background; the
            // child bounds below are chosen to fit inside it.
            this.applet = applet;
            this.width = 600;
            this.height = 550;
            setFocus = false;

            setBackground(new Color(102, 102, 255));
            // With a null layout no layout manager sizes the children, so every button, label and
            // item must get explicit bounds, or it would have zero size and not appear.
            setLayout(null);
            // init items vector
            itemsV = new Vector();

            // init the table
            et = new ExtTable();

            // change button
            change = new JButton("Μετατροπή");
            // The Change button sits between the two frames, beside the arrow image that
            // paintComponent draws at (260,230).
            change.setBounds(300, 240, 100, 40);
            add(change);
            change.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    changeActionPerformed(evt);
                }
            });

            // reset button
            reset = new JButton("Από την αρχή");
            reset.setBounds(230, 505, 120, 40);
            add(reset);
            reset.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    resetActionPerformed(evt);
                }
            });

            // extTable button
            extTable = new JButton("");
            // The icon is loaded from the classpath root, so table.gif must be packaged with the
            // classes for construction to succeed.
            extTable.setIcon(new ImageIcon(getClass().getResource("/table.gif")));

            extTable.setBounds(410, 240, 40, 40);
            add(extTable);
            extTable.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    extTableActionPerformed(evt);
                }
            });

            // label1
            label1 = new JLabel("", JLabel.CENTER);
            // These bounds match the strip that paintComponent outlines at (100,190,360,30) under
            // the upper frame, where the counted items are listed.
            label1.setBounds(100, 190, 360, 30);
            add(label1);

            // label2
            label2 = new JLabel("", JLabel.CENTER);
            // These bounds match the strip at (100,470,360,30) under the lower frame, where
            // drawFocus writes the conversion result.
            label2.setBounds(100, 470, 360, 30);
            add(label2);

            // initIface runs last because it writes to label1 and label2, so both labels must
            // already exist.
            initIface();
        }

        private void initIface() {
            //////////////// Remove old items, if inited before /////////
            for (int i = 0; i < 20; i++) {
                // The null checks cover the first call from the constructor. Later calls expect
                // all 20 slots of every array to be filled. Disposed items are removed from the
                // panel.
                if (euro5 != null) {
                    euro5[i].Dispose();
                }
                if (euro10 != null) {
                    euro10[i].Dispose();
                }
                if (euro20 != null) {
                    euro20[i].Dispose();
                }
                if (euro50 != null) {
                    euro50[i].Dispose();
                }
                if (euro100 != null) {
                    euro100[i].Dispose();
                }
                if (euro200 != null) {
                    euro200[i].Dispose();
                }
                if (euro500 != null) {
                    euro500[i].Dispose();
                }

                if (cent1 != null) {
                    cent1[i].Dispose();
                }
                if (cent2 != null) {
                    cent2[i].Dispose();
                }
                if (cent5 != null) {
                    cent5[i].Dispose();
                }
                if (cent10 != null) {
                    cent10[i].Dispose();
                }
                if (cent20 != null) {
                    cent20[i].Dispose();
                }
                if (cent50 != null) {
                    cent50[i].Dispose();
                }
                if (cent100 != null) {
                    cent100[i].Dispose();
                }
                if (cent200 != null) {
                    cent200[i].Dispose();
                }
            }

            ///////////// Arrays of money types ///////////////
            euro5 = new DraggableItem[20];
            euro10 = new DraggableItem[20];
            euro20 = new DraggableItem[20];
            euro50 = new DraggableItem[20];
            euro100 = new DraggableItem[20];
            euro200 = new DraggableItem[20];
            euro500 = new DraggableItem[20];
            cent1 = new DraggableItem[20];
            cent2 = new DraggableItem[20];
            cent5 = new DraggableItem[20];
            cent10 = new DraggableItem[20];
            cent20 = new DraggableItem[20];
            cent50 = new DraggableItem[20];
            cent100 = new DraggableItem[20];
            cent200 = new DraggableItem[20];

            many_cent1 = new DraggableItem(applet, "many_cent1.gif", 1000, 100, 470, 360, 159, this);

            ////////// populate the interface ////////////
            for (int i = 0; i < 20; i++) {
                // Values are in cents, so the €5 note is 5 * 100 = 500. All twenty copies of a
                // type share the same home bounds and lie stacked in one spot. Notes go in the
                // right column at x=490 and coins in the left column at x=10.
                euro5[i] = new DraggableItem(applet, "euro5.gif", 5 * 100, 490, 10, 77, 40, this);
                add(euro5[i]);

                euro10[i] = new DraggableItem(applet, "euro10.gif", 10 * 100, 490, 80, 81, 42, this);
                add(euro10[i]);

                euro20[i] = new DraggableItem(applet, "euro20.gif", 20 * 100, 490, 150, 85, 46, this);
                add(euro20[i]);

                euro50[i] = new DraggableItem(applet, "euro50.gif", 50 * 100, 490, 220, 89, 49, this);
                add(euro50[i]);

                euro100[i] = new DraggableItem(applet, "euro100.gif", 100 * 100, 490, 290, 95, 52, this);
                add(euro100[i]);

                euro200[i] = new DraggableItem(applet, "euro200.gif", 200 * 100, 490, 360, 97, 52, this);
                add(euro200[i]);

                euro500[i] = new DraggableItem(applet, "euro500.gif", 500 * 100, 490, 430, 103, 52, this);
                add(euro500[i]);


                // The coin column runs from top to bottom in steps of 65 px. cent100 and cent200
                // are the €1 and €2 coins, worth 100 and 200 cents.
                cent1[i] = new DraggableItem(applet, "cent1.gif", 1, 10, 10, 42, 43, this);
                add(cent1[i]);

                cent2[i] = new DraggableItem(applet, "cent2.gif", 2, 10, 75, 48, 49, this);
                add(cent2[i]);

                cent5[i] = new DraggableItem(applet, "cent5.gif", 5, 10, 140, 54, 55, this);
                add(cent5[i]);

                cent10[i] = new DraggableItem(applet, "cent10.gif", 10, 10, 205, 52, 51, this);
                add(cent10[i]);

                cent20[i] = new DraggableItem(applet, "cent20.gif", 20, 10, 270, 58, 58, this);
                add(cent20[i]);

                cent50[i] = new DraggableItem(applet, "cent50.gif", 50, 10, 335, 61, 62, this);
                add(cent50[i]);

                cent100[i] = new DraggableItem(applet, "cent100.gif", 100, 10, 400, 59, 59, this);
                add(cent100[i]);

                cent200[i] = new DraggableItem(applet, "cent200.gif", 200, 10, 465, 66, 66, this);
                add(cent200[i]);
            }

            // The labels are cleared so that a rebuilt interface shows no list or result from an
            // earlier round.
            label1.setText("");
            label2.setText("");
        }

        /** Paints the Panel. */
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);

            // The light fill covers the whole panel, so the blue background set in the constructor
            // does not show behind the drawing.
            g.setColor(new Color(170, 170, 245));
            g.fillRect(0, 0, width, height);

            g.setColor(new Color(0, 0, 0));
            // These one-pixel-wide rectangles act as vertical lines that separate the coin column
            // (x<80) and the note column (x>480) from the frames.
            g.drawRect(80, 0, 1, 550);
            g.drawRect(480, 0, 1, 550);

            g.setColor(new Color(0, 0, 0));
            // The upper frame here is the same rectangle as the drop target in DraggableItem,
            // (100,20,360,160); the lower frame at y=300 holds the result items from drawFocus.
            g.drawRect(100, 20, 360, 160);
            g.drawRect(100, 190, 360, 30);

            g.drawRect(100, 300, 360, 160);
            g.drawRect(100, 470, 360, 30);

            // The image is fetched on every paint; passing the panel as ImageObserver lets it
            // repaint once the asynchronously loaded image is ready.
            Image arrow_img = applet.getImage(applet.getCodeBase(), "arrow.png");
            g.drawImage(arrow_img, 260, 230, 12, 60, new Color(102, 102, 255), this);

            // setFocus is set only by drawFocus and cleared by reset, so the red rectangle appears
            // only after an item has been clicked.
            if (setFocus) {
                g.setColor(Color.red);
                g.drawRect(fX, fY, fW, fH);
            }
        }

        /**
         * Change Button action.
         * Sums the coins and bank notes present at the translate frame,
         * lists them and makes the items not selectable.
         */
        public void changeActionPerformed(ActionEvent evt) {
            // total is rebuilt from scratch on every Change, from all 300 items whose last drop
            // locked them in the upper frame.
            total = 0;
            String s = "";

            int euro500c = 0;
            int euro200c = 0;
            int euro100c = 0;
            int euro50c = 0;
            int euro20c = 0;
            int euro10c = 0;
            int euro5c = 0;
            int cent200c = 0;
            int cent100c = 0;
            int cent50c = 0;
            int cent20c = 0;
            int cent10c = 0;
            int cent5c = 0;
            int cent2c = 0;
            int cent1c = 0;
            // Worked example: two €5 notes and one 20-cent coin in the frame give total = 500 +
            // 500 + 20 = 1020, with euro5c = 2 and cent20c = 1.
            for (int i = 0; i < 20; i++) {
                if (euro5[i].isIn()) {
                    total += euro5[i].getNum();
                    euro5c++;
                }
                if (euro10[i].isIn()) {
                    total += euro10[i].getNum();
                    euro10c++;
                }
                if (euro20[i].isIn()) {
                    total += euro20[i].getNum();
                    euro20c++;
                }
                if (euro50[i].isIn()) {
                    total += euro50[i].getNum();
                    euro50c++;
                }
                if (euro100[i].isIn()) {
                    total += euro100[i].getNum();
                    euro100c++;
                }
                if (euro200[i].isIn()) {
                    total += euro200[i].getNum();
                    euro200c++;
                }
                if (euro500[i].isIn()) {
                    total += euro500[i].getNum();
                    euro500c++;
                }

                if (cent1[i].isIn()) {
                    total += cent1[i].getNum();
                    cent1c++;
                }
                if (cent2[i].isIn()) {
                    total += cent2[i].getNum();
                    cent2c++;
                }
                if (cent5[i].isIn()) {
                    total += cent5[i].getNum();
                    cent5c++;
                }
                if (cent10[i].isIn()) {
                    total += cent10[i].getNum();
                    cent10c++;
                }
                if (cent20[i].isIn()) {
                    total += cent20[i].getNum();
                    cent20c++;
                }
                if (cent50[i].isIn()) {
                    total += cent50[i].getNum();
                    cent50c++;
                }
                if (cent100[i].isIn()) {
                    total += cent100[i].getNum();
                    cent100c++;
                }
                if (cent200[i].isIn()) {
                    total += cent200[i].getNum();
                    cent200c++;
                }
            }

            // The list runs from the largest value to the smallest. For the example above s
            // becomes "2 των 5€, 1 των 20λ, ". The €1 coin and the 1-cent coin use the singular
            // article.
            if (euro500c > 0) {
                s += euro500c + " των 500€, ";
            }
            if (euro200c > 0) {
                s += euro200c + " των 200€, ";
            }
            if (euro100c > 0) {
                s += euro100c + " των 100€, ";
            }
            if (euro50c > 0) {
                s += euro50c + " των 50€, ";
            }
            if (euro20c > 0) {
                s += euro20c + " των 20€, ";
            }
            if (euro10c > 0) {
                s += euro10c + " των 10€, ";
            }
            if (euro5c > 0) {
                s += euro5c + " των 5€, ";
            }
            if (cent200c > 0) {
                s += cent200c + " των 2€, ";
            }
            if (cent100c > 0) {
                s += cent100c + " του 1€, ";
            }
            if (cent50c > 0) {
                s += cent50c + " των 50λ, ";
            }
            if (cent20c > 0) {
                s += cent20c + " των 20λ, ";
            }
            if (cent10c > 0) {
                s += cent10c + " των 10λ, ";
            }
            if (cent5c > 0) {
                s += cent5c + " των 5λ, ";
            }
            if (cent2c > 0) {
                s += cent2c + " των 2λ, ";
            }
            if (cent1c > 0) {
                s += cent1c + " του 1λ, ";
            }
            label1.setText(s);
            // Freezing the items is also what enables conversion: mouseClicked forwards to
            // drawFocus only for inactive items, so clicks reach drawFocus only after Change.
            setItemsSel(false);
        }

        /** Reset button action.
         * These returns coins and bank notes at initial position and
         * deletes what at the translate frame.
         */
        public void resetActionPerformed(ActionEvent evt) {
            // initIface disposes these items and creates new active ones anyway. total keeps its
            // last value, but it is not read again until the next Change recomputes it, because
            // the new items are active and do not forward clicks.
            setItemsSel(true);
            setFocus = false;
            initIface();
            // Result items from drawFocus are held only in itemsV, not in the money arrays, so
            // they must be disposed here separately.
            for (int i = 0; i < itemsV.size(); i++) {
                ((DraggableItem) itemsV.get(i)).Dispose();
            }
            itemsV.removeAllElements();
            // Removing components and clearing setFocus do not redraw the panel by themselves, so
            // the frames and the red rectangle need an explicit repaint.
            repaint();
        }

        /**
         * Shows or hides the external table
         */
        public void extTableActionPerformed(ActionEvent evt) {
            // The choice depends on whether et is currently on screen, so repeated clicks
            // alternate between showing and hiding it.
            if (et.isShowing()) {
                et.hide();
            } else {
                et.show();
            }
        }

        /**
         * Sets the value (selectable,not selectable) of the coins and
         * banknotes
         */
        private void setItemsSel(boolean status) {
            // active controls two things at once: whether an item can be dragged and whether a
            // click on it is forwarded to drawFocus.
            for (int i = 0; i < 20; i++) {
                euro5[i].setActive(status);
                euro10[i].setActive(status);
                euro20[i].setActive(status);
                euro50[i].setActive(status);
                euro100[i].setActive(status);
                euro200[i].setActive(status);
                euro500[i].setActive(status);
                cent1[i].setActive(status);
                cent2[i].setActive(status);
                cent5[i].setActive(status);
                cent10[i].setActive(status);
                cent20[i].setActive(status);
                cent50[i].setActive(status);
                cent100[i].setActive(status);
                cent200[i].setActive(status);
            }
        }

        /**
         * Hides/shows the coins and
         * banknotes
         */
        private void setItemsVisible(boolean status) {
            // Only drawFocus calls this, with true.
            for (int i = 0; i < 20; i++) {
                euro5[i].setVisible(status);
                euro10[i].setVisible(status);
                euro20[i].setVisible(status);
                euro50[i].setVisible(status);
                euro100[i].setVisible(status);
                euro200[i].setVisible(status);
                euro500[i].setVisible(status);
                cent1[i].setVisible(status);
                cent2[i].setVisible(status);
                cent5[i].setVisible(status);
                cent10[i].setVisible(status);
                cent20[i].setVisible(status);
                cent50[i].setVisible(status);
                cent100[i].setVisible(status);
                cent200[i].setVisible(status);
            }
        }

        /**
         * Draw a focus rect around an item, ready to be converted.
         */
        public void drawFocus(String title, int num, int x, int y, int w, int h) {
            // A click on the "many_" result item converts its own money type again.
            if (title.startsWith("many_")) {
                title = title.substring("many_".length());
            }
            // x and y are the item's home coordinates from its constructor, not where it now lies.
            // The rectangle is therefore drawn 2 px outside the item's column spot (or its result
            // position). For a €5 note that gives (488,8,81,44).
            fX = x - 2;
            fY = y - 2;
            fW = w + 4;
            fH = h + 4;
            setFocus = true;
            setItemsVisible(true);

            // The results of an earlier click are disposed first, so only the latest conversion
            // fills the lower frame.
            for (int i = 0; i < itemsV.size(); i++) {
                ((DraggableItem) itemsV.get(i)).Dispose();
            }
            itemsV.removeAllElements();

            // Example with total 1020 and a click on a €5 note (num 500): n = 2 and remainder =
            // 20. With total 0 (Change on an empty frame), the else branch runs instead, because
            // num is at least 1.
            if (total >= num) {
                int n = total / num;
                float remainder = total % num;
                // x step is 10, y step is 10
                int startX = 110;
                int startY = 310;

                // Up to 15 copies are drawn diagonally, 10 px apart, starting at (110,310). After
                // the item with i=8 is placed the start point moves, so i=9 lands at (210+90,
                // 220+90) = (300,310).
                if (n < 16) {
                    for (int i = 0; i < n; i++) {
                        DraggableItem item = new DraggableItem(applet, title, num, startX + (i * 10),
                                startY + (i * 10), w, h, this);
                        itemsV.add(item);
                        add(item);
                        // Result items are made inactive so they cannot be dragged, but clicking
                        // one repeats the conversion for its type.
                        item.setActive(false);
                        if (i > 7) {
                            startX = 210;
                            startY = 220;
                        }
                    }
                } else {
                    // create a new dummy item, welcome to the hacks world
                    String many_title = "many_" + title;
                    DraggableItem many_item = new DraggableItem(applet, many_title, num, 100, 300, 360, 159, this);
                    itemsV.add(many_item);
                    add(many_item);
                    many_item.setActive(false);
                }

                // Titles starting with "cent" are shown in cents, except cent100 and cent200,
                // which fall to the else branch and are shown as whole euros.
                if ((title.startsWith("cent")) && !title.equals("cent100.gif") && !title.equals("cent200.gif")) {
                    // handle remainder issues
                    String remainderStr = "";
                    // The remainder is in cents and is shown in euros with a comma as decimal
                    // mark: a 20-cent remainder becomes 20/100 = 0.2, shown as "0,2€".
                    if (remainder != 0) {
                        remainderStr = " , υπόλοιπο "
                                + String.valueOf(remainder / 100).replace('.', ',') + "€";
                    }

                    String tou = " των ";
                    if (num == 1) {
                        tou = " του ";
                    }
                    label2.setText(n + tou + num
                            + "λ" + remainderStr);
                } else {
                    // handle remainder issues
                    String remainderStr = "";
                    if (remainder != 0) {
                        remainderStr = " , υπόλοιπο "
                                + String.valueOf(remainder / 100).replace('.', ',') + "€";
                    }

                    String tou = " των ";
                    // num / 100 is integer division, so the €1 coin (100) gives 1 and takes the
                    // singular article, while a €5 note gives 5. Example: "2 των 5€ , υπόλοιπο
                    // 0,2€".
                    if ((num / 100) == 1) {
                        tou = " του ";
                    }
                    label2.setText(n + tou
                            + String.valueOf(num / 100).replace('.', ',') + "€" + remainderStr);
                }
            } else {
                // how much of this type is needed?
                float n = (float) total / num;

                // using only 5 decimals after point
                DecimalFormat format = new DecimalFormat("#.#####");

                if ((title.startsWith("cent")) && !title.equals("cent100.gif") && !title.equals("cent200.gif")) {
                    label2.setText(format.format(n) + " των "
                            + String.valueOf(num).replace('.', ',') + "λ");
                } else {
                    String tou = " των ";
                    if ((num / 100) == 1) {
                        tou = " του ";
                    }
                    label2.setText(format.format(n) + tou
                            + String.valueOf(num / 100).replace('.', ',') + "€");
                }
            }

            // A repaint is needed so the new focus rectangle and the result items appear together.
            repaint();
        }

    }

    /**
     * Draggable object - used at coins and bank notes.
     */
    static class DraggableItem extends JPanel {

        /** Parent reference. */
        MainPanel parent;
        /** This panel. */
        final JPanel p;
        /** This label. */
        private final JLabel label;

        /** X value. */
        final int x;
        /** Y value. */
        final int y;
        /** Width. */
        final int width;
        /** Height. */
        final int height;
        /** Image icon filename. */
        private String title;

        /** Valid target rects (x, y, width, height, target-id) */
        Vector targets;

        /**
         * Constructor - store image filename that should be draggable, initial
         * position in which the image should be placed.
         */
        public DraggableItem(final Euro applet, String title, int itemNum1,
                int x1, int y1, int width1, int height1,
                MainPanel parent) {
            // Each new item starts active, so it can be dragged, and with no target, so isIn
            // reports false until a drop locks it into a target.
            this.applet = applet;
            selectedTarget = -1;
            active = true;
            isSel = false;

            // set the parent
            this.parent = parent;
            // set internal image var
            this.title = title;
            // set x y, width, height
            this.x = x1;
            this.y = y1;
            this.width = width1;
            this.height = height1;
            itemNum = itemNum1;

            // vector containing valid targets, each one: x, y, w, h, target id
            this.targets = new Vector();
            // This is the only target: the upper frame that paintComponent draws. A drop inside it
            // stores id 0 in selectedTarget.
            targets.add(new int[]{100, 20, 360, 160, 0});

            this.setLayout(null);
            // The home position x,y is final; the item snaps back to it after a missed drop, and
            // updateParent reports it.
            this.setBounds(x, y, width, height);
            // The panel is not opaque, so only the image shows and not a rectangular panel
            // background.
            this.setOpaque(false);

            // label
            label = new JLabel(
                    new ImageIcon(getClass().getResource("/" + title)));
            // The mouse listeners below move the item and change its cursor through p.
            p = this;
            label.setOpaque(false);

            // add drag ability
            label.addMouseMotionListener(new MouseMotionAdapter() {

                public void mouseDragged(MouseEvent e) {
                    if (active) {
                        // Event coordinates are relative to the label, which fills the item from
                        // (0,0). Subtracting half the size keeps the item centred on the pointer.
                        // Example: an item at x=490 with width 77, dragged with the pointer at
                        // label x 50, moves to 490 + 50 - 38 = 502.
                        p.setLocation(p.getX() + e.getX() - width / 2,
                                p.getY() + e.getY() - height / 2);
                    }
                }
            });

            // add MouseListener
            label.addMouseListener(new MouseAdapter() {

                // set cursor to HAND cursor
                public void mouseEntered(MouseEvent e) {
                    p.setCursor(new Cursor(Cursor.HAND_CURSOR));
                }

                // set cursor to DEFAULT cursor
                public void mouseExited(MouseEvent e) {
                    p.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                }

                // lock the item into the target its center was dropped in
                public void mouseReleased(MouseEvent e) {
                    // Only the item's centre is tested, against strict bounds, so a centre exactly
                    // on the frame border does not lock. Example: a 77×40 note at (150,60) has its
                    // centre at (188,80), which lies inside (100..460, 20..180).
                    int Xtarget = p.getX() + width / 2;
                    int Ytarget = p.getY() + height / 2;
                    boolean lock = false;
                    for (int i = 0; i < targets.size(); i++) {
                        int[] curTarget = (int[]) targets.get(i);
                        if (Xtarget < curTarget[0] + curTarget[2] && Xtarget > curTarget[0]) {
                            if (Ytarget < curTarget[1] + curTarget[3] && Ytarget > curTarget[1]) {
                                lock = true;
                                selectedTarget = curTarget[4];
                            }
                        }
                    }
                    // A missed drop resets selectedTarget to -1, so an item dragged back out of
                    // the frame stops being counted at the next Change.
                    if (!lock) // return to original position
                    {
                        p.setLocation(x, y);
                        selectedTarget = -1;
                    }
                }

                // Inform parent when user clicks
                public void mouseClicked(MouseEvent e) {
                    // Active items ignore clicks, so a click is forwarded only after Change has
                    // frozen the money items, or on a result item, which is created inactive.
                    if (!active) {
                        updateParent();
                    }
                }
            });
            label.setBounds(0, 0, width, height);
            // add it
            this.add(label, null);
        }

        /**
         * Set/unset the object as selectable
         */
        public void setActive(boolean status) {
            active = status;
        }

        /** Return if the current target is inside of the a given target. */
        public boolean isIn() {
            // A value of -1 means the last release did not land in a target; any other id counts
            // as inside.
            if (selectedTarget == -1) {
                return false;
            }

            return true;
        }

        /** Check if item is selected*/
        public boolean isSel() {
            if (selectedTarget == -1) {
                return false;
            }

            return true;
        }

        /** Return the money type. */
        public int getNum() {
            return itemNum;
        }

        /** Update the parent, show focusRect. */
        final void updateParent() {
            // The parent receives the home position and size rather than the current location, so
            // the focus rectangle marks the spot where this type is kept.
            parent.drawFocus(title, itemNum, x, y, width, height);
        }

        /** Destroy the Item - it should not longer be used.
         * (x,y,w,h) become (0,0,0,0) */
        public void Dispose() {
            // The item is hidden, made inactive, shrunk to 0×0 at the origin and removed from its
            // parent.
            setVisible(false);
            setActive(false);
            setSize(0, 0); // dont draw anything
            setLocation(0, 0); // dont draw it near the user view :)
            parent.remove(this);
        }
        /** Id of the target the item was dropped in, -1 if none. */
        public int selectedTarget;
        /** Active ? No drag ability is provided if this
         * is not active. */
        boolean active;
        /** Is this selected? */
        private boolean isSel;
        /** Item number */
        int itemNum;
        private final Euro applet;
    }

    /**
     * The constructor calls this; it is empty, so all setup happens in init.
     */
    private void initComponents() {
    }
}
