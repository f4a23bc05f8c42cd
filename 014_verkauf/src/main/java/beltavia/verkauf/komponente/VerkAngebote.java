/*
 * Collection of offers that adds XML export, bulk loading and item creation to its generated base.
 * createXmlForAngebot wraps one offer, or every offer sharing the given position's offer date, in
 * an "Angebote" element. loadObjects gathers the offers' positions, then those positions'
 * price/quantity entries, then each offer's number, and hands each batch to the sales database
 * under its own table name. The newItem overloads create an offer under this collection's parent,
 * set its clerk and add it, and one of them also copies fields from a template offer.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkAngeboteGenerated;

public class VerkAngebote extends VerkAngeboteGenerated {

//-------------------------------------------------------------------------
  public VerkAngebote() {
    super();
  }
  //-------------------------------------------------
  public VerkAngebote(Integer id) {
    super(id);
  }
  //-------------------------------------------------
  public VerkAngebote(MsObject parent) {
    super(parent);
  }

  /** Erzeugt ein XmlElement mit den Angeboten*/
  public XmlElement createXmlForAngebot (VerkAngebotsPosition angebotspos, ParameterHashtable params) {
    XmlElement parent = new XmlElement("Angebote");
    // Alle Angebote der Serie übergeben, Zustand aktuelle Position
    
    if (params.getBoolean("queryAllePosDerSerie2").get()) {
        for (int i = 0; i < size(); i++) {
          if (angebotspos.getAngebot().getDatum().equals(get(i).getDatum())) {
            get(i).appendAsXmlTo(parent, params, angebotspos);
          }
        }
      }  else {
          // Nur das Angebot der Position übergeben, Zustand aktuelle Position
          VerkAngebot angebot = angebotspos.getAngebot();
          angebot.appendAsXmlTo(parent, params, angebotspos);
        }
    return parent;
  }
  /** Gibt einen String (Angebot) zurück, der zur Identifizierung dieses Objektes verwendet werden kann*/
  public String  infoString () {
    return  super.infoString();
  }

  /** Lädt alle Objekte in Hauptspeicher*/
  public void loadObjects() {
    MsCollection objekte = new MsCollection();
    for (int i = 0; i < size(); i++) {
      objekte.addAll(get(i).getPositionen());
    }
    Verkauf.getVerkauf().getDatabase().loadObjects("verkangebotsposition",objekte);
    // A fresh collection is made for each batch, so each table's load receives only objects of its
    // own kind.
    objekte = new MsCollection();
    for(int i = 0; i<size() ; i++ ) {
      for(int i1 = 0; i1 < get(i).getPositionen().size() ; i1++ ) {
        objekte.addAll(get(i).getPositionen().get(i1).getPreiseMengen());
      }
    }
    Verkauf.getVerkauf().getDatabase().loadObjects("verkpreismenge", objekte);

    objekte = new MsCollection();
    for(int i = 0; i<size() ; i++ ) {
      objekte.add(get(i).getNummer());
    }
    Verkauf.getVerkauf().getDatabase().loadObjects("verknummer", objekte);
  }

  /**
   * Main für dummy
   * @param args
   */
  public static void main (String[] args) {
    MsObject dummy = new VerkAngebote();
    System.out.println("Dummy: "+dummy.toString());
  }


  public VerkAngebot newItem() {
    // The default clerk is the first entry of getAlleSachbearbeiter.
    return newItem(getAlleSachbearbeiter().first());
  }

  public VerkAngebot newItem(Mitarbeiter sachbearbeiter) {
    try {
      // The new offer gets this collection's parent as its parent, not the collection itself.
      VerkAngebot item = new VerkAngebot(parent());
      item.setSachbearbeiter(sachbearbeiter);
      add(item);
      return item;
    }
    catch (Exception e) {
      MsSystem.printStackTrace(e);
      return new VerkAngebot();
    }
  }

  public VerkAngebot newItem(VerkAngebot vorlage) {
    VerkAngebot auftrag = newItem(vorlage.getSachbearbeiter());
    // Address and contact person are copied only when the customers match. Otherwise both are
    // initialised fresh, so the template's address is not carried over to another customer.
    if (auftrag.getKunde().equals(vorlage.getKunde())) {
      auftrag.setAnschrift(vorlage.getAnschrift());
      auftrag.setAnsprechPartner(vorlage.getAnsprechPartner());
    } else {
      auftrag.initAnschrift();
      auftrag.initAnsprechPartner();
    }
    auftrag.setKontaktArt(vorlage.getKontaktArt());
    auftrag.setDatum(vorlage.getDatum().copy());
    return auftrag;
  }
  void newMethod() {
  }
}
