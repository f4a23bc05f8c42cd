/*
 * Lists the paper categories in a single left-aligned Kategorie column, read from the data field
 * papierkategorie. The frame constructor sets the parent and size, then builds the control box.
 * getInput contributes no parameters. main only shows the panel in a bare frame for testing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KategorienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Kategorien papier
 * Zeigt die Liste der Papierkategorien.
 **/

public class KategorienPanel extends KategorienPanelGenerated {
	
	public KategorienPanel() {
		super();
	}
	public KategorienPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(370,180);
		initComponents();
	}

	/** test only */
	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KategorienPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		initControlBox(8);
	}
	/** @return
	 columns description: <label>,<datafield>,<width>,<alignment> */
	public MsTableColumns initColumns() {
		MsTableColumns c = new MsTableColumns();
		c.addColumn("Kategorie",		"papierkategorie",40,	"left");
		return c;
	}
	/** Get the input.
	@return an empty ParameterHashtable */
	public ParameterHashtable getInput () {
		// Unlike the panels that build their table from getStoreDataDescription, this panel always
		// returns an empty one, so it adds nothing to the input.
		return new ParameterHashtable();
	}
}
