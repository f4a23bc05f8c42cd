package beltavia.system.messages;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import beltavia.system.MsAbstractCollection;
import beltavia.system.xmlmessages.XmlMessage;

/** Eine Anfrage kommt in die Kette ihrer chainID, auch wenn der Aufrufer die Ketten nur als Sammlung kennt. */
public class MessageChainsTest {

	@Test
	public void requestAddedAsCollectionElementGoesIntoItsChain() {
		MsMessageChains chains = new MsMessageChains();
		XmlMessage a = new XmlMessage("hans@c1", "teamwork", "request", "frage");
		a.setChainID("k1");
		XmlMessage b = new XmlMessage("hans@c1", "teamwork", "request", "nachfrage");
		b.setChainID("k1");
		((MsAbstractCollection) chains).add(a);
		((MsAbstractCollection) chains).add(b);
		assertEquals(1, chains.size());
		assertEquals(2, chains.get(chains.hasChainID("k1")).size());
	}
}
