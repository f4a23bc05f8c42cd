/*
 * List of cost items that produces filtered sublists by order date or by Eigenfertigung.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.AvgDatenGenerated;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class AvgDaten extends AvgDatenGenerated {
	public AvgDaten() {

	}

	public AvgDaten(Integer id) {
		super(id);
	}

	public AvgDaten(MsObject parent) {
		super(parent);
	}

	public AbstractItem  getData(int index) {
		AbstractItem  daten = (AbstractItem ) elements.get(index);
		// Each access triggers a database load of the element. The filter loops call getData twice
		// for a matching index, so that element is loaded twice.
		MsSystem.getDatabase().queryLoadObject(daten);
		return daten;
	}

	/**
	 * Erstellt eine Liste aller AbstractItem s, die im übergebenen Zeitraum liegen.
	 * @param zeitraum
	 * @return
	 */
	public AvgIstDaten getDatenFürZeitraum(MsDateRange zeitraum) {
		AvgIstDaten ans = new AvgIstDaten();
		for (int i = 0; i < size(); i++) {
			// The order date of each element decides membership. The result is a new, parentless
			// list, and an empty source gives an empty result.
			if (zeitraum.dateWithin(getData(i).getAuftragsDatum())) {
				ans.add(getData(i));
			}
		}
		return ans;
	}

	public AvgDaten getMaterialDaten() {
		AvgDaten ans = new AvgDaten();
		for (int i = 0; i < size(); i++) {
			// Material data are the elements that are not Eigenfertigung. getTätigkeitsDaten takes
			// the complementary set, so every element lands in exactly one of the two lists.
			if (!getData(i).isEigenfertigung())
				ans.add(getData(i));
		}
		return ans;
	}

	public AvgDaten getTätigkeitsDaten() {
		AvgDaten ans = new AvgDaten();
		for (int i = 0; i < size(); i++) {
			if (getData(i).isEigenfertigung())
				ans.add(getData(i));
		}
		return ans;
	}
}
