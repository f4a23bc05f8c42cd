/*
 * Shows the small materials for work steps as a list with one column of width 24, read from the
 * data field Kleinmaterialienbezeichnung. The frame constructor sets the parent and size, then
 * builds the control box, and initColumns supplies the column layout. getInput returns a table
 * built from getStoreDataDescription with no value added, so the current selection is not put into
 * it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.Kleinmaterialien1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Zeigt die Kleinmaterialien für Arbeitsvorgänge.
 **/

public class Kleinmaterialien1Panel extends Kleinmaterialien1PanelGenerated {
	
	public Kleinmaterialien1Panel() {
		super();
	}
	public Kleinmaterialien1Panel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(470,155);
		initComponents();
	}

	/** test only */
	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new Kleinmaterialien1Panel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		initControlBox(7);
	}
	/** @return
	 columns description: <label>,<datafield>,<width>,<alignment> */
	public MsTableColumns initColumns() {
		MsTableColumns c = new MsTableColumns();
		c.addColumn("Kleinmaterial für Arbeitsvorgang",
				"Kleinmaterialienbezeichnung",24,	"left");
		return c;
	}
	/** Get the input.
	@return ParameterHashtable<paramname,objectvalue> with params depend on description.*/
	public ParameterHashtable getInput () {
		// Compare KaschierfolienPanel, which adds the controlBox selection to the same kind of
		// table; here the table stays as constructed.
		return new ParameterHashtable(getStoreDataDescription());
	}
}
