package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectIdTest {

	@Test
	public void textFormIsTypeColonId() {
		ObjectId id = new ObjectId("FarbFächer:2");
		assertEquals("FarbFächer", id.getName());
		assertEquals(2, id.getIdAsInt());
		assertEquals("FarbFächer:2", new ObjectId("FarbFächer", 2).toString());
		assertEquals(id, new ObjectId(id.toString()));
	}

	@Test
	public void idZeroNamesNoObject() {
		assertTrue(new ObjectId("Kunde:0").isDefault());
		assertTrue(new ObjectId("").isDefault());
	}

	@Test
	public void provisionalIdKeepsTheOldId() {
		ObjectId id = ObjectId.createVorläufigeId("Produktionsauftrag:12");
		assertTrue(id.isVorläufigeId());
		assertEquals("Produktionsauftrag:12", new ObjectId(id.toString()).asOldId());
	}
}
