/*
 * Builds an order object with two scalar values and an owned collection of positions, writes it
 * into an XML element, parses that text again and imports it into a fresh object. childs() ties
 * each XML tag to its field object, and ivars() pairs each field's class name with its name. On
 * import the collection creates its elements by tag through createElementFor.
 */
package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.xmlmessages.XmlElement;

/** An object with values and an owned collection, written to XML and read back through childs()/ivars(). */
public class ObjectTreeXmlTest {

	public static class TestPosition extends MsObject {
		protected MsString _text = new MsString();
		protected MsInteger _menge = new MsInteger();

		@Override
		public MsChilds childs() {
			// Starting from super.childs() keeps whatever MsObject contributes; the tags added
			// here are the element names used in the XML.
			MsChilds childs = super.childs();
			childs.add("Text", _text);
			childs.add("Menge", _menge);
			return childs;
		}

		@Override
		public MsIvars ivars() {
			MsIvars ivars = super.ivars();
			ivars.add("beltavia.system.MsString", "text");
			ivars.add("beltavia.system.MsInteger", "menge");
			return ivars;
		}
	}

	public static class TestPositionen extends MsAbstractCollection {
		public TestPositionen() {
		}

		public TestPositionen(MsObject parent) {
			super(parent);
		}

		@Override
		protected MsObject createElementFor(String shortName) {
			// Any other tag gives null, so TestPosition is the only element type this collection
			// builds on import.
			return "TestPosition".equals(shortName) ? new TestPosition() : null;
		}
	}

	public static class TestAuftrag extends MsObject {
		protected MsString _name = new MsString();
		protected MsBoolean _erledigt = new MsBoolean();
		/**
		 * The collection is created with this order as its parent.
		 */
		protected TestPositionen _positionen = new TestPositionen(this);

		@Override
		public MsChilds childs() {
			MsChilds childs = super.childs();
			childs.add("Name", _name);
			childs.add("Erledigt", _erledigt);
			childs.add("Positionen", _positionen);
			return childs;
		}

		@Override
		public MsIvars ivars() {
			MsIvars ivars = super.ivars();
			ivars.add("beltavia.system.MsString", "name");
			ivars.add("beltavia.system.MsBoolean", "erledigt");
			ivars.add(TestPositionen.class.getName(), "positionen");
			return ivars;
		}
	}

	@Test
	public void treeToXmlAndBack() {
		TestAuftrag auftrag = new TestAuftrag();
		auftrag.setId(5);
		auftrag._name.set("Prospekt Größe A4");
		auftrag._erledigt.set(true);
		for (int i = 1; i <= 2; i++) {
			TestPosition p = new TestPosition();
			// Each position gets the collection as its parent before it is added.
			p.setParent(auftrag._positionen);
			p._text.set("Position " + i);
			p._menge.set(1000 * i);
			auftrag._positionen.add(p);
		}

		XmlElement root = new XmlElement("root");
		auftrag.appendAsXmlTo(root);
		// Going through text makes the import read parsed XML rather than the built element; the
		// order's tag is its class name and objectId is written as class:id.
		XmlElement xml = XmlElement.parse(root.toString()).getChild("TestAuftrag");
		assertEquals("TestAuftrag:5", xml.getValue("objectId"));

		TestAuftrag back = new TestAuftrag();
		// importData fills the existing field objects and rebuilds the positions through
		// createElementFor, in their written order, so the second one can be read at index 1.
		back.importData(xml);

		assertEquals("Prospekt Größe A4", back._name.get());
		assertTrue(back._erledigt.get());
		assertEquals(2, back._positionen.size());
		TestPosition zweite = (TestPosition) back._positionen.get(1);
		assertEquals("Position 2", zweite._text.get());
		assertEquals(2000, zweite._menge.get());
	}
}
