package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KaschierfolienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Kaschierfolien: shows the list of the Kaschierfolien
 * with the columns "Bezeichnung" and "Format".
 **/

public class KaschierfolienPanel extends KaschierfolienPanelGenerated {
	
	public KaschierfolienPanel() {
		super();
	}
	/**
	 * Wires the panel to its frame before sizing and building, so initComponents can rely on
	 * parent being set.
	 */
	public KaschierfolienPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(800,140);
		initComponents();
	}

	/** test only */
	public static void main(String[] arguments) {
		// Das Hauptfenster
		MsFrame frame = new MsFrame();
		MsPanel dummy = new KaschierfolienPanel(frame);
		System.out.println("Dummy: "+dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	/**
	 * The control box shows five rows of the columns from initColumns.
	 */
	public void initComponents() {
		setLayout(null);
		initControlBox(5);
	}
	/** @return
	 columns description: <label>,<datafield>,<width>,<alignment> */
	public MsTableColumns initColumns() {
		MsTableColumns c = new MsTableColumns();
		c.addColumn("Bezeichnung",		"kaschierfolienbezeichnung",24,	"left");
		c.addColumn("Format",		"kaschierfolienbezeichnung",48,	"left");
		return c;
	}
	/** Get the input.
	@return ParameterHashtable<paramname,objectvalue> with params depend on description.*/
	public ParameterHashtable getInput () {
		MsSystem.println("KaschierfolienPanel - getInput() ");
		// put the selected Kaschierfolie into the input
		ParameterHashtable i = new ParameterHashtable(getStoreDataDescription());
		// The current selection of the control box is sent under the name "kaschierfolien".
		i.putNamedObjectId("kaschierfolien",controlBox.getValue());
		return i;
	}
	/**
	 * Returns only the id of the selected entry, without its name.
	 */
	public ObjectId getTheKaschierfolie() {
		// Needs a selected value in the control box; without one there is nothing to take the id
		// from.
		return controlBox.getValue().getObjectId();
	}
}
