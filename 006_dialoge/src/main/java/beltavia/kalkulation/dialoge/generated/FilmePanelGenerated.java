/*
 * Shows a single-selection table whose rows come from the filme id list. fillWith sets the rows
 * and then selects the Film id, getInput returns only the selected id under "film", and
 * initColumns defines the one visible column, bound to filmbezeichnung with width 24 and left
 * alignment.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FilmePanelGenerated extends MsPageControlPanel
{
	protected MsTable film;
	public FilmePanelGenerated()
	{
		super();
	}
	public FilmePanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		setInitialSize(360,140);
		initComponents();
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FilmePanelGenerated panel = new FilmePanelGenerated(mainwindow);
		System.out.println("Dummy: " + panel.toString());
		mainwindow.addPanel(panel);
		mainwindow.start();
	}
	public void initComponents()
	{
		setLayout(null);
		// The single column width is getInitialWidth() minus 12; the constructor sets the 360 by
		// 140 initial size before initComponents, so that size is in place when this width is
		// taken.
		setColumnPixelWidth(new int[] {
			getInitialWidth()- 12
		});
// The chained assignment makes the inherited controlBox field and film refer to the same table, so
// singleSelection() on controlBox applies to film.
controlBox = film = newTable(1, 5, initColumns());
		controlBox.singleSelection();
	}
	public String[] getFillDataDescription() {
		String[] result = {
			"NamedObjectId",
			"film",
			"NamedObjectIds",
			"filme"
		};
		return result;
	}
	public String[] getStoreDataDescription() {
		String[] result = {
			"NamedObjectId",
			"film"
		};
		return result;
	}
	public void fillWith(ParameterHashtable input) {
		film.contents(input.getNamedObjectIds("filme"));
		film.setValue(input.getNamedObjectId("Film"));
	}
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putNamedObjectId("film", film.getValue());
		return result;
	}
public MsTableColumns initColumns()
{
MsTableColumns result = new MsTableColumns();
 result.addColumn("Bezeichnung", "filmbezeichnung", 24, "left");
return result;
} 
}
