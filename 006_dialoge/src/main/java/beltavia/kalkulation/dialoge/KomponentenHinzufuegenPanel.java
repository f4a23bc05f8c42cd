/*
 * Shows the components in a five-row list box that allows several selections, and returns that
 * selection as input. getInput builds a table from the one-entry description in
 * getStoreDataDescription and stores all selected components under komponenten. The component
 * delete dialog reuses the same panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KomponentenHinzufuegenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class KomponentenHinzufuegenPanel extends KomponentenHinzufuegenPanelGenerated {
	
	public KomponentenHinzufuegenPanel() {
		super();
	}
	public KomponentenHinzufuegenPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(340,160);
		initComponents();
	}

	/** test only */
	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KomponentenHinzufuegenPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {320,150,100,100,100,100});
		komponenten =				newListBox("Komponenten",5);
		// Enables multiple selection, which getInput relies on when it stores the whole selection
		// as NamedObjectIds.
		komponenten.multipleSelection();
		fill();
	}
	/** @return
	 columns description: <label>,<datafield>,<width>,<alignment> */
	public MsTableColumns initColumns() {
		MsTableColumns c = new MsTableColumns();		
		c.addColumn("Komponente",		"Komponente",24,"left");
		return c;
	}
	/** Get the input: the selected Komponenten.
	@return ParameterHashtable<paramname,objectvalue> with params depend on description.*/
	public ParameterHashtable getInput () {
		ParameterHashtable i = new ParameterHashtable(getStoreDataDescription());
		i.putNamedObjectIds("komponenten",			komponenten.getSelection());
		return i;
	}
	/**
	 * The type and key here must match the put in getInput: NamedObjectIds under komponenten.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {"NamedObjectIds","komponenten"};
	}

}
