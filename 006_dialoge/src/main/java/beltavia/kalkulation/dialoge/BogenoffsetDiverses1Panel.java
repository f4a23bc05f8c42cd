/*
 * Builds a dialog tab with four choice lists for printing plates and four integer fields for
 * quality levels, filled from a ParameterHashtable and read back into a new one. The MsFrame
 * constructor sets the parent and the size, then calls initComponents, which creates the widgets
 * that fillWith and getInput later use. getFillDataDescription names the values fillWith expects,
 * as type and name pairs. main shows the panel on its own in a new frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenoffsetDiverses1PanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class BogenoffsetDiverses1Panel extends BogenoffsetDiverses1PanelGenerated {

	public BogenoffsetDiverses1Panel() {
	}
	   public BogenoffsetDiverses1Panel(MsFrame meinFrame) {
	   	this() ; 
	   	
	   	//Setze den Papa 
	   	parent = meinFrame ; 
	   	//setze die Groesse hier 
	   	setInitialSize(760,330) ;
	   	//...und baue die GUI auf
	   	initComponents() ;
	   }

	   public static void main(String[] args) {
	   	//new MsFrame() als Papa in uebergeben
	   	MsFrame theFrame = new MsFrame() ;
	   	BogenoffsetDiverses1Panel thePanel = new BogenoffsetDiverses1Panel(theFrame);

	   	//Nur zu test-zwecken auf die Konsole schreiben
	   	System.out.println("Dummy: " + thePanel.toString());    

	   	//Panel dem Frame zufügen...		
	   	theFrame.addPanel(thePanel);
	   	//Das GesamtStatement : anzeige wird gestartet 
	   	theFrame.start();
	   }
	   
		/**
		 * Widgets are placed with absolute positions, because the layout is null. Each
		 * setColumnPixelWidth call replaces the column widths for the widgets created after it.
		 * The plate lists therefore use the first table, and the quality fields use the third.
		 * fill() runs last, once every widget exists.
		 */
		public void initComponents() {
			setLayout(null);
			skipLine();
	  	setColumnPixelWidth(new int[] {100,200,100,100,100,100,1,1,1,1,1,1,1,1,1,1,1,1});
	  	
	  	titelDruckplatten = newInfoBasic();
	  	positivDruckplatte = newDropDownList("positiv");
	  	einseitigeNegativDruckplatte = newDropDownList("negativ 1/0");
	  	zweiseitigeNegativDruckplatte = newDropDownList("negativ 1/1");
	  	computerToPlateDruckplatte = newDropDownList("CtP");
	  	
	  	skipLine();
	  	setColumnPixelWidth(new int[] {500,10});
	  	
	  	titelQualitaet = newInfoBasic();
	  	// The first quality field starts the row. appendNextField together with setColumn(2), (4)
	  	// and (6) places the other three at the even columns of this table. The leading spaces in
	  	// their labels shift the label text inside those cells.
	  	setColumnPixelWidth(new int[] {50,60,90,60,90,60,90,60,90,60,1,1,1,1,1,1,1,1,1});
	  	qualitaetsstufeEinfach = newIntegerField("einfach");
	  	appendNextField();
	  	setColumn(2);
		  qualitaetsstufeNormal = newIntegerField("            normal");
		  appendNextField();
		  setColumn(4);
	  	qualitaetsstufeHoch = newIntegerField("              hoch");
		  appendNextField();
		  setColumn(6);
	  	qualitaetsstufeSehrHoch = newIntegerField("       sehr hoch");
		  
		  fill();
		}
		
		
	  public String getName() { return "Diverses" ; }
	  /**
	   * Each plate list gets its choices from an "alle…" id list before its current selection is
	   * set, so the selection is applied to the freshly loaded choices. All four lists use
	   * setValueAlsoWithDefault. The two titles are filled from strings and the quality levels
	   * from integers.
	   */
	  public void fillWith(ParameterHashtable in) {
	  	titelDruckplatten.setValue(in.getString("TitelDruckplatten"));
	    positivDruckplatte.contents(in.getNamedObjectIds("allePositivDruckplatten"));
	    positivDruckplatte.setValueAlsoWithDefault(in.getNamedObjectId("PositivDruckplatte"));
	    einseitigeNegativDruckplatte.contents(in.getNamedObjectIds("alleEinseitigennegativDruckplatten"));
	    einseitigeNegativDruckplatte.setValueAlsoWithDefault(in.getNamedObjectId("EinseitigeNegativDruckplatte"));
	    zweiseitigeNegativDruckplatte.contents(in.getNamedObjectIds("alleZweiseitigennegativDruckplatten"));
	    zweiseitigeNegativDruckplatte.setValueAlsoWithDefault(in.getNamedObjectId("ZweiseitigeNegativDruckplatte"));
	    computerToPlateDruckplatte.contents(in.getNamedObjectIds("alleComputerToPlateDruckplatten"));
	    computerToPlateDruckplatte.setValueAlsoWithDefault(in.getNamedObjectId("ComputerToPlateDruckplatte"));
	    
	    titelQualitaet.setValue(in.getString("TitelQualitaet"));
	    qualitaetsstufeEinfach.setValue(in.getInteger("QualitaetsstufeEinfach"));
	    qualitaetsstufeNormal.setValue(in.getInteger("QualitaetsstufeNormal"));
	    qualitaetsstufeHoch.setValue(in.getInteger("QualitaetsstufeHoch"));
	    qualitaetsstufeSehrHoch.setValue(in.getInteger("QualitaetsstufeSehrHoch"));	    
	  }
		
		/**
		 * A flat array of 14 type and name pairs, type first. It holds one String title, then for
		 * each of the four plate lists a NamedObjectId for the selection followed by a
		 * NamedObjectIds for its choices. A second String title and four Integer quality levels
		 * follow.
		 */
		public String[] getFillDataDescription() {
		return new String[] {"String", "titelDruckplatten", "NamedObjectId", "positivDruckplatte", "NamedObjectIds", "allePositivDruckplatten", "NamedObjectId", "einseitigeNegativDruckplatte", "NamedObjectIds", "alleEinseitigennegativDruckplatten", "NamedObjectId", "zweiseitigeNegativDruckplatte", "NamedObjectIds", "alleZweiseitigennegativDruckplatten", "NamedObjectId", "computerToPlateDruckplatte", "NamedObjectIds", "alleComputerToPlateDruckplatten", "String", "titelQualitaet", "Integer", "qualitaetsstufeEinfach", "Integer", "qualitaetsstufeNormal", "Integer", "qualitaetsstufeHoch", "Integer", "qualitaetsstufeSehrHoch"  };
	  }
	
	  /**
	   * Only the editable values go into the table built from getStoreDataDescription: the four
	   * selected plates and the four quality levels. The two titles are set by fillWith but are
	   * not returned.
	   */
	  public ParameterHashtable getInput(){
	  	ParameterHashtable out = new ParameterHashtable(getStoreDataDescription());
	  	out.putNamedObjectId("positivDruckplatte", positivDruckplatte.getValue());
	 	  out.putNamedObjectId("einseitigeNegativDruckplatte", einseitigeNegativDruckplatte.getValue());
	 	  out.putNamedObjectId("zweiseitigeNegativDruckplatte", zweiseitigeNegativDruckplatte.getValue());
	  	out.putNamedObjectId("computerToPlateDruckplatte", computerToPlateDruckplatte.getValue());
	 	  out.putInteger("qualitaetsstufeEinfach", qualitaetsstufeEinfach.getValue());
	 	  out.putInteger("qualitaetsstufeNormal", qualitaetsstufeNormal.getValue());
	 	  out.putInteger("qualitaetsstufeHoch", qualitaetsstufeHoch.getValue());
	 	  out.putInteger("qualitaetsstufeSehrHoch", qualitaetsstufeSehrHoch.getValue());
	  	return out;
	  }
}
