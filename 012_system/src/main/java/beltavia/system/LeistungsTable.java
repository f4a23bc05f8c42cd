package beltavia.system;

/**
 * A table of work steps and their times (columns as MsTableColumns describe them).
 */
public class LeistungsTable extends MsTable {

	public LeistungsTable(MsPanel panel, MsTableColumns columns) {
		super(panel, columns);
	}
}
