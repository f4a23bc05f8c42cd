/*
 * Edits a minimum format, a maximum format and a station count, and moves them between the
 * components and a ParameterHashtable. The frame-taking constructor stores the parent, sets a 396
 * by 240 size and builds the three fields. fillWith reads them under capitalised keys. getInput
 * writes them back under lowercase keys into a table built from getStoreDataDescription. The fill
 * and store descriptions list the same three pairs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated extends  MsPanel{

// Components
	
	protected MsFormatField minimalesFormat;
	/**
	 * Paired with minimalesFormat as the two bounds of the accepted format range.
	 */
	protected MsFormatField maximalesFormat;
	protected IntTextField anzahlStationen;

// Constructors
	
	public BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated() {
	}
	
	/**
	 * The parent and size are set before initComponents builds the fields.
	 */
	public BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated(MsFrame callingFrame) {
		this();
		super.parent = callingFrame;
		super.setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Shows the panel on its own inside a plain MsFrame.
	 */
	public static void main(String[] argv) {
	
		MsFrame theFrame = new MsFrame();
		BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated thePanel = new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanelGenerated(theFrame);
		
{System.out.println("Dummy: " + thePanel.toString());};

		theFrame.addPanel(thePanel);
		theFrame.start();
	}

	public void initComponents() {

		// A null layout leaves placement to the panel's own position calls.
		this.setLayout(null);
		super.newBorder("");

super.setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
		
minimalesFormat = 
super.newFormat("min. Format");
// appendNextField before and restorePosition after the max. Format field bracket it, as the
// quality fields are bracketed in the Diverses panel. Stationen is created after the position is
// restored.
super.appendNextField();
maximalesFormat = 
super.newFormat("max. Format");
super.restorePosition();
anzahlStationen = 
super.newIntegerField("Stationen");

	super.fill();
	}

	/**
	 * Three pairs of type name then key.
	 */
	public String[] getFillDataDescription() {
		return new String[]{
						"Format", "minimalesFormat",
						"Format", "maximalesFormat",
						"Integer", "anzahlStationen"
							};
	}
	
	public String[] getStoreDataDescription() {
		return new String[]{
						"Format", "minimalesFormat",
						"Format", "maximalesFormat",
						"Integer", "anzahlStationen"
							};
	}
	
	public void fillWith(ParameterHashtable input)
	{
// Each setter takes the value read from the input table under its capitalised key.
minimalesFormat.setValue(input.getFormat("MinimalesFormat"));
maximalesFormat.setValue(input.getFormat("MaximalesFormat"));
anzahlStationen.setValue(input.getInteger("AnzahlStationen"));
	}
	
	public ParameterHashtable getInput()
	{
		// The store description sizes the result, which then receives both formats and the station
		// count.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
{result.putFormat("minimalesFormat", minimalesFormat.getValue());
result.putFormat("maximalesFormat", maximalesFormat.getValue());
result.putInteger("anzahlStationen", anzahlStationen.getValue());
	}
		return result;
	}
	
}
