/*
 * Edits a single fixed-decimal roll width given in centimetres. fillWith copies the FixedDecimal
 * stored under "Rollenbreite" into the field. getInput returns a table built from the store
 * description, with the field's value put under "rollenbreite". The fill and store descriptions
 * declare the same single type/name pair.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 *<code><pre>
 *
 * fields from ParameterHashTable to rollenbreite (Element 'rollenbreite') of type MsFixedDecimalField
 *
 *
 *</pre></code>
 *
 *
 */

public class RollenbreiteBearbeitenPPanelGenerated extends MsPanel {

	protected MsFixedDecimalField rollenbreite;	

	public RollenbreiteBearbeitenPPanelGenerated() {
	    
	}

	/**
	 * initComponents has to run here. The no-argument constructor leaves rollenbreite null, so
	 * fillWith or getInput would throw a NullPointerException on it.
	 */
	public RollenbreiteBearbeitenPPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		initComponents();
	}

	
  public static void main(String[] argv) {
    MsFrame f = new MsFrame();
    RollenbreiteBearbeitenPPanelGenerated p = new RollenbreiteBearbeitenPPanelGenerated(f);
	System.out.println("Dummy: "+p.toString());
    f.addPanel(p);
    f.start();
  }
	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		// The column widths add up to 100 + 150 + 4×100 = 650 pixels.
		int[] columnPixelWidth = new int[6];
		columnPixelWidth[0] = 100;
		columnPixelWidth[1] = 150;
		columnPixelWidth[2] = 100;
		columnPixelWidth[3] = 100;
		columnPixelWidth[4] = 100;
		columnPixelWidth[5] = 100;
		this.setColumnPixelWidth(columnPixelWidth);
 		rollenbreite = newFixedDecimal("Rollenbreite in cm");
		fill();
	}

  public String[] getFillDataDescription () {
  	return new String[] {
		"FixedDecimal",
		"rollenbreite"
    };
  }

  public String[] getStoreDataDescription () {
  	return new String[] {
		"FixedDecimal",
		"rollenbreite"
    };
  }

  public void fillWith(ParameterHashtable ph) {
	rollenbreite.setValue(ph.getFixedDecimal("Rollenbreite"));
  }
  
  public ParameterHashtable getInput() {
    ParameterHashtable ph = new ParameterHashtable(getStoreDataDescription());
	ph.putFixedDecimal("rollenbreite", rollenbreite.getValue());
	return ph;
  }
	
}
