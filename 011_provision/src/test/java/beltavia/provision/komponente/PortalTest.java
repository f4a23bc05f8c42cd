/*
 * Checks the portal's rights, the creation of a commission group with its Buchhaltung group id,
 * and how a business year announced by Teamwork is taken over. Like the recipient tests, each
 * starts a ProvisionStart on an emptied database; only the group test sets andere, whose canned
 * createProvisionsGruppe answer supplies BuhaProvisionsGruppe:6.
 */
package beltavia.provision.komponente;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.ParameterHashtable;

/** The portal (ProvisionPortal) and the master data it opens. */
public class PortalTest {

	@Test
	public void portalGibtDieRechteSeinerDialoge() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		ParameterHashtable portal = k.data("ProvisionPortalFrame", "Provision:1");
		// Passing key as the assertion message names the right that failed; each of the six must
		// be "C".
		for (String key : new String[] { "abrechnungen", "provabrechnen", "empfaengerstamm", "textbausteine", "vorbelegungen", "provisionsgruppen" })
			assertEquals(key, "C", portal.getString(key).get());
	}

	@Test
	public void neueProvisionsgruppeBekommtIhreBuchhaltungsgruppe() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		k.andere = ProvisionStart::andereKomponenten;
		ParameterHashtable gruppen = k.dialog("createNewObject", "ProvisionProvisionsgruppenFrame", "Provision:1", null).getParameter();
		String gruppe = gruppen.getNamedObjectId("provisionsgruppen").getObjectId().toString();
		ParameterHashtable seite = new ParameterHashtable();
		seite.putString("provisionsgruppe", "Außendienst");
		k.dialog("storeThePageData", "ProvisionProvisionsgruppenFrame", gruppe, seite);
		// The update request must carry the group id from the canned createProvisionsGruppe
		// answer.
		assertTrue(k.gesendet("updateProvisionsGruppe").toStringUnformatted().contains("<buhaId>BuhaProvisionsGruppe:6</buhaId>"));

		k = k.restarted();
		assertTrue(k.data("ProvisionProvisionsgruppenFrame", "Provision:1").getNamedObjectIds("alleProvisionsgruppen").toString().contains("Außendienst"));
	}

	@Test
	public void neuesGeschäftsjahrDerFirmaBekommtNummernkreise() throws Exception {
		ProvisionStart k = ProvisionStart.fresh();
		int jahre = k.getProvision().getStammdaten().getGeschäftsjahre().size();
		// Deletes the year's row directly in the database, so the component restarted below no
		// longer has Geschäftsjahr:3.
		ProvisionStart.sql("DELETE FROM provision.provigeschäftsjahr WHERE teamworkGeschäftsjahr = 'Geschäftsjahr:3'");
		k = k.restarted();
		k.requestXml("teamwork", "createGeschaeftsjahr", "<geschaeftsjahr><teamworkID>Geschäftsjahr:3</teamworkID></geschaeftsjahr>");
		k.requestXml("teamwork", "createGeschaeftsjahr", "<geschaeftsjahr><teamworkID>Geschäftsjahr:3</teamworkID></geschaeftsjahr>");
		// The count is back to its first value: the first request restored the year and the
		// repeated one added no second copy.
		assertEquals(jahre, k.getProvision().getStammdaten().getGeschäftsjahre().size());
	}
}
