package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.komponente.generated.AbstractGeschue4ftsVorfallGenerated;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungenFuerPositionGenerated;
import beltavia.geldverkehr.komponente.generated.AnzahlungenGenerated;
import beltavia.geldverkehr.komponente.generated.BankKontoGenerated;
import beltavia.geldverkehr.komponente.generated.DebitorKontoGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.KasseGenerated;
import beltavia.geldverkehr.komponente.generated.KreditorKontoGenerated;
import beltavia.geldverkehr.komponente.generated.MahnForderungGenerated;
import beltavia.geldverkehr.komponente.generated.OffenerPostenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/*

Komponente: Geldverkehr

*/

public class Geldverkehr extends GeldverkehrGenerated {


/*

  Public Zugriff auf die Methoden des Geldverkehrs

*/

public void in_answer_createBuchungen(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage") ,
             currElem;
  // Every message handler walks the children of the first child of "theMessage" and handles them
  // in document order; an empty list produces a reply with no entries.
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    in_answer_createBuchung(currElem);
  }
}

public ParameterHashtable in_createAnzahlungenFuerForderung(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createAnzahlungFuerForderung(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  // The four tag names set the shape of the reply element, so they have to match what the
  // receiving side reads.
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("anzahlungen" , "anzahlung" , "anzahlungFuerPositionID" , "auftrag"));
  return result;
}

public ParameterHashtable in_createAnzahlungenFuerVerbindlichkeit(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createAnzahlungFuerVerbindlichkeit(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("anzahlungen" , "anzahlung" , "anzahlungFuerPositionID" , "position"));
  return result;
}

public CreatedObject in_createAnzahlungFuerForderung(XmlElement forderung) {
  ObjectId auftrag = new ObjectId(extractChildText(forderung,"auftrag"));
  MsString auftragsNummer = new MsString(extractChildText(forderung,"auftragsnummer"));
  AbstractPersonenKonto personenKonto;
  personenKonto = (AbstractPersonenKonto)getTheObject(extractChildText(forderung,"kontoID"));
  // The Anzahlung is created on the account's own list, while the reply pairs the order id with
  // the account rather than with the new Anzahlung.
  personenKonto.getAnzahlungen().createAnzahlung(this,auftrag,auftragsNummer);
  return new CreatedObject(auftrag, personenKonto);
}

public CreatedObject in_createAnzahlungFuerVerbindlichkeit(XmlElement forderung) {
  // These children are read directly with getChild, unlike the fields read through
  // extractChildText elsewhere in this class.
  ObjectId position = new ObjectId(forderung.getChild("position").getText());
  MsString nummer = new MsString(forderung.getChild("nummer").getText());
  AnzahlungenFuerPosition anzFuerVerb;
  AbstractPersonenKonto personenKonto;
  personenKonto = (AbstractPersonenKonto)getTheObject(extractChildText(forderung,"kontoID"));
  // Here the reply pairs the position id with the new AnzahlungenFuerPosition container.
  anzFuerVerb = personenKonto.getAlleAnzahlungenFuerPosition().createAnzahlungenfuerPosition(personenKonto,position,nummer);
  return new CreatedObject(position, anzFuerVerb);
}

public CreatedObject in_createBank2(XmlElement createBankNachricht) {
  // 1 Objekt schreiben.
  ObjectId kassenID = new ObjectId(createBankNachricht.getChild("geldID").getText()),
           bukaKassenID = new ObjectId(createBankNachricht.getChild("buhaID").getText());
  // The BankKonto must already exist under the "geldID" id; only its bookkeeping reference is set
  // and then stored.
  BankKonto bankKonto = (BankKonto)getTheObject(kassenID);
  bankKonto.setBuhaFibuBank(bukaKassenID);
  store2Database(bankKonto);
  // No created object is reported, so in_createBanken2 collects only nulls and answers with an
  // empty table.
  return null;
}

public ParameterHashtable in_createBanken2(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createBank2(currElem));
  }
  // The reply carries no "theMessage" element, because nothing is created here.
  ParameterHashtable result = new ParameterHashtable();
  return result;
}

public ParameterHashtable in_createDebitorKonten(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
   	createdObjects.add(in_createDebitorKonto(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("debitorkonten" , "debitorkonto" , "kontoID" , "kundenID"));
  return result;
}

public CreatedObject in_createDebitorKonto(XmlElement sonto) {
  ObjectId kundenID = new ObjectId(sonto.getChild("kundenID").getText());
  MsString name = new MsString(sonto.getChild("name").getText()),
           bankKonto = new MsString(sonto.getChild("bankkonto").getText()),
           inhaber = new MsString(sonto.getChild("inhaber").getText());
  // The bank is looked up by the id in the "bank" child, while the Kreditor variant reads
  // "bankID".
  Bank bank = (Bank)getTheObject(extractChildText(sonto,"bank"));
  AbstractPersonenKonto debitorKonto;
  debitorKonto = getPersonenKonten().createDebitorKonto(this,kundenID,name,bank,bankKonto,inhaber);
  return new CreatedObject(kundenID, debitorKonto);
}

public CreatedObject in_createEmpfaengerGutschrift(XmlElement empfGutsch) {
  ObjectId kontoID = new ObjectId(extractChildText(empfGutsch,"kontoID")),
           gutschriftID = new ObjectId(extractChildText(empfGutsch,"gutschriftID")),
           offenerPosten;
  MsString gutschriftsnummer = new MsString(extractChildText(empfGutsch,"gutschriftsnummer"));
  MsAmount gutschriftsbetrag = new MsAmount(extractChildText(empfGutsch,"gutschriftsbetrag"));
  MsDate datum = new MsDate(extractChildText(empfGutsch,"datum"));
  AbstractGeschue4ftsVorfall gutschrift = null;
  // An open posten id is always read here, unlike the customer credit path, which accepts a
  // message without one.
  offenerPosten = new ObjectId(extractChildText(empfGutsch,"offenerPosten"));
  // The account object must be an AbstractPersonenKonto; its Gutschriften list creates and owns
  // the credit.
  gutschrift = ((AbstractPersonenKonto)getTheObject(kontoID)).getGutschriften().createGutschrift(this,kontoID,gutschriftID,gutschriftsnummer,gutschriftsbetrag,offenerPosten,datum);
  return new CreatedObject(gutschriftID, gutschrift);
}

public ParameterHashtable in_createEmpfaengerGutschriften(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createEmpfaengerGutschrift(currElem));
  }
  ParameterHashtable result;
  result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("empfaengergutschriften" , "empfaengergutschrift" , "kontoID" , "gutschrift"));
  return result;
}

public CreatedObject in_createForderung(XmlElement forderung) {
  ObjectId rechnungsID = new ObjectId(extractChildText(forderung,"rechnungsID")),
           zahlungsartID = new ObjectId(extractChildText(forderung,"zahlungsartID")),
           kontoID = new ObjectId(extractChildText(forderung,"kontoID"));
  MsString rechnungsnr = new MsString(extractChildText(forderung,"rechnungsnummer")),
           fremdeNr = new MsString(extractChildText(forderung,"fremdeNummer"));
  MsProzent skontoProzent1 = new MsProzent(extractChildText(forderung,"skontoprozent1")),
            skontoProzent2 = new MsProzent(extractChildText(forderung,"skontoprozent2"));
  MsAmount rechnungsbetrag = new MsAmount(extractChildText(forderung,"rechnungsbetrag"));
  MsInteger skontoTage1 = new MsInteger(extractChildText(forderung,"skontotage1")),
            zahlungsziel = new MsInteger(extractChildText(forderung,"zahlungsziel")),
            skontoTage2 = new MsInteger(extractChildText(forderung,"skontotage2"));
  MsDate datum = new MsDate(extractChildText(forderung,"datum"));
  KreditorKonto kreditorKonto = null;
  AbstractGeschue4ftsVorfall offPosten = null;
  AnzahlungenFuerPosition anzFuerPosition;
  kreditorKonto = (KreditorKonto)getTheObject(kontoID);
  // The account must be a KreditorKonto; any other account type makes this cast throw a
  // ClassCastException before anything is created.
  offPosten = kreditorKonto.getOffenePosten().createForderung(this,rechnungsID,rechnungsnr,fremdeNr,rechnungsbetrag,zahlungsartID,skontoProzent1,skontoTage1,skontoProzent2,skontoTage2,zahlungsziel,datum);
  XmlElement anzahlungszuordung = forderung.getChild("anzahlungen");
  for (int i = 0 ; i < anzahlungszuordung.getChildren().size() ; i++) {
    ObjectId anzahlungsID = new ObjectId(anzahlungszuordung.getChildren().get(i).getText());
    // Entries whose id is 0 are skipped, so a placeholder child in "anzahlungen" links nothing to
    // the new posten.
    if(anzahlungsID.getIdAsInt() != 0) {
      anzFuerPosition = (AnzahlungenFuerPosition)getTheObject(anzahlungsID);
      // Every Anzahlung of the referenced position is moved onto the new OffenerPosten: it gets
      // the back reference, is written to the database at once, is added to the posten's own list,
      // and the open amount is recalculated after each addition, so the posten's amount reflects
      // all linked down payments once the loop ends.
      for (int j = 0 ; j < anzFuerPosition.getAnzahlungen().size() ; j++) {
        anzFuerPosition.getAnzahlungen().getAnzahlung(j).setOffenerPosten((OffenerPosten)offPosten);
        ((MsObject)anzFuerPosition.getAnzahlungen().get(j)).updateDatabase();
        ((OffenerPosten)offPosten).getAnzahlungen().add(anzFuerPosition.getAnzahlungen().get(j));
        ((OffenerPosten)offPosten).recalcOffenerBetrag();
      }
    }
  }
  return new CreatedObject(rechnungsID, offPosten);
}

public ParameterHashtable in_createForderungen(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createForderung(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("forderungen" , "forderung" , "forderungsID" , "rechnungsID"));
  return result;
}

public CreatedObject in_createKasse2(XmlElement createKasseNachricht) {
  // 1 Objekte schreiben.
  ObjectId kassenID = new ObjectId(createKasseNachricht.getChild("kassenID").getText()),
           bukaKasse = new ObjectId(createKasseNachricht.getChild("buhakasse").getText());
  // The Kasse must already exist under "kassenID"; only its bookkeeping reference changes before
  // it is written back.
  Kasse kasse = (Kasse)getTheObject(kassenID);
  kasse.setBuhaFibuKasse(bukaKasse);
  kasse.updateDatabase();
  return null;
}

public ParameterHashtable in_createKassen2(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createKasse2(currElem));
  }
  // As with the banks, the reply is an empty table.
  ParameterHashtable result = new ParameterHashtable();
  return result;
}
/**
 * The flag is handed unchanged to every Kreditor account created from this message.
 */
public ParameterHashtable in_createKreditorKonten(XmlMessage input, boolean isDerNebenBuchhaltung) {
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createKreditorKonto(currElem,isDerNebenBuchhaltung));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("kreditorkonten" , "kreditorkonto" , "kontoID" , "kreditorID"));
  return result;
}

public CreatedObject in_createKreditorKonto(XmlElement sonto,boolean nebenbuchhaltung) {
  ObjectId kreditorID = new ObjectId(extractChildText(sonto,"kreditorID"));
  MsString name = new MsString(extractChildText(sonto,"name")),
           bankKonto = new MsString(extractChildText(sonto,"bankkonto")),
           inhaber = new MsString(extractChildText(sonto,"inhaber"));
  Bank bank = (Bank)getTheObject(extractChildText(sonto,"bankID"));
  AbstractPersonenKonto kreditorKonto;
  kreditorKonto = getPersonenKonten().createKreditorKonto(this,kreditorID,name,bank,bankKonto,inhaber,nebenbuchhaltung);
  return new CreatedObject(kreditorID, kreditorKonto);
}

public CreatedObject in_createKundenPauschalGutschrift(XmlElement gutsch) {
  ObjectId kontoID = new ObjectId(extractChildText(gutsch,"kontoID")),
           gutschriftID = new ObjectId(extractChildText(gutsch,"gutschrift"));
  MsString gutschriftsnummer = new MsString(extractChildText(gutsch,"gutschriftsnummer"));
  MsAmount gutschriftsbetrag = new MsAmount(extractChildText(gutsch,"gutschriftsbetrag"));
  AbstractPersonenKonto personenKonto;
  AbstractGeschue4ftsVorfall kundenGutschrift;
  personenKonto = (AbstractPersonenKonto)getTheObject(kontoID);
  MsDate datum = new MsDate(extractChildText(gutsch,"datum"));
  // A Pauschalgutschrift is never tied to an OffenerPosten, so no open amount is recalculated.
  kundenGutschrift = personenKonto.getGutschriften().createPauschalGutschrift(this,kontoID,gutschriftID,gutschriftsnummer,gutschriftsbetrag,datum);
  return new CreatedObject(gutschriftID, kundenGutschrift);
}

public ParameterHashtable in_createKundenPauschalGutschriften(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects gutschriften = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    gutschriften.add(in_createKundenPauschalGutschrift(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , gutschriften.asXmlElement("kundengutschriften" , "kundengutschrift" , "gutschriftsID" , "gutschrift"));
  return result;
}

public CreatedObject in_createKundenRechnungsGutschrift(XmlElement gutsch) {
  ObjectId kontoID = new ObjectId(extractChildText(gutsch,"kontoID")),
           gutschriftID = new ObjectId(extractChildText(gutsch,"gutschriftsID"));
  MsString gutschriftsnummer = new MsString(extractChildText(gutsch,"gutschriftsnummer"));
  MsAmount gutschriftsbetrag = new MsAmount(extractChildText(gutsch,"gutschriftsbetrag"));
  AbstractPersonenKonto personenKonto;
  AbstractGeschue4ftsVorfall kundenGutschrift;
  ObjectId offenerPosten = null;
  boolean getIDOffenePosten;
  // isDefault() is true when no "offenerPosten" id was sent, and offenerPosten then stays null, so
  // the Gutschrift is created without a link to a posten.
  getIDOffenePosten = (gutsch.queryGetObjectId("offenerPosten")).isDefault();
  if (!getIDOffenePosten) offenerPosten = new ObjectId(extractChildText(gutsch,"offenerPosten"));
  personenKonto = (AbstractPersonenKonto)getTheObject(kontoID);
  MsDate datum = new MsDate(extractChildText(gutsch,"datum"));
  kundenGutschrift = personenKonto.getGutschriften().createGutschrift(this,kontoID,gutschriftID,gutschriftsnummer,gutschriftsbetrag,offenerPosten,datum);
  // The open amount is recalculated only when an id was given and it resolves to an OffenerPosten;
  // any other object type under that id is left untouched.
  if(!getIDOffenePosten && getTheObject(offenerPosten) instanceof OffenerPosten)
    ((OffenerPosten)getTheObject(offenerPosten)).recalcOffenerBetrag();
  return new CreatedObject(gutschriftID, kundenGutschrift);
}

public ParameterHashtable in_createKundenRechnungsGutschriften(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects gutschriften = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    gutschriften.add(in_createKundenRechnungsGutschrift(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , gutschriften.asXmlElement("kundengutschriften" , "kundengutschrift" , "gutschriftsID" , "gutschrift"));
  return result;
}

public CreatedObject in_createLieferantenRechnungsGutschrift(XmlElement gutsch) {
  // Supplier credits share the customer credit logic in full; they differ only in the reply tag
  // names used by in_createLieferantenRechnungsGutschriften.
  return in_createKundenRechnungsGutschrift(gutsch);
}

public ParameterHashtable in_createLieferantenRechnungsGutschriften(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects gutschriften = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    gutschriften.add(in_createLieferantenRechnungsGutschrift(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , gutschriften.asXmlElement("lieferantengutschriften" , "lieferantengutschrift" , "gutschriftsID" , "gutschrift"));
  return result;
}

public CreatedObject in_createMahnforderung(XmlElement mahnforderung) {
  ObjectId  kontoID = this.extractObjectID(mahnforderung , "kontoID");
  MsAmount mahngebuehren = this.extractMsAmount(mahnforderung, "mahngebuehren");
  // The account must be a KreditorKonto, or this cast throws a ClassCastException.
  KreditorKonto kreditorKonto = (KreditorKonto) this.getTheObject(kontoID);
  // The booking date defaults to today and is replaced only when the message carries a "datum"
  // child.
  MsDate datum = new MsDate(getTagesDatum());
  if (mahnforderung.hasChild("datum"))
    datum = extractMsDate(mahnforderung , "datum");
  // The mahnID and "betrifft" are passed on as found in the message; if the id is missing,
  // queryGetObjectId decides what value is used.
  ObjectId mahnID = mahnforderung.queryGetObjectId("mahnID");
  String betrifft = mahnforderung.getValue("betrifft");
  AbstractGeschue4ftsVorfall mahnForderung = (AbstractGeschue4ftsVorfall) kreditorKonto.getMahnforderungen().createMahnForderung(this, kontoID, mahngebuehren, datum , mahnID , betrifft);
  // The reply key is the supplier id of the account, not the mahnID, so callers map the created
  // Mahnforderung back by supplier.
  ObjectId auftrag = kreditorKonto.getLieferantenID();
  return new CreatedObject(auftrag, mahnForderung);
}

public ParameterHashtable in_createMahnforderungen(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage"),
             currElem;
  CreatedObjects mahns = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    mahns.add(in_createMahnforderung(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage");
  result.putXmlElement("theMessage" , mahns.asXmlElement("mahnforderungen" , "mahnforderung" , "mahnID" , "kontoID"));
  return result;
}

public CreatedObject in_createMahnverbindlichkeit(XmlElement mahnverb) {
  ObjectId kontoID = new ObjectId(extractChildText(mahnverb,"kontoID"));
  MsAmount mahngebuehren = new MsAmount(extractChildText(mahnverb,"mahngebuehren"));
  MsDate datum = new MsDate(extractChildText(mahnverb,"datum"));
  DebitorKonto debitorKonto = (DebitorKonto)getTheObject(kontoID);
  ObjectId mahnID = mahnverb.queryGetObjectId("mahnID");
  String betrifft = mahnverb.getValue("betrifft");
  
  MahnForderung mahnForderung;
  // The account must be a DebitorKonto, and the created object must be a MahnForderung, or the
  // casts throw.
  mahnForderung = (MahnForderung) debitorKonto.getMahnforderungen().createMahnForderung(this,kontoID,mahngebuehren,datum,mahnID,betrifft);

  debitorKonto.getKundenID();
  // Each child of "offenePosten" becomes one MahnPosition; an empty list yields a Mahnforderung
  // without positions.
  for(int j=0; j < mahnverb.getChild("offenePosten").getChildren().size(); j++)
    in_createMahnverbindlichkeitOffenePosten(mahnForderung,mahnverb.getChild("offenePosten").getChildren().get(j));

  return new CreatedObject(mahnID, mahnForderung);
}

public ParameterHashtable in_createMahnverbindlichkeiten(XmlMessage input) {
  XmlElement rootElement = input.getXmlElement("theMessage");
  XmlElement currElem;
  CreatedObjects createdObjects = new CreatedObjects();
  for(int i=0; i < rootElement.getChild(0).getChildren().size(); i++) {
    currElem = (XmlElement)rootElement.getChild(0).getChildren().get(i);
    createdObjects.add(in_createMahnverbindlichkeit(currElem));
  }
  ParameterHashtable result = new ParameterHashtable("XmlElement" , "theMessage") ;
  result.putXmlElement("theMessage" , createdObjects.asXmlElement("mahnverbindlichkeiten" , "mahnverbindlichkeit" , "mahnID" , "ID"));
  return result;
}

private void in_createMahnverbindlichkeitOffenePosten(MahnForderung mahnForderung,XmlElement offPosten) {
  ObjectId ID = new ObjectId(extractChildText(offPosten,"ID"));
  MsAmount zinsbetrag = new MsAmount(extractChildText(offPosten,"zinsbetrag"));
  // The id must resolve to an OffenerPosten, or the cast throws before any position is created.
  OffenerPosten offenerPosten = (OffenerPosten)getTheObject(ID);
  MsInteger mahnstufe = offPosten.queryGetInteger("mahnstufe");
  // Each MahnPosition records the posten's open amount as it stands now, together with the dunning
  // date of the Mahnforderung, so later payments do not change an existing position.
  MahnPosition mahnPosition = new MahnPosition(mahnForderung,mahnForderung.getDatum(),offenerPosten.getOffenerBetrag(),zinsbetrag,offenerPosten,mahnstufe);
  // The position is registered on both sides, on the Mahnforderung and on the OffenerPosten, so
  // each side can reach it; adding it to only one would leave the other unaware of the reminder.
  mahnForderung.getMahnPositionen().add(mahnPosition);
  offenerPosten.getMahnPositionen().add(mahnPosition);
}

}
