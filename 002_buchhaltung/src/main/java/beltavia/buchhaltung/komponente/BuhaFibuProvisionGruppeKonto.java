package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuchhaltungGenerated;
import beltavia.buchhaltung.komponente.generated.BuhaFibuProvisionGruppeKontoGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Konto für eine Provisionsgruppe.
 *
 */
public class BuhaFibuProvisionGruppeKonto extends BuhaFibuProvisionGruppeKontoGenerated {
        
public BuhaFibuProvisionGruppeKonto() {
	}
public BuhaFibuProvisionGruppeKonto(Integer id) {
	super(id);
}
public BuhaFibuProvisionGruppeKonto( MsObject p) {
    super( p);
    // Registers the account with the database as soon as it has a parent.
    MsSystem.getDatabase().addObject( this);
}
public BuhaFibuProvisionGruppeKonto( MsObject p, String n, BuhaUmsatzSteuerArt komplex, BuhaAbstractFibuTyp gruppe) {
                this( p);
        // The number is passed through querySetBuchungsschlüssel before it is stored.
        setNummer( querySetBuchungsschlüssel( n));
        setBetrifft( gruppe);
        // The tax type is set last, after the number and the group.
        setUmsatzSteuer( komplex);
}
/**
 * Liefert die Provisionsgruppen ohne die Standardgruppe.
 */
public  MsAbstractCollection getAlleBetrifft() {
        // The standard group is left out, so it cannot be assigned here.
        return Buchhaltung.getBuchhaltung().getProvisionsGruppenWithoutDefault();
}
/**
 * Liefert die Kontoart für das Konto der jeweiligen Klasse zurück
 */
public  BuhaKontoArt getKontoArt() {
        return ((BuchhaltungGenerated) Buchhaltung.getInstance()).getKontoArten().getProvisionKostenKontoArt();
}
/**
 * Return the SqlParent of the object. This is the object from which the object will be retrieved.
 * Should be overwritten by objects, having direct relationship to their database table.
 *
 * @return beltavia.system.MsObject
 */
public  beltavia.system.MsObject getSqlParent() {
        // The account is loaded from its parent object.
        return parent();
}
/**
 * Der Import wird an die Liste der Provisionsgruppenkonten weitergegeben.
 */
public void importData(ImportedData importedData, XmlElement element) {
        ((BuchhaltungGenerated) Buchhaltung.getBuchhaltung()).getProvisionGruppeKonten().importGruppeKonten( element);
}
public String infoString() {
        return super.infoString();
}
public static void main(String[] args) {
        MsObject _dummy = new BuhaFibuProvisionGruppeKonto();
        System.out.println("Dummy: " + _dummy.toString());
}
void newMethod() { }
public NamedObjectId getBetrifftAsNamedObjectId1() {
        // Always returns a new empty id and never the real affected object.
        return new NamedObjectId();
}
public void storeThePageDataForKonten( ParameterHashtable ph) {
        // The posting key from the request parameter is set before the base class stores the page
        // data, which writes the row.
        setBuchungsschlüssel( ph.getInteger( "buchungsschluessel"));
        super.storeThePageDataForKonten( ph);
}
public boolean isDefaultObject() {
        // Objects with an id up to 4 count as default objects.
        if (getIdAsInt() <= 4) return true;
        return false;
}

}
