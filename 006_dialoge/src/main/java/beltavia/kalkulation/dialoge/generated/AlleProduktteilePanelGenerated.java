/*
 * Builds a page-control panel with a single-selection table of ready-to-ship product parts. The
 * columns come from initColumns. fillWith loads all parts and the selected one. getInput returns
 * just the selected id under versandfertigeProduktteile. The frame constructor must set the
 * initial size before initComponents, because the table's width depends on it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class AlleProduktteilePanelGenerated
	extends beltavia.system.MsPageControlPanel
{

	protected beltavia.system.MsTable versandfertigeProduktteile;


	public AlleProduktteilePanelGenerated()
	{

	}

	/**
	 * setInitialSize has to precede initComponents, because the single column width is computed
	 * there from getInitialWidth.
	 */
	public AlleProduktteilePanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;

		setInitialSize(360, 140);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame msFrame = new MsFrame();

		AlleProduktteilePanelGenerated msPanel =
			new AlleProduktteilePanelGenerated(msFrame);

		System.out.println("Dummy: "+msPanel.toString());

		msFrame.addPanel(msPanel);

		msFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);

	
		// There is one grid column as wide as the panel less 12 pixels. With the 360 set above,
		// that is 348.
		setColumnPixelWidth(new int[] {getInitialWidth() - 12});

		// Assigns the table to both controlBox and versandfertigeProduktteile, which fillWith and
		// getInput use.
		controlBox = versandfertigeProduktteile =
			newTable(1, 8, initColumns());

		controlBox.singleSelection();
	}

	/**
	 * The plural key carries every ready-to-ship part for the table rows, and the singular key
	 * carries the selected one.
	 */
	public String[] getFillDataDescription()
	{
		String[] fillDataDescription = {
			"NamedObjectId",		"versandfertigeProduktteile",
			"NamedObjectIds",		"alleVersandfertigenProduktteile"
				};
		return fillDataDescription;
	}

	public String[] getStoreDataDescription()
	{
		String[] storeDataDescription = {
			"NamedObjectId",		"versandfertigeProduktteile"
				};
		return storeDataDescription;
	}

	/**
	 * The rows are loaded before the selection is applied, so the selection can refer to a row
	 * already present.
	 */
	public void fillWith(ParameterHashtable parameterHashtable)
	{
		versandfertigeProduktteile.contents(parameterHashtable.getNamedObjectIds("alleVersandfertigenProduktteile"));
		versandfertigeProduktteile.setValue(parameterHashtable.getNamedObjectId("VersandfertigeProduktteile"));
		
	}

	/**
	 * Only the selected row's id is returned. The full list is never written back.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());

		parameterHashtable.putNamedObjectId("versandfertigeProduktteile", versandfertigeProduktteile.getValue());
		
		return parameterHashtable;
	}

	/**
	 * Defines five left-aligned columns, each with a heading, a bound property and a width. The
	 * widths are 40, 12, 15, 15 and 15, which add up to 97.
	 */
	public MsTableColumns initColumns()
	{
		MsTableColumns l = new MsTableColumns();

		l.addColumn("Produktteile",			"produktteile",		40, "left");
		l.addColumn("Stückzahl",			"produktteilMenge",	12, "left");
		l.addColumn("Gesamtgew.netto",		"gesamtgewichtNetto",	15, "left");
		l.addColumn("Gesamtgew.brutto",		"gesamtgewichtBrutto",	15, "left");
		l.addColumn("Produktstärke",		"produktstaerke",	15, "left");

		return l;
	}
}
