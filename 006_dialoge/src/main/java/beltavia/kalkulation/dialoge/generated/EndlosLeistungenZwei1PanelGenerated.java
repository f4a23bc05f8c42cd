/*
 * Holds one work-step table that allows a single selected row and returns that row's id through
 * ParameterHashtable. The constructor sets the parent and size, builds the table from initColumns
 * and calls fill(). fillWith sets the table's contents and then its selected value. getInput puts
 * only the selected id into a table shaped by the one pair in the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class EndlosLeistungenZwei1PanelGenerated extends MsPanel
{
	protected MsTable arbeitsvorgang;

	// Dummy-default-Constructor
	public EndlosLeistungenZwei1PanelGenerated()
	{
	}

	// normaler Constructor
	public EndlosLeistungenZwei1PanelGenerated(MsFrame parent)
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
		EndlosLeistungenZwei1PanelGenerated mip = new EndlosLeistungenZwei1PanelGenerated(maf);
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

		// This call matches the one in the other work-step table panel except for the second
		// argument, which is 2 here instead of 13.
		arbeitsvorgang = newTable(1, 2, initColumns());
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
		// Contents come first so that the following setValue has loaded rows to select from.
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
		// Same four columns as the other work-step panel: header, data key, a size value (24, 6,
		// 6, 24) and left alignment.
		columns.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		columns.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
		columns.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
		columns.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return columns;
	}

}
