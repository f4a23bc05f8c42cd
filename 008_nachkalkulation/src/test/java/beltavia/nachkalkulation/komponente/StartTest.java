/*
 * Starts the component on a dropped database "nachkalkulation" and then again on what that first
 * start stored. Both starts must show the same six post-costing statuses, the cost centre named
 * "unbestimmt" and a time block of 900 seconds.
 */
package beltavia.nachkalkulation.komponente;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The component starts on an empty database (first start) and again on what it stored. */
public class StartTest {

	@Test
	public void erststartLegtStammdatenAnUndZweiterStartLiestSie() throws Exception {
		NachkalkulationStart k = NachkalkulationStart.fresh();
		Nachkalkulation nk = (Nachkalkulation) k.getKomponentenObject();
		assertEquals("unvollständig", nk.getNachkalkulationstatusUnvollständig().getString().get());
		k.shutDownForTest();
		assertEquals(6, NachkalkulationStart.count("nachkalkulationsstatus"));

		nk = (Nachkalkulation) NachkalkulationStart.started().getKomponentenObject();
		assertEquals(6, nk.getNachkalkulationsStati().size());
		assertEquals("unbestimmt", nk.getKostenstelleUnbestimmt().getName().get());
		assertEquals(900, nk.getNachkalkulationsParameter().getZeitBlock().getSeconds());
		// The count is still six after the second start, so reading the statuses back does not
		// insert them again.
		assertEquals(6, NachkalkulationStart.count("nachkalkulationsstatus"));
	}
}
