/*
 * Builds an in-memory rights setup and checks how a user's right for an area is derived. The setup
 * is a VerkaufPortal with two entries and an EinkaufPortal, a profile granting read on
 * VerkaufPortal and create on gutschriften, and one user holding that profile. The tests cover
 * inheritance from the portal, an entry's own right overriding it, refusal where no right or no
 * profile applies, lookup of an area by frame name, login by name and password, and the portal
 * tree filtered by rights.
 */
package beltavia.system.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import beltavia.system.BereichsRechte;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Rights rules of logins and portals: a user's profile grants or refuses an area (no database).
 */
public class RechteTest {
	private Stammdaten stammdaten;
	private Bereich verkauf;
	private Bereich kunden;
	private Bereich gutschriften;
	private Bereich einkauf;
	private Profil vertrieb;
	private User user;

	/**
	 * Everything is rebuilt for each test, so setProfil(null), setIsGelöscht and setPasswort in
	 * one test do not carry over to another.
	 */
	@Before
	public void setUp() {
		stammdaten = new Stammdaten();
		verkauf = bereich(stammdaten, "VerkaufPortal", "");
		kunden = bereich(verkauf, "kunden", "KundenstammKundendatenFrame");
		gutschriften = bereich(verkauf, "gutschriften", "VerkaufGutschriftenAuswaehlen");
		einkauf = bereich(stammdaten, "EinkaufPortal", "");
		vertrieb = new Profil(stammdaten);
		vertrieb.setName("Vertrieb");
		vertrieb.getRechte().setRechtFor(verkauf, BereichsRechte.getRechte().getRead());
		vertrieb.getRechte().setRechtFor(gutschriften, BereichsRechte.getRechte().getCreate());
		user = new User(stammdaten);
		user.setName("meier");
		user.setId(5);
		user.setProfil(vertrieb);
		// The user must be in this list for getUserRight and the login to find it by id or name.
		stammdaten.getUsers().add(user);
	}

	/**
	 * Each area goes into the flat list of all areas, and an entry under a portal also goes into
	 * that portal's own list, so both views hold it.
	 */
	private Bereich bereich(beltavia.system.MsObject parent, String dialog, String frameName) {
		Bereich bereich = new Bereich(parent);
		bereich.setDialog(dialog);
		bereich.setFrameName(frameName);
		stammdaten.getBereiche().add(bereich);
		if (parent instanceof Bereich) ((Bereich) parent).getBereiche().add(bereich);
		return bereich;
	}

	@Test
	public void entryWithoutOwnRightGetsThePortalsRight() {
		// kunden has no right of its own, so the read right set on VerkaufPortal applies.
		assertEquals("R", user.getRechtFor(kunden).asRightString());
	}

	@Test
	public void ownRightOfAnEntryOverridesThePortal() {
		// gutschriften has its own create right, which replaces the portal's read.
		assertEquals("C", user.getRechtFor(gutschriften).asRightString());
	}

	@Test
	public void areaWithoutRightIsRefused() {
		assertEquals("N", user.getRechtFor(einkauf).asRightString());
	}

	@Test
	public void userWithoutProfileIsRefused() {
		user.setProfil(null);
		assertEquals("N", user.getRechtFor(kunden).asRightString());
	}

	@Test
	public void dialogRightFollowsTheAreaOfItsFrame() {
		assertEquals("R", stammdaten.getUserRight(new ObjectId("User:5"), "KundenstammKundendatenFrame").asRightString());
	}

	@Test
	public void dialogOutsideAllAreasIsNotRestricted() {
		// No area carries the frame DruckfarbenFrame, so the answer is C rather than a refusal.
		assertEquals("C", stammdaten.getUserRight(new ObjectId("User:5"), "DruckfarbenFrame").asRightString());
	}

	@Test
	public void deletedUserIsRefused() {
		user.setIsGelöscht(true);
		assertEquals("N", stammdaten.getUserRight(new ObjectId("User:5"), "KundenstammKundendatenFrame").asRightString());
	}

	@Test
	public void loginWithRightPasswordGivesTheUser() {
		user.setPasswort("geheim");
		// The login name differs from the stored one only in case, and the login still succeeds.
		assertEquals("User:5", login("Meier", "geheim").getValue("userID"));
	}

	@Test
	public void loginWithWrongPasswordIsRefused() {
		user.setPasswort("geheim");
		// A failed login answers with id 0, not with an error.
		assertEquals("User:0", login("meier", "falsch").getValue("userID"));
	}

	private XmlElement login(String name, String passwort) {
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "userName", "String", "passwort" });
		par.putString("userName", name);
		par.putString("passwort", passwort);
		return stammdaten.handleGetAndConfirmUserID(new XmlMessage("client", "applicationServer", "request", "getAndConfirmUserID", par));
	}

	@Test
	public void portalTreeShowsOnlyReadableAreas() {
		// Only areas the profile can read appear; Vertrieb has no right on EinkaufPortal.
		String xml = stammdaten.getBereiche().getAlleBereicheAsXml(vertrieb.getRechte()).toString();
		assertTrue(xml, xml.contains("VerkaufPortal") && xml.contains("gutschriften"));
		assertTrue(xml, !xml.contains("EinkaufPortal"));
	}

	@Test
	public void levelsAreOrdered() {
		assertTrue(BereichsRechte.getRechte().getCreate().isAtLeast(BereichsRechte.getRechte().getRead()));
		assertTrue(!BereichsRechte.getRechte().getRead().queryReadWrite());
		assertEquals(3, BereichsRecht.getStufe(""));
	}
}
