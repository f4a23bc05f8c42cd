/*
 * A page-control panel holding a single-selection table of variants and their components in four
 * columns, stored in the inherited controlBox field. fillWith does nothing, and getInput returns
 * an empty table shaped by the store description, so this class itself moves no values.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class VariantenUndKomponentenPanelGenerated extends MsPageControlPanel
{
	public VariantenUndKomponentenPanelGenerated()
		{
		super();
		}
		
	public VariantenUndKomponentenPanelGenerated(MsFrame parent)
		{
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		initComponents();
		}
		
	public static void main (String[] args)
		{
		MsFrame frame = new MsFrame();
		VariantenUndKomponentenPanelGenerated dummy = new VariantenUndKomponentenPanelGenerated(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
		}
	
	public void fillWith(ParameterHashtable paraHash)
		{
		}
		
	public String[] getFillDataDescription()
		{
		return new String[] 
			{"NamedObjectId", "variante", "NamedObjectIds", "variantenUndKomponenten"};
		}

	public ParameterHashtable getInput()
		{
		return new ParameterHashtable(getStoreDataDescription());
		}
	
	public String[] getStoreDataDescription()
		{
		// Only the selected variante is described for storing; the variantenUndKomponenten list
		// from the fill description has no counterpart here.
		return new String[] 
			{"NamedObjectId", "variante"};
		}
		
	public MsTableColumns initColumns()
		{
		MsTableColumns columns = new MsTableColumns();
		// The column widths 40, 20, 20 and 20 add up to 100.
		columns.addColumn("Variante", "variantenTitel", 40, "left");
		columns.addColumn("Produktgruppe", "produktgruppe", 20, "left");
		columns.addColumn("Komponente", "komponente", 20, "left");
		columns.addColumn("Komponentenname", "komponentenname", 20, "left");
		return columns;
		}

	public void initComponents()
		{
		setLayout(null);
		// One column, 12 pixels narrower than the initial width; with the 360 passed to
		// setInitialSize, that is 348 pixels.
		setColumnPixelWidth(new int[] {getInitialWidth()-12});
		controlBox = newTable(1, 5, initColumns());
		controlBox.singleSelection();
		}
	}
