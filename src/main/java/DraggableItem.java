/**
 * The older form of Euro.DraggableItem that MainPanel.java calls. It only hands its
 * arguments on: the applet is parent.parent, and clicks report to the applet's panel.
 */
class DraggableItem extends Euro.DraggableItem
{
	public DraggableItem(String title, int num, int x, int y, int width, int height, MainPanel parent)
	{
		super(parent.parent, title, num, x, y, width, height, parent.parent.main);
	}
}
