package beltavia.teamwork.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The start of the component: a first start creates the company data, a later start keeps them. */
public class TeamworkStartTest
{
	/** an empty database gets the company, its fixed rows and the code's version; a second start adds nothing */
	@Test
	public void firstStartCreatesTheCompanyOnce() throws Exception {
		TeamworkDb.drop();
		TeamworkTestKomponente first = new TeamworkTestKomponente();
		first.close();
		TeamworkTestKomponente second = new TeamworkTestKomponente();
		second.close();
		assertEquals("Firma:1", TeamworkDb.value("SELECT firma FROM teamwork WHERE id = 1"));
		assertEquals("2.00", TeamworkDb.value("SELECT versionsNummer FROM teamwork WHERE id = 1"));
		assertEquals("3", TeamworkDb.value("SELECT COUNT(*) FROM geschäftsjahr"));
		assertEquals("abgelaufen", TeamworkDb.value("SELECT string FROM geschäftsjahrstatus WHERE id = 2"));
		assertEquals("Euro", TeamworkDb.value("SELECT name FROM währung WHERE id = 1"));
		assertEquals("keine Bank", TeamworkDb.value("SELECT name FROM bank WHERE id = 1"));
	}
}
