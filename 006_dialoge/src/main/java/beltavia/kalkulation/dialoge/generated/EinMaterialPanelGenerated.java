/*
 * Defines a dialog panel that shows a material's category and specification and lets the user
 * enter a quantity. The frame constructor lays out two info fields and a quantity field, fillWith
 * loads them from a ParameterHashtable, and getInput returns a table built from the store
 * description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsMengeField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class EinMaterialPanelGenerated extends MsPanel {
    protected MsInfoField materialKategorie;
    protected MsInfoField materialSpezifikation;
    protected MsMengeField mengeneinheit;

public EinMaterialPanelGenerated() {
    super();
}

public EinMaterialPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	EinMaterialPanelGenerated panel = new EinMaterialPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents() {
	this.setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	materialKategorie = newInfo("Kategorie");
	materialSpezifikation = newInfo("Spezifikation");
	mengeneinheit = newMengeField("Menge");
	fill();
}

	/**
	 * Three type/key pairs: two Strings for display and one Menge.
	 */
	public String[] getFillDataDescription(){
		return new String[]{"String","materialKategorie","String","materialSpezifikation","Menge","mengeneinheit"};
	}

	/**
	 * Only the quantity is listed for storing; the category and specification are shown but not
	 * part of this description.
	 */
	public String[] getStoreDataDescription(){
		return new String[]{"Menge","mengeneinheit"};
	}

	public void fillWith(ParameterHashtable data){
		materialKategorie.setValue(data.getString("MaterialKategorie"));
		materialSpezifikation.setValue(data.getString("MaterialSpezifikation"));
		mengeneinheit.setValue(data.getMenge("Mengeneinheit"));
	}

	/**
	 * Puts all three field values into the table built from the one-pair store description.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("materialKategorie", materialKategorie.getValue());
		data.putString("materialSpezifikation", materialSpezifikation.getValue());
		data.putMenge("mengeneinheit", mengeneinheit.getValue());
		return data;
	}
}
