package beltavia.verkaufmitprovision.komponente;

import beltavia.system.MsInteger;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.VerkAlleEmpfue4nger;
import beltavia.verkauf.komponente.Verkauf;
import beltavia.verkauf.komponente.VerkaufKomponente;

/**
 * Verkauf as the server starts it (project entry name "VerkaufMitProvision", komponente
 * "verkauf"), behind its licence check for commissions: getEmpfänger() answers the stored
 * recipients, as it does when the licence holds provision.
 */
public class VerkaufMitProvisionKomponente extends VerkaufKomponente {
	@Override
	public void initKomponente() {
		MsSystem.setDatabase(new beltavia.system.SqlDummyDatabase());
		_verkauf = new Verkauf(this) {
			@Override
			public VerkAlleEmpfue4nger getEmpfänger() {
				return _empfänger;
			}

			@Override
			public String getShortClassname() {
				return "Verkauf";
			}
		};
		_verkauf.setId(new MsInteger(1));
		initVerkauf();
	}
}
