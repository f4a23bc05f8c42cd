/*
 * Holds a named dunning-fee group with an accounting id and a deletion flag. Every constructor
 * taking a parent registers the new object with the database. The XML constructor chains to it and
 * then fills name, id and flag from the child texts "bezeichnung", "buhaId" and "isGeloescht".
 * objectName shows the group by its name text.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkMahnKostenGruppeGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

public class EinkMahnKostenGruppe
    extends EinkMahnKostenGruppeGenerated
{
    public EinkMahnKostenGruppe() { super(); }


    public EinkMahnKostenGruppe(Integer id) { super(id); }


    public EinkMahnKostenGruppe(MsObject parent) {
	super(parent);
	Einkauf.getEinkauf().getDatabase().addObject(this);
    }


    public EinkMahnKostenGruppe(MsObject parent, XmlElement xml) {
	this(parent);

	setName(new MsString(xml.getChild("bezeichnung").getText()));
	setBuchhaltungId(new ObjectId(xml.getChild("buhaId").getText()));
	setIsGelöscht(new MsBoolean(xml.getChild("isGeloescht").getText()));
    }


    public MsObject getSqlParent() {
	return parent();
    }

    public String infoString() {
	return super.infoString();
    }


    public static void main(String args[]) {
	MsObject dummy = new EinkMahnKostenGruppe();
	System.out.println("Dummy: " + dummy.toString());
    }


    void newMethod() {

    }

    public String objectName() {
	return getName().get();
    }
}
