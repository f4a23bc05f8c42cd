/*
 * An info panel for shipping costs with fixed, per-unit and variable fields; initComponents builds
 * them and then calls fill. fillWith sets the fixed and variable fields, and sets the per-unit
 * field only when it exists. getInput returns an empty table. The parent constructor sets the
 * parent and a 396 by 200 size first.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoVersandPanelGenerated extends MsPanel {

	protected MsInfoField fremdkostenFix;
	protected MsInfoField fremdkostenPreiseinheit;
	protected MsInfoField fremdkostenVar;

	public FremdarbeitenInfoVersandPanelGenerated() {
	}

	public FremdarbeitenInfoVersandPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 200);
		initComponents();
	}

	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenInfoVersandPanelGenerated aPage = new FremdarbeitenInfoVersandPanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
     }

	public void initComponents() {
		this.setLayout(null);
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		fremdkostenFix=newInfo("Fremdkosten Fix");
		fremdkostenPreiseinheit=newInfo("Fremdkosten");
		fremdkostenVar=newInfoBasic();

		// All three fields are assigned before fill runs.
		fill();
	}

/*---------------------------------------------------------------------------------------*
* Daten einlesen / schreiben                                                     		*
*---------------------------------------------------------------------------------------*/
	public String[] getFillDataDescription() {
		// The description pairs the type String with each of the three field keys.
		return new String[] { "String", "fremdkostenFix"
			, "String", "fremdkostenPreiseinheit"
			, "String", "fremdkostenVar"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
		};
	}

	public void fillWith (ParameterHashtable source) {
		// This line and the var line below have no null check, so both fields must exist when
		// fillWith runs.
		fremdkostenFix.setValue(source.getString("FremdkostenFix"));
		// The subclasses show only Fix and Var and create no Preiseinheit field.
		if (fremdkostenPreiseinheit != null)
			fremdkostenPreiseinheit.setValue(source.getString("FremdkostenPreiseinheit"));
		fremdkostenVar.setValue(source.getString("FremdkostenVar"));
	}

	public ParameterHashtable getInput() {
		// No field values are written; the empty store description yields an empty table.
		return new ParameterHashtable(getStoreDataDescription());
	}
}
