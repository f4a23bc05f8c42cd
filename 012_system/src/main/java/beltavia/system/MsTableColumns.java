package beltavia.system;

import java.util.ArrayList;

import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * The columns of an MsTable: heading, key of the data field, width in characters and alignment.
 * The cells of a row come from the name of its NamedObjectId, separated by '|', in the order
 * the columns were added.
 */
public class MsTableColumns {

	/** pixels per character of a column width */
	public static final int CHAR_WIDTH = 7;

	protected ArrayList<TableColumn> columns = new ArrayList<TableColumn>();
	protected ArrayList<String> keys = new ArrayList<String>();
	protected ArrayList<Integer> alignments = new ArrayList<Integer>();
	protected ArrayList<Integer> widths = new ArrayList<Integer>();

	public MsTableColumns() {
		super();
	}

	/**
	 * @param title heading of the column
	 * @param key name of the data field shown
	 * @param width width in characters
	 * @param alignment "left", "right" or "center"
	 */
	public void addColumn(String title, String key, int width, String alignment) {
		addColumn(title, key, width, asAlignment(alignment));
	}

	/**
	 * @param alignment 100 left, 101 right, 102 center, 103 left (text); or a SwingConstants value
	 */
	public void addColumn(String title, String key, int width, int alignment) {
		TableColumn c = new TableColumn(columns.size(), MsComponent.calcScaledInt(width * CHAR_WIDTH));
		c.setHeaderValue(title);
		c.setIdentifier(key);
		columns.add(c);
		keys.add(key);
		widths.add(Integer.valueOf(width));
		alignments.add(Integer.valueOf(asSwingAlignment(alignment)));
	}

	static int asAlignment(String alignment) {
		if (alignment == null) return 100;
		String a = alignment.trim().toLowerCase();
		if (a.equals("right")) return 101;
		if (a.equals("center")) return 102;
		return 100;
	}

	static int asSwingAlignment(int alignment) {
		switch (alignment) {
			case 101: return SwingConstants.RIGHT;
			case 102: return SwingConstants.CENTER;
			case 100:
			case 103: return SwingConstants.LEFT;
			default: return alignment;
		}
	}

	public int size() {
		return columns.size();
	}

	public TableColumn get(int index) {
		return columns.get(index);
	}

	public String getKey(int index) {
		return keys.get(index);
	}

	public String getTitle(int index) {
		Object v = columns.get(index).getHeaderValue();
		return v == null ? "" : v.toString();
	}

	/** Width in characters. */
	public int getWidth(int index) {
		return widths.get(index).intValue();
	}

	/** SwingConstants.LEFT, RIGHT or CENTER. */
	public int getAlignment(int index) {
		return alignments.get(index).intValue();
	}

	/** The index of the column showing the data field key, -1 if there is none. */
	public int indexOf(String key) {
		return keys.indexOf(key);
	}

	public void removeAll() {
		columns.clear();
		keys.clear();
		widths.clear();
		alignments.clear();
	}
}
