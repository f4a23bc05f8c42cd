/*
 * An info panel for three cost fields: "Fremdkosten Fix", "Fremdkosten" and an unlabelled basic
 * field. The parent constructor sets the parent and a 396 by 200 size, then initComponents builds
 * the fields and calls fill. fillWith copies the source strings "FremdkostenFix" and
 * "FremdkostenVar" into their fields. getInput returns an empty table, because the store
 * description has no entries.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenInfoBuBiPanelGenerated extends MsPanel {

	protected MsInfoField fremdkostenFix;
	protected MsInfoField fremdkostenPreiseinheit;
	protected MsInfoField fremdkostenVar;

	public FremdarbeitenInfoBuBiPanelGenerated() {
	}

	public FremdarbeitenInfoBuBiPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 200);
		initComponents();
	}

	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenInfoBuBiPanelGenerated aPage = new FremdarbeitenInfoBuBiPanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
     }

	public void initComponents() {
		this.setLayout(null);
		setColumnPixelWidth(new int[]{100,150,100,100,100,100});
		fremdkostenFix=newInfo("Fremdkosten Fix");
		fremdkostenPreiseinheit=newInfo("Fremdkosten");
		// newInfoBasic is called without a label, unlike the two newInfo calls above it.
		fremdkostenVar=newInfoBasic();

		// fill runs only after all three fields exist.
		fill();
	}

/*---------------------------------------------------------------------------------------*
* Daten einlesen / schreiben                                                     		*
*---------------------------------------------------------------------------------------*/
	public String[] getFillDataDescription() {
		// The fill description lists three String keys in lowercase, while fillWith reads them
		// from the source with a capital first letter.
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
		// The field made with "Fremdkosten" is not written here, so it keeps the value it had
		// before.
		fremdkostenVar.setValue(source.getString("FremdkostenVar"));
	}

	public ParameterHashtable getInput() {
		// The store description is empty, so the table carries no values.
		return new ParameterHashtable(getStoreDataDescription());
	}
}
