/*
 * Parameter section of the roll-paper mass-entry frame. It holds dropdowns for grammage, colour
 * and roll width, each with a "neu" button, plus a Parameter button. After a child dialog closes,
 * the frame calls one of the three update methods to refill a dropdown and preselect a value from
 * the hashtable. The three "neu" action names, with "Frame" appended, are exactly the class names
 * the frame checks when a child closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenpapiereMasseneingabeParameterPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class RollenpapiereMasseneingabeParameterPanel extends RollenpapiereMasseneingabeParameterPanelGenerated 
{
	public RollenpapiereMasseneingabeParameterPanel()
	{
	}
	
	
	public  RollenpapiereMasseneingabeParameterPanel(MsFrame p_frame)
	{
		this();
		parent=p_frame;
		setInitialSize(490, 240);

		initComponents();

	}
	
	
	
	
	public static void main(String[] args)
	{
		MsFrame frame1 = new MsFrame();
		RollenpapiereMasseneingabeParameterPanel dialog = new RollenpapiereMasseneingabeParameterPanel(frame1);
		System.out.println("Dummy: " + dialog.toString());
		frame1.addPanel(dialog);

		frame1.start();

	}
	public void initComponents() 
	{
		setLayout(null);
		newBorder("");

		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });


		grammatur = 
		newDropDownList("Grammatur",0,0);
		neu =
			(MsButton) 
		newButton("neu", "GrammaturRollenHinzufuegen",3,0);

		//! Papierfarbe (Label)
		papierfarbe = newDropDownList("Farbe",0,1);
		neu1 =
			(MsButton) newButton("neu", "PapierfarbeRollenHinzufuegen",3,1);
			
		lieferformat = newDropDownList("Rollenbreite",0,2);
		neu2 =
			(MsButton) newButton("neu", "RollenbreiteHinzufuegen",3,2);

		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

		parameter =
			(MsButton) newButton("Parameter", "NeueParameterRollenpapier",3,3);

		fill();

	}

	
	
	

	/**
	 * All three "neu" buttons work on the same fixed id "KalkulationsParameter:1" instead of the
	 * frame's object. The Parameter button and any other button fall through to the frame's
	 * object.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		// den Button kennen wir:
		if (button == neu)
			return new ObjectId("KalkulationsParameter:1");
			
			
		if (button == neu1)
			return new ObjectId("KalkulationsParameter:1");

		if (button == neu2)
					return new ObjectId("KalkulationsParameter:1");

		// bei den anderen nehmen wir das
		// Objekt, das dem Rechner dieses Frames entsprechen.
		return ((MsFrame) getFrame()).getTheObject();
	}
	/**
	 * Each update method reads a plural key for the entries and a singular key for the preselected
	 * value, for example "grammaturen" and "Grammatur".
	 */
	public void updateGrammatur(ParameterHashtable hashtable) {

		grammatur.contents(
			hashtable.getNamedObjectIds("grammaturen"));
		grammatur.setValue(hashtable.getNamedObjectId("Grammatur"));
	}
	
	
	public void updatePapierfarbe(ParameterHashtable hashtable) {

		papierfarbe.contents(
			hashtable.getNamedObjectIds("papierfarben"));
		papierfarbe.setValue(hashtable.getNamedObjectId("Papierfarbe"));
	}

	/**
	 * The roll-width dropdown lives in the field lieferformat. Its entries come from
	 * "rollenbreiten" and its selection from "lieferformat".
	 */
	public void updateRollenbreite(ParameterHashtable hashtable) {

		lieferformat.contents(
			hashtable.getNamedObjectIds("rollenbreiten"));
		lieferformat.setValue(hashtable.getNamedObjectId("lieferformat"));
	}


}
