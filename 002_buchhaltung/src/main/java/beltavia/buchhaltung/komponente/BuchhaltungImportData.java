/*
 * Maps XML import elements to the type keys used when importing accounting data. getKey dispatches
 * on the element key: financial accounts go to getKeyForFibuKonto, which decides by the "kontoart"
 * value, and creditor accounts go to keyForKreditor, which decides by the "objectId" prefix. The
 * constructors only delegate to ImportedKomponente.
 */
package beltavia.buchhaltung.komponente;

import beltavia.system.ImportedKomponente;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class BuchhaltungImportData extends ImportedKomponente {

public BuchhaltungImportData() {
    super();
}

    public BuchhaltungImportData(int id) {
        super(id);
    }

    public BuchhaltungImportData(Integer i) {
        super(i);
    }

    public BuchhaltungImportData(MsObject parent) {
        super(parent);
    }

    public BuchhaltungImportData(MsObject parent, MsKomponentenObject komponente) {
        super(parent, komponente);
    }

    public BuchhaltungImportData(MsObject parent, MsKomponentenObject komponente, String connectionName) {
        super(parent, komponente, connectionName);
    }

    public BuchhaltungImportData(boolean ignored) {
        super(ignored);
    }

    @Override
    public String getKey(XmlElement xmlElement) {
    // "fibukonto", "bereich" and "bankkonto" are matched case-sensitively, while debitorKonto and
    // kreditorKonto match in any case. Any other key is returned unchanged, so "artikel" stays
    // "artikel".
    String key = xmlElement.getKey();
    if (key.equals("fibukonto")) {
        return getKeyForFibuKonto(xmlElement);
    } else if (key.equals("bereich")) {
        return "BuhaErlösBereich";
    } else if (key.equals("bankkonto")) {
        return "";
    } else if (key.equalsIgnoreCase("debitorKonto")) {
        return "BuhaFibuDebitor";
    } else if (key.equalsIgnoreCase("kreditorKonto")) {
        return keyForKreditor(xmlElement);
    }
    return key;
}

    public String getKeyForFibuKonto(XmlElement xmlElement) {
    xmlElement.getKey();
    // Each kontoart is compared ignoring case, so "mahnkosten" yields "BuhaFibuMahnkostenKonto". A
    // kontoart matching none of the listed labels falls through to "BuhaFibuBankKonto", the same
    // key that "Geldkonto" gives.
    String key = xmlElement.getValue("kontoart");
    if (key.equalsIgnoreCase("Mahnkosten")) {
        return "BuhaFibuMahnkostenKonto";
    } else if (key.equalsIgnoreCase("erhalt. Mahngebühren")) {
        return "BuhaFibuMahngebührenKonto";
    } else if (key.equalsIgnoreCase("Verrechnung DEB/KRED")) {
        return "BuhaFibuVerrechnungKonto";
    } else if (key.equalsIgnoreCase("Geldkonto")) {
        return "BuhaFibuBankKonto";
    } else if (key.equalsIgnoreCase("gewährte Skonti")) {
        return "BuhaFibuGewährteSkontiKonto";
    } else if (key.equalsIgnoreCase("erhalt. Skonti")) {
        return "BuhaFibuErhalteneSkontiKonto";
    } else if (key.equalsIgnoreCase("Forderungsverl.")) {
        return "BuhaFibuForderungsverlustKonto";
    } else if (key.equalsIgnoreCase("Kostenkonten")) {
        return "BuhaFibuWarenGruppeKonto";
    } else if (key.equalsIgnoreCase("Verkaufsprovisionen")) {
        return "BuhaFibuProvisionGruppeKonto";
    } else if (key.equalsIgnoreCase("Erloeskonten")) {
        return "BuhaFibuErlösGruppeKonto";
    }
    return "BuhaFibuBankKonto";
}

    public String keyForKreditor(XmlElement xmlElement) {
    // The prefix test is case-sensitive: an objectId of "lieferant12" gives "BuhaFibuKreditor",
    // while "Lieferant12" or any other value gives "BuhaFibuProvisionsEmpfänger".
    if ((xmlElement.getValue("objectId").startsWith("lieferant"))) {
        return "BuhaFibuKreditor";
    } else {
        return "BuhaFibuProvisionsEmpfänger";
    }
}
}
