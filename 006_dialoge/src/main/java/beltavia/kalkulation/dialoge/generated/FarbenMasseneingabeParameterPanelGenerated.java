/*
 * Edits a verbrauch value plus a waschfaktor and a farbwechselfaktor choice. The parent-taking
 * constructor sets the 396 by 240 size and then runs initComponents, which creates one integer
 * field and two drop-down lists before calling fill. fillWith loads each list's choices and then
 * selects its current id. getInput reads the three current values back into a ParameterHashtable
 * typed by getStoreDataDescription, so the fill side works with five values and the store side
 * with three.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.IntTextField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

/**
 * **        initial width = 396 ; initial height = 240
**/
public class FarbenMasseneingabeParameterPanelGenerated
              extends MaterialMasseneingabeParameterPanel{
			  
	/**
	 * These stay null until initComponents runs, which only the parent-taking constructor does.
	 */
	protected IntTextField verbrauch;
	protected MsDropDownList waschfaktor;
	protected MsDropDownList farbwechselfaktor;
	public FarbenMasseneingabeParameterPanelGenerated(){
	}
	
	public FarbenMasseneingabeParameterPanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(396,240);
		initComponents();
	}
	
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		FarbenMasseneingabeParameterPanelGenerated thisGenerated = new FarbenMasseneingabeParameterPanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
	
	/**
	 * For each drop-down the choices are loaded first and the current id is selected after that.
	 */
	public void fillWith (ParameterHashtable theData){
		this.verbrauch.setValue (theData.getInteger ("Verbrauch"));
		this.waschfaktor.contents (theData.getNamedObjectIds("waschfaktoren"));
		this.waschfaktor.setValue (theData.getNamedObjectId("Waschfaktor"));
		this.farbwechselfaktor.contents (theData.getNamedObjectIds("farbwechselfaktore"));
		this.farbwechselfaktor.setValue (theData.getNamedObjectId("Farbwechselfaktor"));
	}

	/**
	 * Entries are read as type-then-key pairs: five pairs, where two NamedObjectIds lists supply
	 * the drop-down choices.
	 */
	public String[] getFillDataDescription(){
		return new String [] {"Integer", "verbrauch", "NamedObjectId", "waschfaktor", "NamedObjectIds", "waschfaktoren", 
		"NamedObjectId", "farbwechselfaktor", "NamedObjectIds", "farbwechselfaktore"};
	}
	
	/**
	 * Only the three edited values go back, and the choice lists are left out, so this table has
	 * three pairs against five on the fill side.
	 */
	public ParameterHashtable getInput(){
		ParameterHashtable theData=new ParameterHashtable (getStoreDataDescription());
		theData.putInteger ("verbrauch", this.verbrauch.getValue());
		theData.putNamedObjectId ("waschfaktor", this.waschfaktor.getValue());
		theData.putNamedObjectId ("farbwechselfaktor", this.farbwechselfaktor.getValue());
		return theData;
	}

	public String[] getStoreDataDescription(){
		return new String [] {"Integer", "verbrauch", "NamedObjectId", "waschfaktor", "NamedObjectId", "farbwechselfaktor"};
	}
		
		
		

	/**
	 * With a null layout nothing is placed by Swing, and the new... helpers position each field
	 * from the column widths. fill() comes last so all three fields exist when data arrives.
	 */
	public void initComponents(){
		this.setLayout(null);
		this.newBorder("");
		this.setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
		this.verbrauch = newIntegerField("Verbrauch g/gm");
		this.waschfaktor = newDropDownList("Waschaufwand");
		this.farbwechselfaktor = newDropDownList("Farbwechselaufwand");
		this.fill();
	}		  
}
