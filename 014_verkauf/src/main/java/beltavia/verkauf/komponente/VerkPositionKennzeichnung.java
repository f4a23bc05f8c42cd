/*
 * Holds the marking data of a position (Umfang, Sätze, Endformat, Farbigkeit) under a parent. It
 * can copy itself to another parent or write itself into an XML archive. Objects created with a
 * parent get a default Farbigkeit and are registered with the database.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkPositionKennzeichnungGenerated;

public class VerkPositionKennzeichnung extends VerkPositionKennzeichnungGenerated {

    /**
     * Standardkonstruktor
     */
    public VerkPositionKennzeichnung() {
        super();
    }
    public VerkPositionKennzeichnung(Integer id) {
        super(id);
    }
    public VerkPositionKennzeichnung(MsObject parent) {
        super();
        setParent(parent) ;
        // The Farbigkeit is set before addObject, so the object is registered with the first
        // Farbigkeit of the sales module already in place.
        _farbigkeit = Verkauf.getVerkauf().getFarbigkeiten().first();
        MsSystem.getDatabase().addObject(this);
    }
    public static void main(String[] args) {
        MsObject x = new VerkPositionKennzeichnung();
        System.out.println("Dummy: "+x.toString());
    }
    /*
     *  Zum implementieren von ToSql die Oberklassen - Methode ueberlagen
     */
    public MsObject getSqlParent() {
        return parent();
    }
    /**
     * Rueckgabe des infoString von VerkPositionKennzeichnung.
     * Erzeugt einen String zur Kurzbeschreibung eines
     * VerkPositionKennzeichnung
     *
     * @return String
     */
    public String infoString() {
        return super.infoString();
    }
    /**
     * Kopiert eine KennzeichnungsPosition an eine Zielposition
     *
     * @param aParent MsObject
     * @return VerkPositionKennzeichnung
     **/
    public VerkPositionKennzeichnung copy(MsObject aParent) {
        // The copy is built with the parent constructor, so it is registered under aParent with
        // the default Farbigkeit before the values below replace it.
        VerkPositionKennzeichnung aKopiertePosition = new VerkPositionKennzeichnung(aParent);
        aKopiertePosition.setEndformat(this.getEndformat().copy());
        // Endformat, Sätze and Umfang are passed through copy(), while the Farbigkeit object is
        // handed over as is.
        aKopiertePosition.setFarbigkeit(this.getFarbigkeit());
        aKopiertePosition.setSätze(this.getSätze().copy());
        aKopiertePosition.setUmfang(this.getUmfang().copy());
        return aKopiertePosition;
    }
    public void loadAll() {
        this.getFarbigkeit().loadAll();
        this.getUmfangTyp().loadAll();
    }
    void newMethod() {
    }
    public void appendAsXmlTo(XmlElement archiv) {
        // The object id serves both as the element's value and as its objectId child. The element
        // is added to archiv only after all its children are filled.
        XmlElement kennzeichnung = new XmlElement("Kennzeichnung", this.createObjectId().toString());
        kennzeichnung.addXmlElement("objectId", this.createObjectId().toString());
        kennzeichnung.addXmlElement("Parent", this.parent().toString());
        kennzeichnung.addXmlElement("Umfang", this.getUmfang().toString());
        kennzeichnung.addXmlElement("Saetze", this.getSätze().toString());
        kennzeichnung.addXmlElement("Endformat", this.getEndformat().toString());
        kennzeichnung.addXmlElement("Farbigkeit", this.getFarbigkeit().toString());
        archiv.addXmlElement(kennzeichnung);
    }
}
