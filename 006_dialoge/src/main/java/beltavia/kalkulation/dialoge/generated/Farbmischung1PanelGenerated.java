/*
 * Shows a farbmischungsbezeichnung and a summeAnteilInGramm as info fields and returns nothing for
 * storage. The parent-taking constructor sets the 396 by 240 size, creates both fields and calls
 * fill. getStoreDataDescription is empty, so getInput returns an empty table and
 * storeThePageDataFor ignores what it is given.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * **        initial width = 396 ; initial height = 240
**/
public class Farbmischung1PanelGenerated
              extends MsPanel{
			  
	/**
	 * Both fields are filled with strings by fillWith, so the gram sum arrives already formatted
	 * as text.
	 */
	protected MsInfoField farbmischungsbezeichnung;
	protected MsInfoField summeAnteilInGramm;
			
	public Farbmischung1PanelGenerated(){
	}
	
	public Farbmischung1PanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(396,240);
		initComponents();
	}
	
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		Farbmischung1PanelGenerated thisGenerated = new Farbmischung1PanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
		
	public void initComponents(){
		this.setLayout(null);
		this.newBorder("");
		this.setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
		this.farbmischungsbezeichnung = newInfo("Mischungsbezeichnung");
		this.summeAnteilInGramm = newInfo("Summe Einzelfarben in g");
		this.fill();
	}		  
	public String[] getFillDataDescription(){
		return new String [] {"String", "farbmischungsbezeichnung", "String", "summeAnteilInGramm"};
	}
	/**
	 * An empty array, because neither field is read back.
	 */
	public String[] getStoreDataDescription(){
		return new String [] {};
	}
	
	public void fillWith(ParameterHashtable theData){
		this.farbmischungsbezeichnung.setValue (theData.getString ("Farbmischungsbezeichnung"));
		this.summeAnteilInGramm.setValue (theData.getString ("SummeAnteilInGramm"));
	}
	
	/**
	 * A new table built from the empty description on each call.
	 */
	public ParameterHashtable getInput(){
		return new ParameterHashtable(getStoreDataDescription());
	}

	/**
	 * Ignores componentId and returns a new table typed like the fill description, with no values
	 * put into it here.
	 */
	public ParameterHashtable getThePageDataFor(String componentId){
		return new ParameterHashtable(new String [] {
		"String", "farbmischungsbezeichnung", "String", "summeAnteilInGramm"});
	}
	
	/**
	 * Does nothing for any componentId or data, so page data from this panel is never stored.
	 */
	public void storeThePageDataFor(String componentId, ParameterHashtable theData){
	};
}
