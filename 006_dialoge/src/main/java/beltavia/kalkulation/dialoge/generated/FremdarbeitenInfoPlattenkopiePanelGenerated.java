/*
 * An info panel with three cost fields: fixed, per-unit and variable. It differs from the other
 * info panels here in that fillWith sets all three fields and getInput returns all three again.
 * The parent constructor sets the parent and a 396 by 200 size, then initComponents builds the
 * fields and calls fill. getStoreDataDescription is empty, so the output table's keys come only
 * from the putString calls.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoPlattenkopiePanelGenerated extends MsPanel {

	protected MsInfoField fremdkostenFix;
	protected MsInfoField fremdkostenPreiseinheit;
	protected MsInfoField fremdkostenVar;

	public FremdarbeitenInfoPlattenkopiePanelGenerated() {
	}

	public FremdarbeitenInfoPlattenkopiePanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 200);
		initComponents();
	}

	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenInfoPlattenkopiePanelGenerated aPage = new FremdarbeitenInfoPlattenkopiePanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
     }

	public void initComponents() {
		this.setLayout(null);
		// Column widths are 100, 150 and four times 100; the per-unit field is the one with no
		// label.
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		fremdkostenFix=newInfo("Fremdkosten Fix");
		fremdkostenPreiseinheit=newInfo("Fremdkosten");
		fremdkostenVar=newInfoBasic();

		// fill is called only after every field has been assigned.
		fill();
	}

/*---------------------------------------------------------------------------------------*
* Daten einlesen / schreiben                                                     		*
*---------------------------------------------------------------------------------------*/
	public String[] getFillDataDescription() {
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
		fremdkostenFix.setValue(source.getString("FremdkostenFix"));
		// Source keys start with a capital letter, while the description and output keys start in
		// lowercase.
		fremdkostenPreiseinheit.setValue(source.getString("FremdkostenPreiseinheit"));
		fremdkostenVar.setValue(source.getString("FremdkostenVar"));
	}

	public ParameterHashtable getInput() {
		// The values written under the lowercase keys are the ones shown, in the order fix, per
		// unit, variable.
		ParameterHashtable table = new ParameterHashtable(getStoreDataDescription());

		table.putString("fremdkostenFix", fremdkostenFix.getValue());
		table.putString("fremdkostenPreiseinheit", fremdkostenPreiseinheit.getValue());
		table.putString("fremdkostenVar", fremdkostenVar.getValue());
		return table;
	}
}
