/*
 * A single-field info panel that shows the "Fremdkosten Fix" value. The parent constructor sets
 * the parent and a 396 by 200 size, then initComponents builds the field and calls fill. fillWith
 * copies the source string "FremdkostenFix" into the field. getInput returns an empty table.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoVorstufePanelGenerated extends MsPanel {

	protected MsInfoField fremdkostenFix;

	public FremdarbeitenInfoVorstufePanelGenerated() {
	}

	public FremdarbeitenInfoVorstufePanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 200);
		initComponents();
	}

	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenInfoVorstufePanelGenerated aPage = new FremdarbeitenInfoVorstufePanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
     }

	public void initComponents() {
		this.setLayout(null);
		// Six column widths are set, though only one field is placed.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		fremdkostenFix=newInfo("Fremdkosten Fix");

		// fill runs only after fremdkostenFix exists.
		fill();
	}

/*---------------------------------------------------------------------------------------*
* Daten einlesen / schreiben                                                     		*
*---------------------------------------------------------------------------------------*/
	public String[] getFillDataDescription() {
		// Only one type-and-key pair is listed, matching the single field.
		return new String[] { "String", "fremdkostenFix"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
		};
	}

	public void fillWith (ParameterHashtable source) {
		fremdkostenFix.setValue(source.getString("FremdkostenFix"));
	}

	public ParameterHashtable getInput() {
		// The store description is empty, so the field value is not returned.
		return new ParameterHashtable(getStoreDataDescription());
	}
}
