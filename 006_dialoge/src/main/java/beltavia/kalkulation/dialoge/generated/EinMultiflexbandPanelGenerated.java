/*
 * Defines a dialog panel for a multiflex-band entry with short name, name, status and priority
 * drop-downs, and a button that carries a command string. The frame constructor lays out the
 * fields, fillWith sets each drop-down's choices before selecting its value, and getInput returns
 * the four editable values in a table shaped by the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinMultiflexbandPanelGenerated extends MsPanel {
    protected MsTextField kurznameMultiflexband;
    protected MsTextField nameMultiflexband;
    protected MsDropDownList statusLogischesMaterial;
    protected MsDropDownList prioritaetVorbelegungKalkulation;
    protected MsButton lieferinformation;

public EinMultiflexbandPanelGenerated() {
    super();
}

/**
 * Only this constructor builds the fields, so fillWith and getInput depend on it.
 */
public EinMultiflexbandPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	EinMultiflexbandPanelGenerated panel = new EinMultiflexbandPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents() {
	this.setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	kurznameMultiflexband = newText("Kurzname");
	nameMultiflexband = newText("Name");
	statusLogischesMaterial = newDropDownList("Status");
	prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
	// The second argument is the command string bound to the button.
	lieferinformation = newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");
	fill();
}

	public String[] getFillDataDescription(){
		// Six pairs; statiLogischesMaterial and allePrioritaeten feed the two drop-downs and are
		// not stored.
		return new String[]{"String","kurznameMultiflexband","String","nameMultiflexband","NamedObjectId","statusLogischesMaterial","NamedObjectIds","statiLogischesMaterial","NamedObjectId","prioritaetVorbelegungKalkulation","NamedObjectIds","allePrioritaeten"};
	}

	public String[] getStoreDataDescription(){
		// Four pairs: the two names and the two selected ids.
		return new String[]{"String","kurznameMultiflexband","String","nameMultiflexband","NamedObjectId","statusLogischesMaterial","NamedObjectId","prioritaetVorbelegungKalkulation"};
	}

	public void fillWith(ParameterHashtable data){
		kurznameMultiflexband.setValue(data.getString("KurznameMultiflexband"));
		nameMultiflexband.setValue(data.getString("NameMultiflexband"));
		// The choices are set first, so the stored status is selected among the current entries.
		statusLogischesMaterial.contents(data.getNamedObjectIds("statiLogischesMaterial"));
		statusLogischesMaterial.setValue(data.getNamedObjectId("StatusLogischesMaterial"));
		prioritaetVorbelegungKalkulation.contents(data.getNamedObjectIds("allePrioritaeten"));
		prioritaetVorbelegungKalkulation.setValue(data.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
	}

	/**
	 * Creates the table from the store description, then puts the two texts and the two selected
	 * ids under the same keys.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("kurznameMultiflexband", kurznameMultiflexband.getValue());
		data.putString("nameMultiflexband", nameMultiflexband.getValue());
		data.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		data.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
		return data;
	}
}
