/*
 * Ties a RohBogenGruppe entry to one MBogenInstance and delegates most queries to it, such as its
 * MaschinenBogenGruppe, info string and format updates. The parent constructors register the
 * object in the Kalkulation database, and the two-argument one also sets the instance.
 * getRohBogenGruppe returns the parent after asking the database to load it.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.RohBogenInstanceGenerated;

public class RohBogenInstance extends RohBogenInstanceGenerated {
	public RohBogenInstance() {
	}
	public RohBogenInstance(java.lang.Integer id) {
		super(id);
	}
	public RohBogenInstance(beltavia.system.MsObject parent) {
		super(parent);
		{
			((beltavia.system.MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
		}
	}
	public RohBogenInstance(beltavia.system.MsObject parent, MBogenInstance instance) {
		super(parent);
		{
			((beltavia.system.MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
			setInstance(instance);
		}
	}
	public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement element) {
		// Writes one RohbogenInstance element holding the object id and the instance's toString
		// text.
		final beltavia.system.xmlmessages.XmlElement instanceElement = new beltavia.system.xmlmessages.XmlElement("RohbogenInstance", infoString());
		element.addXmlElement(instanceElement);
		instanceElement.addXmlElement(new beltavia.system.xmlmessages.XmlElement("objectId", asObjectIdString()));
		instanceElement.addXmlElement(new beltavia.system.xmlmessages.XmlElement("instance", getInstance().toString()));
	}
	public beltavia.system.MsFixedDecimal calcProduktstärke() {
		// Paper thickness from the Grammatur times the Blätter count of the instance's
		// ProduktEingabe; for example 0.1 per sheet and 8 sheets give 0.8.
		return beltavia.system.MsFixedDecimal.mul((getInstance().getProduktEingabe().getPapier().getPapierGrammatur().calcPapierstärke()), getInstance().getProduktEingabe().getBlätter().get());
	}
	public void copyFrom(beltavia.system.MsObject object) {
		// Stores what getCopyOf returns for the other object's instance; an argument that is not a
		// RohBogenInstance fails the cast.
		setInstance((MBogenInstance)getCopyOf((((RohBogenInstance)object).getInstance())));
	}
	public MaschinenBogenGruppe getMaschinenBogenGruppe() {
		return getInstance().getMaschinenBogenGruppe();
	}
	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}
	public java.lang.String infoString() {
		return getInstance().infoString();
	}
	public static void main(String args[]) {
		final beltavia.system.MsObject dummy = new RohBogenInstance();
		java.lang.System.out.println("Dummy: " + dummy.toString());
	}
	public RohBogenGruppe getRohBogenGruppe() {
		// make sure the parent group is loaded from the database before returning it
		(Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
		return (RohBogenGruppe)(parent());
	}
	public void updateRohbogenFormate(beltavia.system.MsFormat format) {
		getInstance().updateRohbogenFormate(format);
	}
}
