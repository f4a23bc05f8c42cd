/*
 * Round-trips a ParameterHashtable that holds one value of each of seven types through its XML
 * text. It checks that every value comes back, along with the type recorded for a name.
 */
package beltavia.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import beltavia.system.xmlmessages.XmlElement;

public class ParameterHashtableTest {

	@Test
	public void toXmlAndBack() {
		// The array lists type and name pairs, and each put below uses one of these names.
		ParameterHashtable par = new ParameterHashtable(new String[] { "String", "name", "Integer", "anzahl",
				"Boolean", "aktiv", "ObjectId", "kunde", "NamedObjectId", "farbe", "NamedObjectIds", "farben",
				"XmlElement", "theMessage" });
		// Angle brackets, an ampersand and quotes check that writing escapes them and that parsing
		// restores them.
		par.putString("name", "Müller <&> 'Söhne'");
		par.putInteger("anzahl", 42);
		par.putBoolean("aktiv", true);
		par.putObjectId("kunde", new ObjectId("Kunde:7"));
		par.putNamedObjectId("farbe", new NamedObjectId("Cyan", 3, "Farbe"));
		NamedObjectIds farben = new NamedObjectIds();
		farben.newItem("Cyan", 3, "Farbe");
		farben.newItem("Magenta", 4, "Farbe");
		par.putNamedObjectIds("farben", farben);
		par.putXmlElement("theMessage", new XmlElement("tagesdatum", "12.12.2026"));

		String text = par.asXmlElement("data").toString();
		ParameterHashtable back = ParameterHashtable.fromXml(XmlElement.parse(text));

		assertEquals("Müller <&> 'Söhne'", back.getString("name").get());
		assertEquals(42, back.getInteger("anzahl").get());
		assertTrue(back.getBoolean("aktiv").get());
		assertEquals(new ObjectId("Kunde:7"), back.getObjectId("kunde"));
		assertEquals("Cyan", back.getNamedObjectId("farbe").getName());
		assertEquals(new ObjectId("Farbe:3"), back.getNamedObjectId("farbe").getObjectId());
		assertEquals(2, back.getNamedObjectIds("farben").size());
		assertEquals("Magenta", back.getNamedObjectIds("farben").get(1).getName());
		// An XmlElement value comes back nested: the stored element is its first child.
		assertEquals("12.12.2026", back.getXmlElement("theMessage").getChild(0).getText());
		// The description keeps each name's declared type across the round trip.
		assertEquals("NamedObjectIds", back.getDescription().getTyp("farben"));
	}
}
