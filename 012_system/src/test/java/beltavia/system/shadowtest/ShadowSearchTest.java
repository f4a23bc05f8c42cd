/*
 * Tests how the shadow collection of an access logic finds or creates the shadow for a request.
 * The class name comes from the dialog name with Frame replaced by Shadow, in the logic's package.
 * One shadow is kept per client and dialog, and a dialog without a matching class gets a plain
 * DialogShadow. KundenstammShadow adds a child shadow when it is created, and the second test
 * checks that the child's dialog is answered by that child, which names the parent, while the
 * collection's size stays 1.
 */
package beltavia.system.shadowtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import beltavia.system.DialogShadow;
import beltavia.system.DialogShadows;
import beltavia.system.MsZugriffslogik;
import beltavia.system.xmlmessages.XmlMessage;

/** Der Shadow eines Dialogs wird über Client und Dialogname gefunden oder aus seiner Klasse angelegt. */
public class ShadowSearchTest {

	/**
	 * Client and dialog are the two keys the shadow lookup uses.
	 */
	private static XmlMessage request(String client, String dialog) {
		XmlMessage m = new XmlMessage(client, "TestZugriffslogik", "request", "getTheData");
		m.setClient(client);
		m.setDialog(dialog);
		return m;
	}

	/** "KundenstammFrame" findet KundenstammShadow im Paket der Zugriffslogik, je Client einen */
	@Test
	public void shadowClassComesFromTheDialogName() throws Exception {
		MsZugriffslogik z = new TestZugriffslogik();
		assertEquals("beltavia.system.shadowtest.KundenstammShadow", z.getShadowClassName("KundenstammFrame"));
		DialogShadow shadow = z.getShadows().getShadow(request("hans@c1", "KundenstammFrame"));
		assertEquals(KundenstammShadow.class, shadow.getClass());
		assertSame(shadow, z.getShadows().getShadow(request("hans@c1", "KundenstammFrame")));
		// Another client gets its own shadow, even for the same dialog.
		assertNotSame(shadow, z.getShadows().getShadow(request("eva@c2", "KundenstammFrame")));
		// No UnbekanntShadow is declared in this package, so the lookup falls back to the plain
		// class.
		assertEquals(DialogShadow.class, z.getShadows().getShadow(request("hans@c1", "UnbekanntFrame")).getClass());
	}

	/** ein Teil-Dialog findet den Kind-Shadow, den sein Eltern-Shadow angelegt hat */
	@Test
	public void childShadowAnswersForItsDialog() throws Exception {
		MsZugriffslogik z = new TestZugriffslogik();
		DialogShadow parent = z.getShadows().getShadow(request("hans@c1", "KundenstammFrame"));
		DialogShadow child = z.getShadows().getShadow(request("hans@c1", "KundenAnschriftFrame"));
		assertEquals(KundenAnschriftShadow.class, child.getClass());
		assertSame(parent, child.getParentDialog());
		assertEquals(1, z.getShadows().size());
	}
}

/**
 * Its package is the test package, which is why getShadowClassName resolves to
 * beltavia.system.shadowtest classes.
 */
class TestZugriffslogik extends MsZugriffslogik {
	TestZugriffslogik() {
		super("TestZugriffslogik");
	}
}

class KundenstammShadow extends DialogShadow {
	public void addChildShadowsTo(DialogShadows shadows) {
		// Registers the child under this shadow with the same reference object; this is how a
		// KundenAnschriftFrame request finds a shadow whose parent is this one.
		getShadows().addShadow(new KundenAnschriftShadow(), this, bezugsObjekt);
	}
}

class KundenAnschriftShadow extends DialogShadow {
}
