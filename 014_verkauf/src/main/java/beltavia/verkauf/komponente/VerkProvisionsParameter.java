package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkAlleEmpfue4ngerGenerated;
import beltavia.verkauf.komponente.generated.VerkBerechnungsregelnGenerated;
import beltavia.verkauf.komponente.generated.VerkBetragProzentGenerated;
import beltavia.verkauf.komponente.generated.VerkBetragProzenteGenerated;
import beltavia.verkauf.komponente.generated.VerkEmpfue4ngerGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.verkauf.komponente.generated.VerkProvisionsParameterGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Datenstruktur-Objekt Provisionsparameter <br><B>Erzeugungsmuster:</B> Iterator<br><B>Muster:</B> 1 Liste, 0 (False) - 1 (true):1/static link<br>
 */

public class VerkProvisionsParameter extends VerkProvisionsParameterGenerated {

    // Konstruktoren ***********************************
    public VerkProvisionsParameter() {
	super();
    }

    public VerkProvisionsParameter(Integer i) {
	super(i);
    }

    /**
     * Registers with the database right after the parent is set, then takes the first recipient of
     * the global Verkauf and that recipient's first amount/percent entry. Both lists must be
     * non-empty, or get(0) fails.
     */
    public VerkProvisionsParameter(MsObject o) {
	this();
	setParent(o);
	MsSystem.getDatabase().addObject(this);
	setEmpfänger(Verkauf.getVerkauf().getEmpfänger().get(0));
	// The provision is shared with the recipient's list entry, not copied, so changes to it also
	// show up in that recipient's entry.
	_provision = getEmpfänger().getBetragProzente().get(0);
	// hier muss später noch optional eine kopie des objekts
	// in die kopie der tabelle eingefügt werden

	setBerechnungsregel(Verkauf.getVerkauf().getBerechnungsregeln().get(0));
    }

    /**
     * Kopiert ein Provisionsparameter-Objekt aus einem Kunden anhand eines unvollständigen Provisionsparameter-Objekts (Das ParentObjekt wird erzeugt)
     *
     * @param o
     *            Parent
     * @param k
     *            Kunde
     */
    public VerkProvisionsParameter(MsObject o, VerkKunde k) {
	// The recipient and calculation rule come from the customer's recipient, not from Verkauf. The
	// provision starts as a new amount/percent owned by this object.
	this();
	setParent(o);
	MsSystem.getDatabase().addObject(this);
	setEmpfänger(k.getEmpfänger());
	_provision = new VerkBetragProzent(this);
	setBerechnungsregel(k.getEmpfänger().getBerechnungsregel());
    }

    /**
     * Kopiert ein Provisionsparameter-Objekt aus einem Kunden anhand eines unvollständigen Provisionsparameter-Objekts (Das ParentObjekt wird erzeugt)
     *
     * @param o
     *            Parent
     * @param k
     *            Kunde
     */
    public VerkProvisionsParameter(MsObject o, VerkKunde k, boolean dbFlag) {
	this();
	setParent(o);
	// Same as the customer constructor, but the object is registered only as temporary. dbFlag is
	// passed on to the new amount/percent.
	MsSystem.getDatabase().addObjectTemp(this);
	setEmpfänger(k.getEmpfänger());
	_provision = new VerkBetragProzent(this, dbFlag);
	setBerechnungsregel(k.getEmpfänger().getBerechnungsregel());
    }

    /**
     * Konstruktor für temporäre objekte
     *
     * @param o
     *            der mutter
     * @param b
     *            temporär
     */
    public VerkProvisionsParameter(MsObject o, boolean b) {
	// Sets no recipient, provision or rule. Callers must set all three before XML output, copying
	// or loadAll, because those methods use them directly.
	this();
	setParent(o);
	MsSystem.getDatabase().addObjectTemp(this);
    }

    // strukturmethoden *****************************************
    // String
    /**
     * Erzeugt eine XML Darstellung des Objekts
     *
     * @param xml
     *            das xml
     * @param prefix
     *            string das vorne rangehängt wird
     */
    @Override
    public void appendAsXmlTo(XmlElement xml, String prefix) {
	// The element id comes from createObjectId(). The superclass fields are written before
	// recipient, provision and rule, so the child order in the XML is fixed.
	XmlElement me = new XmlElement("ProvisionsParameter", createObjectId()
		.toString()); // NOI18N
	xml.addXmlElement(me);
	super.appendAsXmlTo(me, prefix);
	// The recipient is written as "<objectName> - <toString>", for example "Vertreter - 12" if
	// those are the two values.
	me.addXmlElement("Empfaenger", getEmpfänger().objectName() + " - " + //NOI18N
		getEmpfänger().toString()); //NOI18N
	getProvision().appendAsXmlTo(me, prefix);
	me.addXmlElement("Berechnungsregel", getBerechnungsregel().toString()); // NOI18N
    }

    /**
     * Erzeugt eine exakte Kopie dieses Objektes. Vererbt die Referenzen der Bestandteile an das Kopierte Objekt. ID = NULL und kein insert
     *
     * @return Das kopierte Objekt (ohne ParentObjekt)
     */
    @Override
    public VerkProvisionsParameter copy() {
	// Uses the no-argument constructor, so nothing is registered in the database. Rule and
	// recipient are shared references; only the provision is copied.
	VerkProvisionsParameter p = new VerkProvisionsParameter();
	p.setBerechnungsregel(getBerechnungsregel());
	p.setProvision(getProvision().copy());
	p.setEmpfänger(getEmpfänger());
	return p;
    }

    /**
     * Erzeugt eine exakte Kopie dieses Objekts. Erzeugt Kopien der Bestandteile. ID = NULL und insert von object und bestandteilen in die database
     *
     * @param o
     *            Das ParentObjekt
     * @return Das Kopierte Objekt
     */
    public VerkProvisionsParameter copy(MsObject o) {
	// The one-argument constructor already sets defaults and registers the object. They are
	// overwritten here and then written with updateDatabase.
	VerkProvisionsParameter p = new VerkProvisionsParameter(o);
	p.setBerechnungsregel(getBerechnungsregel());
	// The provision copy gets this original as its parent, not the new object p.
	p.setProvision(getProvision().copy(this));
	p.setEmpfänger(getEmpfänger());
	p.updateDatabase();
	// Verkauf knows every stored parameter (a settlement searches them), as after a restart
	((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().add(p);
	return p;
    }

    public VerkProvisionsParameter copyOhneDatabase(MsObject o) {
	// Uses the temporary constructor, so neither the copy nor its provision copy gets a normal
	// database insert.
	VerkProvisionsParameter p = new VerkProvisionsParameter(o, false);
	p.setBerechnungsregel(getBerechnungsregel());
	p.setProvision(getProvision().copyOhneDatabase(this));
	p.setEmpfänger(getEmpfänger());
	return p;
    }

    // Interne Funktionen ***********************************

    /**
     * POSE Gibt eine Referenz auf das Elternobjekt zurück (nicht Nullpointersafe) (Kurzform)
     *
     * @return Referenz auf das Elternobjekt
     */
    public VerkPreisMenge getParentPreisMenge() {
	// Loads the parent before the cast. If the parent is not a VerkPreisMenge, a
	// ClassCastException follows.
	MsSystem.getDatabase().queryLoadObject(parent());
	return (VerkPreisMenge) parent();
    }

    // Ab Hier VerkProvisionsparameterGenerated

    public MsObject getSqlParent() { // Vor Ort:3 VerkProvisionsParameter-Getter
	return parent();
    }

    @Override
    public String infoString() { // Vor Ort:3 VerkProvisionsParameter-Getter
	return super.infoString();
    }

    // **********************************************
    // Verweise
    // **********************************************

    public boolean isFürEmpfänger(VerkEmpfue4nger e) {
	// Calls equals on the own recipient, so a null recipient fails here, while a null argument
	// just gives false.
	if (getEmpfänger().equals(e)) {
	    return true;
	} else {
	    return false;
	}
    }

    @Override
    public void loadAll() {
	// Loads only rule and provision. The recipient is not loaded here.
	getBerechnungsregel().loadAll();
	getProvision().loadAll();
    }

    // Ab hier VerkProvisionsParameter

    // **********************************************

    static public void main(String[] argument) {
	MsObject test = new VerkProvisionsParameter();
	System.out.println("Dummy: " + test.toString());
    }

    void newMethod() {
    }

    // methoden für ICO-schnittstelle

    /**
     * Für interface
     *
     * @return betrag
     */
    public MsAmount getProvisionBetrag() {
	// Both interface getters hand the provision's values straight through. A missing provision
	// fails here.
	return getProvision().getBetrag();
    }

    /**
     * Für interface
     *
     * @return prozent
     */
    public MsFixedDecimal getProvisionProzent() {
	return getProvision().getProzent();
    }


}
