package beltavia.verkauf.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;

/** Job 1: customers (KundenstammKundendaten, VerkaufKundenauswahl, KundenauswahlRechnungen). */
public class KundenTest {

	/** a new customer through the dialog VerkNeuerKunde; its ObjectId ("VerkKunde:n") */
	static String neuerKunde(VerkaufTestKomponente v, String name) {
		ParameterHashtable par = new ParameterHashtable();
		par.putString("name", name);
		v.dialog("storeTheData", "VerkNeuerKundeFrame", "Verkauf:1", par);
		return v.dialog("getTheData", "KundenstammKundendatenFrame", "Verkauf:1", null).getNamedObjectId("kunden").getObjectId().toString();
	}

	@Test
	public void kundendatenWerdenGespeichertUndNachNeustartGelesen() throws Exception {
		VerkaufTestKomponente v = VerkaufTestKomponente.get();
		String kunde = neuerKunde(v, "Druckerei Kunz");
		ParameterHashtable seite = v.dialog("getThePageData", "KundenstammKundendatenFrame", kunde, null);
		assertEquals("Druckerei Kunz", seite.getString("kundenKurzname").get());
		seite.putString("kundenKurzname", "Kunz & Söhne");
		v.dialog("storeThePageData", "KundenstammKundendatenFrame", kunde, seite);

		v = VerkaufTestKomponente.start(false);
		assertEquals("Kunz & Söhne", v.dialog("getThePageData", "KundenstammKundendatenFrame", kunde, null).getString("kundenKurzname").get());
		assertTrue(v.dialog("getTheData", "KundenstammKundendatenFrame", "Verkauf:1", null).getNamedObjectIds("alleKunden").toString().contains("Kunz & Söhne"));
	}
}
