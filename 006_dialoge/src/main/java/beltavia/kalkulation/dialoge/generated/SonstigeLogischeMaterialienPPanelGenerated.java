/*
 * Shows a drop-down of other material categories with a bearbeiten button, and moves its value to
 * and from a ParameterHashtable. fillWith first loads the list of all category ids into the
 * drop-down and then selects the current id. getInput packs the selected id under the one key
 * named by the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class SonstigeLogischeMaterialienPPanelGenerated extends MsPanel{
	protected MsDropDownList sonstigeMaterialkategorien;
	protected MsButton bearbeiten;

	public SonstigeLogischeMaterialienPPanelGenerated() {
	}
	public SonstigeLogischeMaterialienPPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396,240);
		initComponents();
	}
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		SonstigeLogischeMaterialienPPanelGenerated panel = new SonstigeLogischeMaterialienPPanelGenerated(f);
		System.out.println("Dummy: "+ panel.toString());
		f.addPanel(panel);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		sonstigeMaterialkategorien		= newDropDownList("Materialkategorie");
		bearbeiten                = newButton("bearbeiten", "SpezifikationLogischesMaterial");
		fill();
	}
	/* next method is part of the (de)compress part */
	public String[] getFillDataDescription() {
		// Entries come in type-name pairs, so these four strings give two values: the selected id
		// and the list of all categories.
		return 	new String[]{
				"NamedObjectId",
				"sonstigeMaterialkategorien", 
				"NamedObjectIds",
				"AlleSonstigenMaterialKategorien"
		};
	}
	/* next method is part of the (de)compress part */
	public String[] getStoreDataDescription() {
		// Only the chosen category is listed here; getInput writes back the selection but not the
		// list of all categories.
		return 	new String[]{"NamedObjectId","sonstigeMaterialkategorien"};
	}
	/* next method is part of the show(de)compress part */
	public void fillWith(ParameterHashtable data) {
		sonstigeMaterialkategorien.contents(data.getNamedObjectIds("AlleSonstigenMaterialKategorien"));
		sonstigeMaterialkategorien.setValue(data.getNamedObjectId("SonstigeMaterialkategorien"));
	}
	/* next method is part of the store(de)compress part */
	public ParameterHashtable getInput() {
		// The table is built from the store description, whose one name is the key put below.
		ParameterHashtable htb = new ParameterHashtable(getStoreDataDescription());
		htb.putNamedObjectId("sonstigeMaterialkategorien",sonstigeMaterialkategorien.getValue());
		return htb;
	}
}
