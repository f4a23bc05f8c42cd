/*
 * Keeps a list of EinkBestellung orders and derives from it filtered sub-lists, a flat list of
 * their positions, XML elements named Bestellungen, and new orders. Every newItem variant ends in
 * newItem(Mitarbeiter), which creates the order under this list's parent and appends it, so a new
 * order is part of this list at once. The filters taking an aufsteigend flag return this very
 * list, unfiltered, when the flag is false, and a new list otherwise.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkBestellungenGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;

public class EinkBestellungen extends EinkBestellungenGenerated {

    public EinkBestellungen() {
        super();
    }

    public EinkBestellungen(Integer id) {
        super(id);
    }

    public EinkBestellungen(MsObject parent) {
        super(parent);
    }

    public static void main(String[] arg) {
        MsObject e = new EinkBestellungen();
        System.out.println("Dummy: " + e.toString());
    }

public String infoString() {
	return super.infoString();
}



public XmlElement bestellungenAsXml(ParameterHashtable parameters, EinkBestellPosition foilien) {
    XmlElement result = new XmlElement("Bestellungen");
    // With queryAllePosDerSerie2 set, every order here dated the same as the position's own order
    // is emitted with the position passed along; otherwise just that one order is.
    if (parameters.getBoolean("queryAllePosDerSerie2").get()){
        for (int i=0; i<size(); i++){
            if (foilien.getBestellung().getDatum().equals(get(i).getDatum())){
                get(i).appendAsXmlTo(result, parameters, foilien);
            }
        }
    }else{
        foilien.getBestellung().appendAsXmlTo(result, parameters,foilien);
    }
    return result;
}


public EinkBestellungen  getBestellungenFor(Geschue4ftsjahr geschue4ftsjahr) {
    EinkBestellungen result = new EinkBestellungen();
    // The result is always a new list, never this one.
    result.addAll(getFor(geschue4ftsjahr));
    return result;
}


    public EinkBestellPositionen getPositionen() {
        EinkBestellPositionen result = new EinkBestellPositionen();
        for (int i=0; i<size(); i++) {
                // Positions of all orders are concatenated in list order, so an empty list yields
                // an empty EinkBestellPositionen.
                result.addAll(
                              get(i).getPositionen()
                              );
        }
        return result;
    }
    
    

public EinkBestellung newItem() {
    // The Sachbearbeiter defaults to the first entry of getAlleSachbearbeiter().
    return newItem(getAlleSachbearbeiter().first());
}

void newMethod() {
}

public XmlElement bestellungenAsXml(ParameterHashtable parameters) {
    XmlElement result = new XmlElement("Bestellungen");
    for (int i=0; i<size(); i++){
        get(i).appendAsXmlTo(result, parameters);
    }
    return result;
}

// Bestellung (noch nicht in DB) ist Seriendruckoriginal:
public EinkBestellung newItem(EinkBestellung seriendruckoriginal) {
    // The new order is already in this list after this call; address and contact person are taken
    // over only when its Lieferant equals the original's, otherwise they are initialised afresh.
    EinkBestellung bestellung=newItem(seriendruckoriginal.getSachbearbeiter());
    if (bestellung.getLieferant().equals(seriendruckoriginal.getLieferant())) {
        bestellung.setAnschrift(seriendruckoriginal.getAnschrift());
        bestellung.setAnsprechPartner(seriendruckoriginal.getAnsprechPartner());
    }else{
        bestellung.initAnschrift();
        bestellung.initAnsprechPartner();
    }
    bestellung.setKontaktArt(seriendruckoriginal.getKontaktArt());
    bestellung.setDatum(seriendruckoriginal.getDatum().copy());
    return bestellung;
}


public EinkBestellungen  getBestellungenFor(TwNummer von, TwNummer bis, MsBoolean aufsteigend) {
    // A false flag returns this same instance, so later changes to the result also change this
    // list.
    if (!aufsteigend.get()){
        return this;
    }
    EinkBestellungen result = new EinkBestellungen();
    result.addAll(getFor(von, bis));
    return result;
}


public EinkBestellungen getBestellungenFor(MsDateRange period, MsBoolean aufsteigend) {
    if (!aufsteigend.get()){
        return this;
    }
    EinkBestellungen result = new EinkBestellungen();
    result.addAll(getFor(period));
    return result;
}

public void loadObjects() {}

public EinkBestellung newItem(Mitarbeiter sachbearbeiter) {
    // The order is created under this list's parent rather than under the list itself.
    EinkBestellung newBestellung = new EinkBestellung(parent());
    newBestellung.setSachbearbeiter(sachbearbeiter);
    add(newBestellung);
    return newBestellung;
}

}
