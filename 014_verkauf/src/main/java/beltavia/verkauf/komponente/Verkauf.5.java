package beltavia.verkauf.komponente;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsDates;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.VerkAbrufGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class Verkauf extends VerkaufGenerated
{
  protected VerkMahnungen neueMahnungen;

  /**
   * This method returns an XmlElement representing the list of not invoiced orders.
   */
  public XmlElement createXmlForListeNichtFakturierterAufträge(ParameterHashtable parameters)
  {
    XmlElement antwort = new XmlElement("theMessage");
    XmlElement printJob = new XmlElement("Ausdruck");
    antwort.addXmlElement(printJob);
    printJob.addXmlElement("datum", "" + (new MsDate("today")).toString());
    printJob.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());
    VerkAuftragsPosStatus status = getAuftragsPosStatus(parameters);
    XmlElement printDetails = new XmlElement("ListeNichtFakturierterAuftraege");
    antwort.addXmlElement(printDetails);
    XmlElement titel = new XmlElement("titel");
    XmlElement key1 = new XmlElement("key", "Liste nicht fakturierter Aufträge");
    XmlElement key2 = new XmlElement("key", "");
    XmlElement key3 = new XmlElement("key", "Sortiert nach Kundenname" + getAuftragsPosStatusAsString(status) + ", alle Beträge in Euro");
    titel.addXmlElement(key1);
    titel.addXmlElement(key2);
    titel.addXmlElement(key3);
    printDetails.addXmlElement(titel);
    appendAsXmlToListeNichtFakturierterAufträge(printDetails, status);
    
    return antwort;
  }

  /**
   * This method returns an XmlElement which is the print representation of the Mahnungen
   * of all customers.
   */
  public XmlElement createXmlForMahnungenForAlleKunden(ParameterHashtable parameters)
  {
    VerkKunden customers = neueMahnungen.getKunden();
    XmlMessage continuationMessage = new XmlMessage();
    XmlElement printResult = new XmlElement("Mahnungen");
    VerkMahnungen mahnungen;
    VerkMahnung akteMahnung;

    // The job maximum equals the number of customers, and each loop pass reports one step of
    // progress.
    sendMessageJobMaximum(customers.size());
    for (int kundenCounter = 0; kundenCounter < customers.size(); kundenCounter++)
    {
      sendMessageJobProgress(1);
      VerkKunde akteKunde = customers.get(kundenCounter);
      mahnungen = akteKunde.getMahnungen();
      // Only the latest Mahnung of each customer is printed. This assumes every customer in
      // neueMahnungen has at least one Mahnung.
      akteMahnung = mahnungen.last();
      akteMahnung.appendAsXmlTo(printResult, parameters, false);
    }
    return printResult;
  }

  /**
   * This method returns an XmlElement which is the description of a print job
   */
  public XmlElement createXmlForPrintJob(String dialogName, XmlMessage request)
  {
    if (dialogName.equalsIgnoreCase("AusgabeDialogMahnungFrame"))
    {
      // The customer is looked up even when all customers are printed; its value is used only in
      // the single-customer branch.
      boolean printAllMahnungen = request.getBoolean("beliebigeKunden").get();
      ObjectId kundenId = request.getNamedObjectId("kunde").getObjectId();
      VerkKunde kunde = (VerkKunde)getTheObject(kundenId);
      if (printAllMahnungen == true)
      {
        return createXmlForMahnungenForAlleKunden(request.getParameter());
      }
      else
      {
        return kunde.getMahnungen().createXmlForMahnungen(request.getParameter());
      }
    }
    else
    {
      if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProKundeFrame"))
      {
        return createXmlForErträgeProKunde(request.getParameter());
      }
      else
      {
        if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProMonatFrame"))
        {
          return createXmlForErträgeProMonat(request.getParameter());
        }
        else
        {
          if (dialogName.equalsIgnoreCase("AusgabedialogErtraegeProGruppeFrame"))
          {
            return createXmlForErträgeProGruppe(request.getParameter());
          }
          else
          {
            if (dialogName.equalsIgnoreCase("AusgabedialogLeistungsstatistik"))
            {
              return createXmlForErträgeProAuftragswert(request.getParameter());
            }
            else
            {
              if (dialogName.equalsIgnoreCase("AusgabedialogListeNichtFakturierterAuftraegeFrame"))
              {
                return createXmlForListeNichtFakturierterAufträge(request.getParameter());
              }
              else
              {
                if (dialogName.equalsIgnoreCase("AusgabedialogTermineFrame"))
                {
                  return createXmlForTermine(request.getParameter());
                }
              }
            }
          }
        }
      }
    }
    // An unrecognised dialog name yields an empty element rather than an error.
    return new XmlElement();
  }

  public XmlElement createXmlForTermine(ParameterHashtable parameters)
  {
    XmlElement antwort = new XmlElement("theMessage");
    XmlElement printJob = new XmlElement("Ausdruck");
    antwort.addXmlElement(printJob);
    printJob.addXmlElement("datum", "" + (new MsDate("today")).toString());
    printJob.addXmlElement("uhrzeit", "" + MsDate.getNow().getTimeString());
    MsDateRange zeitraum = getZeitraum(parameters);
    NamedObjectId terminartId = parameters.getNamedObjectId("terminarten");
    XmlElement printDetails = new XmlElement("Terminkalender");
    antwort.addXmlElement(printDetails);
    XmlElement titel = new XmlElement("titel");
    appendAsXmlToTitelTermine(titel);
    printDetails.addXmlElement(titel);
    XmlElement termine = new XmlElement("Termine");
    termine.addXmlElement(new XmlElement("Zeitraum", zeitraum.toString()));
    VerkAbrufTermine abrufTermine = getAbrufTermineForZeitraum(zeitraum);
    printDetails.addXmlElement(termine);
    // With no appointments in the range, the answer keeps the title and an empty Termine element
    // with just the Zeitraum, rather than one empty entry per day.
    if (abrufTermine.isEmpty())
    {
      return antwort;
    }

    MsDates tage = zeitraum.getDaysAsDateRanges();
    MsDate akteTag;
    XmlElement tagElement;
    XmlElement artElement;
    for (int tage_counter = 0; tage_counter < tage.size(); tage_counter++)
    {
      akteTag = tage.get(tage_counter);
      tagElement = new XmlElement("Termin");
      tagElement.addXmlElement(new XmlElement("Datum", tage.get(tage_counter).toString()));
      // The name "alle" selects every Terminart, giving one Terminart element per art for each
      // day. Any other name resolves the single chosen art from the parameters.
      if (terminartId.getName().equals("alle"))
      {
        VerkTerminArt akteTerminArt;
        for (int term_counter = 0; term_counter < getTerminArten().size(); term_counter++)
        {
          artElement = new XmlElement("Terminart");
          akteTerminArt = getTerminArten().get(term_counter);
          appendAsXmlToTermine(abrufTermine, artElement, akteTag, akteTerminArt);
          tagElement.addXmlElement(artElement);
        }
      }
      else
      {
        VerkTerminArt akteTerminArt = (VerkTerminArt)parameters.getTheObjectFromNamedObjectId("terminarten");
        artElement = new XmlElement("Terminart");
        appendAsXmlToTermine(abrufTermine, artElement, akteTag, akteTerminArt);
        tagElement.addXmlElement(artElement);
      }
      // the day is listed only if one of its Terminart children has a child with name Abruf
      boolean antwort2 = false;
      // Days whose Terminart children hold no Abruf are dropped, so the print shows only days with
      // appointments. For example, a seven day range with appointments on two days yields two
      // Termin elements.
      for (int qq = 0; qq < tagElement.getChildren("Terminart").size(); qq++)
      {
        if (tagElement.getChildren("Terminart").get(qq).hasChild("Abruf"))
        {
          antwort2 = true;
          break;
        }
      }
      if (antwort2)
      {
        termine.addXmlElement(tagElement);
      }
    }
    return antwort;
  }

  /**
   * This method looks up the VerkErlösGruppe and VerkErlösBereich named in the element
   * and writes the VerkErlösGruppe back to the database.
   */
  public void createZuordnung(XmlElement erg)
  {
    // involved gruppe and bereich
    ObjectId gruppeObjectId = new ObjectId(erg.getChild("gruppe").getText());
    // The ids are read from the element text and re-created under the class names VerkErlösGruppe
    // and VerkErlösBereich, using only the numeric part.
    VerkErluf6sGruppe erlösGruppe = (VerkErluf6sGruppe)getTheObject(new ObjectId("VerkErlösGruppe", gruppeObjectId.getId()));
    ObjectId bereichObjectId = new ObjectId(erg.getChild("bereich").getText());
    VerkErluf6sBereich erlösBereich = (VerkErluf6sBereich)getTheObject(new ObjectId("VerkErlösBereich", bereichObjectId.getId()));
    erlösGruppe.updateDatabase();
  }

  /**
   * All existing VerkErlösBereichGruppeZuordnungen of the root - object are deleted
   * and replaced by the information delivered in the element.
   */
  public void createZuordnungen(XmlElement zuordnungen)
  {
    // The old assignments are removed and committed before the new ones are built. If building the
    // new ones fails, the root object is left with none.
    getErlösBereichGruppeZuordnungen().removeAlsoFromDatabase();
    MsSystem.getDatabase().commit();
    SqlTable zuordnungenTable = MsSystem.getDatabase().searchClassname("ErlösBereichGruppeZuordnung");
    // The maximum id is read from the table after the deletion and before new
    // ErlösBereichGruppeZuordnung objects are created.
    zuordnungenTable.getMaxIdFromTable();
    MsCollection newZuordnungen = new MsCollection();
    Erluf6sBereichGruppeZuordnung akteZuordnung;
    VerkErluf6sGruppe akteErlösGruppe;
    VerkErluf6sBereich akteErlösBereich;
    XmlElement akteInformationElement;
    for (int i = 0; i < zuordnungen.getChildren().size(); i++)
    {
      akteInformationElement = zuordnungen.getChild(i);
      akteErlösGruppe = getErlösGruppen().searchErlösGruppe(akteInformationElement.getObjectId("gruppe"));
      akteErlösBereich = getErlösBereiche().searchErlösBereich(akteInformationElement.getObjectId("bereich"));
      // Each child element must carry a "gruppe" and a "bereich" object id. The search result is
      // passed on as it is, even when no match is found.
      akteZuordnung = new Erluf6sBereichGruppeZuordnung(this, akteErlösBereich, akteErlösGruppe);
      newZuordnungen.add(akteZuordnung);
    }
    setErlösBereichGruppeZuordnungen(newZuordnungen);
  }

  /**
   * This method asks the TheObject to delete itself from database
   */
  public ParameterHashtable deleteObject(XmlMessage request)
  {
    String dialog = request.getDialog();
    ObjectId objectId = request.getObjectId("theObject");
    if (dialog.equals("ArtikelverwaltungArtikelstammFrame"))
    {
      // The article is removed from the collection before its database entry is deleted.
      // Afterwards the costing and stock side are notified to drop data tied to it.
      Artikel akteObject = (Artikel)getTheObject(objectId);
      getArtikel().remove(akteObject);
      akteObject.deleteItem();
      akteObject.sendNachrichtAnNachkalkRemoveAuftragsNachkalkulation();
      akteObject.sendMessageAnLagerRemoveLagerteileFürProduktion();
    }
    if (dialog.equals("ArtikelgruppenFrame"))
    {
      ArtikelGruppe akteObject = (ArtikelGruppe)getTheObject(objectId);
      getArtikelGruppen().remove(akteObject);
      getArtikelGruppen();
      akteObject.deleteItem();
      // If the last article group is deleted, a new one is created, so the collection never stays
      // empty after this dialog.
      if (getArtikelGruppen().isEmpty())
      {
        getArtikelGruppen().newItem();
      }
    }
    if (dialog.equals("QuicktexteBearbeitenFrame"))
    {
      getQuickTexte().removeFromDatabase((VerkQuickText)getTheObject(objectId));
    }
    if (dialog.equals("VerkTextbausteineBearbeitenFrame"))
    {
      getTextbausteine().removeFromDatabase((VerkTextbaustein)getTheObject(objectId));
    }
    // The dialog-specific cleanup above runs first, then the generic deletion in the superclass
    // always follows.
    return super.deleteObject(request);
  }

  public void executePatch(String patchName, XmlElement element)
  {
    // Only the patch name "convertFromEissfellerOld" is handled here; all other names go to the
    // superclass.
    if (patchName.equals("convertFromEissfellerOld"))
    {
      executePatchEissfeller(element);
    }
    else
    {
      super.executePatch(patchName, element);
    }
  }

  public void executePatchEissfeller(XmlElement element)
  {
    XmlElement oneLine;
    for (int i = 0; i < element.getChildren().size(); i++)
    {
      oneLine = element.getChild(i);
      executePatchEissfellerOneLine(oneLine);
    }
  }

  public void executePatchEissfellerOneLine(XmlElement oneLine)
  {
    VerkKunde kunde;
    // Lines with an empty Kurzbezeichnung are skipped, so no empty customer is created for them.
    if (!oneLine.getValue("Kurzbezeichnung").equals(""))
    {
      kunde = getKunden().newItem();
      kunde.executePatchEissfeller(oneLine);
    }
  }

// Hilfsmethoden

  /**
   * Eliminates unwanted characters from a string
   */
  public static String formatTheName(String theName)
  {
    StringBuffer newName = new StringBuffer();
    for (int i = 0; i < theName.length(); i++)
    {
      char theSign = theName.charAt(i);
      // An umlaut or ß is written as two ASCII letters, with capitals also turned into lower case.
      // The character then falls through to the ASCII and digit test. It is appended a second time
      // only if that test also accepts it.
      if (queryUmlaut(theSign))
      {
        switch (theSign)
        {
          case ('ä'): newName.append("ae"); break;
          case ('Ä'): newName.append("ae"); break;
          case ('ß'): newName.append("ss"); break;
          case ('ü'): newName.append("ue"); break;
          case ('Ü'): newName.append("ue"); break;
          case ('ö'): newName.append("oe"); break;
          case ('Ö'): newName.append("oe"); break;
          default: newName.append(theSign);
        }
      }
      // Characters that are neither ASCII letters nor digits, and are not converted above, are
      // dropped. For example, "Müller & Co." becomes "MuellerCo" if the test accepts only letters
      // and digits.
      if (queryASCII(theSign) || queryNumber(theSign))
      {
        newName.append(theSign);
      }
    }
    return newName.toString();
  }

  /**
   * This method collects the VerkAbrufTermin-Objects of the given art
   * from the Abrufe of all order positions.
   */
  public VerkAbrufTermine getAbrufTermineBestimmterArtOld(VerkTerminArt terminArt)
  {
    VerkAuftragsPositionen auftragsPos = getAlleAuftragsPositionen();
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    // search for all Abrufe
    VerkAbrufe abrufe = new VerkAbrufe();
    for (int i = 0; i < auftragsPos.size(); i++)
    {
      abrufe.addAll(auftragsPos.get(i).getAbrufe());
    }
    // search for all AbrufTermine
    for (int i = 0; i < abrufe.size(); i++)
    {
      // One VerkAbrufTermin of the given art is taken per Abruf. No Abruf is filtered out here.
      antwort.add(abrufe.get(i).getAbrufTermin(terminArt));
    }
    return antwort;
  }

  /**
   * This method returns those of the given VerkAbrufTermin-Objects
   * whose art equals the given one.
   */
  public VerkAbrufTermine getAbrufTermineBestimmterArt(VerkAbrufTermine abrufTermine, VerkTerminArt terminArt)
  {
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    for (int i = 0; i < abrufTermine.size(); i++)
    {
      if (abrufTermine.get(i).getArt().equals(terminArt))
      {
        antwort.add(abrufTermine.get(i));
      }
    }
    return antwort;
  }

  /**
   * This method returns the objects VERKAbrufTermin for which datum is equal
   * to the parameter date.
   */
  public VerkAbrufTermine getAbrufTermineForDatum(VerkAbrufTermine abrufTermine, MsDate datum)
  {
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    for (int i = 0; i < abrufTermine.size(); i++)
    {
      if (abrufTermine.get(i).getDatum().equals(datum))
      {
        antwort.add(abrufTermine.get(i));
      }
    }
    return antwort;
  }

  /**
   * This method returns a collection of the corresponding VerkAbrufTermin-Objects
   * for an order position in a time interval.
   */
  public VerkAbrufTermine getAbrufTermineForZeitraum(MsDateRange r)
  {
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    String searchedName = "verkabruftermin";
    // Appointments are loaded by an SQL query restricted to the range. This avoids walking every
    // order position as the WithoutSql variant does.
    SqlTable table = ((MsKomponentenObject)(getVerkauf())).getDatabase().searchClassname(searchedName);
    antwort.addAll(MsResultSet.createAllObjects(table, VerkAbrufTermine.createSqlSelectString(searchedName, r), table.getName()));
    int antwortSize = antwort.size();
    // exclude all termine whose VerkAbruf has isGelöscht = true
    VerkAbrufGenerated akteAbruf;
    // Iterates from the end so that removing an entry does not shift the indices still to be
    // visited. Counting upward would skip the element after each removal.
    for (int i = antwortSize - 1; i >= 0; i--)
    {
      akteAbruf = antwort.get(i).getParentAbruf();
      if (akteAbruf.getIsGelöscht().get())
      {
        antwort.remove(antwort.get(i));
      }
    }
    return antwort;
  }

  public VerkAbrufTermine getAbrufTermineForZeitraumWithoutSql(MsDateRange r)
  {
    VerkAuftragsPositionen auftragsPos = getAlleAuftragsPositionen();
    VerkAbrufTermine antwort = new VerkAbrufTermine();
    VerkAbrufe abrufe = new VerkAbrufe();
    // search for all Abrufe
    for (int i = 0; i < auftragsPos.size(); i++)
    {
      abrufe.addAll(auftragsPos.get(i).getAbrufe());
    }
    // search for all AbrufTermine
    for (int i = 0; i < abrufe.size(); i++)
    {
      antwort.addAll(abrufe.get(i).getAbrufTermineFor(r));
    }
    return antwort;
  }

  /**
   * This method returns the Textbausteine which are marked as differing from the default ones
   */
  public VerkTextbausteine getAbweichendeTextbausteine()
  {
    return getStammdaten().getAbweichendeTextbausteine();
  }

  /**
   * This method returns the collection of the VerkAngebote of the selected customers.
   * The date range is not applied.
   */
  public VerkAngebote getAlleAngeboteFor(MsDateRange dateRange)
  {
    VerkAngebote collection = new VerkAngebote();
    VerkKunden bestimmteKunden = getBestimmteKunden();
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      collection.addAll(bestimmteKunden.get(i).getAngebote());
    }
    return collection;
  }

  /**
   * This method returns a collection of the VerkAngebotsPositionen of the selected customers.
   */
  public VerkAngebotsPositionen getAlleAngebotsPositionen()
  {
    VerkKunden bestimmteKunden = getBestimmteKunden();
    VerkAngebotsPositionen antwort = new VerkAngebotsPositionen();
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      antwort.addAll(bestimmteKunden.get(i).getAngebotsPositionen());
    }
    return antwort;
  }

  /**
   * This method returns the collection of allAuftragsPositionen
   */
  public VerkAuftragsPositionen getAlleAuftragsPositionen()
  {
    VerkKunden bestimmteKunden = getBestimmteKunden();
    VerkAuftragsPositionen antwort = new VerkAuftragsPositionen();
    VerkAuftragsPositionenUsed usedPositionen;
    // Progress is reported per selected customer, matching the job maximum set just before the
    // loop.
    sendMessageJobMaximum(bestimmteKunden.size());
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      sendMessageJobProgress(1);
      usedPositionen = bestimmteKunden.get(i).getAuftragsPositionen();
      for (int counter = 0; counter < usedPositionen.size(); counter++)
      {
        // Each used position is unwrapped to the VerkAuftragsPosition it refers to.
        antwort.add(usedPositionen.get(counter).getPosition());
      }
    }
    return antwort;
  }

  /**
   * This method returns the confirmed positions of all articles except the first one.
   */
  public ArtikelPositionen getAlleBestätigteArtikelPositionen()
  {
    ArtikelPositionen antwort = new ArtikelPositionen();
    // The first article is excluded, as getArtikelOhneErsten supplies the list without it.
    ArtikelAlleArtikel alleArtikel = getArtikelOhneErsten();
    for (int artikelCounter = 0; artikelCounter < alleArtikel.size(); artikelCounter++)
    {
      antwort.addAll(alleArtikel.get(artikelCounter).getBestätigtePositionen());
    }
    return antwort;
  }

  /**
   * This method returns all VerkAuftragsPosition which are confirmed by a customer.
   */
  public VerkAuftragsPositionen getAlleBestätigteAufträge()
  {
    VerkAuftragsPositionen antwort = new VerkAuftragsPositionen();
    VerkKunden kunden = getBestimmteKunden();
    VerkAuftrue4ge sammelAuftrags;
    for (int kundenCounter = 0; kundenCounter < kunden.size(); kundenCounter++)
    {
      sammelAuftrags = kunden.get(kundenCounter).getVorgänge().getAufträge();
      for (int auftragsCounter = 0; auftragsCounter < sammelAuftrags.size(); auftragsCounter++)
      {
        antwort.addAll(sammelAuftrags.get(auftragsCounter).getBestätigtePositionen());
      }
    }
    return antwort;
  }

  /**
   * This method returns the confirmed VerkAuftragsPositionen of all not produced VerkAbrufe
   */
  public VerkAuftragsPositionen getAlleBestätigteAufträgeNochNichtProduziert()
  {
    VerkAbrufe alleAbrufeNochNichtProduziert = new VerkAbrufe();
    String searchedName = "verkabruf";
    SqlTable table = ((MsKomponentenObject)(getVerkauf())).getDatabase().searchClassname(searchedName);
    alleAbrufeNochNichtProduziert.addAll(MsResultSet.createAllObjects(table, createSqlSelectStringAbrufeNochNichtProduziert(), table.getName()));
    // Only the VerkAbruf rows chosen by the not-yet-produced SQL statement are loaded. Their order
    // positions are then reduced to the confirmed ones.
    return alleAbrufeNochNichtProduziert.getAuftragsPositionen().getBestätigtePositionen();
  }

  /**
   * This method returns the collection of all VerkLieferPositionen.
   */
  public VerkLieferPositionen getAlleLieferPositionen()
  {
    VerkKunden bestimmteKunden = getBestimmteKunden();
    VerkLieferPositionen antwort = new VerkLieferPositionen();
    for (int i = 0; i < bestimmteKunden.size(); i++)
    {
      antwort.addAll(bestimmteKunden.get(i).getLieferPositionen());
    }
    return antwort;
  }

  /**
   * This method returns a collection with all MahnPositionen in the system.
   */
  public VerkMahnPositionen getAlleMahnPositionen()
  {
    // Only customers returned by getMahnKunden contribute, not the selected customers used by the
    // other collectors.
    VerkKunden mahnKunden = getMahnKunden();
    VerkMahnPositionen antwort = new VerkMahnPositionen();
    for (int i = 0; i < mahnKunden.size(); i++)
    {
      antwort.addAll(mahnKunden.get(i).getMahnPositionen());
    }
    return antwort;
  }
}
