/*
 * Edits the limits of a shipping step: a minimum and a maximum format and a number of stations,
 * moved in and out through a ParameterHashtable. The frame constructor sizes the panel and runs
 * initComponents. fillWith copies the three values from keys with capitalised first letters into
 * the fields, and getInput writes them back under the field names. Both description methods return
 * the same three type/name pairs, because the panel has no title or choice list to fill.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class VersandLeistungsgrenzen1PanelGenerated extends MsPanel
{
	protected MsFormatField minimalesFormat;
	protected MsFormatField maximalesFormat;
	protected IntTextField anzahlStationen;
	
public VersandLeistungsgrenzen1PanelGenerated() {
	}
	
	
	
	public VersandLeistungsgrenzen1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396, 240);
		this.initComponents();
	}
	
	
	
	public static void main(String[] args) {
		/** Erstellt den Dialog als eigenständige Anwendung */
		MsFrame frame = new MsFrame();
		VersandLeistungsgrenzen1PanelGenerated dlg = new VersandLeistungsgrenzen1PanelGenerated(frame);
		System.out.println("Dummy: " + dlg.toString());
		frame.addPanel(dlg);
		frame.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		// appendNextField before the maximum format and restorePosition after it bracket only that
		// one field. The station count is created after the position is restored.
		minimalesFormat = newFormat("min. Format");
		appendNextField();
		maximalesFormat = newFormat("max. Format");
		restorePosition();
		anzahlStationen = newIntegerField("Stationen");
		fill();
	}
	
	public String[] getFillDataDescription() {
		return new String[] {
			"Format", "minimalesFormat", "Format", "maximalesFormat", "Integer", 
			"anzahlStationen"
		};
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
			"Format", "minimalesFormat", "Format", "maximalesFormat", "Integer", 
			"anzahlStationen"
		};
	}
	
	public void fillWith(ParameterHashtable dialogData) {
		// Keys are the field names with a capitalised first letter, for example MinimalesFormat.
		minimalesFormat.setValue(dialogData.getFormat("MinimalesFormat"));
		maximalesFormat.setValue(dialogData.getFormat("MaximalesFormat"));
		anzahlStationen.setValue(dialogData.getInteger("AnzahlStationen"));
	}
	
	/**
	 * Builds the result from the store description, which here equals the fill description.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
		parameterHashtable.putFormat("minimalesFormat", minimalesFormat.getValue());
		parameterHashtable.putFormat("maximalesFormat", maximalesFormat.getValue());
		parameterHashtable.putInteger("anzahlStationen", anzahlStationen.getValue());
		return parameterHashtable;
	}
	
}
