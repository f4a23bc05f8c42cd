/*
 * Panel displaying a model and a plate count in two info fields labelled Modell: and Platten
 * erstellen:. fillWith copies both strings from a ParameterHashtable. The store description is
 * empty, so nothing is declared for storing.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FormerstellungsmodellInfoPanelGenerated extends MsPanel{
public FormerstellungsmodellInfoPanelGenerated(){
	super();
}

public FormerstellungsmodellInfoPanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FormerstellungsmodellInfoPanelGenerated dummy= new FormerstellungsmodellInfoPanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsInfoField formerstellungsmodell;
protected MsInfoField gesamtanzahlPlatten;

public void initComponents(){
	this.setLayout(null);
	super.newBorder("");
	super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	formerstellungsmodell=super.newInfo("Modell:");
	gesamtanzahlPlatten=super.newInfo("Platten erstellen:");
	super.fill();
}

	/**
	 * Both entries have the type String, formerstellungsmodell and gesamtanzahlPlatten, so the
	 * plate count arrives and is shown as text.
	 */
	public String[] getFillDataDescription(){
		return new String[]{"String","formerstellungsmodell","String","gesamtanzahlPlatten"};
	}
	
	public String[] getStoreDataDescription(){
		return new String[]{};
	}
	
	public void fillWith(ParameterHashtable pht){
		formerstellungsmodell.setValue(pht.getString("Formerstellungsmodell"));
		gesamtanzahlPlatten.setValue(pht.getString("GesamtanzahlPlatten"));
	}
	
	/**
	 * The table is built from the empty store description, and the two displayed strings are then
	 * put under lowercase keys.
	 */
	public ParameterHashtable getInput(){
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		
		pht.putString("formerstellungsmodell",formerstellungsmodell.getValue());
		pht.putString("gesamtanzahlPlatten",gesamtanzahlPlatten.getValue());
		
		return pht;
	}
}
