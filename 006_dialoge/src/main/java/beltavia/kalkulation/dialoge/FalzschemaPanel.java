/*
 * Page panel showing one fold schema: name and arrangement as read-only info fields, a status
 * drop-down, and a graphics area for the folding sheet. fillWith copies each value out of the
 * ParameterHashtable, loading the status choices before selecting one.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzschemaPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsGraphicsArea;
import beltavia.system.ParameterHashtable;

public class FalzschemaPanel
extends FalzschemaPanelGenerated {

public MsGraphicsArea grafikPanel;

public FalzschemaPanel() {
}

public FalzschemaPanel(MsFrame parent) {
	this();
	this.parent = parent;
	setInitialSize(646,260);
	initComponents();
}

public void fillWith(ParameterHashtable hashtable) {
	name.setValue(hashtable.getString("Name"));
	anordnung.setValue(hashtable.getString("Anordnung"));
	// The choices are loaded first, so that the status id set next can match an entry.
	status.contents(hashtable.getNamedObjectIds("stati"));
	status.setValue(hashtable.getNamedObjectId("Status"));
	// The drawing receives only the first child of the falzbogenInfo element, not the element
	// itself.
	grafikPanel.setValue(hashtable.getXmlElement("falzbogenInfo").getChild(0));
}

public String[] getFillDataDescription() {
	return new String[] {
		"String","name",
		"String","anordnung",
		"String","name1",
		"NamedObjectId","status",
		"NamedObjectIds","stati",
		"XmlElement","falzbogenInfo"
	};
}


public void initComponents() {
	setLayout(null);
	newBorder("");
	
	setColumnPixelWidth(new int[] {80,170,360,100,100,100});
	name = newInfo("Name");
	anordnung = newInfo("Anordnung");
	status = newDropDownList("Status");

	grafikPanel = newGraphicsAreaBasic(2,0,1,11);

	fill();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	FalzschemaPanel p = new FalzschemaPanel(frame);
	System.out.println("Dummy: "+p.toString());
	frame.addPanel(p);
	frame.start();
}

}
