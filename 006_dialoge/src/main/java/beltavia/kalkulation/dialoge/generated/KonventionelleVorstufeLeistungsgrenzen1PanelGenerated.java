/*
 * Edits a minimum and a maximum format in two MsFormatField inputs. Both descriptions list the
 * same two Format pairs. fillWith reads "MinimalesFormat" and "MaximalesFormat", and getInput
 * writes the lowercase keys into a hashtable built from the store description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFormatField;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class KonventionelleVorstufeLeistungsgrenzen1PanelGenerated extends beltavia.system.MsPanel {

	protected MsFormatField minimalesFormat;
	protected MsFormatField maximalesFormat;

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KonventionelleVorstufeLeistungsgrenzen1PanelGenerated pl = new KonventionelleVorstufeLeistungsgrenzen1PanelGenerated(frame);
		System.out.println("Dummy: " + pl.toString());
		frame.addPanel(pl);
		frame.start();
	}

	public KonventionelleVorstufeLeistungsgrenzen1PanelGenerated(MsFrame parent) {
			this();
		super.parent = parent;
		super.setInitialSize(396, 240);
		initComponents();	
	}
	
	public KonventionelleVorstufeLeistungsgrenzen1PanelGenerated() {
	}

	public void initComponents() {
		setLayout(null);
		
		newBorder("");
			super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		minimalesFormat = newFormat("min. Format");
		// maximalesFormat is created between appendNextField and restorePosition, the same layout
		// pairing the other generated panels use for fields after the first.
		appendNextField();
		maximalesFormat = newFormat("max. Format");
		restorePosition();
		
		fill();
	}

	public String[] getFillDataDescription() {
	String[] ret = {"Format", "minimalesFormat",
	                    "Format", "maximalesFormat"};
	    return ret;
	}

	public String[] getStoreDataDescription() {
	String[] ret = {"Format", "minimalesFormat",
	                    "Format", "maximalesFormat",};
	    return ret;
	}

	public void fillWith(ParameterHashtable hashtable) {
		minimalesFormat.setValue(hashtable.getFormat("MinimalesFormat"));
		maximalesFormat.setValue(hashtable.getFormat("MaximalesFormat"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putFormat("minimalesFormat", minimalesFormat.getValue());
		hashtable.putFormat("maximalesFormat", maximalesFormat.getValue());

		return hashtable;		
	}
}
