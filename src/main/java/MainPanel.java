/*
 * A Swing panel with absolute positioning that holds 20 stacked copies of each of 15 euro notes
 * and coins, notes in the right column and coins in the left. Each item carries its value in
 * cents. The "change" button tallies every item whose isIn() holds, writes the count per
 * denomination into label1 and then freezes all items. The reset button re-enables them, disposes
 * and rebuilds every item, clears both labels and repaints. paintComponent draws the background,
 * the column separators, the boxes behind the labels and an arrow image loaded through parent.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

class MainPanel extends JPanel
{
	/**
	 * Supplies getCodeBase and getImage, which paintComponent uses to load the arrow image.
	 */
	final Euro parent;

	/**
	 * The size of the background fill in paintComponent. It is fixed and does not follow the
	 * panel's actual size.
	 */
	int width = 600;
	int height = 550;
	/**
	 * Stored by setSel together with setFocus.
	 */
	int fX, fY, fW, fH;

	boolean setFocus = false; // Set once a selection rectangle has been given

	JButton	change;
	JButton	reset;
	JLabel	label1;
	JLabel	label2;

	DraggableItem	euro5[];
	DraggableItem	euro10[];
	DraggableItem	euro20[];
	DraggableItem	euro50[];
	DraggableItem	euro100[];
	DraggableItem	euro200[];
	DraggableItem	euro500[];

	DraggableItem	cent1[];
	DraggableItem	cent2[];
	DraggableItem	cent5[];
	DraggableItem	cent10[];
	DraggableItem	cent20[];
	DraggableItem	cent50[];
	DraggableItem	cent100[];
	DraggableItem	cent200[];

	public MainPanel(Euro parent)
	{
		super();

		this.parent = parent;

		setBackground(new Color(102,102,255));
		// With a null layout, each child appears only where its setBounds places it, so every
		// added component needs explicit bounds.
		setLayout(null);

		change = new JButton("Χάλασε");
		change.setBounds(300, 240, 100, 40); // x,y - width,height
		this.add(change);
		change.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				changeActionPerformed(evt);
			}
		});

		reset = new JButton("Από την αρχή");
		reset.setBounds(230, 505, 120, 40); // x,y - width,height
		this.add(reset);
		reset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				resetActionPerformed(evt);
			}
		});

		// The bounds match the Result1 rectangle drawn in paintComponent, so the text sits inside
		// that box. label2 matches Result2 in the same way.
		label1 = new JLabel("", JLabel.CENTER);
		label1.setBounds(100, 190, 360, 30);
		this.add(label1);

		label2 = new JLabel("", JLabel.CENTER);
		label2.setBounds(100, 470, 360, 30);
		this.add(label2);

		// This must run after both labels exist, because initIface clears their text at its end.
		initIface();
	}

	private void initIface()
	{
		// Dispose current items if they exist
		for(int i=0; i<20; i++)
		{
			// On the first call from the constructor every array is still null, so nothing is
			// disposed. Once created, each array always has length 20, so index i stays in range.
			if (euro5 != null) euro5[i].Dispose();
			if (euro10 != null) euro10[i].Dispose();
			if (euro20 != null) euro20[i].Dispose();
			if (euro50 != null) euro50[i].Dispose();
			if (euro100 != null) euro100[i].Dispose();
			if (euro200 != null) euro200[i].Dispose();
			if (euro500 != null) euro500[i].Dispose();

			if (cent1 != null) cent1[i].Dispose();
			if (cent2 != null) cent2[i].Dispose();
			if (cent5 != null) cent5[i].Dispose();
			if (cent10 != null) cent10[i].Dispose();
			if (cent20 != null) cent20[i].Dispose();
			if (cent50 != null) cent50[i].Dispose();
			if (cent100 != null) cent100[i].Dispose();
			if (cent200 != null) cent200[i].Dispose();
		}

		// Create 20 new items of each note and coin type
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

		for(int i=0; i<20; i++)
		{
			// The second argument is the value that getNum returns, in cents: 500 for the 5€ note,
			// 50000 for the 500€ note. All 20 copies of a denomination get identical coordinates,
			// so they lie in one pile. Note piles are spaced 70 pixels apart down x=490.
			euro5[i] = new DraggableItem("euro5.gif", 500, 490, 10, 100, 60, this);
			add(euro5[i]);

			euro10[i] = new DraggableItem("euro10.gif", 1000, 490, 80, 100, 60, this);
			add(euro10[i]);

			euro20[i] = new DraggableItem("euro20.gif", 2000, 490, 150, 100, 60, this);
			add(euro20[i]);

			euro50[i] = new DraggableItem("euro50.gif", 5000, 490, 220, 100, 60, this);
			add(euro50[i]);

			euro100[i] = new DraggableItem("euro100.gif", 10000, 490, 290, 100, 60, this);
			add(euro100[i]);

			euro200[i] = new DraggableItem("euro200.gif", 20000, 490, 360, 100, 60, this);
			add(euro200[i]);

			euro500[i] = new DraggableItem("euro500.gif", 50000, 490, 430, 100, 60, this);
			add(euro500[i]);

			// Coin piles sit at x=10, spaced 65 pixels apart. cent100 and cent200 are the 1€ and
			// 2€ coins, which changeActionPerformed reports as "1€" and "2€".
			cent1[i] = new DraggableItem("cent1.gif", 1, 10, 10, 60, 60, this);
			add(cent1[i]);

			cent2[i] = new DraggableItem("cent2.gif", 2, 10, 75, 60, 60, this);
			add(cent2[i]);

			cent5[i] = new DraggableItem("cent5.gif", 5, 10, 140, 60, 60, this);
			add(cent5[i]);

			cent10[i] = new DraggableItem("cent10.gif", 10, 10, 205, 60, 60, this);
			add(cent10[i]);

			cent20[i] = new DraggableItem("cent20.gif", 20, 10, 270, 60, 60, this);
			add(cent20[i]);

			cent50[i] = new DraggableItem("cent50.gif", 50, 10, 335, 60, 60, this);
			add(cent50[i]);

			cent100[i] = new DraggableItem("cent100.gif", 100, 10, 400, 60, 60, this);
			add(cent100[i]);

			cent200[i] = new DraggableItem("cent200.gif", 200, 10, 465, 60, 60, this);
			add(cent200[i]);
		}

		label1.setText("");
		label2.setText("");
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		// Draw "desktop" background
		g.setColor(new Color(170,170,245));
		g.fillRect(0, 0, width, height);

		// Draw separators
		g.setColor(new Color(0,0,0)); // BLACK
		// These two one-pixel-wide rectangles split the panel into the coin column, the central
		// area and the note column.
		g.drawRect(80, 0, 1, 550); // x,y - width,height
		g.drawRect(480, 0, 1, 550); // x,y - width,height

		// Draw drop areas
		g.setColor(new Color(0,0,0)); // BLACK
		g.drawRect(100, 20, 360, 160); // x,y - width,height
		g.drawRect(100, 190, 360, 30); // Result1 area; x,y - width,height
		g.drawRect(100, 300, 360, 160); // x,y - width,height
		g.drawRect(100, 470, 360, 30); // Result2 area; x,y - width,height

		// Draw arrow
		Image arrow_img = parent.getImage(parent.getCodeBase(), "arrow.gif");
		// The arrow spans y=230 to 290, between the bottom of Result1 (220) and the top of the
		// lower box (300). The background colour fills any transparent pixels with the panel
		// colour.
		g.drawImage(arrow_img, 260, 230, 12, 60, new Color(102,102,255), this);
	}

	/**
	 * Counts the notes and coins for which isIn() holds, lists them
	 * in the first result label and then disables all items.
	 */
	public void changeActionPerformed(ActionEvent evt)
	{
		int total = 0;
		String s = "";
		// Notes
		int euro500c = 0;
		int euro200c = 0;
		int euro100c = 0;
		int euro50c = 0;
		int euro20c = 0;
		int euro10c = 0;
		int euro5c = 0;
		// Coins
		int cent200c = 0;
		int cent100c = 0;
		int cent50c = 0;
		int cent20c = 0;
		int cent10c = 0;
		int cent5c = 0;
		int cent2c = 0;
		int cent1c = 0;

		// Each pass checks the i-th copy of every denomination, so after the loop each counter
		// holds how many of that item satisfy isIn().
		for(int i=0; i<20; i++)
		{
			// Notes
			if(euro5[i].isIn())
			{
				total += euro5[i].getNum();
				euro5c++;
			}
			if(euro10[i].isIn())
			{
				total += euro10[i].getNum();
				euro10c++;
			}
			if(euro20[i].isIn())
			{
				total += euro20[i].getNum();
				euro20c++;
			}
			if(euro50[i].isIn())
			{
				total += euro50[i].getNum();
				euro50c++;
			}
			if(euro100[i].isIn())
			{
				total += euro100[i].getNum();
				euro100c++;
			}
			if(euro200[i].isIn())
			{
				total += euro200[i].getNum();
				euro200c++;
			}
			if(euro500[i].isIn())
			{
				total += euro500[i].getNum();
				euro500c++;
			}

			// Coins
			if(cent1[i].isIn())
			{
				total += cent1[i].getNum();
				cent1c++;
			}
			if(cent2[i].isIn())
			{
				total += cent2[i].getNum();
				cent2c++;
			}
			if(cent5[i].isIn())
			{
				total += cent5[i].getNum();
				cent5c++;
			}
			if(cent10[i].isIn())
			{
				total += cent10[i].getNum();
				cent10c++;
			}
			if(cent20[i].isIn())
			{
				total += cent20[i].getNum();
				cent20c++;
			}
			if(cent50[i].isIn())
			{
				total += cent50[i].getNum();
				cent50c++;
			}
			if(cent100[i].isIn())
			{
				total += cent100[i].getNum();
				cent100c++;
			}
			if(cent200[i].isIn())
			{
				total += cent200[i].getNum();
				cent200c++;
			}
		}

		// Notes
		if(euro500c > 0) s += euro500c + " των 500€, ";
		if(euro200c > 0) s += euro200c + " των 200€, ";
		if(euro100c > 0) s += euro100c + " των 100€, ";
		if(euro50c  > 0) s += euro50c  + " των 50€, ";
		if(euro20c  > 0) s += euro20c  + " των 20€, ";
		if(euro10c  > 0) s += euro10c  + " των 10€, ";
		if(euro5c   > 0) s += euro5c   + " των 5€, ";

		// Coins
		if(cent200c > 0) s += cent200c + " των 2€, ";
		if(cent100c > 0) s += cent100c + " των 1€, ";
		if(cent50c  > 0) s += cent50c  + " των 50λ, ";
		if(cent20c  > 0) s += cent20c  + " των 20λ, ";
		if(cent10c  > 0) s += cent10c  + " των 10λ, ";
		if(cent5c   > 0) s += cent5c   + " των 5λ, ";
		if(cent2c   > 0) s += cent2c   + " των 2λ, ";
		if(cent1c   > 0) s += cent1c   + " των 1λ, ";

		label1.setText(s);

		// Items stay inactive until reset calls setItemsSel(true).
		setItemsSel(false);
	}

	public void resetActionPerformed(ActionEvent evt)
	{
		// The items are re-enabled before initIface disposes them and builds a fresh set.
		setItemsSel(true);
		initIface();
		// The repaint redraws the panel after its item components have been replaced.
		repaint();
	}

	/**
	 * Enables/disables all currently displayed items
	 */
	private void setItemsSel(boolean status)
	{
		// The arrays must already exist. The constructor guarantees this, since it calls initIface
		// before any button can fire.
		for(int i=0; i<20; i++)
		{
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
	 * This records the rectangle in fX, fY, fW and fH, sets setFocus and requests a repaint.
	 */
	public void setSel(int x, int y, int width, int height)
	{
		fX = x;
		fY = y;
		fW = width;
		fH = height;
		setFocus = true;
		repaint();
	}

}
