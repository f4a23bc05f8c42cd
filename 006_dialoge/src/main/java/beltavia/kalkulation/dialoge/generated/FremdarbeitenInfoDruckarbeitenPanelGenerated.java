/*
 * An info panel that shows fixed, per-unit and variable costs in three fields and builds them
 * before calling fill. fillWith copies "FremdkostenFix" and "FremdkostenVar" from the source into
 * their fields. getInput writes all three field values as strings, even though
 * getStoreDataDescription lists no keys. The parent constructor sets the parent and a 396 by 200
 * size before it builds the fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoDruckarbeitenPanelGenerated extends MsPanel {

	protected MsInfoField fremdkostenFix;
	protected MsInfoField fremdkostenPreiseinheit;
	protected MsInfoField fremdkostenVar;

	public FremdarbeitenInfoDruckarbeitenPanelGenerated() {
	}

	public FremdarbeitenInfoDruckarbeitenPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 200);
		initComponents();
	}

	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenInfoDruckarbeitenPanelGenerated aPage = new FremdarbeitenInfoDruckarbeitenPanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
     }

	public void initComponents() {
		this.setLayout(null);
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		fremdkostenFix=newInfo("Fremdkosten Fix");
		fremdkostenPreiseinheit=newInfo("Fremdkosten");
		// This third field has no label, unlike the two before it.
		fremdkostenVar=newInfoBasic();

		// fill comes last, so all three fields are already set.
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
		// fremdkostenPreiseinheit gets no value from the source here.
		fremdkostenVar.setValue(source.getString("FremdkostenVar"));
	}

	public ParameterHashtable getInput() {
		// The table starts from an empty description, and the three putString calls then add every
		// key it holds.
		ParameterHashtable table = new ParameterHashtable(getStoreDataDescription());

		table.putString("fremdkostenFix", fremdkostenFix.getValue());
		// This reads the per-unit field, which fillWith never sets, so it returns whatever the
		// field held before.
		table.putString("fremdkostenPreiseinheit", fremdkostenPreiseinheit.getValue());
		table.putString("fremdkostenVar", fremdkostenVar.getValue());
		return table;
	}
}
