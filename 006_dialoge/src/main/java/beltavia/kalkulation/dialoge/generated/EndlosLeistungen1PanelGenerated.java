/*
 * Shows a single-selection table of work steps and passes the selected row's id through
 * ParameterHashtable. initColumns defines four columns. The constructor builds the table and ends
 * with fill(). fillWith loads the rows and then the current selection. getInput returns only the
 * selected id, under the one key in the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class EndlosLeistungen1PanelGenerated extends MsPanel
{
	protected MsTable arbeitsvorgang;

	// Dummy-default-Constructor
	public EndlosLeistungen1PanelGenerated()
	{
	}

	// normaler Constructor
	public EndlosLeistungen1PanelGenerated(MsFrame parent)
	{
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String sdf[])
	{
		// Dummy-Startup
		MsFrame maf = new MsFrame();
		EndlosLeistungen1PanelGenerated mip = new EndlosLeistungen1PanelGenerated(maf);
		System.out.println("Dummy: " + mip.toString());
		maf.addPanel(mip);
		maf.start();
	}

	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		int columns[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(columns);

		// Of the arguments, only the second one, 13, differs from the other work-step table panel,
		// which passes 2.
		arbeitsvorgang = newTable(1, 13, initColumns());
		arbeitsvorgang.singleSelection();

		fill();
	}

	public  String[] getFillDataDescription()
	{
		return new String[] {
			"NamedObjectId", "arbeitsvorgang", "NamedObjectIds", "content: not found"
			};
	}

	public  String[] getStoreDataDescription()
	{
		return new String[] {
			"NamedObjectId", "arbeitsvorgang"
			};
	}

	public void fillWith(ParameterHashtable data)
	{
		// Rows are loaded before the selection is set, so setValue has rows to match against.
		this.arbeitsvorgang.contents(data.getNamedObjectIds("content: not found"));
		this.arbeitsvorgang.setValue(data.getNamedObjectId("Arbeitsvorgang"));
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putNamedObjectId("arbeitsvorgang", this.arbeitsvorgang.getValue());

		return data;
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		// Each column gets a header, a data key, a size value and an alignment; the four size
		// values are 24, 6, 6 and 24.
		columns.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		columns.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
		columns.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
		columns.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return columns;
	}

}
