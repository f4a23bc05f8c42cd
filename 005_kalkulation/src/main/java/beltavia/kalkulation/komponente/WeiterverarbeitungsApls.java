/*
 * Adds to the generated collection of records a dialog name and a check for whether an entry
 * handles a given format for the Sätze-Zusammentragen service. That check looks up the description
 * whose id is LeistungDescription.getSätzeZusammentragen() and delegates the format test to
 * hasAplFor.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungsAplsGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;

public class WeiterverarbeitungsApls
	extends WeiterverarbeitungsAplsGenerated {

	public WeiterverarbeitungsApls() {
		super();
	}

	public WeiterverarbeitungsApls(Integer id) {
		super(id);
	}

	public WeiterverarbeitungsApls(MsObject parent) {
		super(parent);
	}

	public static void main(String[] args) {
		MsObject object = new WeiterverarbeitungsApls();
		System.out.println("Dummy: " + object.toString());
	}

	public String infoString() {
		return super.infoString();
	}

	public String getAplDialog()
		{
		return "WeiterverarbeitungApls";
		}
		

	public boolean hasZusammentragAplFor(MsFormat format)
	{
		return hasAplFor(
			getLeistungDescriptions().searchId(LeistungDescription.getSätzeZusammentragen()),
			format);
	}
}
