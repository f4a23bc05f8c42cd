/*
 * Builds a parameter form with three choice lists for grammage, colour and delivery format, each
 * with its own "neu" button. Below them are four grouped radio buttons and a Parameter button.
 * update refills the whole form through fillWith, while updateGrammatur, updateLieferformat and
 * updatePapierfarbe each reload just one list and its selection. getObjectIdForButton maps each
 * button to the object its action works on.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BogenpapierMasseneingabeParameterPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class BogenpapierMasseneingabeParameterPanel extends BogenpapierMasseneingabeParameterPanelGenerated {

  	//Default-Konstruktor
  	public BogenpapierMasseneingabeParameterPanel() {
  	}
  	   public BogenpapierMasseneingabeParameterPanel(MsFrame meinFrame) {
  	   	this() ; 
  	   	
  	   	//Setze den Papa 
  	   	parent = meinFrame ; 
  	   	//setze die Groesse hier 
  	   	setInitialSize(490,240) ;
  	   	//...und baue die GUI auf
  	   	initComponents() ;
  	   }

  	   public static void main(String[] args) {
  	   	//new MsFrame() als Papa in uebergeben
  	   	MsFrame theFrame = new MsFrame() ;
  	   	BogenpapierMasseneingabeParameterPanel thePanel = new BogenpapierMasseneingabeParameterPanel(theFrame);

  	   	//Nur zu test-zwecken auf die Konsole schreiben
  	   	System.out.println("Dummy: " + thePanel.toString());    

  	   	//Panel dem Frame zufügen...		
  	   	theFrame.addPanel(thePanel);
  	   	//Das GesamtStatement : anzeige wird gestartet 
  	   	theFrame.start();
  	   }
		
	/**
	 * The three "neu" buttons all return the same fixed id KalkulationsParameter:1 instead of the
	 * frame's object. parameter and any other button get the frame's current object.
	 */
	public ObjectId getObjectIdForButton(MsButton theButton) {
		if (theButton == neu) return new ObjectId("KalkulationsParameter:1") ; 
		if (theButton == neu1) return new ObjectId("KalkulationsParameter:1") ; 
		if (theButton == neu2) return new ObjectId("KalkulationsParameter:1") ; 
		return getFrame().getTheObject() ; 
	}
	
	/**
	 * Each of the first three rows pairs a choice list with its "neu" button, and both get the
	 * same last number, 0, 1 or 2. A different width table is set for the four radio buttons of
	 * row 3. The first table is then restored for the Parameter button.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		grammatur = newDropDownList("Grammatur", 0, 0);
		neu = newButton("neu", "GrammaturBogenHinzufuegen", 3, 0);
		papierfarbe = newDropDownList("Farbe", 0, 1);
		neu1 = newButton("neu", "PapierfarbeBogenHinzufuegen", 3, 1);
		lieferformat = newDropDownList("Format", 0, 2);
		neu2 = newButton("neu", "LieferformatHinzufuegen", 3, 2);
		setColumnPixelWidth(new int[] { 80, 60, 60, 100, 20, 100, 100, 100});
		schmalbahnUndBreitbahn = newRadioButton("SB u. BB", 0, 3);
		schmalbahn = newRadioButton("SB", 1, 3);
		breitbahn = newRadioButton("BB", 2, 3);
		keineLaufrichtung = newRadioButton("unbestimmt", 3, 3);
		// Adding the four radio buttons to one MsButtonGroup ties them together as a single set of
		// alternatives.
		MsButtonGroup bGroup = new MsButtonGroup();
		bGroup.add(schmalbahnUndBreitbahn);
		bGroup.add(schmalbahn);
		bGroup.add(breitbahn);
		bGroup.add(keineLaufrichtung);
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		parameter = newButton("Parameter", "NeueParameterBogenpapier", 3, 3);
		fill();
	}
	
	public void update(ParameterHashtable in){
		fillWith(in);
	}
	
	/**
	 * Only the grammage list is reloaded. "grammaturen" supplies the choices and "Grammatur" the
	 * selection, set in that order.
	 */
	public void updateGrammatur(ParameterHashtable in){
		grammatur.contents(in.getNamedObjectIds("grammaturen"));
		grammatur.setValue(in.getNamedObjectId("Grammatur"));
	}
	
	/**
	 * Reloads only the format list, taking its choices from "lieferformate" and then its selection
	 * from "Lieferformat".
	 */
	public void updateLieferformat(ParameterHashtable in){
		lieferformat.contents(in.getNamedObjectIds("lieferformate"));
		lieferformat.setValue(in.getNamedObjectId("Lieferformat"));
	}
	
	/**
	 * Reloads only the colour list, taking its choices from "papierfarben" and then its selection
	 * from "Papierfarbe".
	 */
	public void updatePapierfarbe(ParameterHashtable in){
		papierfarbe.contents(in.getNamedObjectIds("papierfarben"));
		papierfarbe.setValue(in.getNamedObjectId("Papierfarbe"));
	}
	
	
	
}
