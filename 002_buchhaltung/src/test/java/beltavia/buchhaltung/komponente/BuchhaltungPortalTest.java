/*
 * Checks that the Buchhaltung component answers a portal request from a user with one rights code
 * per dialog name. The fields build two Bereich objects and a user with id 901; the test registers
 * them in the shared Stammdaten, and the @After method takes them out again. The request is sent
 * to the access logic of a BuchhaltungTestKomponente started on an empty database.
 */
package beltavia.buchhaltung.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import beltavia.system.BereichsRechte;
import beltavia.system.ParameterHashtable;
import beltavia.system.user.Bereich;
import beltavia.system.user.Profil;
import beltavia.system.user.Stammdaten;
import beltavia.system.user.User;
import beltavia.system.xmlmessages.XmlMessage;

/** Das Portal der Buchhaltung gibt die Rechte des angemeldeten Benutzers auf seine Dialoge. */
public class BuchhaltungPortalTest {
	/**
	 * Shared Stammdaten from the static accessor, so anything added here stays visible to later
	 * tests unless aufräumen removes it.
	 */
	private final Stammdaten stammdaten = Stammdaten.getStammdaten();
	/**
	 * The dialog name (second argument) is the key under which the answer carries this Bereich's
	 * right.
	 */
	private final Bereich buchungen = bereich(901, "buchungen", "BuchungenBearbeitenFrame");
	private final Bereich konten = bereich(902, "fibuKonten", "BuchhaltungsKontenstammFrame");
	/**
	 * A User, not a Bereich, so the id 901 it shares with buchungen and the Profil does not link
	 * them.
	 */
	private final User hans = new User(Integer.valueOf(901));

	private static Bereich bereich(int id, String dialog, String frame) {
		Bereich b = new Bereich(Integer.valueOf(id));
		b.setDialog(dialog);
		b.setFrameName(frame);
		return b;
	}

	/**
	 * Runs after each test, including a failing one, so the Bereiche and the user never leak into
	 * other tests.
	 */
	@After
	public void aufräumen() {
		stammdaten.getBereiche().remove(buchungen);
		stammdaten.getBereiche().remove(konten);
		stammdaten.getUsers().remove(hans);
	}

	/** hans darf Buchungen lesen, die Konten nicht; Dialoge ohne Bereich sind frei */
	@Test
	public void portalZeigtDieRechteDesBenutzers() throws Exception {
		Profil profil = new Profil(Integer.valueOf(901));
		profil.getRechte().setRechtFor(buchungen, BereichsRechte.getRechte().getRead());
		profil.getRechte().setRechtFor(konten, BereichsRechte.getRechte().getKeinZugriff());
		hans.setName("hans");
		hans.setProfil(profil);
		stammdaten.getBereiche().add(buchungen);
		stammdaten.getBereiche().add(konten);
		stammdaten.getUsers().add(hans);

		// The component starts only after the Bereiche and the user are registered.
		BuchhaltungTestKomponente k = BuchhaltungTestKomponente.starteMitLeererDatenbank();
		XmlMessage anfrage = new XmlMessage("hans@platz1", "BuchhaltungZugriffslogik", "request", "getTheData",
			new ParameterHashtable());
		// Client and sender both name hans, the name set on the registered user.
		anfrage.setClient("hans@platz1");
		anfrage.setDialog("BuchhaltungPortalFrame");
		anfrage.setBezugsobjekt(BuchhaltungTestKomponente.BUCHHALTUNG);
		ParameterHashtable rechte = k.beantworte(anfrage).getParameter();
		// "R" for the read right given on buchungen and "N" for no access on fibuKonten;
		// erloesgruppen has no registered Bereich and comes back as "C".
		assertEquals("R", rechte.getString("buchungen").get());
		assertEquals("N", rechte.getString("fibuKonten").get());
		assertEquals("C", rechte.getString("erloesgruppen").get());
	}
}
