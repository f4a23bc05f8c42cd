/*
 * Tests that a dialog's shadow answers getTheData and storeTheData by resolving the request's
 * reference object through the access logic, then reading or writing that object's data. Farbe
 * keeps one name, which getTheDataFor copies out and storeTheDataFor writes back.
 * FarbenZugriffslogik resolves every id to its single Farbe, and request builds a message with
 * client, dialog and reference object set, which is what the shadow lookup and the resolution
 * need. The second test narrows resolution to id 3, showing that a store on an object that is not
 * found reports an error and leaves the name unchanged.
 */
package beltavia.system.shadowtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.MsObject;
import beltavia.system.MsZugriffslogik;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlMessage;

/** Der Shadow beantwortet die Anfragen eines Dialogs über das Objekt der Anfrage. */
public class DialogAnswerTest {

	/**
	 * The id 3 matches the Farbe:3 reference object set by request, so the narrowed resolver in
	 * the second test still finds this object.
	 */
	static class Farbe extends MsObject {
		String name = "Rot";

		Farbe() {
			setId(3);
		}

		/**
		 * The dialog name is ignored and the table carries only name; the first test expects
		 * frameTitle as empty and queryNotizen as false in the answer as well.
		 */
		public ParameterHashtable getTheDataFor(String dialog) {
			ParameterHashtable p = new ParameterHashtable("String", "name");
			p.putString("name", name);
			return p;
		}

		public void storeTheDataFor(String dialog, ParameterHashtable data) {
			name = data.getString("name").get();
		}
	}

	static class FarbenZugriffslogik extends MsZugriffslogik {
		/**
		 * One instance per logic, so a store followed by a getTheData reaches the same object, and
		 * the test can read z.farbe.name directly.
		 */
		final Farbe farbe = new Farbe();

		FarbenZugriffslogik() {
			super("FarbenZugriffslogik");
		}

		public MsObject resolveObject(ObjectId id) {
			return farbe;
		}
	}

	/**
	 * Client and dialog select the shadow, and the reference object is what resolveObject is asked
	 * for.
	 */
	private static XmlMessage request(String what, ParameterHashtable par) {
		XmlMessage m = new XmlMessage("hans@c1", "FarbenZugriffslogik", "request", what, par);
		m.setClient("hans@c1");
		m.setDialog("FarbenFrame");
		m.setBezugsobjekt(new ObjectId("Farbe:3"));
		return m;
	}

	/** getTheData bringt die Daten des Objekts mit frameTitle und queryNotizen; storeTheData ändert, was es danach liefert */
	@Test
	public void storedDataComesBackWithTheNextGetTheData() throws Exception {
		FarbenZugriffslogik z = new FarbenZugriffslogik();
		XmlMessage first = request("getTheData", new ParameterHashtable());
		ParameterHashtable data = z.getShadows().getShadow(first).runMessageReceiveRequest(first).getParameter();
		assertEquals("Rot", data.getString("name").get());
		assertEquals("", data.getString("frameTitle").get());
		assertFalse(data.getBoolean("queryNotizen").get());

		ParameterHashtable input = new ParameterHashtable("String", "name");
		input.putString("name", "Blau");
		XmlMessage store = request("storeTheData", input);
		z.getShadows().getShadow(store).runMessageReceiveRequest(store);
		XmlMessage again = request("getTheData", new ParameterHashtable());
		assertEquals("Blau", z.getShadows().getShadow(again).runMessageReceiveRequest(again).getParameter().getString("name").get());
	}

	/** storeTheData auf ein Objekt, das nicht mehr gefunden wird (gelöscht), ist ein Fehler und ändert das Objekt des Dialogs nicht */
	@Test
	public void storeTheDataOnAnObjectNotFoundIsAnErrorAndLeavesTheDialogsObject() throws Exception {
		// Only id 3 resolves; any other id yields null, standing for an object that has been
		// deleted.
		FarbenZugriffslogik z = new FarbenZugriffslogik() {
			public MsObject resolveObject(ObjectId id) {
				return id.getIdAsInt() == 3 ? farbe : null;
			}
		};
		// The first getTheData sets up the dialog's shadow on Farbe:3 before the store arrives.
		XmlMessage first = request("getTheData", new ParameterHashtable());
		z.getShadows().getShadow(first).runMessageReceiveRequest(first);

		ParameterHashtable input = new ParameterHashtable("String", "name");
		input.putString("name", "Blau");
		XmlMessage store = request("storeTheData", input);
		// Client and dialog are unchanged, so the same shadow answers, but the reference now
		// points at id 4, which resolves to null.
		store.setBezugsobjekt(new ObjectId("Farbe:4"));
		assertTrue(z.getShadows().getShadow(store).runMessageReceiveRequest(store).hasError());
		// The name is still Rot, so the failed store did not fall back to the object found by the
		// first request.
		assertEquals("Rot", z.farbe.name);
	}
}
