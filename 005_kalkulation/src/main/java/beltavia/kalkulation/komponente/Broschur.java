/*
 * Builds a brochure calculation. The two-argument constructor creates a main part and a brochure
 * cover for the given printing process and then initializes. createKomponente maps component names
 * to component types. Other methods list the components that can be added and the possible
 * bookbinding objects.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BroschurGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Broschur extends BroschurGenerated {

public Broschur() {
}

public Broschur(Integer objectId) {
  super(objectId);
}

public Broschur(MsObject parent) {
  super(parent);
  // Only this constructor, and those built on it, register with the database.
  Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public static void main(String[] aArgs) {
  MsObject dummy = new Broschur();
  System.out.println("Dummy: " + dummy.toString());
}

public MsObject getSqlParent() {
  return parent();
}

public String infoString() {
  return super.infoString();
}

/**
 * create a new 'broschur' calculation
 * "parent" < MsObject
 * "druckverfahren" < Druckverfahren
 */
public Broschur(MsObject parent, Druckverfahren druckverfahren) {
  // Registration happens through this(parent) before the two components are added, and initialize
  // runs only after both exist.
  this(parent);
  getKomponenten().add(new BroschurHauptteil(this, druckverfahren));
  getKomponenten().add(new UmschlagBroschur(this, druckverfahren));
  initialize();
}

public void createTestKomponenten() {
  // für die broschur nichts zu tun
}

public boolean hasBuBi() {
  return true;
}

public boolean isBroschur() {
  return true;
}

public AbstractKomponente createKomponente (String komponente, Druckverfahren druckverfahren) {
  // Names are compared ignoring case. Any other name yields an EinzelblattKomponente, and a null
  // name throws NullPointerException.
  if(komponente.equalsIgnoreCase("Hauptteil")) {
    return new BroschurHauptteil(this,druckverfahren);
  } else if(komponente.equalsIgnoreCase("Umschlag")) {
    return new UmschlagBroschur(this,druckverfahren);
  } else {
    return new EinzelblattKomponente(this,druckverfahren);
  }
}

/**
 * liefert die Komponenten, die zur Broschur hinzugefügt werden können
 */
public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds() {
  NamedObjectIds message = new NamedObjectIds();
  // Every entry carries the number 1; only the display name and the type name differ.
  message.add(new NamedObjectId("Umschlag",1,"UmschlagBroschur"));
  message.add(new NamedObjectId("SchutzUmschlag",1,"SchutzUmschlag"));
  message.add(new NamedObjectId("Einzelblatt",1,"Einzelblatt"));
  message.add(new NamedObjectId("Faltblatt",1,"Faltblatt"));
  return message;
}

@Override
public MsInteger getVorbelegungAnschnitt() {
  return Kalkulation.getKalkulation().getParameter().getEinzelneKomponenten().getVorbelegungBeschnitt().getBroschur();
}
public Produktgruppe getProduktGruppeDefault() {
	return Kalkulation.getKalkulation().getProduktgruppen().getBroschur();
}
public BereichObjects getPossibleBuBiObjects() {
  // Offers, in this order: gathering, hanging-in, three Binden variants made with 0, 1 and 2, and
  // the final trim.
  BereichObjects result = new BereichObjects(this);
  result.add(new BroschurZusammentragen());
  result.add(new Einhue4ngen());
  result.add(Binden.createBinden(0));
  result.add(Binden.createBinden(1));
  result.add(Binden.createBinden(2));
  result.add(new Endbeschnitt());
  return result;
}
}
