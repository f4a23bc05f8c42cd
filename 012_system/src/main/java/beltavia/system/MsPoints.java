package beltavia.system;

/**
 * A list of points; a run of pages is kept as one point (first page, count).
 */
public class MsPoints extends MsCollection
{
	public MsPoints() {
	}
	public String getElementTyp() {
		return "MsPoint";
	}
	public MsPoint get(int index) {
		return (MsPoint) super.get(index);
	}
	public MsPoint first() {
		return get(0);
	}
	public MsPoint last() {
		return get(size() - 1);
	}
	/** runs of following numbers as (first, count): 1, 2, 5, 6, 7, 8 gives (1,2), (5,4) */
	public static MsPoints compact(int[] zahlen) {
		MsPoints points = new MsPoints();
		for (int z : zahlen) {
			if (!points.isEmpty() && points.last().getX() + points.last().getY() == z)
				points.last().addY(1);
			else
				points.add(new MsPoint(z, 1));
		}
		return points;
	}
	/** joins runs that follow each other: (1,2), (3,4) gives (1,6) */
	public static MsPoints compact(MsPoints runs) {
		MsPoints points = new MsPoints();
		for (int i = 0; i < runs.size(); i++) {
			MsPoint p = runs.get(i);
			if (!points.isEmpty() && points.last().getX() + points.last().getY() == p.getX())
				points.last().addY(p.getY());
			else
				points.add(new MsPoint(p.getX(), p.getY()));
		}
		return points;
	}
	/** the numbers of all runs: (1,2), (5,2) gives 1, 2, 5, 6 */
	public int[] asIntValues() {
		int n = 0;
		for (int i = 0; i < size(); i++)
			n += Math.max(get(i).getY(), 0);
		int[] values = new int[n];
		int k = 0;
		for (int i = 0; i < size(); i++)
			for (int j = 0; j < get(i).getY(); j++)
				values[k++] = get(i).getX() + j;
		return values;
	}
}
