/*
 * A document position with a VAT type (Umsatzsteuer). Its price and sum are new empty values
 * unless a subclass overrides them. It builds pipe-separated key strings for filtering by sum and
 * by VAT, imports its VAT type by name from XML, and shows it as a list column named "USt.".
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwPreisPositionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Position in einem Dokument mit Preis und Summe.
 */
public abstract class TwPreisPosition extends TwPreisPositionGenerated {

/**
 * Konstruktor; legt die Preise/Mengen an.
 */
public TwPreisPosition () {
    // Only the no-argument constructor sets up the price/quantity entries; the id and parent
    // constructors leave that to the superclass.
    initPreiseMengen();
}


public TwPreisPosition(Integer id) {
    super(id);
}


public TwPreisPosition(MsObject parent) {
    super(parent);
}


public String infoString () {
    return super.infoString();
}


/**
 * Standard-Preis einer Position.
 */
public MsPreis getPreis () {
    // Each call returns a fresh empty MsPreis.
    return new MsPreis();
}


/**
 * Lädt die Umsatzsteuer der Preisposition vollständig.
 */
public void loadAll() {
    getUmsatzsteuer().loadAll();
}


void newMethod() {
}


/**
 * Tabellenname zum Filtern nach Summen.
 */
public String tableNamePreis () {
    // Key layout: frame number|date|table short name|sum, so the key changes whenever the sum
    // changes.
    return new StringBuffer(String.valueOf(this.getFrameNummerAsString())).append("|")
                                      .append(this.getDatum()).append("|")
                                      .append(this.tableShortName()).append("|")
                                      .append(this.getSumme().toString())
                                      .toString();
}


/**
 * Tabellenname zum Filtern nach UStArt und Inhalten..
 */
public String tableNameUmsatzSteuer () {
    // Extends the price key with the VAT type's string as a fifth field.
    return new StringBuffer(tableNamePreis()).append("|")
                                       .append(getUmsatzsteuer().getString())
                                       .toString();
}


/**
 * Rückgabe der Summe.
 */
public MsAmount getSumme () {
    // Each call returns a fresh empty amount; TwPreisPositionen adds these values up for its
    // total.
    return new MsAmount();
}


public void importData (ImportedData imports, XmlElement data) {
    super.importData(imports, data);
    // The superclass import runs first; the VAT type is then looked up from the "umsatzsteuerart"
    // child text among the Einkauf-wide VAT types.
    setUmsatzsteuer(Einkauf.getEinkauf()
                             .getUmsatzsteuerArten()
                             .searchForImport(data.extractChildText("umsatzsteuerart")));
}


public String getAsListenElement (ListenElement liste) {
    // The column name is compared ignoring case, and it must match the name registered in
    // getAlleFelder.
    if (liste.getName().get().equalsIgnoreCase("USt.")) {
        return getUmsatzsteuer().objectName();
    } else
        return super.getAsListenElement(liste);
}


public NamedObjectIds getAlleFelder () {
    NamedObjectIds alle = super.getAlleFelder();
    // Registers the "USt." column that getAsListenElement fills with the VAT type's object name.
    alle.newItem("USt.", "FeldLinksbündig",8);
    return alle;
}

}
