package beltavia.geldverkehr.komponente;
import beltavia.geldverkehr.database.SqlGeldBewegung;
import beltavia.geldverkehr.komponente.generated.AbstractPersonenKontoGenerated;
import beltavia.geldverkehr.komponente.generated.BewegungenGenerated;
import beltavia.geldverkehr.komponente.generated.GeldverkehrGenerated;
import beltavia.geldverkehr.komponente.generated.ParameterGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsCurrency;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/** Geldverkehr: Verwaltet alle Geldbewegungen.
    Die externe Schnittstelle besteht aus Nachrichten vom Typ XmlMessage.
*/

public class Geldverkehr
   extends GeldverkehrGenerated
   {

/** Legt ein neues BankKonto aus den Daten des Dialogs an.
*/

public
void
storeTheDataForNeuesBankkonto (ParameterHashtable pHash)
   {
      /* Zugriff auf die Bank */
      Bank bank = getBank (pHash.getString ("bankleitzahl").get());
      /* Das neue BankKonto */

      BankKonto konto = new BankKonto (this);
      // The new account is fully filled from the dialog before it is stored, so store2Database
      // writes a complete row.
      konto.setBank (bank);
      konto.setKontoNummer (pHash.getString ("kontonummer"));
      konto.setInhaber (pHash.getString ("kontoinhaber"));
      // The currency is resolved by the name of the Währung object chosen in the dialog, so the
      // name must be one MsCurrency.getCurrency knows.
      konto.setWährung (MsCurrency.getCurrency (((Währung) pHash.getTheObjectFromNamedObjectId ("kontowaehrung")).getName().get()));
      konto.setKurzName (pHash.getString ("bankkurzbezeichnung"));
      konto.setIsAktiv (pHash.getBoolean ("kontostatus"));
      konto.setBemerkung (pHash.getString ("bemerkung"));
      
      /* Intern: BuhaFibu-Bankkonto */
      konto.setBuhaFibuBank (getUndefined ("buhaBank"));
      
      /* Speichere das neue BankKonto im persistenten Container */
      store2Database (konto);
      /* Speichere das neue BankKonto in der Collection im Speicher */
      getBankKonten().add (konto);
      
      /* Bilde die XmlMessage */
      XmlMessage xmlMessage = out_request_createBanken (konto);
      
      // out_request_createBanken may return null; then no createBanken2 message is processed and
      // the account exists only locally and in the database.
      if (xmlMessage != null)
         {
            // The outgoing request is fed straight back into in_createBanken2, so the same
            // component handles its own createBanken message.
            in_createBanken2 (xmlMessage);
         }
   } 

/** Testet die XmlNachricht createKreditorKonten.
*/

public
void
test ()
   {
      // These constructions and lookups have no effect on state here; their results are discarded.
      // getKreditkarten().get (0) fails if the collection is empty.
      new XmlMessage();
      XmlMessage xmlMessage = null;
      new XmlElement();
      new XmlMessage();
      getBankVorfallCodes().getUndefined();
      getKreditkarten().get (0);
      new GeschäftsVorfälle();

      /* createKreditorKonten */
      XmlMessage xmlMsg = new XmlMessage();

      // The message is read from the work directory of the Geldverkehr component; the file
      // createKreditorKonten.xml must exist there.
      xmlMsg.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "createKreditorKonten.xml");

      // The second argument false is passed to in_createKreditorKonten; the answer is expected
      // under the key "XmlAnswer" of the returned table.
      ParameterHashtable hashtable = in_createKreditorKonten (xmlMsg, false);

      MsSystem.println ("XmlAntwort: " + hashtable.getXmlElement ("XmlAnswer").toStringFormatted());
      // Only after commit are the changes of in_createKreditorKonten made permanent.
      commit();
      MsSystem.println ("Done");
   }

/** Prüfung der Funktionalität
*/
   
public static
void
test_GeldverkehrUeberweisungenBearbeiten (
   final Geldverkehr geldverkehr
   )
   {  
      XmlMessage xmlMessage = null;
      // The object with id "Geldverkehr:1" must exist and be a Geldverkehr, otherwise the cast
      // fails.
      ParameterHashtable pHash = ((Geldverkehr) geldverkehr.getTheObject (new ObjectId ("Geldverkehr:1"))).
         getTheDataFor ("GeldverkehrUeberweisungenBearbeitenFrame");
      
      MsSystem.println ("\n-----------Data: " + pHash);
              
      pHash.show ();
       
      // Reads the page data of one Kreditorkonto for the same frame; the object id must resolve to
      // an AbstractPersonenKonto.
      AbstractPersonenKonto konto = (AbstractPersonenKonto) geldverkehr.getTheObject (new ObjectId ("Kreditorkonto:1"));
       
      ParameterHashtable pageDataList = konto.getThePageDataFor ("GeldverkehrUeberweisungenBearbeitenFrame");
       
      MsSystem.println ("\n-----------PageData: " + pageDataList);
       
      pageDataList.show ();
   }

/**
 * Prints frame data and page data of the first RückzahlungsVereinbarung for the frame
 * GeldverkehrRueckzahlungenFrame.
 */
public static
void
test_RückzahlungsVereinbarung (
   final Geldverkehr geldverkehr
   )
   {       
      {
         /* Hole die DataList der Frame */
         ParameterHashtable pHash = geldverkehr.getTheDataFor ("GeldverkehrRueckzahlungenFrame");
       
         MsSystem.println ("\n----------Data: \n " + pHash);
      
         pHash.show ();
      }
      XmlMessage xmlMessage = null;
      {
         // The object id must resolve to a RückzahlungsVereinbarung, otherwise the cast throws.
         RückzahlungsVereinbarung rueckzahlungsVereinbarung = (RückzahlungsVereinbarung) geldverkehr.getTheObject (new ObjectId ("RückzahlungsVereinbarung:1"));

         /* Hole die DataList der ListFrame */
         ParameterHashtable pHash = rueckzahlungsVereinbarung.
            getThePageDataFor ("GeldverkehrRueckzahlungenFrame");

         MsSystem.println ("\n-----------PageData: " + pHash);

         pHash.show ();
      }
   }

/**
 * Prints the frame data of KreditorKonto:1 and then the page data of RückZahlung:1 for the same
 * frame.
 */
public static
void
test_RueckzahlungenVorgaenge (
   final Geldverkehr geldverkehr
   )
   {       
      XmlMessage xmlMessage = null;
      KreditorKonto person = (KreditorKonto) geldverkehr.getTheObject (new ObjectId ("KreditorKonto:1"));
   
      /* Hole die Data der Frame */
      ParameterHashtable pHash = person.getTheDataFor ("GeldverkehrRueckzahlungenVorgaengeFrame");

      MsSystem.println ("\n-----------PageData: " + pHash);
      
      pHash.show ();
       
      /* Hole die PageData der ListFrame */
      RückZahlung rueckZahlung = (RückZahlung) geldverkehr.getTheObject (new ObjectId ("RückZahlung:1"));

      // pHash is reused; the frame data printed above is replaced by the page data of the
      // RückZahlung.
      pHash = rueckZahlung.getThePageDataFor ("GeldverkehrRueckzahlungenVorgaengeFrame");

      MsSystem.println ("\n-----------PageData: " + pHash);
       
      pHash.show ();
   }

/** Importiere Datenbestand vom importVerzeichnis
*/

public 
void
testImport ()
   {  
      // Fixed import directory; it ends with a separator because file names are appended to it.
      String pathname = "C:\\data\\import\\";
      
      testImport1 (pathname);

      
      MsSystem.println ("Done");
   }

/**
 * Only "import1" and "import2" do anything; any other name just prints Done, and a null name
 * throws on equals.
 */
public 
void
testImport (
   String importName
   )
   {  
      /* Fallunterscheidung für import1, import2 */
      
      String pathname = "C:\\data\\import\\";
      
      if (importName.equals ("import1"))
         {
            testImport1 (pathname);
         }   
      
      if (importName.equals ("import2"))
         {
            testImport2 (pathname);
         }   
      
      MsSystem.println ("Done");
   }

/** Import1: Stammdaten und Bewegungsdaten
*/

public 
void
testImport1 (
   final String pathname
   )
   {
      // Stammdaten are imported before Bewegungsdaten, since movements refer to master data, and
      // the Verrechnungen are created last over both.
      importStammdaten (pathname);
      
      importBewegungsdaten (pathname);
      
      VerrechnungsKontexte.createVerrechnungenForImport ();
   }

/** Import2: Initialdaten und Import-Nachrichten
*/

public 
void
testImport2 (
   final String pathname
   )
   {  
      // The initial data must be present before the update messages are processed, because those
      // messages refer to objects it provides.
      queryInitImportData (pathname);
      
      testImportMessages ();      
   }

/**
 * Each block reads one fixed message file from the component work directory and passes it to its
 * handler. Customers and suppliers are updated before their invoices and credit notes, and banks
 * are created last.
 */
public 
void
testImportMessages ()
   {  

      {/* updateKunden */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateKunden.xml");

         in_updateKreditorKontenIDs (xmlMessage);
      }

      {/* updateRechnungenVerkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateRechnungenVerkauf.xml");

         in_updateRechnungenVerkaufIDs (xmlMessage);
      }

      {/* updateGutschriftenVerkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateGutschriftenVerkauf.xml");

         in_updateGutschriftenVerkaufIDs (xmlMessage);
      }

      {/* updateLieferanten */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateLieferanten.xml");

         in_updateDebitorenEinkaufKontenIDs (xmlMessage);
      }

      {/* updateRechnungenEinkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateRechnungenEinkauf.xml");

         in_updateRechnungenEinkaufIDs (xmlMessage);
      }

      {/* updateGutschriftenEinkauf */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateGutschriftenEinkauf.xml");

         in_updateGutschriftenEinkaufIDs (xmlMessage);
      }

      {/* updateEmpfänger */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateEmpfänger.xml");

         in_updateDebitorenProvisionKontenIDs (xmlMessage);
      }

      {/* updateRechnungenProvi */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateRechnungenProvi.xml");

         in_updateRechnungenProviIDs (xmlMessage);
      }

      {/* updateGutschriftenProvi */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "updateGutschriftenProvi.xml");

         in_updateGutschriftenProvisionIDs (xmlMessage);
      }

      {/* createBanken */
         XmlMessage xmlMessage = new XmlMessage();

         xmlMessage.buildFromFilenameWork (MsObject.komponenteGeldverkehr (), "createBanken.xml");

         in_createBanken2 (xmlMessage);
      }

      MsSystem.println ("Done");
   }

public
void
testPerformance ()
   {
      MsSystem.println ("Start testPerformance");
      // Times the account statement of DebitorKonto:4 over the range 1.1.2000 to 1.1.2005.
      DebitorKonto debitorKonto = (DebitorKonto) getTheObject (new ObjectId ("DebitorKonto:4"));
      debitorKonto.createXmlForAusgabedialogKontoauszug (new MsDateRange ("1.1.2000", "1.1.2005"));

      MsSystem.println ("Done");
   }

/** Update des Datums
*/

public
void
updateDatum (
   final XmlMessage xmlMessage
   )
   {
      XmlElement xmlElement = xmlMessage.getTheMessageElement();

      // The element "datum" must exist and hold a date MsDate can parse; the new daily date is
      // stored and committed at once.
      MsDate date = new MsDate (xmlElement.getChild ("datum").getText());
      ((ParameterGenerated) getParameter()).setTagesDatum (date);
      ((MsObject) getParameter()).updateAndCommit ();
   }

/** Update aller Debitoren
*/

public
void
updateDebitoren ()
   {
      // A missing answer or one that reports an error ends the update without any change.
      XmlMessage outXmlMessage = out_getUpdateDebitoren ();

      if ((outXmlMessage == null)
      || (outXmlMessage.hasError()))
         {
            return;
         }
      
      /* update */
      updateDebitorKonten (outXmlMessage);
      /* Persistent */
      ((AbstractPersonenKontoGenerated) getPersonenKonten().first()).setKundenNummer ("unbestimmt1");
      ((MsObject) getPersonenKonten().first()).updateDatabase ();
      // Commits the updates of all accounts and of the first personal account together.
      commit ();
   }

/** Update einer Gruppe von DebitorKonten.
*/

public
void
updateDebitorKonten (
   final XmlMessage xmlMessage
   )
   {
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      // Every child element of the message is one account; an empty message changes nothing.
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateDebitorkonto (xmlElement);
         }
   }

public
void
updateDebitorkonto (
   final XmlElement element
   )
   {  
      // Every element must carry "kontoID"; a default id means there is no account to update.
      ObjectId objectId = new ObjectId (element.getChild ("kontoID").getText());
      DebitorKonto debitorKonto;
      
      /* Keine Konto-ID: nichts zu aktualisieren */
      if (objectId.isDefault())
         {
            return;
         }
      
      debitorKonto = (DebitorKonto) getTheObject (objectId);
         
      debitorKonto.setKundenID (new ObjectId (element.getChild ("kundenID").getText ()));
      debitorKonto.setName (element.getChild ("name").getText ());
      // The bank is looked up by the id text in "bank", and the lookup result must be a Bank.
      debitorKonto.setBank ((Bank) getTheObject (element.getChild ("bank").getText ()));
      debitorKonto.setKontoNummer (element.getChild ("bankkonto").getText ());
      debitorKonto.setInhaber (element.getChild ("inhaber").getText ());
      debitorKonto.setKundenNummer (element.getChild ("kundenNummer").getText ());
      debitorKonto.updateDatabase ();
   } 

/* Gutschriften */

public
CreatedObject
updateEmpfaengerGutschrift (
   final XmlElement xmlElement
   )
   {
      // The gutschriftId must resolve to an existing Gutschrift.
      Gutschrift gutschrift = (Gutschrift) getTheObject (new ObjectId (xmlElement.getChild ("gutschriftId").getText()));
      MsAmount gutschriftBetrag = new MsAmount (xmlElement.getChild ("gutschriftsbetrag").getText());
      
      gutschrift.setGutschriftNr (new MsString (xmlElement.getChild ("gutschriftsnummer").getText()));
      gutschrift.setBetrag (gutschriftBetrag);
      /* Persistent */
      gutschrift.updateDatabase ();
      
      // The answer pairs the object the open item refers to with the business event of the credit
      // note, so the credit note needs an OffenerPosten.
      return new CreatedObject (gutschrift.getOffenerPosten().getBetrifft(), gutschrift.getGeschäftsVorfall());
   }

public
ParameterHashtable
updateEmpfaengerGutschriften (
   final XmlMessage xmlMessage
   )
   {
      XmlElement xmlElement = xmlMessage.getTheMessageElement();
      CreatedObjects objects = new CreatedObjects();
      
      for (int i = 0;
           i < xmlElement.getChildren().size();
           i++)
         {
            // Children are handled in message order; one failing element aborts the rest and no
            // answer is built.
            objects.add (updateEmpfaengerGutschrift (xmlElement.getChildren().get (i)));
         }
      ParameterHashtable hashtable = new ParameterHashtable ("XmlElement", "theMessage");
      // The answer names the list element empfaengergutschriften, each entry empfaengergutschrift
      // with the fields kontoID and gutschrift.
      hashtable.putXmlElement ("theMessage", objects.asXmlElement ("empfaengergutschriften", "empfaengergutschrift", "kontoID", "gutschrift"));
      return hashtable;
   }

/** Update einer Forderung aus einem XmlElement
*/

public
void
updateForderung (
   final XmlElement xmlElement
   )
   {
      // The open item is found by its own geldverkehrID, not by the invoice id.
      OffenerPosten offenerPosten = (OffenerPosten) getTheObject (extractObjectID (xmlElement, "geldverkehrID"));
      
      offenerPosten.setRechnungsID (extractObjectID (xmlElement, "rechnungsID"));

      offenerPosten.setRechnungsNr (extractChildText (xmlElement, "rechnungsnummer"));
      offenerPosten.setFremdeRechnungsNummer (extractChildText (xmlElement, "fremdeNummer"));
      // The description is rebuilt after both invoice numbers are set, since it is derived from
      // them.
      offenerPosten.updateBezeichnung ();
      offenerPosten.setParent ((AbstractPersonenKonto) extractObject (xmlElement, "kontoID"));
      
      offenerPosten.setBetrag (extractAmount (xmlElement, "rechnungsbetrag"));
      offenerPosten.setZahlungsArt ((ZahlungsArt) extractObject (xmlElement, "zahlungsartID"));
      offenerPosten.setSkontoProzent1 (extractProzent (xmlElement, "skontoprozent1"));
      offenerPosten.setSkontoTage1 (extractMsInteger (xmlElement, "skontotage1"));
      offenerPosten.setSkontoProzent2 (extractProzent (xmlElement, "skontoprozent2"));
      offenerPosten.setSkontoTage2 (extractMsInteger (xmlElement, "skontotage2"));
      offenerPosten.setZahlungsZiel (extractMsInteger (xmlElement, "zahlungsziel"));
      offenerPosten.setDatum (extractMsDate (xmlElement, "datum"));
      // The open amount is recalculated only after amount, payment terms and date are all set,
      // since it depends on them.
      offenerPosten.recalcOffenerBetrag ();
      /* Persistent */
      offenerPosten.updateDatabase ();
   }

public
void
updateForderungen (
   final XmlMessage xmlMessage
   )
   {
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateForderung (xmlElement);
         }
   }

public
void
updateKreditorKonten (
   final XmlMessage xmlMessage
   )
   {
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateKreditorkonto (xmlElement);
         }
   }

public
void
updateKreditorkonto (
   final XmlElement element
   )
   {  
      KreditorKonto kreditorKonto = (KreditorKonto) getTheObject (extractObjectID (element, "kontoID"));
      
      kreditorKonto.setLieferantenID (extractObjectID (element, "kreditorID"));
      
      kreditorKonto.setName (element.getChild ("name").getText ());
      kreditorKonto.setBank ((Bank) getTheObject (element.getChild ("bankID").getText ()));
      kreditorKonto.setKontoNummer (element.getChild ("bankkonto").getText ());
      kreditorKonto.setInhaber (element.getChild ("inhaber").getText ());
      kreditorKonto.setKundenNummer (element.getChild ("unsereKundennummer").getText ());

      
      /* Persistent */
      kreditorKonto.updateDatabase ();
   }

/** updateLieferantenRechnungsGutschrift
*/

public
CreatedObject
updateLieferantenRechnungsGutschrift (
   final XmlElement xmlElement
   )
   {
      // The element uses "gutschriftsID" here, unlike "gutschriftId" in
      // updateEmpfaengerGutschrift.
      Gutschrift gutschrift = (Gutschrift) getTheObject (new ObjectId (xmlElement.getChild ("gutschriftsID").getText()));
      
      /* Gutschriftpartner */
      gutschrift.setKontoID (new ObjectId (xmlElement.getChild ("gutschrift").getText()));
      /* Lieferant */
      gutschrift.setParent ((AbstractPersonenKonto) getTheObject (xmlElement.getChild ("kontoID").getText()));
      gutschrift.setGutschriftNr (xmlElement.getChild ("gutschriftsnummer").getText ());
      gutschrift.setBetrag (new MsAmount (xmlElement.getChild ("gutschriftsbetrag").getText()));
      
      // Stays empty when no open item is given, so the answer then carries a default ObjectId.
      String offenerPostenID = "";
      
      // A credit note is linked to an open item only when "offenerPosten" holds a non-default id;
      // the open amount of that item is recalculated after linking.
      if (!xmlElement.queryGetObjectId ("offenerPosten").isDefault())
         {
            offenerPostenID = xmlElement.getChild ("offenerPosten").getText ();
            OffenerPosten offenerPosten = (OffenerPosten) getTheObject (offenerPostenID);
            gutschrift.setOffenerPosten (offenerPosten);
            offenerPosten.recalcOffenerBetrag ();
         }
      
      gutschrift.setDatum (new MsDate (xmlElement.getChild ("datum").getText ()));
      /* Persistent */
      gutschrift.updateDatabase ();
      
      // The answer pairs the id of the open item with the credit note.
      return new CreatedObject (new ObjectId (offenerPostenID), gutschrift);
   }

public
ParameterHashtable
updateLieferantenRechnungsGutschriften (
   final XmlMessage xmlMessage
   )
   {
      XmlElement xmlElement = xmlMessage.getTheMessageElement();
      CreatedObjects objects = new CreatedObjects();
      
      for (int i = 0;
           i < xmlElement.getChildren().size();
           i++)
         {
            objects.add (updateLieferantenRechnungsGutschrift (xmlElement.getChildren().get (i)));
         }
      ParameterHashtable hashtable = new ParameterHashtable ("XmlElement", "theMessage");
      // Uses the same answer element names as updateEmpfaengerGutschriften.
      hashtable.putXmlElement ("theMessage", objects.asXmlElement ("empfaengergutschriften", "empfaengergutschrift", "kontoID", "gutschrift"));
      return hashtable;
   }

/** Update Mahnverbindlichkeit
*/

public 
void
updateMahnverbindlichkeit (
   final XmlElement xmlElement
   )
   {
      // The id in "mahnID" must resolve to a MahnForderung; only its amount is replaced by the
      // dunning costs.
      MahnForderung mahnForderung = (MahnForderung) getTheObject (new ObjectId (xmlElement.getChild ("mahnID").getText ()));
      
      mahnForderung.setBetrag (new MsAmount (xmlElement.getChild ("mahnkosten").getText ()));
      mahnForderung.updateDatabase ();
   }

public 
void
updateMahnverbindlichkeiten (
   final XmlMessage xmlMessage
   )
   {
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateMahnverbindlichkeit (xmlElement);
         }
   }

/** Aktualisiert den Status aller GeldBewegungen mit Status true.
*/

public
void
updateStatusGeldbewegungen ()
   {  
      // Only movements whose status is true are read from the geldbewegung table.
      Bewegungen bewegungen = ((SqlGeldBewegung) database.search ("geldbewegung")).getGeldBewegungenStatusTrue();
      int i;
 
      for (i=0; i<bewegungen.size(); i++)
         {
            BewegungenGenerated bewegungenCollection = (BewegungenGenerated) bewegungen;
            bewegungenCollection.get (i).updateStatus ();
         }
   }

/** Update der Mahnzinsen
*/

public 
void
updateVerbindlichkeitenWgMahnzinsen (
   final XmlMessage xmlMessage
   )
   {
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateVerbindlichkeitWgMahnzinsen (xmlElement);
         }
   }

public 
void
updateVerbindlichkeitWgMahnzinsen (
   final XmlElement xmlElement
   )
   {  
      // Only the dunning interest amount of the open item is replaced; the open amount is not
      // recalculated here.
      OffenerPosten offenerPosten = (OffenerPosten) getTheObject (new ObjectId (xmlElement.getChild ("verbindlichkeitsID").getText()));
      
      offenerPosten.setMahnZinsenBetrag (new MsAmount (xmlElement.getChild ("mahnzinsen").getText()));
      offenerPosten.updateDatabase ();
   }

/** Update des eigenen Geschäftsvorfallobjektes
*/

public 
void
updateVorgang (
   final XmlElement xmlElement 
   )
   {
      OffenerPosten offenerPosten = (OffenerPosten) getTheObject (xmlElement.getObjectId ("geldverkehrID"));
      
      offenerPosten.setRechnungsNr (xmlElement.getValue ("nummer"));
      /* Persistent */
      offenerPosten.updateDatabase ();
   }

public 
void
updateVorgang (
   final XmlMessage xmlMessage 
   )
   {
      // Only the first child of "theMessage" is handled; further children are ignored.
      updateVorgang (xmlMessage.getXmlElement ("theMessage").getChild (0));
   }

/** Update eines Zahlungsziels
*/

public 
void
updateZahlungsziel (
   final XmlElement xmlElement
   )
   {
      OffenerPosten offenerPosten;
      MsInteger zahlungsziel;
      
      // The "ziel" text must parse as an integer; the open item is then looked up by
      // "offenerPostenID".
      zahlungsziel = new MsInteger (xmlElement.getChild ("ziel").getText ());
      offenerPosten = (OffenerPosten) getTheObject (xmlElement.getChild ("offenerPostenID").getText ());
      
      offenerPosten.setZahlungsZiel (zahlungsziel);
      offenerPosten.updateDatabase ();
   }

public 
void
updateZahlungsziele (
   final XmlMessage xmlMessage
   )
   {
      XmlElement element = xmlMessage.getTheMessageElement();
      int i;
      XmlElement xmlElement;
      
      for (i=0;
           i<element.getChildren().size();
           i++)
         {
            xmlElement = (XmlElement) element.getChildren().get (i);
            updateZahlungsziel (xmlElement);
         }
   }
     
   
   }
