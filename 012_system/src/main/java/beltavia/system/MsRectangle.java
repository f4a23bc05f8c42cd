package beltavia.system;

/**
 * A rectangle by its upper left corner and size.
 */
public class MsRectangle extends MsAbstractObject
{
	protected int x;
	protected int y;
	protected int width;
	protected int height;

	public MsRectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	/** widens the rectangle by the given margins on each side */
	public void expand(int oben, int unten, int links, int rechts) {
		x -= links;
		y -= oben;
		width += links + rechts;
		height += oben + unten;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public int getWidth() {
		return width;
	}
	public int getHeight() {
		return height;
	}
	public String toString() {
		return x + "," + y + " " + width + "x" + height;
	}
}
